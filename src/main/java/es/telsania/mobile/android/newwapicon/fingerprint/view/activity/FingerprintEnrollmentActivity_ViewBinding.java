/*
 * Fills the activity's toolbar, main layout and custom keyboard fields with views found by id in
 * source, failing if any is absent or of the wrong type. unbind nulls the same fields and works
 * once; a second call throws IllegalStateException because target has already been cleared.
 */
package es.telsania.mobile.android.newwapicon.fingerprint.view.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import es.telsania.mobile.android.newwapicon.R;
import es.telsania.mobile.android.newwapicon.common.view.customComponents.CustomKeyboardSSO;

import butterknife.internal.Utils;

public class FingerprintEnrollmentActivity_ViewBinding implements Unbinder {

    private FingerprintEnrollmentActivity target;

    @UiThread
    public FingerprintEnrollmentActivity_ViewBinding(FingerprintEnrollmentActivity target, View source) {
        this.target = target;

        // Each description string names the field in the error raised when its view cannot be
        // found or cast.
        target._toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_custom, "field '_toolbar'", Toolbar.class);
        target._mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field '_mainLayout'", LinearLayout.class);
        target._customkeyboard = Utils.findRequiredViewAsType(source, R.id.custom_keyboard, "field '_customkeyboard'", CustomKeyboardSSO.class);
    }

    @Override
    public void unbind() {
        FingerprintEnrollmentActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target._toolbar = null;
        target._mainLayout = null;
        target._customkeyboard = null;
    }
}
