/*
 * Holds one push flag, which stays false unless the plist sets a boolean value.
 */
package es.telsania.mobile.android.lib.config.model;

public class PushConfig {
    private boolean pushIndicator = false;

    public boolean isPushIndicator() {
        return pushIndicator;
    }

    public void setPushIndicator(boolean pushIndicator) {
        this.pushIndicator = pushIndicator;
    }
}
