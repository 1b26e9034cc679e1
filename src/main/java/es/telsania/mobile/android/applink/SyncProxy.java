/*
 * Starts and stops AppLinkService in response to Bluetooth events. Starting needs an enabled
 * default adapter with at least one bonded device. Stopping or resetting goes through the live
 * service instance and does nothing when none exists.
 */
package es.telsania.mobile.android.applink;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;

import java.util.Set;

import javax.inject.Inject;

public class SyncProxy {

    @Inject
    Application _application;

    @Inject
    public SyncProxy() {
    }

    public void startSyncProxyService() {
        BluetoothAdapter btAdapter = BluetoothAdapter.getDefaultAdapter();
        if (btAdapter != null && btAdapter.isEnabled()) {
            if (!btAdapter.getBondedDevices().isEmpty()) {

                Intent serviceIntent = new Intent(_application, AppLinkService.class);
                _application.startService(serviceIntent);
            }
        }
    }

    /**
     * A running service with a proxy gets reset; one without a proxy gets startProxy.
     */
    public void endSyncProxyInstance() {
        AppLinkService instance = AppLinkService.getInstance();
        if (instance != null) {
            if (instance.getProxy() != null)
                instance.reset();
            else
                instance.startProxy();
        }
    }

    public void endSyncProxyService() {
        AppLinkService instance = AppLinkService.getInstance();
        if (instance != null)
            instance.stopService();
    }

    public void checkForActiveSyncConnection() {
        BluetoothAdapter btAdapter = BluetoothAdapter.getDefaultAdapter();
        if (btAdapter != null) {
            Set<BluetoothDevice> devices = btAdapter.getBondedDevices();
            for (BluetoothDevice device : devices) {
                // A start is triggered only by a device that is bonded and whose name contains the
                // checked substring. The first match ends the loop, and startSyncProxyService
                // still requires the adapter to be enabled.
                if (device != null && device.getName() != null && device.getName().contains("SYNC") && (device.getBondState() != BluetoothDevice.BOND_NONE)) {
                    startSyncProxyService();
                    return;
                }
            }
        }
    }
}
