package es.telsania.mobile.android.newwapicon.push.notificaciones;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;

import com.google.android.gms.gcm.GcmListenerService;

import es.telsania.mobile.android.lib.push.PushWrapper;
import es.telsania.mobile.android.newwapicon.TelsaNiaApplication;
import es.telsania.mobile.android.newwapicon.R;
import es.telsania.mobile.android.newwapicon.common.utils.Settings;
import es.telsania.mobile.android.newwapicon.main.view.activity.SplashActivity;

import java.util.List;

import javax.inject.Inject;

/**
 * When the app is not in front, an incoming push becomes a system notification. When it is in
 * front, the unread count is refreshed and the payload goes to the lifecycle.
 */
public class MyGcmListenerService extends GcmListenerService {

    private final static int NOTIFICATION_ID = 11448;

    @Inject PushNotificationsLifecycle _pushNotificationsLifecycle;
    @Inject PushWrapper _pushWrapper;
    @Inject Settings _settings;

    @Override
    public void onMessageReceived(String from, Bundle data) {
        // The system creates this service, not the injector, so fields are filled on the first
        // message. A null lifecycle field marks that injection has not run yet.
        if ( _pushNotificationsLifecycle==null ) {
            TelsaNiaApplication application = (TelsaNiaApplication) getApplication();
            application.component().inject(this);
        }
        // Messages are ignored when the bundle is null or when the settings say the device is not
        // registered.
        if (data != null && _settings.isDeviceRegisteredForPush()) {
            String messageId = null;
            // The id is read from "message_id" or from "MESSAGE_ID". The lower-case key wins when
            // both are present, and a message with no id is dropped.
            if (data.containsKey(GcmPush.KEY_MESSAGE_ID)) {
                messageId = data.getString(GcmPush.KEY_MESSAGE_ID);
            }
            else if (data.containsKey(GcmPush.KEY_MESSAGE_ID.toUpperCase())) {
                messageId = data.getString(GcmPush.KEY_MESSAGE_ID.toUpperCase());
            }
            if (messageId!=null) {
                // "-" is used when no payload key arrives. It is not blank, so it is shown as is.
                // A present but blank payload is replaced only in showNotification.
                String payload = "-";
                if (data.containsKey(GcmPush.KEY_PAYLOAD)) {
                    payload = data.getString(GcmPush.KEY_PAYLOAD);
                }
                if (!isAppForeground(this)) {
                    showNotification(messageId, payload);
                }
                else {
                    // TODO ¿meter aquí lógica para que se refresque el listado de mensajes en la pantalla de mensajes?
                    _pushWrapper.messages().refreshCountOfUnreadMessages();
                    _pushNotificationsLifecycle.showMessage(payload);
                }
            }
        }
    }

    /**
     * Compares the package of the top activity in the most recent task with this app's package. No
     * running task counts as background.
     */
    private boolean isAppForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(1);
        // No encontramos tareas corriendo, asumimos que está en segundo plano
        if (taskInfo.isEmpty()) {
            return false;
        }
        ComponentName componentInfo = taskInfo.get(0).topActivity;
        if (componentInfo.getPackageName().equals(context.getPackageName())) {
            return true;
        }
        return false;
    }

    /**
     * Every notification uses id 11448, so a new message replaces the one already shown instead of
     * adding another.
     */
    private void showNotification(String messageId, String payload) {
        Intent intent = new Intent(this, SplashActivity.class);
        String msg = messageId;
        intent.putExtra(GcmPush.KEY_MESSAGE_ID, messageId);
        NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // NEW_TASK is required to start an activity from a service context. SINGLE_TOP reuses
        // SplashActivity when it is already on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        // Only a non-blank id gets ACTION_MESSAGE_GCM as the action. Blank ids still carry the
        // extra but no action.
        if (messageId != null && messageId.trim().length() > 0) {
            msg = messageId;
            intent.putExtra(GcmPush.KEY_MESSAGE_ID, msg);
            intent.setAction(GcmPush.ACTION_MESSAGE_GCM);
        }
        PendingIntent resultPendingIntent = PendingIntent.getActivity(this, 0, intent, 0);
        NotificationCompat.Builder mBuilder;
        if (payload==null || payload.trim().length()==0) {
           payload = getString(R.string.notificaciones_tiene_mensajes);
        }
        // From API 21 a separate small icon plus a large icon bitmap are set. Below that, one
        // drawable is the small icon and no large icon is set.
        if (Build.VERSION.SDK_INT >= 21) {
            mBuilder =
                    new NotificationCompat.Builder(this)
                            .setSmallIcon(R.drawable.notification_icon)
                            .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.notification_icon_screen))
                            .setContentTitle(getString(R.string.app_name))
                            .setStyle(new NotificationCompat.BigTextStyle().bigText(payload))
                            .setContentText(payload)
                            .setOnlyAlertOnce(true);
        }
        else {
            mBuilder =
                    new NotificationCompat.Builder(this)
                            .setSmallIcon(R.drawable.telsania)
                            .setContentTitle(getString(R.string.app_name))
                            .setStyle(new NotificationCompat.BigTextStyle().bigText(payload))
                            .setContentText(payload)
                            .setOnlyAlertOnce(true);
        }
        mBuilder.setContentIntent(resultPendingIntent);
        Notification notif = mBuilder.build();
        // Auto-cancel clears the notification when it is tapped. Because setOnlyAlertOnce is set,
        // the sound plays only if no notification with this id is already showing.
        notif.flags |= Notification.FLAG_AUTO_CANCEL;
        notif.defaults |= Notification.DEFAULT_SOUND;
        mNotificationManager.notify(NOTIFICATION_ID, notif);
    }

}
