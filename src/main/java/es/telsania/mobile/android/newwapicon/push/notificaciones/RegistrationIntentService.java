/*
 * Fetches a GCM registration token on the IntentService worker thread. It publishes the result
 * through GcmPush's bus: Completed with the token, or Error with no token when getToken throws
 * IOException.
 */
package es.telsania.mobile.android.newwapicon.push.notificaciones;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.iid.InstanceID;

import java.io.IOException;

public class RegistrationIntentService extends IntentService {

    private static final String TAG = "RegIntentService";

    public RegistrationIntentService() {
        // IntentService uses this name for its worker thread.
        super(TAG);
    }

    private void sendToken(String token) {
        GcmPush.changeStatus(RegistrationStatus.Completed,token);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        InstanceID instanceID = InstanceID.getInstance(this);
        getResources();
        try {
            // getToken blocks on network I/O, so it runs in onHandleIntent, off the main thread.
            String token = instanceID.getToken("YOUR_GCM_SENDER_ID", "GCM");
            Log.d(TAG, "GCM Registration Token received");
            sendToken(token);
        } catch (IOException e) {
            e.printStackTrace();
            GcmPush.changeStatus(RegistrationStatus.Error, null);
        }
    }
}
