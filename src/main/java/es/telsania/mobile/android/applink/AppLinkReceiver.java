/*
 * Reacts to Bluetooth broadcasts by starting or stopping AppLinkService through an injected
 * SyncProxy. An ACL connection starts it, while an ACL disconnection or the adapter turning off
 * asks a running service to stop.
 */
package es.telsania.mobile.android.applink;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import es.telsania.mobile.android.applink.di.DiLocator;

import javax.inject.Inject;

public class AppLinkReceiver extends BroadcastReceiver {

    @Inject
    SyncProxy _syncProxy;

    @Override
    public void onReceive(Context context, Intent intent) {

        // The system creates receivers, not the injector, so the field is filled on the first
        // broadcast; if it is still null afterwards, every branch below is skipped.
        if (_syncProxy == null)
            DiLocator.getAppLinkComponent().inject(this);

        String action = intent.getAction();
        // -1 stands for a missing extra; the state is read for every action but only consulted for
        // ACTION_STATE_CHANGED.
        int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1);

        if (_syncProxy != null) {
            if (action.compareTo(BluetoothDevice.ACTION_ACL_CONNECTED) == 0) {
                _syncProxy.startSyncProxyService();
            } else if (action.compareTo(BluetoothDevice.ACTION_ACL_DISCONNECTED) == 0) {
                if (AppLinkService.getInstance() != null)
                    _syncProxy.endSyncProxyService();
            } else if (action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                // Both TURNING_OFF and OFF lead to a stop request, so a stop is scheduled as soon
                // as the adapter starts shutting down.
                if (state == BluetoothAdapter.STATE_TURNING_OFF || state == BluetoothAdapter.STATE_OFF) {
                    if (AppLinkService.getInstance() != null)
                        _syncProxy.endSyncProxyService();
                }
            }
        }
    }
}
