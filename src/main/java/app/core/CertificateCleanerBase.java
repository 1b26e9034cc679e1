package app.core;

import es.telsania.mobile.android.lib.push.loauth.exceptions.LOException;

/**
 * Base of the sign-in errors the presenters tell apart by type (DefaultCleaner is one of them).
 * Unchecked, like every LOException.
 */
public class CertificateCleanerBase extends LOException {

    public CertificateCleanerBase() {
        super();
    }

    public CertificateCleanerBase(String message) {
        super(message);
    }
}
