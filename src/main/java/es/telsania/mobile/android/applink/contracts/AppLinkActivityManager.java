/*
 * Contract that reports the current Activity and whether it is active.
 */
package es.telsania.mobile.android.applink.contracts;

import android.app.Activity;

public interface AppLinkActivityManager {
    Activity  getCurrentActivity();
    boolean isCurrentActivityActive();
}
