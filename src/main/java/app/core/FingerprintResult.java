package app.core;

/**
 * Outcome of the fingerprint enrollment flow, sent to the flow manager that started it.
 */
public enum FingerprintResult {
    Ok,
    OkNavigateToLO,
    Cancel,
    Error
}
