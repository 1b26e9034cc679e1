/*
 * Receives Firebase messaging callbacks. New tokens go onto the FcmPush status bus. Data messages
 * for a registered device become either a system notification, when the app is not on top, or an
 * in-app dialog shown through PushNotificationsLifecycle. Both callbacks fill their fields from
 * the application component on first use, because the system creates the service, not Dagger.
 * Tapping the notification sends a broadcast with the message id to NotificationOnClickReceiver.
 */
package es.telsania.mobile.android.newwapicon.push.notificaciones;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.app.NotificationCompat;
import android.support.v4.util.ArrayMap;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import es.telsania.mobile.android.lib.push.PushWrapper;
import es.telsania.mobile.android.newwapicon.R;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import app.core.AppPreferences;
import app.core.MainApplication;

public class MyFcmListenerService extends FirebaseMessagingService {

    private static final String TAG = MyFcmListenerService.class.getSimpleName();
    /**
     * A single fixed id, so a new notification replaces the one still shown instead of stacking.
     */
    private static final int NOTIFICATION_ID = 11448;
    /**
     * Must match the channel made in createChannel. On Android O and later, a notification on a
     * channel that does not exist is not shown.
     */
    private static final String CHANNEL_ID = "push_notification_channel";

    @Inject
    PushNotificationsLifecycle _pushNotificationsLifecycle;
    @Inject
    AppPreferences _settings;
    @Inject
    PushWrapper _pushWrapper;

    /**
     * Injection runs only if a field is still null and the component exists. If the component is
     * null, the fields stay unset. A device already registered for push posts TokenChanged, and
     * any other device posts Completed, the same status register posts. This lets subscribers tell
     * a token refresh from a first registration.
     */
    @Override
    public void onNewToken(String s) {
        Log.d(TAG, "FCM Registration onNewToken received");
        // Check if _pushNotificationsLifecycle does set.
        if ((_pushNotificationsLifecycle == null || _pushWrapper == null) &&
            ((MainApplication) getApplication()).component != null)
            ((MainApplication) getApplication()).component.inject(this);

        // Regístramos el nuevo valor del token, sólo si el dispositivo ya habia sido registrado
        // previamente
        if (_pushWrapper.isDeviceRegisteredForPush()) {
            FcmPush.changeStatus(RegistrationStatus.TokenChanged, s);
        } else {
            sendToken(s);
        }
    }


    private void sendToken(String token) {
        FcmPush.changeStatus(RegistrationStatus.Completed, token);
    }

    /**
     * Messages are handled only when the device is registered for push and the data carries a
     * message id.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // The data map holds only the String values, without the reserved keys (google., gcm.,
        // from, message_type, collapse_key).
        Map<String, String> data = remoteMessage.getData();

        // Check if _pushNotificationsLifecycle does set.
        if ((_pushNotificationsLifecycle == null || _pushWrapper == null) &&
            ((MainApplication) getApplication()).component != null)
            ((MainApplication) getApplication()).component.inject(this);

        // Only if the device is registred show notification otherwise don't show.
        if (data != null && _pushWrapper.isDeviceRegisteredForPush()) {
            // The id is read from "message_id" or "MESSAGE_ID", with lower case checked first. A
            // message with neither key is dropped.
            String messageId = null;
            if (data.containsKey(FcmPush.KEY_MESSAGE_ID)) {
                messageId = data.get(FcmPush.KEY_MESSAGE_ID);
            } else if (data.containsKey(FcmPush.KEY_MESSAGE_ID.toUpperCase())) {
                messageId = data.get(FcmPush.KEY_MESSAGE_ID.toUpperCase());
            }

            if (messageId != null) {
                // "-" is used only when the payload key is absent. An empty payload value passes
                // through unchanged here, and only showNotification swaps it for a placeholder
                // string.
                String payload = "-";
                if (data.containsKey(FcmPush.KEY_PAYLOAD)) {
                    payload = data.get(FcmPush.KEY_PAYLOAD);
                }

                // In the foreground, the unread count is refreshed and a dialog is shown. If no
                // activity is resumed at that moment, PushNotificationsLifecycle keeps the text
                // until the next resume.
                if (!isAppForeground(this)) {
                    showNotification(messageId, payload);
                } else {
                    if (_pushWrapper != null && _pushWrapper.messages() != null)
                        _pushWrapper.messages().refreshCountOfUnreadMessages();
                    if (_pushNotificationsLifecycle != null)
                        _pushNotificationsLifecycle.showMessage(payload);
                }
            }
        }


    }

    /**
     * Foreground means the top activity of the most recent task belongs to this package.
     */
    private boolean isAppForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(1);
        // An empty task list is treated as background, so a system notification is posted in that
        // case.
        return !taskInfo.isEmpty() &&
               taskInfo.get(0).topActivity.getPackageName().equals(context.getPackageName());
    }

    /**
     * Builds an expanded-text notification that cancels itself on tap and fires a broadcast to
     * NotificationOnClickReceiver.
     */
    private void showNotification(String messageId, String payload) {

        Intent intent = new Intent(this, NotificationOnClickReceiver.class);
        intent.putExtra(FcmPush.KEY_MESSAGE_ID, messageId);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        // The action is set only for a non-blank id. The receiver ignores intents without
        // ACTION_MESSAGE_FCM, so tapping a notification with a blank id opens nothing.
        if (messageId != null && messageId.trim().length() > 0) {
            intent.putExtra(FcmPush.KEY_MESSAGE_ID, messageId);
            intent.setAction(FcmPush.ACTION_MESSAGE_FCM);
        }

        // The id's hashCode is the request code, so messages with different ids get separate
        // PendingIntents instead of sharing one. For example, ids "a" and "b" give 97 and 98. With
        // flags 0, an existing PendingIntent for the same id is returned as it is.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(
                this, messageId != null ? messageId.hashCode() : (int) System.currentTimeMillis(),
                intent, 0);

        if (payload == null || payload.trim().length() == 0) {
            payload = getString(R.string.push_message_without_body);
        }

        // Crear un canal para notificaciones.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Runs on every notification. Creating a channel again with the same id is allowed and
            // does not reset it.
            createChannel();
        }

        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, CHANNEL_ID)
                        .setSmallIcon(R.drawable.logo_notification)
                        .setLargeIcon(BitmapFactory.decodeResource(getResources(),
                                                                   R.drawable.logo_notification_bg))
                        .setContentTitle("Northwind Finance")
                        .setStyle(new NotificationCompat.BigTextStyle().bigText(payload))
                        .setContentText(payload)
                        .setOnlyAlertOnce(true);

        notificationBuilder.setContentIntent(pendingIntent);

        Notification notification = notificationBuilder.build();
        // FLAG_AUTO_CANCEL removes the notification when it is tapped. DEFAULT_SOUND applies to
        // the notification's own defaults.
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        notification.defaults |= Notification.DEFAULT_SOUND;

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        notificationManager.notify(NOTIFICATION_ID, notification);
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private void createChannel() {
        // Create a notification channel.
        NotificationManager mNotificationManager =
                (NotificationManager) getApplication().getSystemService(NOTIFICATION_SERVICE);

        // On Android O and later, the channel's importance decides how the notification alerts,
        // and IMPORTANCE_LOW makes no sound.
        int importance = NotificationManager.IMPORTANCE_LOW;  //Set the importance level
        NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, "Northwind Finance", importance);
        mChannel.setShowBadge(false);
        mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        mNotificationManager.createNotificationChannel(mChannel);
    }
}
