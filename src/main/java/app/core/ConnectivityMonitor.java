/*
 * Tracks whether the device has an active connected network by listening for connectivity-change
 * broadcasts while started. It tells the listener only when that state flips. onStart seeds the
 * state and registers the receiver on the application context, and onStop unregisters it. The
 * registered flag makes repeated calls to either method harmless.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class ConnectivityMonitor implements QuizasView {
    private final Context appContext;
    final QuizasView.Listener listener;
    private final BroadcastReceiver receiver;
    private boolean registered;
    boolean connected;

    public ConnectivityMonitor(Context context, QuizasView.Listener listener) {
        receiver = new BroadcastReceiver() {
            @Override
            public final void onReceive(Context context2, Intent intent) {
                boolean wasConnected = connected;
                NetworkInfo activeNetworkInfo = ((ConnectivityManager) context2.getSystemService("connectivity")).getActiveNetworkInfo();
                // A null active network counts as disconnected.
                connected = activeNetworkInfo != null && activeNetworkInfo.isConnected();
                if (wasConnected != connected) {
                    listener.onConnectivityChanged(connected);
                }
            }
        };
        // The application context outlives any single activity, so the registration is not tied to
        // one.
        appContext = context.getApplicationContext();
        this.listener = listener;
    }

    @Override
    public final void onStart() {
        if (!registered) {
            ConnectivityManager connectivityManager =
                    (ConnectivityManager) appContext.getSystemService("connectivity");
            // The state is seeded before registering, so a broadcast that reports the same state
            // produces no callback.
            connected = true;
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                connected = false;
            }
            appContext.registerReceiver(receiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
            registered = true;
        }
    }

    @Override public final void onStop() {
        if (registered) {
            appContext.unregisterReceiver(receiver);
            registered = false;
        }
    }

    @Override public final void onDestroy() {
    }
}
