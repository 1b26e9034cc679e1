/*
 * Connects a PushActivacionTerminosCondicionesFragment to its inflated layout through ButterKnife.
 * The constructor runs the base binding, assigns each view by id and attaches a debounced listener
 * to the accept button that calls aceptarClick with the clicked view. unbind nulls the fields,
 * removes that listener and unbinds the base last. unbind may run only once per binding.
 */
package es.telsania.mobile.android.newwapicon.push.view.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import es.telsania.mobile.android.newwapicon.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PushActivacionTerminosCondicionesFragment_ViewBinding extends PushActivacionFragmentBase_ViewBinding {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private PushActivacionTerminosCondicionesFragment target;

  /**
   * Kept apart from the fragment field so unbind can still remove the listener after
   * target.rlAceptarBtn has been nulled.
   */
  private View rlAceptarClickView;

  @UiThread
  public PushActivacionTerminosCondicionesFragment_ViewBinding(
      final PushActivacionTerminosCondicionesFragment target, View source) {
    super(target, source);

    this.target = target;

    target._tvParrafo1 = Utils.findRequiredViewAsType(source, R.id.p1, "field '_tvParrafo1'", TextView.class);
    target._tvPuedeConfigurar = Utils.findOptionalViewAsType(source, R.id.puedeConfigurar, "field '_tvPuedeConfigurar'", TextView.class);
    target._tvActivarMasTarde = Utils.findRequiredViewAsType(source, R.id.activarMasTarde, "field '_tvActivarMasTarde'", TextView.class);
    View view;
    // This view is both a field and a click target, so the error text on a missing id names both.
    view = Utils.findRequiredView(source, R.id.rlAceptarBtn, "field 'rlAceptarBtn' and method 'aceptarClick'");
    target.rlAceptarBtn = view;
    rlAceptarClickView = view;
    // The debouncing listener drops further clicks until the current one has been handled, so one
    // accept produces one SIM check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.aceptarClick(p0);
      }
    });
    target._tvAceptar = Utils.findRequiredViewAsType(source, R.id.aceptar, "field '_tvAceptar'", TextView.class);
    target._tvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field '_tvTitle'", TextView.class);
    target._tvSubtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field '_tvSubtitle'", TextView.class);
  }

  @Override
  public void unbind() {
    PushActivacionTerminosCondicionesFragment target = this.target;
    // A second unbind fails here instead of touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._tvParrafo1 = null;
    target._tvPuedeConfigurar = null;
    target._tvActivarMasTarde = null;
    target.rlAceptarBtn = null;
    target._tvAceptar = null;
    target._tvTitle = null;
    target._tvSubtitle = null;

    // Removing the listener stops the button from keeping a reference to the fragment.
    rlAceptarClickView.setOnClickListener(null);
    rlAceptarClickView = null;

    super.unbind();
  }
}
