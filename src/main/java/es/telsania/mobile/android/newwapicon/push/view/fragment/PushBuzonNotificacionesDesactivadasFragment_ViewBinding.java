/*
 * Connects the three text views and the activate button of a
 * PushBuzonNotificacionesDesactivadasFragment layout to the fragment, and sends button clicks to
 * activarClick through a debounced listener. The button and two of the texts are required, so
 * binding a layout that lacks them throws; only the title may be absent. unbind clears these
 * references and the listener once, and throws on a second call.
 */
package es.telsania.mobile.android.newwapicon.push.view.fragment;

import es.telsania.mobile.android.newwapicon.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

@SuppressWarnings("ALL")
public class PushBuzonNotificacionesDesactivadasFragment_ViewBinding implements Unbinder {
  private es.telsania.mobile.android.newwapicon.push.view.fragment.PushBuzonNotificacionesDesactivadasFragment target;

  private View view2131231131;

  @UiThread
  public PushBuzonNotificacionesDesactivadasFragment_ViewBinding(
      final es.telsania.mobile.android.newwapicon.push.view.fragment.PushBuzonNotificacionesDesactivadasFragment target,
      View source) {
    this.target = target;

    View view;
    target._tvBuzonTitulo = Utils.findOptionalViewAsType(source, R.id.buzon_desactivadas_titulo, "field '_tvBuzonTitulo'", TextView.class);
    target._tvBuzonActivar = Utils.findRequiredViewAsType(source, R.id.buzon_activar, "field '_tvBuzonActivar'", TextView.class);
    target._tvBuzonTextoActivar = Utils.findRequiredViewAsType(source, R.id.buzon_texto_activar, "field '_tvBuzonTextoActivar'", TextView.class);
    // Required lookup; its error message names both the field and the click method that depend on
    // this view.
    view = Utils.findRequiredView(source, R.id.rlActivarBtn, "field 'rlActivarBtn' and method 'activarClick'");
    target.rlActivarBtn = view;
    view2131231131 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.activarClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    es.telsania.mobile.android.newwapicon.push.view.fragment.PushBuzonNotificacionesDesactivadasFragment target = this.target;
    // A second unbind finds the target already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._tvBuzonTitulo = null;
    target._tvBuzonActivar = null;
    target._tvBuzonTextoActivar = null;
    target.rlActivarBtn = null;

    // No null check is needed here, because the required lookup guarantees that the constructor
    // stored the button.
    view2131231131.setOnClickListener(null);
    view2131231131 = null;
  }
}
