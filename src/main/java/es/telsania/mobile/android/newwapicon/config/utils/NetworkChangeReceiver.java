/*
 * Broadcast receiver that reacts to connectivity changes by injecting its dependencies on first
 * use. When a network is available it notifies the wear state manager and then the banner refresh
 * listener; loss of connectivity is only logged.
 */
package es.telsania.mobile.android.newwapicon.config.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import es.telsania.mobile.android.newwapicon.common.utils.Utils;
import es.telsania.mobile.android.newwapicon.wear.WearStateManager;

import javax.inject.Inject;

import app.core.BannerRefreshListener;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import app.core.MainApplication;

public class NetworkChangeReceiver extends BroadcastReceiver {

    private final Logger _logger = LoggerFactory.getLogger(getClass());
    @Inject
    public BannerRefreshListener _configController;
    @Inject
    public Utils _utils;
    @Inject
    public WearStateManager _wearStateManager;

    @Override
    public void onReceive(final Context context, final Intent intent) {
        //Inyectar las dependencias si aún no lo están.
        if (_utils == null || _configController == null) {
            ((MainApplication) context.getApplicationContext()).component.injectNetworkChangeReceiver(NetworkChangeReceiver.this);
        }

        // Relies on the injection above having set the fields through MainApplication's component.
        // Each broadcast queries the current network state through Utils and does not read the
        // intent.
        if (_utils.isNetworkAvailable()) {
            if (_logger.isWarnEnabled()) {
                _logger.debug("Connectivity on");
            }
            _wearStateManager.connectivityEnabled();
            _configController.onNetworkRecovery();
        } else {
            if (_logger.isWarnEnabled()) {
                _logger.debug("Connectivity off");
            }
        }
    }
}
