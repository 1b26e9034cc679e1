// Stand-in for com.google.android.gms.gcm.GcmListenerService (play-services-gcm, not served by
// any registry here). Only the members the app calls or overrides: an Android Service whose
// onMessageReceived gets each downstream message. Starting it with an Intent whose extras are the
// message data (and "from" as the sender) delivers that message, as GCM's receiver does.
package com.google.android.gms.gcm;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public abstract class GcmListenerService extends Service {

    public void onMessageReceived(String from, Bundle data) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            Bundle data = intent.getExtras() != null ? new Bundle(intent.getExtras()) : new Bundle();
            String from = data.getString("from");
            data.remove("from");
            onMessageReceived(from, data);
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
