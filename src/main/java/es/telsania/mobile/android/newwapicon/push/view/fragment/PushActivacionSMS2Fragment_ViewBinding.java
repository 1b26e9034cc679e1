/*
 * Binds the SMS step's views from the inflated source view after the base binding has run. It
 * wires the manual-entry button to introManualClick through a debouncing listener. Five views are
 * required and throw if absent; the configure hint is optional and may be null. unbind sets target
 * to null first, so a second call throws IllegalStateException. It then clears each field,
 * detaches the listener from the kept button view and lets the base unbind.
 */
package es.telsania.mobile.android.newwapicon.push.view.fragment;

import es.telsania.mobile.android.newwapicon.R;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PushActivacionSMS2Fragment_ViewBinding extends PushActivacionFragmentBase_ViewBinding {
  private PushActivacionSMS2Fragment target;

  /**
   * Kept here because unbind still needs the button after the fragment field rlIntroManualBtn has
   * been cleared.
   */
  private View rlIntroManualBtnView;

  @UiThread
  public PushActivacionSMS2Fragment_ViewBinding(final PushActivacionSMS2Fragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target._tvParrafo1 = Utils.findRequiredViewAsType(source, R.id.se_push_activacion_sms2_parrafo1, "field '_tvParrafo1'", TextView.class);
    target._tvPuedeConfigurar = Utils.findOptionalViewAsType(source, R.id.se_push_activacion_sms2_puedes_configurar_el_prefijo_movil, "field '_tvPuedeConfigurar'", TextView.class);
    target._tvActivarMasTarde = Utils.findRequiredViewAsType(source, R.id.se_push_activacion_sms2_btn_activar_mas_tarde_txt, "field '_tvActivarMasTarde'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlIntroManualBtn, "field 'rlIntroManualBtn' and method 'introManualClick'");
    target.rlIntroManualBtn = view;
    rlIntroManualBtnView = view;
    // The listener captures the final target parameter, so it calls introManualClick on that same
    // fragment instance for as long as it stays attached.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.introManualClick(view);
      }
    });
    target._tvIntro = Utils.findRequiredViewAsType(source, R.id.se_push_activacion_sms2_intro_txt, "field '_tvIntro'", TextView.class);
    target._tvTitle = Utils.findRequiredViewAsType(source, R.id.se_push_activacion_sms2_title_txt, "field '_tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    PushActivacionSMS2Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._tvParrafo1 = null;
    target._tvPuedeConfigurar = null;
    target._tvActivarMasTarde = null;
    target.rlIntroManualBtn = null;
    target._tvIntro = null;
    target._tvTitle = null;

    rlIntroManualBtnView.setOnClickListener(null);
    rlIntroManualBtnView = null;

    super.unbind();
  }
}
