/*
 * Looks up the five bound views of ImprovedBrowserActivity by id in a given root view, assigns
 * them to its fields, and sets them back to null on unbind.
 */
package es.telsania.mobile.android.newwapicon.common.view.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import es.telsania.mobile.android.newwapicon.R;

import butterknife.internal.Utils;

public class ImprovedBrowserActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which makes later unbind calls return at once.
     */
    private ImprovedBrowserActivity target;

    @UiThread
    public ImprovedBrowserActivity_ViewBinding(ImprovedBrowserActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when no view has this id or the view has another type; the
        // quoted field name is used in that error.
        target._rlContainer = Utils.findRequiredViewAsType(source, R.id.rl_container, "field '_rlContainer'", RelativeLayout.class);
        target._rlProgressLoading = Utils.findRequiredViewAsType(source, R.id.rl_progress_loading, "field '_rlProgressLoading'", LinearLayout.class);
        target._ivLoading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field '_ivLoading'", ImageView.class);
        target._ivLogoLO = Utils.findRequiredViewAsType(source, R.id.iv_logo_lo, "field '_ivLogoLO'", ImageView.class);
        target._tvEstableciendo = Utils.findRequiredViewAsType(source, R.id.tv_establishing, "field '_tvEstableciendo'", TextView.class);
    }

    @Override
    public void unbind() {
        ImprovedBrowserActivity target = this.target;
        if (target == null) {
            return;
        }
        this.target = null;

        target._rlContainer = null;
        target._rlProgressLoading = null;
        target._ivLoading = null;
        target._ivLogoLO = null;
        target._tvEstableciendo = null;
    }
}
