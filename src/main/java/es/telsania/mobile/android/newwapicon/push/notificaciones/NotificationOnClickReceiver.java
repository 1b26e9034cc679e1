/*
 * Handles taps on push notifications. A broadcast that carries ACTION_MESSAGE_FCM and a message id
 * opens SplashActivity, passing on the same action and id. Any other broadcast is ignored.
 */
package es.telsania.mobile.android.newwapicon.push.notificaciones;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import es.telsania.mobile.android.newwapicon.main.view.activity.SplashActivity;

public class NotificationOnClickReceiver extends BroadcastReceiver {

    private static final String TAG = NotificationOnClickReceiver.class.getSimpleName();

    private static final String DEEP_LINK_PUSH = "push";
    private static final String DEEP_LINK_PUSH_FUNCTION = "detalle_mensaje";

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d(TAG, NotificationOnClickReceiver.class.toString() + " triggered");

        if (FcmPush.ACTION_MESSAGE_FCM.equals(intent.getAction())) {
            Bundle intentBundle = intent.getExtras();
            if (intentBundle != null && intentBundle.containsKey(FcmPush.KEY_MESSAGE_ID)) {
                // The activity is started from the application context. Outside an activity,
                // FLAG_ACTIVITY_NEW_TASK is required.
                Intent splashIntent = new Intent(context.getApplicationContext(),
                        SplashActivity.class);
                splashIntent.putExtra(FcmPush.KEY_MESSAGE_ID, intentBundle
                        .getString(FcmPush.KEY_MESSAGE_ID));
                splashIntent.setAction(FcmPush.ACTION_MESSAGE_FCM);
                splashIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.getApplicationContext().startActivity(splashIntent);
            }
        }
    }
}
