/*
 * Decides from the last HMI level and driver distraction state, pushed in through setters, whether
 * the lock screen activity must be shown, and updateLockScreen shows or dismisses it. The state is
 * static, and most methods synchronize on the class so readers see one consistent view.
 * setAppLinkActivityManager must have been called before the first update that requires the lock
 * screen.
 */
package es.telsania.mobile.android.applink;

import android.content.Intent;

import com.ford.syncV4.proxy.rpc.enums.DriverDistractionState;
import com.ford.syncV4.proxy.rpc.enums.HMILevel;

import es.telsania.mobile.android.applink.activity.LockScreenActivity;
import es.telsania.mobile.android.applink.contracts.AppLinkActivityManager;

public class LockScreenManager {

    private static HMILevel currentHMILevel = null;
    /**
     * Null means no distraction state has arrived yet; checkLockScreen then treats the driver as
     * distracted.
     */
    private static Boolean _driverDistrationStatus = null;
    /**
     * Records whether the app has reached HMI_FULL or HMI_LIMITED since the last HMI_NONE;
     * HMI_BACKGROUND leaves it unchanged.
     */
    private static boolean _userSelected = false;
    private static boolean _isLockScreenVisible = false;

    public static synchronized void setHMILevelState(HMILevel hmiLevelState) {
        currentHMILevel = hmiLevelState;
    }

    private static AppLinkActivityManager _appLinkActivityManager;

    public static void setAppLinkActivityManager(AppLinkActivityManager activityManager) {
        _appLinkActivityManager = activityManager;
    }

    public static synchronized void setDriverDistractionState(DriverDistractionState driverDistractionState) {

        // Any value other than DD_OFF, including null, counts as distracted.
        if (driverDistractionState == DriverDistractionState.DD_OFF)
            _driverDistrationStatus = false;
        else
            _driverDistrationStatus = true;
    }

    private static synchronized LockScreenStatus checkLockScreen() {

        LockScreenStatus retVal = LockScreenStatus.OFF;

        if (currentHMILevel == null)
            return retVal;

        if (currentHMILevel.equals(HMILevel.HMI_FULL) || currentHMILevel.equals(HMILevel.HMI_LIMITED))
            _userSelected = true;
        else if (currentHMILevel.equals(HMILevel.HMI_NONE))
            _userSelected = false;

        // Example: FULL, then BACKGROUND with DD_OFF gives OPTIONAL, so the lock screen is
        // cleared. NONE, then BACKGROUND gives OFF because _userSelected was reset.
        if (currentHMILevel.equals(HMILevel.HMI_BACKGROUND) && _userSelected) {
            if (_driverDistrationStatus == null || _driverDistrationStatus)
                retVal = LockScreenStatus.REQUIRED;
            else
                retVal = LockScreenStatus.OPTIONAL;
        } else if (currentHMILevel.equals(HMILevel.HMI_FULL) || currentHMILevel.equals(HMILevel.HMI_LIMITED)) {
            if (_driverDistrationStatus != null && !_driverDistrationStatus)
                retVal = LockScreenStatus.OPTIONAL;
            else
                retVal = LockScreenStatus.REQUIRED;
        }

        return retVal;
    }

    public static synchronized void showLockScreen() {

        // The flag below is set even when no active activity can host the intent, so
        // isLockScreenVisible can report true with nothing on screen.
        if (_appLinkActivityManager.getCurrentActivity() != null && _appLinkActivityManager.isCurrentActivityActive()) {
            Intent i = new Intent(_appLinkActivityManager.getCurrentActivity(), LockScreenActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            _appLinkActivityManager.getCurrentActivity().startActivity(i);
        }

        _isLockScreenVisible = true;
    }

    public static synchronized void clearLockScreen() {
        if (LockScreenActivity.getInstance() != null)
            LockScreenActivity.getInstance().exit();
        _isLockScreenVisible = false;
    }

    public static synchronized boolean isLockScreenVisible() {
        return _isLockScreenVisible;
    }

    public static synchronized void updateLockScreen() {
        // OPTIONAL is treated like OFF here; only REQUIRED shows the lock screen.
        if (checkLockScreen() == LockScreenStatus.REQUIRED)
            showLockScreen();
        else
            clearLockScreen();
    }

    private enum LockScreenStatus {
        REQUIRED, OPTIONAL, OFF
    }
}
