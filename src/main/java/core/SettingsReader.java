package core;

import android.content.Context;
import android.os.Build;

/**
 * Builds the system part of the device information string (Utils.buildDeviceInfo): the app
 * name, the kind of device (phone / tablet) and the Android API level.
 */
public final class SettingsReader {

    private SettingsReader() {
    }

    public static String read(Context context, String appName, String deviceType) {
        return appName + "/" + deviceType + "/" + Build.VERSION.SDK_INT;
    }
}
