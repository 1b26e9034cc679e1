// Stand-in for the Samsung Pass SDK class com.samsung.android.sdk.pass.SpassFingerprint (the SDK
// is not served by any registry). Only the members the app calls. With no such device there is
// no registered finger and identification cannot start.
package com.samsung.android.sdk.pass;

import android.content.Context;

public class SpassFingerprint {

    public interface IdentifyListener {
        void onFinished(int eventStatus);

        void onReady();

        void onStarted();

        void onCompleted();
    }

    public SpassFingerprint(Context context) {
    }

    public boolean hasRegisteredFinger() {
        return false;
    }

    public void startIdentify(IdentifyListener listener) {
        throw new SpassInvalidStateException("Identify request is denied: no fingerprint device.", 0);
    }

    public void cancelIdentify() {
    }
}
