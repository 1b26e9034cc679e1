package app.core;

import android.content.Context;
import android.support.v4.app.NotificationManagerCompat;

/**
 * Whether the user lets this app post notifications (the system setting of the app).
 */
public final class NotificationStatus {

    private NotificationStatus() {
    }

    public static boolean isEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
