/*
 * Looks up the paragraph view in the inflated source view and stores it in the fragment's field,
 * after the base binding has bound its own fields. unbind clears the reference and then delegates
 * to the base. A second unbind throws IllegalStateException, because target is set to null on the
 * first call.
 */
package es.telsania.mobile.android.newwapicon.push.view.fragment;

import es.telsania.mobile.android.newwapicon.R;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

public class PushActivacionMasInfoFragment_ViewBinding extends PushActivacionFragmentBase_ViewBinding {
  private PushActivacionMasInfoFragment target;

  @UiThread
  public PushActivacionMasInfoFragment_ViewBinding(PushActivacionMasInfoFragment target, View source) {
    super(target, source);

    this.target = target;

    target._tvParrafo1 = Utils.findRequiredViewAsType(source, R.id.se_push_activacion_masinfo_parrafo1, "field '_tvParrafo1'", TextView.class);
  }

  @Override
  public void unbind() {
    PushActivacionMasInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._tvParrafo1 = null;

    super.unbind();
  }
}
