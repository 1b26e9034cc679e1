package es.telsania.mobile.android.newwapicon.common.contracts;

import android.app.Activity;

/**
 * Informa del ciclo de vida de la aplicación: actividad en curso y paso a primer o segundo plano.
 */
public interface LifecycleInfoProvider {

    boolean isAppActive();

    Activity currentActivity();

    void registerLifecycleInfoListener(LifecycleInfoListener listener);

    void unregisterLifecycleInfoListener(LifecycleInfoListener listener);

    /**
     * Recibe los cambios de actividad en curso y de plano de la aplicación.
     */
    interface LifecycleInfoListener {

        void onCurrentActivityChange(Activity activity);

        void onAppToForeground();

        void onAppToBackground();
    }
}
