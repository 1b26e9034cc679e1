/*
 * Holds the session expiry in seconds; it stays -1 when the plist gives no value.
 */
package es.telsania.mobile.android.lib.config.model;

public class LOConfig {
    private long sessionExpiredSeconds = -1;

    public long getSessionExpiredSeconds() {
        return sessionExpiredSeconds;
    }

    public void setSessionExpiredSeconds(long sessionExpiredSeconds) {
        this.sessionExpiredSeconds = sessionExpiredSeconds;
    }
}
