/*
 * Connects PushActivacionCarpetaFragment's fields to views in the inflated layout and later
 * releases them. The constructor first lets the base binding handle llButtons and then fills each
 * field. A required view that is absent fails inside Utils, while the optional ones may stay null.
 * Entry-button clicks go through a debouncing listener to entrarClick. unbind clears the fields
 * and that listener, then the base bindings, and a second call throws.
 */
package es.telsania.mobile.android.newwapicon.push.view.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import es.telsania.mobile.android.newwapicon.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PushActivacionCarpetaFragment_ViewBinding extends PushActivacionFragmentBase_ViewBinding {
  private PushActivacionCarpetaFragment target;

  /**
   * Keeps the entry button so unbind can detach its click listener.
   */
  private View view2131231178;

  @UiThread
  public PushActivacionCarpetaFragment_ViewBinding(final PushActivacionCarpetaFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target._tvActivar = Utils.findRequiredViewAsType(source, R.id.tvActivar, "field '_tvActivar'", TextView.class);
    target._tvPuedeConfigurar = Utils.findOptionalViewAsType(source, R.id.tvPuedeConfigurar, "field '_tvPuedeConfigurar'", TextView.class);
    target._tvActivarMasTarde = Utils.findRequiredViewAsType(source, R.id.tvActivarMasTarde, "field '_tvActivarMasTarde'", TextView.class);
    target._etCarpeta = Utils.findRequiredViewAsType(source, R.id.etCarpeta, "field '_etCarpeta'", EditText.class);
    // One view serves both as the rlEntrarBtn field and as the click source for entrarClick.
    view = Utils.findRequiredView(source, R.id.rlEntrarBtn, "field 'rlEntrarBtn' and method 'entrarClick'");
    target.rlEntrarBtn = view;
    view2131231178 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.entrarClick();
      }
    });
    target._tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field '_tvTitle'", TextView.class);
    target._tvIntroDatos = Utils.findOptionalViewAsType(source, R.id.tvIntroDatos, "field '_tvIntroDatos'", TextView.class);
    target._tvAcceso = Utils.findRequiredViewAsType(source, R.id.tvAcceso, "field '_tvAcceso'", TextView.class);
    target._tvEntrar = Utils.findRequiredViewAsType(source, R.id.tvEntrar, "field '_tvEntrar'", TextView.class);
  }

  @Override
  public void unbind() {
    PushActivacionCarpetaFragment target = this.target;
    // Nulling target first makes a repeated unbind fail with IllegalStateException instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._tvActivar = null;
    target._tvPuedeConfigurar = null;
    target._tvActivarMasTarde = null;
    target._etCarpeta = null;
    target.rlEntrarBtn = null;
    target._tvTitle = null;
    target._tvIntroDatos = null;
    target._tvAcceso = null;
    target._tvEntrar = null;

    // The entry button is required, so this reference is always set; detaching stops clicks
    // calling into the released fragment.
    view2131231178.setOnClickListener(null);
    view2131231178 = null;

    super.unbind();
  }
}
