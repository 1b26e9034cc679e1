package app.core;

import rx.functions.Action1;
/**
 * Callback en caso de error en el registro FCM
 */

final class FcmErrorCallback implements Action1<Throwable> {

    private MainApplication app;

    FcmErrorCallback(MainApplication application){
        app = application;
    }

    /**
     * A failure is only logged, and startup continues.
     */
    @Override
    public final void call(Throwable throwable) {

        app.logger.warn("registerFCM", throwable);
    }
}
