package app.core;

/**
 * Kind of a fingerprint authentication error reported to a FingerprintCallback and shown by the
 * authentication dialogs. None means no error.
 */
public enum AuthErrorKind {
    None,
    ErrorMsg,
    ErrorMsgUnrecoverable,
    AuthenticationFailed,
    QualityFailed,
    TooManyAttempts
}
