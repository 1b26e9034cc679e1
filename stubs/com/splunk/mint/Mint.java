// Stand-in for the Splunk MINT crash-reporting SDK class com.splunk.mint.Mint (the SDK is not
// served by any registry). Only the members the app calls. No report leaves the device: a
// started session only writes the logged exceptions, with the extra data, to the Android log.
package com.splunk.mint;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;

public final class Mint {

    private static final String TAG = "Mint";
    private static final HashMap<String, Object> extraData = new HashMap<>();
    private static boolean sessionStarted;

    private Mint() {
    }

    public static void disableNetworkMonitoring() {
    }

    public static void initAndStartSession(Context context, String apiKey) {
        sessionStarted = true;
    }

    public static HashMap<String, Object> getExtraData() {
        return extraData;
    }

    public static void logException(HashMap<String, Object> customData, Exception exception) {
        if (sessionStarted) {
            Log.w(TAG, "logException " + customData, exception);
        }
    }
}
