/*
 * Connects the loading_holder view from a source layout to the delegate's _rlProgressLoading
 * field, and requires that view to be present. unbind clears the field so the delegate drops the
 * view; a second unbind returns early because target is already null.
 */
package es.telsania.mobile.android.newwapicon.common.view.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import es.telsania.mobile.android.newwapicon.R;

public class BrowserActivityDelegate_ViewBinding implements Unbinder {
    private BrowserActivityDelegate target;

    @UiThread
    public BrowserActivityDelegate_ViewBinding(BrowserActivityDelegate target, View source) {
        this.target = target;

        target._rlProgressLoading = Utils.findRequiredViewAsType(source, R.id.loading_holder, "field \'_rlProgressLoading\'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        BrowserActivityDelegate target = this.target;
        if (target == null) {
            return;
        }
        this.target = null;

        target._rlProgressLoading = null;
    }
}
