/*
 * Binds the tips fragment's list and optional title. When the layout has a back button background,
 * it also forwards that view's clicks to atras; unbind clears the fields and that listener.
 */
package es.telsania.mobile.android.newwapicon.ajustes.view.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;

import es.telsania.mobile.android.newwapicon.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ConsejosYSugerenciasFragment_ViewBinding implements Unbinder {
  private ConsejosYSugerenciasFragment target;

  private View atrasView;

  @UiThread
  public ConsejosYSugerenciasFragment_ViewBinding(final ConsejosYSugerenciasFragment target,
      View source) {
    this.target = target;

    target._listView = Utils.findRequiredViewAsType(source, R.id._listView, "field \'_listView\'", ListView.class);
    // The title may be absent and left null, while the list is required.
    target._tvTitle = Utils.findOptionalViewAsType(source, R.id.tvTitle, "field \'_tvTitle\'", TextView.class);
    View view;
    // Plain findViewById instead of a required lookup: a layout without the back button gets no
    // listener, and atrasView stays null.
    view = source.findViewById(R.id.components_generic_boton_atras_background);
    if (view != null) {
      atrasView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.atras(v);
        }
      });
    }
  }

  @Override
  public void unbind() {
    ConsejosYSugerenciasFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._listView = null;
    target._tvTitle = null;

    // The null check mirrors the optional lookup, so unbind works whether or not the layout has
    // the back button.
    if (atrasView != null) {
      atrasView.setOnClickListener(null);
      atrasView = null;
    }
  }
}
