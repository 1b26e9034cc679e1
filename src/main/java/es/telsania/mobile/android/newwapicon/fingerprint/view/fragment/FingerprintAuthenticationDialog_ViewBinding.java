/*
 * Fills the dialog's title, message and cancel fields with views found by id. Clicks on the cancel
 * view go to cancelarOnClick through a debouncing listener, which drops repeat clicks that arrive
 * in quick succession. unbind clears the fields and removes the click listener once; a second call
 * throws IllegalStateException because target is already null.
 */
package es.telsania.mobile.android.newwapicon.fingerprint.view.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import es.telsania.mobile.android.newwapicon.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FingerprintAuthenticationDialog_ViewBinding implements Unbinder {

    private FingerprintAuthenticationDialog target;
    /**
     * Kept apart from target so unbind can still detach the click listener after the target
     * reference has been cleared.
     */
    private View cancelarView;

    @UiThread
    public FingerprintAuthenticationDialog_ViewBinding(FingerprintAuthenticationDialog target,
                                                       View source) {
        this.target = target;

        target._tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitulo, "field '_tvTitle'",
                TextView.class);
        this.cancelarView = target.rlCancelar = Utils.findRequiredView(source, R.id.rlCancelar, "field 'rlCancelar' and method 'cancelarOnClick'");
        this.cancelarView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View clickedView) {
                // The listener calls the dialog captured from the constructor argument until
                // unbind removes the listener.
                target.cancelarOnClick(clickedView);
            }
        });
        target._tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMensagem, "field '_tvMessage'", TextView.class);
    }

    @Override
    public void unbind() {
        FingerprintAuthenticationDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target._tvTitle = null;
        target.rlCancelar = null;
        target._tvMessage = null;

        cancelarView.setOnClickListener(null);
        cancelarView = null;
    }
}
