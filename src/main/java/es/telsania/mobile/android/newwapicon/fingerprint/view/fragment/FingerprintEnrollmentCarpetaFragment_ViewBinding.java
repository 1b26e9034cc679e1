/*
 * Binder for FingerprintEnrollmentCarpetaFragment. Every view here is required, so if the layout
 * lacks one, findRequiredView or findRequiredViewAsType throws IllegalStateException while
 * binding. The register and cancel views get debouncing click listeners that call the fragment's
 * handlers, and unbind clears both the fields and the listeners.
 */
package es.telsania.mobile.android.newwapicon.fingerprint.view.fragment;

import es.telsania.mobile.android.newwapicon.R;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FingerprintEnrollmentCarpetaFragment_ViewBinding implements Unbinder {
  private FingerprintEnrollmentCarpetaFragment target;

  /**
   * Kept so that unbind can remove the listeners installed below.
   */
  private View viewRegistrar;
  private View viewCancelar;

  @UiThread
  public FingerprintEnrollmentCarpetaFragment_ViewBinding(final FingerprintEnrollmentCarpetaFragment target, View source) {
    this.target = target;

    target._etCarpeta = Utils.findRequiredViewAsType(source, R.id.etCarpeta, "field '_etCarpeta'", EditText.class);
	  // The chained assignment stores the same view in the binder, for unbind, and in the fragment
	  // field.
	  this.viewRegistrar = target._rlRegistrarBtn = Utils.findRequiredView(source, R.id.rlRegistrarBtn, "field '_rlRegistrarBtn' and method 'registrarClick'");
    this.viewRegistrar.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.registrarClick();
      }
    });
	  this.viewCancelar = target._rlCancelarBtn = Utils.findRequiredView(source, R.id.rlCancelar, "field '_rlCancelarBtn' and method 'cancelarClick'");
    this.viewCancelar.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.cancelarClick();
      }
    });

		target._tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field '_tvTitle'", TextView.class);
		target._tvEntrar = Utils.findRequiredViewAsType(source, R.id.tvEntrar, "field '_tvEntrar'", TextView.class);
		target._tvCancelar = Utils.findRequiredViewAsType(source, R.id.tvCancelar, "field '_tvCancelar'", TextView.class);
  }

  @Override
  public void unbind() {
    FingerprintEnrollmentCarpetaFragment target = this.target;
    // Calling unbind twice throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._etCarpeta = null;
    target._rlRegistrarBtn = null;
    target._rlCancelarBtn = null;

	  target._tvTitle = null;
	  target._tvEntrar = null;
	  target._tvCancelar = null;

    // No null checks are needed, because required views were non-null when they were bound.
    this.viewRegistrar.setOnClickListener(null);
    this.viewRegistrar = null;
    this.viewCancelar.setOnClickListener(null);
    this.viewCancelar = null;
  }
}
