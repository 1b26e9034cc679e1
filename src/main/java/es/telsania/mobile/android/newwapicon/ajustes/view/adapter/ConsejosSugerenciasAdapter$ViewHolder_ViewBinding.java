/*
 * Wires a ConsejosSugerenciasAdapter.ViewHolder to its row layout. The constructor looks up the
 * image and description views and attaches a click listener to the row container, and unbind
 * undoes all of it. The constructor must run before unbind, and unbind may run only once.
 */
package es.telsania.mobile.android.newwapicon.ajustes.view.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import es.telsania.mobile.android.newwapicon.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ConsejosSugerenciasAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ConsejosSugerenciasAdapter.ViewHolder target;

  private View clickableView;

  @UiThread
  public ConsejosSugerenciasAdapter$ViewHolder_ViewBinding(final ConsejosSugerenciasAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the ID is missing from source or the view has another type,
    // so a layout change fails at bind time rather than on first use.
    target.thumbnail = Utils.findRequiredViewAsType(source, R.id.list_image, "field 'thumbnail'", ImageView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.list_description, "field 'description'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlLista, "method 'onClick'");
    clickableView = view;
    // The debouncing listener drops a click that arrives before the previous one is handled, then
    // forwards to the holder's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ConsejosSugerenciasAdapter.ViewHolder target = this.target;
    // A second call to unbind fails here, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thumbnail = null;
    target.description = null;

    clickableView.setOnClickListener(null);
    clickableView = null;
  }
}
