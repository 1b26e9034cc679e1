/*
 * Binds the legal notice fragment's loading panel, WebView and label by id, and clears them in
 * unbind.
 */
package es.telsania.mobile.android.newwapicon.ajustes.view.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import es.telsania.mobile.android.newwapicon.R;

import butterknife.internal.Utils;

public class AvisoLegalFragment_ViewBinding implements Unbinder {
  private AvisoLegalFragment target;

  @UiThread
  public AvisoLegalFragment_ViewBinding(AvisoLegalFragment target, View source) {
    this.target = target;

    target._rlProgressLoading = Utils.findRequiredViewAsType(source, R.id._rlProgressLoading, "field \'_rlProgressLoading\'", LinearLayout.class);
    // The _webView field is read from the _webViewAvisoLegal id, so the layout must use that id;
    // every lookup here is required and type-checked.
    target._webView = Utils.findRequiredViewAsType(source, R.id._webViewAvisoLegal, "field \'_webView\'", WebView.class);
    target._tvEstableciendo = Utils.findRequiredViewAsType(source, R.id._tvEstableciendo, "field \'_tvEstableciendo\'", TextView.class);
  }

  @Override
  public void unbind() {
    AvisoLegalFragment target = this.target;
    // A second unbind throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._rlProgressLoading = null;
    target._webView = null;
    target._tvEstableciendo = null;
  }
}
