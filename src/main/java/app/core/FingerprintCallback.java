package app.core;

/**
 * Result of one fingerprint authentication: the prompt was shown, the finger was accepted, or an
 * error (with its kind and message, or a result code) ended it.
 */
public interface FingerprintCallback {

    void onShowUI();

    void onSucces();

    void onError(AuthErrorKind kind, String message);

    void onErrorWithCallback(int code);
}
