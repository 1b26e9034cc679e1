/*
 * Reacts to FCM registration status updates for MainApplication. A changed token is stored and
 * sent to the server through updateToken. A completed registration records or forwards the token
 * and retries a pending update. A user-resolvable error only sets a flag, and other statuses are
 * ignored.
 */
package app.core;

import rx.functions.Action1;
import es.telsania.mobile.android.newwapicon.push.notificaciones.RegistrationStatusData;

/**
 * Callback con información sobre el estado del registro FCM
 */

final class FcmStatusCallback implements Action1<RegistrationStatusData> {

    private MainApplication app;

    FcmStatusCallback(MainApplication application){
        app = application;
    }


    @Override
    public final void call(RegistrationStatusData data) {
        switch (data.getRegistrationStatus()) {
            case TokenChanged:
                if (data != null) {
                    app.deviceToken = data.getExtra();
                }
                app.updateToken();
                break;
            case Completed:
                if (app.deviceToken == null) {
                    app.deviceToken = data.getExtra();
                } else {
                    // When a token is already known, app.deviceToken is left as it is and only the
                    // push manager's config receives the new value.
                    app.component.getPushManager().getConfig().setDeviceToken(data.getExtra());
                }
                if (app.component.getPreferences().updateTokenPending) {
                    app.updateToken();
                }
                break;
            case UserResolvableError:
                app.resolvableError = true;
                break;

        }
    }
}
