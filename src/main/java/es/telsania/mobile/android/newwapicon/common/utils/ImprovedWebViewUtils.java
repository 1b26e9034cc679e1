/*
 * Decides whether the running device is excluded from the improved web view, using the cached
 * config, the fingerprint credential state and the device codename from Build.DEVICE. Three of the
 * four model lists exclude a device only when the fingerprint check is inactive; the fourth
 * excludes it regardless.
 */
package es.telsania.mobile.android.newwapicon.common.utils;

import android.os.Build;

import java.util.Arrays;

import javax.inject.Inject;

import app.core.CredentialsManager;
import app.core.AppPreferences;
import app.core.ConfigManager2;

public class ImprovedWebViewUtils {

    /**
     * Codenames are matched exactly and case-sensitively against Build.DEVICE by List.contains.
     */
    private static final String[] bullheadModels	   = new String[] {"bullhead"};
    private static final String[] heroModels = new String[] {"heroqlteatt", "heroqltespr", "heroqltetmo", "heroqltechn", "heroqlteacg", "heroqlteaio",
                                                            "herolteskt", "heroltebmc",  "heroltelgt", "herolte", "heroqltelra", "heroqltemtr", "heroqltecctvzw",
                                                            "heroqltetfnvzw", "heroltektt", "heroqlteue", "heroqlteusc", "heroqltevzw",
                                                            "hero2lte", "hero2qltecctvzw", "hero2lteskt", "hero2ltebmc", "hero2qlteatt", "SCV33",
                                                            "hero2qltevzw", "hero2qlteusc", "hero2ltektt", "hero2qlteue", "hero2ltelgt",
                                                            "hero2qltechn", "hero2qltetmo", "hero2qltespr", "SC-02H"};
    /**
     * Listed devices are excluded whatever the fingerprint state, because their check in the
     * return has no fingerprint condition.
     */
    private static final String[] hwAleModels          = new String[] {"hwALE-Q", "hwALE-H"};
    private static final String[] hwPraModels          = new String[] {"HWPRA-H"};

    @Inject
    public AppPreferences _settings;

    @Inject
    public ConfigManager2 _configManager;

    @Inject
    public CredentialsManager _fingerPrintWrapper;

    // Leftover device lists, not used anywhere
    static {
        (new String[1])[0] = "zeroflte";
        (new String[1])[0] = "dreamlte";
    }

    @Inject
    public ImprovedWebViewUtils() {
    }

    public boolean isDeviceExcluded()
    {
        // When a cache config exists and the improved web view is off, no device is excluded.
        if(_configManager.cacheConfig != null && !_configManager.cacheConfig.improvedWebview) return false;
        // First pass: true when a handler exists, is available and no credentials are stored. If
        // that holds and enrollment no-show is unset, the flag stays true; otherwise it is
        // recomputed as available handler with stored credentials. Example: available handler, no
        // credentials, no-show set gives false.
        boolean isFingerServiceActive = CredentialsManager.getHandler() != null && CredentialsManager.getHandler().isAvailable() ? !CredentialsManager.hasCredentials() : false;
        if (isFingerServiceActive && !_settings.fingerprintEnrollmentNoShow) isFingerServiceActive = true;
        else isFingerServiceActive = CredentialsManager.getHandler() != null && CredentialsManager.getHandler().isAvailable() ? CredentialsManager.hasCredentials() : false;
        String model = android.os.Build.DEVICE;
        // && binds tighter than ||, so only the hwAle check stands alone. Example: "herolte" with
        // the flag true returns false, while "hwALE-Q" returns true once past the config check.
        return (!isFingerServiceActive && Arrays.asList(bullheadModels).contains(model)
                || !isFingerServiceActive && Arrays.asList(heroModels).contains(model)
                || !isFingerServiceActive && Arrays.asList(hwPraModels).contains(model)
                || Arrays.asList(hwAleModels).contains(model));
    }
}
