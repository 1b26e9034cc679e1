/*
 * Holds four public fields of the fingerprint flow and copies them into a Bundle, one entry per
 * KEY_* constant. Restoring them needs the same keys: waitingForUser is stored as a boolean, the
 * other three as strings.
 */
package app.core;

import android.os.Bundle;

/**
 * Saved state of the fingerprint flow (FingerprintFlowManagerImpl), kept across the recreation of
 * the fingerprint dialog under the KEY_* keys.
 */
public class FingerprintSession implements BundleWritable {
    /**
     * Prefixing every key with the class name keeps these entries apart from other keys in the
     * same Bundle.
     */
    private static final String tagPrefix = FingerprintSession.class.getName();

    public static final String KEY_IDENTIFIER = tagPrefix + "_userId";
    public static final String KEY_LABEL = tagPrefix + "_userAlias";
    public static final String KEY_VALUE = tagPrefix + "_messageText";
    public static final String KEY_ENABLED = tagPrefix + "_waitingForUser";

    public boolean waitingForUser;
    public String messageText;
    public String userId;
    public String userAlias;

    @Override
    public void writeToBundle(Bundle outState) {
        // A null Bundle is ignored, and nothing is written.
        if (outState != null) {
            outState.putString(KEY_IDENTIFIER, userId);
            outState.putString(KEY_LABEL, userAlias);
            outState.putString(KEY_VALUE, messageText);
            outState.putBoolean(KEY_ENABLED, waitingForUser);
        }
    }
}
