/*
 * Runs a started, unbound Android service that holds the injected SyncProxyALM and exposes itself
 * through a static instance while alive. Each start command cancels any pending delayed stop and
 * tries startProxy when an intent arrives and the default Bluetooth adapter is on. It then rearms
 * a 60-second check that stops the service if the proxy is absent or not connected. stopService
 * schedules the same check after 5 seconds instead. onDestroy cancels both callbacks, disposes the
 * proxy, clears the lock screen and clears the static instance.
 */
package es.telsania.mobile.android.applink;

import android.app.Application;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.ford.syncV4.exception.SyncException;
import com.ford.syncV4.proxy.SyncProxyALM;

import es.telsania.mobile.android.applink.di.DiLocator;

import javax.inject.Inject;

public class AppLinkService extends Service {

    private final static int CONNECTION_TIMEOUT = 60 * 1000; // 60 seconds.
    private final static int STOP_SERVICE_DELAY = 5 * 1000; // 5 seconds.

    /**
     * Set in onCreate and cleared in onDestroy, so receivers and SyncProxy get null whenever no
     * service is alive.
     */
    private static AppLinkService _instance = null;

    @Inject
    Application _application;

    @Inject
    @Nullable
    SyncProxyALM _proxy;

    private BluetoothAdapter _btAdapter;
    /**
     * Bound to the looper of the thread that constructs the service, so both runnables run on that
     * thread.
     */
    private Handler _handler = new Handler();

    private Runnable _stopServiceRunnable = new Runnable() {
        @Override
        public void run() {
            // A connected proxy leaves the service running and nothing is rescheduled, so a later
            // stopService or start command is needed to check again.
            if (_proxy == null || !_proxy.getIsConnected()) {
                _handler.removeCallbacks(_checkConnectionRunnable);
                _handler.removeCallbacks(_stopServiceRunnable);
                stopSelf();
            }
        }
    };

    private Runnable _checkConnectionRunnable = new Runnable() {
        @Override
        public void run() {
            Boolean doStop = _proxy == null || !_proxy.getIsConnected();
            if (doStop) {
                _handler.removeCallbacks(_checkConnectionRunnable);
                _handler.removeCallbacks(_stopServiceRunnable);
                stopSelf();
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        //Mark the singleton instance.
        _instance = this;
        initializeInjector();
    }

    private void initializeInjector() {
        DiLocator.getAppLinkComponent().inject(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        _handler.removeCallbacks(_stopServiceRunnable);

        if (intent != null) {
            _btAdapter = BluetoothAdapter.getDefaultAdapter();
            if (_btAdapter != null && _btAdapter.isEnabled()) {
                startProxy();
            }
        }

        _handler.removeCallbacks(_checkConnectionRunnable);
        _handler.postDelayed(_checkConnectionRunnable, CONNECTION_TIMEOUT);

        // START_STICKY lets the system recreate the service with a null intent; startProxy is then
        // skipped, but the connection check is still armed.
        return START_STICKY;
    }

    public void startProxy() {
    }

    public void create() {
    }

    @Override
    public void onDestroy() {
        _handler.removeCallbacks(_checkConnectionRunnable);
        _handler.removeCallbacks(_stopServiceRunnable);
        disposeSyncProxy();
        LockScreenManager.clearLockScreen();
        _instance = null;
        super.onDestroy();
    }

    public SyncProxyALM getProxy() {
        return _proxy;
    }

    public void stopService() {
        _handler.removeCallbacks(_stopServiceRunnable);
        _handler.postDelayed(_stopServiceRunnable, STOP_SERVICE_DELAY);
    }

    public void disposeSyncProxy() {
        if (_proxy != null) {
            try {
                _proxy.dispose();
            } catch (SyncException e) {
                e.printStackTrace();
            }
            // The reference is cleared even when dispose throws, so a second call does nothing.
            _proxy = null;
            LockScreenManager.clearLockScreen();
        }
    }

    public static AppLinkService getInstance() {
        return _instance;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void reset() {
        if (_proxy != null) {
            try {
                _proxy.resetProxy();
            } catch (SyncException e) {
                e.printStackTrace();
                if (_proxy == null)
                    stopSelf();
            }
        }
        else
            startProxy();
    }
}
