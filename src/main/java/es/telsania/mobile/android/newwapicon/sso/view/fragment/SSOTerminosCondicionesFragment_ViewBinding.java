/*
 * Binder for the terms fragment: its constructor looks up each bound view in the inflated source,
 * failing for required ids and leaving the optional one null. It then installs debouncing click
 * listeners on the accept and later-activation views that forward to the fragment's handlers.
 */
package es.telsania.mobile.android.newwapicon.sso.view.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import es.telsania.mobile.android.newwapicon.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SSOTerminosCondicionesFragment_ViewBinding extends SSOInicioFragmentBase_ViewBinding {
  private SSOTerminosCondicionesFragment target;

  /**
   * Clicked views are kept here as well as on the target; the later-activation view is held only
   * here.
   */
  private View rlAceptarBtnView;

  private View activarMasTardeView;

  @UiThread
  public SSOTerminosCondicionesFragment_ViewBinding(final SSOTerminosCondicionesFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // The quoted description names the field in the error raised when a required view is missing.
    target._tvParrafo1 = Utils.findRequiredViewAsType(source, R.id.tv_parrafo1, "field '_tvParrafo1'", TextView.class);
    target._tvPuedeConfigurar = Utils.findOptionalViewAsType(source, R.id.tv_puede_configurar, "field '_tvPuedeConfigurar'", TextView.class);
    target._tvActivarMasTarde = Utils.findRequiredViewAsType(source, R.id.tv_activar_mas_tarde, "field '_tvActivarMasTarde'", TextView.class);
    target._tvTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field '_tvTitle'", TextView.class);
    target._tvSubtitle = Utils.findRequiredViewAsType(source, R.id.txt_subtitle, "field '_tvSubtitle'", TextView.class);
    target._tvAceptar = Utils.findRequiredViewAsType(source, R.id.tv_aceptar, "field '_tvAceptar'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_aceptar_btn, "field 'rlAceptarBtn' and method 'aceptarClick'");
    target.rlAceptarBtn = view;
    rlAceptarBtnView = view;
    // DebouncingOnClickListener drops taps repeated before the previous one is handled, so a
    // double tap triggers the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.aceptarClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_activar_mas_tarde_trasera, "method 'activarMasTardeClick'");
    activarMasTardeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.activarMasTardeClick(v);
      }
    });
  }
}
