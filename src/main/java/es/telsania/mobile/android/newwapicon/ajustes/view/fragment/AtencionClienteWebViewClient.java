/*
 * WebView client for the customer service page. It hands tel: links to the presenter and hides the
 * loading panel once a page finishes. On a load error it hides the page, shows the panel again and
 * posts AtencionClienteErrorNotice to the activity. It reads the fragment's fields directly, so
 * they must be bound before callbacks arrive.
 */
package es.telsania.mobile.android.newwapicon.ajustes.view.fragment;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class AtencionClienteWebViewClient extends WebViewClient {
    final AtencionClienteFragment fragment;

    AtencionClienteWebViewClient(AtencionClienteFragment atencionClienteFragment) {
        this.fragment = atencionClienteFragment;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning false lets the WebView load any non-tel URL itself; for tel: links the
        // four-character scheme is stripped, so tel:123 passes 123 to navigateTo, and true stops
        // the WebView from loading it.
        if (!url.startsWith("tel:")) {
            return false;
        }
        this.fragment._presenter.navigateTo(url.substring(4));
        return true;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        this.fragment._rlProgressLoading.setVisibility(View.GONE);
    }

    @Override
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // Hiding the page and reshowing the panel keeps the failed content out of view behind the
        // error notice.
        this.fragment._webView.setVisibility(View.INVISIBLE);
        this.fragment._rlProgressLoading.setVisibility(View.VISIBLE);
        this.fragment.runOnActivitySafe(new AtencionClienteErrorNotice(this));
    }
}
