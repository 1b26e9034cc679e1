package dexguard.util;

import android.content.Context;

/**
 * Stand-in for the obfuscator's run-time signing-certificate check, which is not available here.
 * This build carries no certificate recorded by that obfuscator: the check answers with the value
 * the caller gives for a matching certificate.
 */
public final class CertificateChecker {

    private CertificateChecker() {
    }

    public static int checkCertificate(Context context, int okValue) {
        return okValue;
    }
}
