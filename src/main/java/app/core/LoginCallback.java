/*
 * Links a login prompt to the page. Showing the prompt triggers onFinished, success sends the
 * stored credentials as code 3, onErrorWithCallback sends whatever code it receives, and onError
 * only logs.
 */
package app.core;

final class LoginCallback implements FingerprintCallback {
    private LoadCallback jsCallback;
    private FingerprintService service;

    @Override // app.core.FingerprintCallback
    public final void onError(AuthErrorKind authErrorKind, String str) {
        FingerprintService.LOG.error("FingerPrintService: {}", "****" + authErrorKind.toString() + "****");
    }

    LoginCallback(FingerprintService fingerprintService, LoadCallback loadCallback) {
        this.service = fingerprintService;
        this.jsCallback = loadCallback;
    }

    @Override // app.core.FingerprintCallback
    public final void onShowUI() {
        this.jsCallback.onFinished();
    }

    @Override // app.core.FingerprintCallback
    public final void onSucces() {
        this.jsCallback.onError(JsAction.RunJS, this.service.buildCallbackScript(3));
    }

    @Override // app.core.FingerprintCallback
    public final void onErrorWithCallback(int i) {
        this.jsCallback.onError(JsAction.RunJS, this.service.buildCallbackScript(i));
    }
}
