/*
 * Connects a PushActivacionSMS3Fragment to its inflated layout through ButterKnife. The
 * constructor runs the base binding first, then looks up each view by id, assigns it to the
 * fragment's field and attaches a debounced click listener to the accept button that calls
 * aceptarClick. unbind reverses this by nulling every field and removing the listener, then
 * unbinds the base last. unbind may run only once per binding.
 */
package es.telsania.mobile.android.newwapicon.push.view.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import es.telsania.mobile.android.newwapicon.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PushActivacionSMS3Fragment_ViewBinding extends PushActivacionFragmentBase_ViewBinding {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private PushActivacionSMS3Fragment target;

  /**
   * Kept apart from the fragment field so unbind can still remove the listener after
   * target.rlAceptarBtn has been nulled.
   */
  private View rlAceptarClickView;

  @UiThread
  public PushActivacionSMS3Fragment_ViewBinding(final PushActivacionSMS3Fragment target,
      View source) {
    super(target, source);

    this.target = target;

    // Required lookups throw if the id is missing or the view has another type; the quoted text
    // names the field in that error.
    target._tvParrafo1 = Utils.findRequiredViewAsType(source, R.id.p1, "field '_tvParrafo1'", TextView.class);
    target._tvParrafo2 = Utils.findRequiredViewAsType(source, R.id.p2, "field '_tvParrafo2'", TextView.class);
    // Optional lookup yields null when the layout lacks the view, matching the @Nullable field.
    target._tvPuedeConfigurar = Utils.findOptionalViewAsType(source, R.id.puedeConfigurar, "field '_tvPuedeConfigurar'", TextView.class);
    target._tvActivarMasTarde = Utils.findRequiredViewAsType(source, R.id.activarMasTarde, "field '_tvActivarMasTarde'", TextView.class);
    target._etCodigoSMS = Utils.findRequiredViewAsType(source, R.id.codigoSMS, "field '_etCodigoSMS'", EditText.class);
    target._tvAceptar = Utils.findRequiredViewAsType(source, R.id.aceptar, "field '_tvAceptar'", TextView.class);
    target._tvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field '_tvTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rlAceptarBtn, "field 'rlAceptarBtn' and method 'aceptarClick'");
    target.rlAceptarBtn = view;
    rlAceptarClickView = view;
    // The debouncing listener drops further clicks until the current one has been handled, so a
    // quick double tap submits the code once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.aceptarClick();
      }
    });
  }

  @Override
  public void unbind() {
    PushActivacionSMS3Fragment target = this.target;
    // A second unbind fails here instead of touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._tvParrafo1 = null;
    target._tvParrafo2 = null;
    target._tvPuedeConfigurar = null;
    target._tvActivarMasTarde = null;
    target._etCodigoSMS = null;
    target._tvAceptar = null;
    target._tvTitle = null;
    target.rlAceptarBtn = null;

    // Removing the listener stops the button from keeping a reference to the fragment.
    rlAceptarClickView.setOnClickListener(null);
    rlAceptarClickView = null;

    // The base is unbound last, the reverse of the order used in the constructor.
    super.unbind();
  }
}
