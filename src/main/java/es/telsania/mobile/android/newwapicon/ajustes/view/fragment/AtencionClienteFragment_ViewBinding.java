/*
 * Binds the customer service fragment's five views by id when constructed with the inflated
 * layout, and clears them again in unbind.
 */
package es.telsania.mobile.android.newwapicon.ajustes.view.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import es.telsania.mobile.android.newwapicon.R;

import butterknife.internal.Utils;

public class AtencionClienteFragment_ViewBinding implements Unbinder {
  private AtencionClienteFragment target;

  @UiThread
  public AtencionClienteFragment_ViewBinding(AtencionClienteFragment target, View source) {
    this.target = target;

    // Every lookup is required and type-checked, so a layout missing any of these ids, or using
    // another view class for one, fails at bind time with the quoted field name.
    target._webView = Utils.findRequiredViewAsType(source, R.id._webView, "field \'_webView\'", WebView.class);
    target._rlProgressLoading = Utils.findRequiredViewAsType(source, R.id._rlProgressLoading, "field \'_rlProgressLoading\'", LinearLayout.class);
    target._ivLoading = Utils.findRequiredViewAsType(source, R.id._ivLoading, "field \'_ivLoading\'", ImageView.class);
    target._ivLogoLO = Utils.findRequiredViewAsType(source, R.id._ivLogoLO, "field \'_ivLogoLO\'", ImageView.class);
    target._tvEstableciendo = Utils.findRequiredViewAsType(source, R.id._tvEstableciendo, "field \'_tvEstableciendo\'", TextView.class);
  }

  @Override
  public void unbind() {
    AtencionClienteFragment target = this.target;
    // Throws on a second call; clearing the fields lets the views be released while the fragment
    // object remains.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._webView = null;
    target._rlProgressLoading = null;
    target._ivLoading = null;
    target._ivLogoLO = null;
    target._tvEstableciendo = null;
  }
}
