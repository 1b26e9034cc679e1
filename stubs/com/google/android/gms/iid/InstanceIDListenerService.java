// Stand-in for com.google.android.gms.iid.InstanceIDListenerService (play-services-iid, not
// served by any registry here). Only the member the app overrides: onTokenRefresh, called when
// the service is started, as the system does when the instance ID token changes.
package com.google.android.gms.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class InstanceIDListenerService extends Service {

    public void onTokenRefresh() {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        onTokenRefresh();
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
