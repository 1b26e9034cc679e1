// Stand-in for the Samsung Pass SDK class com.samsung.android.sdk.pass.Spass (the SDK is not
// served by any registry). Only the members the app calls. It reports no such device: initialize
// throws SsdkUnsupportedException and no feature is enabled.
package com.samsung.android.sdk.pass;

import android.content.Context;

import com.samsung.android.sdk.SsdkUnsupportedException;

public class Spass {

    public static final int DEVICE_FINGERPRINT = 0;

    public void initialize(Context context) throws SsdkUnsupportedException {
        throw new SsdkUnsupportedException("This device does not support the Samsung Pass SDK.",
                SsdkUnsupportedException.DEVICE_NOT_SUPPORTED);
    }

    public boolean isFeatureEnabled(int type) {
        return false;
    }
}
