/*
 * Contract for the embedded browser presenter: browsing and loading URLs, keep-alive, snackbar
 * text and access to the fingerprint flow.
 */
package app.core;

import android.content.Context;

/**
 * Presenter of the embedded browser screens (BaseBrowserSimplePresenterImpl).
 */
public interface BrowserPresenter extends BaseView2 {
    void browse(Context context, String url);

    void keepAlive();

    FingerprintFlowManager getFingerprintFlowManager();

    void loadUrl(String url);

    void showSnackbar(String text);
}
