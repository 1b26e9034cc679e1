/*
 * Connects five views of a source layout to BrowserActivity's fields: the WebView, the loading
 * holder, two images and a text view, each of which must be present with the expected type. unbind
 * sets all five fields back to null and forgets the activity, so later calls return straight away.
 * The delegate's own binding class fills the delegate's separate _rlProgressLoading field in the
 * same way.
 */
package es.telsania.mobile.android.newwapicon.common.view.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import es.telsania.mobile.android.newwapicon.R;

public class BrowserActivity_ViewBinding implements Unbinder {
    private BrowserActivity target;

    @UiThread
    public BrowserActivity_ViewBinding(BrowserActivity target, View source) {
        this.target = target;

        // Each lookup names its field, so a missing or wrongly typed view can be traced to that
        // field.
        target._webview = Utils.findRequiredViewAsType(source, R.id.webview, "field \'_webview\'", WebView.class);
        target._rlProgressLoading = Utils.findRequiredViewAsType(source, R.id.loading_holder, "field \'_rlProgressLoading\'", LinearLayout.class);
        target._ivLoading = Utils.findRequiredViewAsType(source, R.id.ivLoading, "field \'_ivLoading\'", ImageView.class);
        target._ivLogoLO = Utils.findRequiredViewAsType(source, R.id.ivLogoLO, "field \'_ivLogoLO\'", ImageView.class);
        target._tvEstableciendo = Utils.findRequiredViewAsType(source, R.id.tvEstableciendo, "field \'_tvEstableciendo\'", TextView.class);
    }

    @Override
    public void unbind() {
        BrowserActivity target = this.target;
        if (target == null) {
            return;
        }
        this.target = null;

        target._webview = null;
        target._rlProgressLoading = null;
        target._ivLoading = null;
        target._ivLogoLO = null;
        target._tvEstableciendo = null;
    }
}
