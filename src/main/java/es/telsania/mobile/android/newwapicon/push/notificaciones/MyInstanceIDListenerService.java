/*
 * Handles an Instance ID token refresh: it publishes TokenChanged if the device was already
 * registered for push, then restarts RegistrationIntentService to fetch a new token.
 */
package es.telsania.mobile.android.newwapicon.push.notificaciones;

import android.content.Intent;

import com.google.android.gms.iid.InstanceIDListenerService;

import es.telsania.mobile.android.newwapicon.TelsaNiaApplication;
import es.telsania.mobile.android.newwapicon.common.utils.Settings;

import javax.inject.Inject;

public class MyInstanceIDListenerService extends InstanceIDListenerService {

    @Inject Settings _settings;

    @Override
    public void onTokenRefresh() {
        // The system creates the service, not the dependency graph, so the fields are injected on
        // the first callback.
        if ( _settings==null ) {
            TelsaNiaApplication application = (TelsaNiaApplication) getApplication();
            application.component().inject(this);
        }
        if (_settings.isDeviceRegisteredForPush()) {
            GcmPush.changeStatus(RegistrationStatus.TokenChanged);
        }
        Intent intent = new Intent(this, RegistrationIntentService.class);
        startService(intent);
    }
}
