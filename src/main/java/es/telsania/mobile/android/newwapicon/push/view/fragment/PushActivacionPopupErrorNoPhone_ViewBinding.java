/*
 * Binds the popup's three text views from the inflated source view, after the base binding has
 * bound its own fields. The paragraph view and the later-activation view are required, so a layout
 * lacking either makes findRequiredViewAsType throw. The configure hint uses
 * findOptionalViewAsType and may stay null. unbind sets target to null first, so a second call
 * throws IllegalStateException; it then clears the fields before the base unbinds.
 */
package es.telsania.mobile.android.newwapicon.push.view.fragment;

import es.telsania.mobile.android.newwapicon.R;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

public class PushActivacionPopupErrorNoPhone_ViewBinding extends PushActivacionFragmentBase_ViewBinding {
  private PushActivacionPopupErrorNoPhone target;

  @UiThread
  public PushActivacionPopupErrorNoPhone_ViewBinding(PushActivacionPopupErrorNoPhone target,
      View source) {
    super(target, source);

    this.target = target;

    target._tvParrafo = Utils.findRequiredViewAsType(source, R.id.se_push_activacion_popup_errornophone_parrafo, "field '_tvParrafo'", TextView.class);
    target._tvActivarMasTarde = Utils.findRequiredViewAsType(source, R.id.se_push_activacion_popup_errornophone_btn_activar_mas_tarde_txt, "field '_tvActivarMasTarde'", TextView.class);
    target._tvPuedeConfigurar = Utils.findOptionalViewAsType(source, R.id.se_push_activacion_popup_errornophone_puedes_configurar_el_prefijo_movil, "field '_tvPuedeConfigurar'", TextView.class);
  }

  @Override
  public void unbind() {
    PushActivacionPopupErrorNoPhone target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._tvParrafo = null;
    target._tvActivarMasTarde = null;
    target._tvPuedeConfigurar = null;

    super.unbind();
  }
}
