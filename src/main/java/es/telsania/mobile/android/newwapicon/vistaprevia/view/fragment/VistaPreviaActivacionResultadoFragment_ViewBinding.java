/*
 * Binds VistaPreviaActivacionResultadoFragment's accept area, title and accept label from a source
 * view, and routes clicks on the accept area to aceptarClick. unbind may run once; it clears the
 * fragment's three fields and removes the click listener.
 */
package es.telsania.mobile.android.newwapicon.vistaprevia.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import es.telsania.mobile.android.newwapicon.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class VistaPreviaActivacionResultadoFragment_ViewBinding implements Unbinder {
  private VistaPreviaActivacionResultadoFragment target;

  private View aceptarButton;

  @UiThread
  public VistaPreviaActivacionResultadoFragment_ViewBinding(
      final VistaPreviaActivacionResultadoFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.vistaConsultas_personalizar_aceptar, "field 'rlAceptarBtn' and method 'aceptarClick'");
    target.rlAceptarBtn = view;
    aceptarButton = view;
    // DebouncingOnClickListener ignores further clicks until a reset posted to the main thread
    // runs, so a quick double tap does not call aceptarClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.aceptarClick(clicked);
      }
    });
    target._tvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field '_tvTitle'", TextView.class);
    target._tvAceptar = Utils.findRequiredViewAsType(source, R.id.tv_aceptar, "field '_tvAceptar'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VistaPreviaActivacionResultadoFragment target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlAceptarBtn = null;
    target._tvTitle = null;
    target._tvAceptar = null;

    aceptarButton.setOnClickListener(null);
    aceptarButton = null;
  }
}
