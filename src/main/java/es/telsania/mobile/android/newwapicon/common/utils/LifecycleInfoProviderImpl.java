package es.telsania.mobile.android.newwapicon.common.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import es.telsania.mobile.android.newwapicon.common.contracts.LifecycleInfoProvider;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Proporciona información acerca del estado instantáneo de la aplicación
 * También notifica del paso de segundo plano a activo.
 */
public class LifecycleInfoProviderImpl implements LifecycleInfoProvider, Application.ActivityLifecycleCallbacks {

    private static final String ACTIVITYID_STATE_KET = "LIFECYCLE_ACTIVITYID";
    private static final String ACTIVITYTIMESTAMP_STATE_KET = "LIFECYCLE_ACTIVITYTIMESTAMP";

    /**
     * Example: state saved at t and recreated after t+1000 ms counts as a return from background;
     * before that it does not.
     */
    private static final long BACKGROUND_DETECTION_THRESHOLD = 1000;    // Milisegundos que deben pasar hasta la siguiente activity para contar como background

    private final Logger _logger = LoggerFactory.getLogger(getClass());

    /** Mantiene la actividad en curso */
    private Activity _currentActivity;

    /** Mantiene la última actividad que ha pasado a stopped*/
    private int _lastStoppedActivityId;

    /** Controlar el número de activity que hay abiertos*/
    private int _startedActivitiesCount;

    /** Mantiene la lista de listener registradas*/
    private List<LifecycleInfoListener> _registeredListeners = new ArrayList<>();

    /** Bloquear la ejecución de acceso concurrente */
    private Object _accessLock = new Object();

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (_logger.isDebugEnabled()) {
            _logger.debug("LIFECYCLE: onActivityCreated " + activity.getClass().getName() + "(" + activity.hashCode() + ")");
        }
        // Recuperar estado para detectar mejor cuándo realmente la app se trae de background a foreground
        if (savedInstanceState != null) {
            // getInt returns 0 when the key is absent.
            int lastStopped = savedInstanceState.getInt(ACTIVITYID_STATE_KET);
            synchronized (_accessLock) {
                // State is carried over only when this saved state belongs to the activity
                // recorded by the last app-wide stop.
                if (_lastStoppedActivityId == lastStopped) {
                    long timestamp = savedInstanceState.getLong(ACTIVITYTIMESTAMP_STATE_KET, 0);
                    // Past the threshold, the new activity's hash replaces the old one, so its
                    // onActivityResumed reports foreground.
                    if (System.currentTimeMillis() > timestamp + BACKGROUND_DETECTION_THRESHOLD) {
                        _lastStoppedActivityId = activity.hashCode();
                        _logger.debug("LIFECYCLE: onActivityCreated replaced _lastStoppedActivityId - new " + _lastStoppedActivityId);
                    }
                }
            }
        }
    }

    @Override
    public void onActivityStarted(final Activity activity) {
        synchronized (_accessLock) {
            // Paired with the decrement in onActivityStopped; zero means no activity is between
            // start and stop.
            _startedActivitiesCount++;
            _currentActivity = activity;
            // Every listener gets its own new thread per start, so listeners run concurrently and
            // in no fixed order.
            for (final LifecycleInfoListener listener : _registeredListeners) {
                new Thread() {
                    @Override public void run() {
                        listener.onCurrentActivityChange(activity);
                    }
                }.start();
            }
        }
        if (_logger.isDebugEnabled()) {
            _logger.debug("LIFECYCLE: onActivityStarted " + activity.getClass().getName() + "(" + activity.hashCode() + ")");
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        boolean backfromBackground;
        synchronized (_accessLock) {
            // Activity identity is compared by hashCode; only the activity recorded at the last
            // full stop triggers foreground.
            backfromBackground = (_lastStoppedActivityId == activity.hashCode());
            // The reset to -1 means only the first resume after a full stop reports foreground.
            _lastStoppedActivityId = -1;
        }
        if (backfromBackground) {
            // El listener puede querer realizar multiples operaciones, p.ej. abrir un screen (cambio de orientación!!)
            // En caso de hacerse en su hilo (el UI principal) se quedaría bloqueado y las activities podrían no
            // llegar a mostrarse (como por ejemplo un Intent activity de loguin). Se levanta un thread.
            for (final LifecycleInfoListener listener : _registeredListeners) {
                new Thread() {
                    @Override public void run() {
                        if (_logger.isDebugEnabled()) {
                            _logger.debug("Informando listener.onAppToForeground: {}", listener);
                        }
                        listener.onAppToForeground();
                    }
                }.start();
            }
        }
        if (_logger.isDebugEnabled()) {
            _logger.debug("LIFECYCLE: onActivityResumed " + activity.getClass().getName() + "(" + activity.hashCode() + ") backfromBackground="+backfromBackground);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (_logger.isDebugEnabled()) {
            _logger.debug("LIFECYCLE: onActivityPaused " + activity.getClass().getName() + "(" + activity.hashCode() + ")");
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (_logger.isDebugEnabled()) {
            _logger.debug("LIFECYCLE: onActivityStopped " + activity.getClass().getName() + "(" + activity.hashCode() + ")");
        }
        boolean nobodysLeft;
        synchronized (_accessLock) {
            // Background is reported only when the last started activity stops, not on switches
            // between activities.
            nobodysLeft = --_startedActivitiesCount == 0;
            if (nobodysLeft) {
                _lastStoppedActivityId = activity.hashCode();
            }
            if (activity.equals(_currentActivity)) {
                _currentActivity = null;
            }
        }
        // Each listener is called on its own thread, and this happens at most once per drop of the
        // count to zero.
        if (nobodysLeft) {
            // El listener puede querer realizar multiples operaciones, p.ej. abrir un screen (cambio de orientación!!)
            // En caso de hacerse en su hilo (el UI principal) se quedaría bloqueado y las activities podrían no
            // llegar a mostrarse (como por ejemplo un Intent activity de loguin). Se levanta un thread.
            for (final LifecycleInfoListener listener : _registeredListeners) {
                new Thread() {
                    @Override public void run() {
                        listener.onAppToBackground();
                    }
                }.start();
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        if (_logger.isDebugEnabled()) {
            _logger.debug("LIFECYCLE: onActivitySaveInstanceState " + activity.getClass().getName() + "(" + activity.hashCode() + ")");
        }
        // La pretensión siguiente es mantener el _lastStoppedActivityId en esta nueva activity
        // Sirve por ejemplo si una aplicación está en background (se sale y se vuelve), se dispara el onActivityStopped
        // Pero si hay cambio de orientación se genera una nueva activity que provocaría la detección de ese cambio como un nuevo background/foreground
        // Para la detección más exacta, en el momento de crear la activity se comprueba si han pasado más de BACKGROUND_DETECTION_THRESHOLD ms
        outState.putInt(ACTIVITYID_STATE_KET, activity.hashCode());
        outState.putLong(ACTIVITYTIMESTAMP_STATE_KET, System.currentTimeMillis());
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (_logger.isDebugEnabled()) {
            _logger.debug("LIFECYCLE: onActivityDestroyed " + activity.getClass().getName() + "(" + activity.hashCode() + ") "+activity.isFinishing());
        }
    }

    // LIFECYCLEINFOPROVIDER IMPL
    // ==========================

    @Override
    public boolean isAppActive() {
        boolean res;
        synchronized (_accessLock) {
            // The app counts as active while the last started activity has not stopped; stopping
            // an older activity does not change this.
            res = _currentActivity != null;
        }
        return res;
    }

    @Override
    public Activity currentActivity() {
        Activity res;
        synchronized (_accessLock) {
            res = _currentActivity;
        }
        return res;
    }

    @Override
    public void registerLifecycleInfoListener(LifecycleInfoListener listener) {
        // Null and duplicate listeners (by equals) are ignored, so each listener gets every event
        // once.
        if (listener != null && !_registeredListeners.contains(listener)) {
            _registeredListeners.add(listener);
        }
    }

    @Override
    public void unregisterLifecycleInfoListener(LifecycleInfoListener listener) {
        if (listener != null) {
            // An unregistered listener is a no-op; only one occurrence is removed.
            _registeredListeners.remove(listener);
        }
    }
}
