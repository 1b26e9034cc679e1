/*
 * Connects a PushActivacionSMSFragment to its inflated layout through ButterKnife. The constructor
 * runs the base binding, then assigns each bound field by id. unbind nulls those fields and then
 * unbinds the base. No click listeners are attached here, so unbind has only fields to clear.
 */
package es.telsania.mobile.android.newwapicon.push.view.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import es.telsania.mobile.android.newwapicon.R;

import butterknife.internal.Utils;

public class PushActivacionSMSFragment_ViewBinding extends PushActivacionFragmentBase_ViewBinding {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private PushActivacionSMSFragment target;

  @UiThread
  public PushActivacionSMSFragment_ViewBinding(PushActivacionSMSFragment target, View source) {
    super(target, source);

    this.target = target;

    // Required lookups throw if the id is missing or the view has another type; the quoted text
    // names the field in that error.
    target._tvParrafo1 = Utils.findRequiredViewAsType(source, R.id.p1, "field '_tvParrafo1'", TextView.class);
    target._tvCtaAtras = Utils.findRequiredViewAsType(source, R.id.ctaAtras, "field '_tvCtaAtras'", TextView.class);
    // Optional lookup yields null when the layout lacks the view, matching the @Nullable field.
    target._tvPuedeConfigurar = Utils.findOptionalViewAsType(source, R.id.puedeConfigurar, "field '_tvPuedeConfigurar'", TextView.class);
    target._tvActivarMasTarde = Utils.findRequiredViewAsType(source, R.id.activarMasTarde, "field '_tvActivarMasTarde'", TextView.class);
    target._ivLoadingCercle = Utils.findRequiredViewAsType(source, R.id.ivLoadingCercle, "field '_ivLoadingCercle'", ImageView.class);
    target._tvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field '_tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    PushActivacionSMSFragment target = this.target;
    // A second unbind fails here instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._tvParrafo1 = null;
    target._tvCtaAtras = null;
    target._tvPuedeConfigurar = null;
    target._tvActivarMasTarde = null;
    target._ivLoadingCercle = null;
    target._tvTitle = null;

    super.unbind();
  }
}
