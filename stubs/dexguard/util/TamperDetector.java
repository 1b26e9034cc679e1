package dexguard.util;

import android.content.Context;

/**
 * Stand-in for the obfuscator's run-time APK tamper check, which is not available here. This build
 * is not produced by that obfuscator, so there is no protected APK to compare: the check answers
 * with the value the caller gives for an intact APK.
 */
public final class TamperDetector {

    private TamperDetector() {
    }

    public static int checkApk(Context context, int okValue) {
        return okValue;
    }
}
