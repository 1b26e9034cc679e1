/*
 * Binds LocalizadorActivity's views from a source view with ButterKnife's helpers. Required views
 * throw when missing and optional ones are left null. The search and list buttons get debounced
 * click listeners that call buscar and listado. unbind nulls every bound field, removes both
 * listeners and may run only once.
 */
package es.telsania.mobile.android.newwapicon.centros.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import es.telsania.mobile.android.newwapicon.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LocalizadorActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here is how a second unbind is
   * detected.
   */
  private LocalizadorActivity target;

  /**
   * Search button, kept so unbind can remove its click listener.
   */
  private View view2131231148;

  /**
   * List button, kept for the same reason.
   */
  private View view2131231215;

  @UiThread
  public LocalizadorActivity_ViewBinding(final LocalizadorActivity target, View source) {
    this.target = target;

    View view;
    target._toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field '_toolbar'", Toolbar.class);
    // Optional lookups leave the field null when the layout lacks the view, which is why the
    // activity marks these fields @Nullable.
    target._rlDetalleCentro = Utils.findOptionalViewAsType(source, R.id.rlDetalleCentro, "field '_rlDetalleCentro'", LinearLayout.class);
    target._tvDistancia = Utils.findOptionalViewAsType(source, R.id.tv_distancia, "field '_tvDistancia'", TextView.class);
    target._tvNombre = Utils.findOptionalViewAsType(source, R.id.tvNombre, "field '_tvNombre'", TextView.class);
    target._tvDireccion = Utils.findOptionalViewAsType(source, R.id.tvDireccion, "field '_tvDireccion'", TextView.class);
    target._tvPoblacion = Utils.findOptionalViewAsType(source, R.id.tvPoblacion, "field '_tvPoblacion'", TextView.class);
    target.llContainer = Utils.findOptionalViewAsType(source, R.id.llContainer, "field 'llContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rlBuscarBtn, "field 'rlBuscarBtn' and method 'buscar'");
    target.rlBuscarBtn = view;
    view2131231148 = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a quick double tap calls buscar once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.buscar(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlListadoBtn, "field 'rlListadoBtn' and method 'listado'");
    target.rlListadoBtn = view;
    view2131231215 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.listado(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LocalizadorActivity target = this.target;
    // A second call throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._toolbar = null;
    target._rlDetalleCentro = null;
    target._tvDistancia = null;
    target._tvNombre = null;
    target._tvDireccion = null;
    target._tvPoblacion = null;
    target.llContainer = null;
    target.rlBuscarBtn = null;
    target.rlListadoBtn = null;

    // Removing the listeners drops the buttons' references to the activity.
    view2131231148.setOnClickListener(null);
    view2131231148 = null;
    view2131231215.setOnClickListener(null);
    view2131231215 = null;
  }
}
