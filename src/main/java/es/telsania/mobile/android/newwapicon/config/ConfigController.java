/*
 * Keeps configuration and publicidad data fresh as the app moves between background and
 * foreground, and relays the results to the current screen. Once registerSubscriptions has run,
 * foreground events trigger check, which clears the PublicidadManager cache and re-checks
 * configuration, each at most once an hour. ConfigSubscriber receives check results and stores any
 * service change in _pendingServicesStatus for showNotificationPopup. Pending state is kept in
 * fields and delivered on activity changes: the popup reappears until it is accepted, and a
 * refresh deferred by onNetworkRecovery is handed to the next MainView.
 */
package es.telsania.mobile.android.newwapicon.config;

import android.app.Activity;

import es.telsania.mobile.android.lib.config.ConfigManager;
import es.telsania.mobile.android.lib.config.model.ConfigCheckStatus;
import es.telsania.mobile.android.lib.publicidad.PublicidadManager;
import es.telsania.mobile.android.newwapicon.R;
import es.telsania.mobile.android.newwapicon.common.contracts.BaseView;
import es.telsania.mobile.android.newwapicon.common.contracts.LifecycleInfoProvider;
import es.telsania.mobile.android.newwapicon.common.utils.CommandLabel;
import es.telsania.mobile.android.newwapicon.common.utils.Utils;
import es.telsania.mobile.android.newwapicon.main.contracts.MainView;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Subscriber;

public class ConfigController implements LifecycleInfoProvider.LifecycleInfoListener {

    private static final long CHECK_INTERVAL_IN_MILLIS = 3600000; // 1 hora
    private static final long BANNERS_CHECK_INTERVAL_IN_MILLIS = 3600000; // 1 hora
    private final Logger _logger = LoggerFactory.getLogger(this.getClass());
    private ConfigManager _configManager;
    private LifecycleInfoProvider _lifecycleInfoProvider;
    private PublicidadManager _publicidadManager;
    private Utils _utils;
    /**
     * Service change waiting for the user to accept its popup; null when nothing is pending.
     */
    private ConfigCheckStatus.ServicesStatus _pendingServicesStatus;
    /**
     * Starting at -1 makes the elapsed time exceed the hour on the first check, so the first
     * foreground event clears the cache and checks configuration unless setLastCheckTimestamp ran
     * before it.
     */
    private long _lastCheckTimestamp = -1;
    private long _bannerLastCheckTimestamp = -1;
    /**
     * Set when the network recovers while no MainView is current; cleared when a MainView gets the
     * refresh or the app goes to background.
     */
    private boolean _pendingPublicidadRefresh;
    private boolean _registered;

    @Inject
    public ConfigController(ConfigManager configManager, PublicidadManager publicidadManager, LifecycleInfoProvider lifecycleInfoProvider, Utils utils)
    {
        _configManager = configManager;
        _publicidadManager = publicidadManager;
        _lifecycleInfoProvider = lifecycleInfoProvider;
        _utils = utils;
    }

    public void setLastCheckTimestamp()
    {
        _lastCheckTimestamp = System.currentTimeMillis();
        _bannerLastCheckTimestamp = System.currentTimeMillis();
    }

    public void registerSubscriptions()
    {
        // The flag stops repeated calls from registering the lifecycle listener and config
        // subscriber more than once, which would deliver each event to duplicate handlers.
        if (!_registered)
        {
            _lifecycleInfoProvider.registerLifecycleInfoListener(this);
            _configManager.subscribeConfigStatusChange(new ConfigSubscriber());
            _publicidadManager.registerConfigManagerSubscription();
            _registered = true;
        }
    }

    @Override
    public void onAppToBackground() {
        if (_logger.isDebugEnabled()) {
            _logger.debug("App to background");
        }
        // Going to background drops any deferred refresh, so a later activity change does not
        // replay it.
        _pendingPublicidadRefresh = false;
    }

    @Override
    public void onAppToForeground() {
        if (_logger.isDebugEnabled()) {
            _logger.debug("App to foreground");
        }
        // Without a network the foreground checks are skipped entirely, leaving the timestamps
        // unchanged so the next foreground event retries.
        if (!_utils.isNetworkAvailable())
        {
            if (_logger.isDebugEnabled()) {
                _logger.debug("onAppToForeground cancelled: no network available");
            }
        }
        else
        {
            check();
        }
    }

    private void check()
    {
        // Example: if the cache was last cleared 3,600,001 ms ago, the difference exceeds the
        // interval and the cache is cleared; at exactly 3,600,000 ms it is not.
        if (System.currentTimeMillis() - _bannerLastCheckTimestamp > BANNERS_CHECK_INTERVAL_IN_MILLIS)
        {
            _publicidadManager.clearCache();
            _bannerLastCheckTimestamp = System.currentTimeMillis();
        }

        // Validation runs on every foreground event that has a network, independent of either
        // interval.
        _publicidadManager.validatePublicidad();

        // _lastCheckTimestamp is updated only when ConfigSubscriber receives a result, so a failed
        // check that ends in onError leaves it unchanged and the next foreground event tries
        // again.
        if (System.currentTimeMillis() - _lastCheckTimestamp > CHECK_INTERVAL_IN_MILLIS)
        {
            _configManager.checkConfig();
        }
    }

    @Override
    public void onCurrentActivityChange(Activity activity) {
        if (_logger.isDebugEnabled()) {
            _logger.debug("onCurrentActivityChange _pendingPublicidadRefresh {}",_pendingPublicidadRefresh);
        }
        // Only a MainView consumes a deferred refresh; other activities leave the flag set.
        if (_pendingPublicidadRefresh && activity instanceof MainView)
        {
            _pendingPublicidadRefresh = false;
            ((MainView) activity).refreshPublicidad();
        }
        if (_pendingServicesStatus != null)
        {
            showNotificationPopup();
        }
    }

    public void onNetworkRecovery()
    {
        // Refreshes immediately when the current screen is a MainView; otherwise it defers the
        // refresh to onCurrentActivityChange.
        if (_lifecycleInfoProvider.currentActivity() instanceof MainView)
        {
            _pendingPublicidadRefresh = false;
            ((MainView) _lifecycleInfoProvider.currentActivity()).refreshOnNetworkRecovery();
        }
        else
        {
            _pendingPublicidadRefresh = true;
        }
        if (_logger.isDebugEnabled()) {
            _logger.debug("onNetworkRecovery _pendingPublicidadRefresh {}",_pendingPublicidadRefresh);
        }
    }

    /**
     * Si hay una actividad de la aplicación disponible se muestra el popup con los cambios detectados en los
     * servicios. Mientras queden cambios pendientes, el popup se vuelve a mostrar al cambiar de actividad. Los
     * cambios pendientes se descartan cuando el usuario pulsa el botón Aceptar.
     */
    private void showNotificationPopup() {
        if (_lifecycleInfoProvider.currentActivity() != null) {
            // run is posted to the UI thread, and the current activity is read again inside it
            // because it may have changed before the Runnable executes.
            _lifecycleInfoProvider.currentActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (_lifecycleInfoProvider.currentActivity() instanceof BaseView) {
                        switch (_pendingServicesStatus) {
                            case SERVICES_ADDED:
                                ((BaseView) _lifecycleInfoProvider.currentActivity()).notifyUser(R.string.aviso, R.string.catalogo_aplicaciones_modificadas_anyadidas_popup,
                                        new CommandLabel(R.string.aceptar) {
                                            @Override
                                            public void execute() {
                                                _pendingServicesStatus = null;
                                            }
                                        });
                                break;
                            case SERVICES_REMOVED:
                                ((BaseView) _lifecycleInfoProvider.currentActivity()).notifyUser(R.string.aviso, R.string.catalogo_aplicaciones_modificadas_eliminadas_popup,
                                        new CommandLabel(R.string.aceptar) {
                                            @Override
                                            public void execute() {
                                                _pendingServicesStatus = null;
                                            }
                                        });
                                break;
                            // For services both added and removed, the removed-services popup is
                            // shown first and accepting it opens the added-services popup; the
                            // pending status is cleared only when that second popup is accepted.
                            case SERVICES_ADDED_AND_REMOVED:
                                ((BaseView) _lifecycleInfoProvider.currentActivity()).notifyUser(R.string.aviso, R.string.catalogo_aplicaciones_modificadas_eliminadas_popup,
                                        new CommandLabel(R.string.aceptar) {
                                            @Override
                                            public void execute() {
                                                ((BaseView) _lifecycleInfoProvider.currentActivity()).notifyUser(R.string.aviso, R.string.catalogo_aplicaciones_modificadas_anyadidas_popup,
                                                        new CommandLabel(R.string.aceptar) {
                                                            @Override
                                                            public void execute() {
                                                                _pendingServicesStatus = null;
                                                            }
                                                        });
                                            }
                                        });
                                break;
                        }
                    }
                }
            });
        }
    }

    /**
     * Receives config check results from ConfigManager; completion needs no action.
     */
    private class ConfigSubscriber extends Subscriber<ConfigCheckStatus> {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            _logger.warn("Check config falló",e);
        }

        @Override
        public void onNext(ConfigCheckStatus configCheckStatus) {
            // Any result, with or without service changes, counts as a completed check and
            // restarts the one-hour wait.
            _lastCheckTimestamp = System.currentTimeMillis();
            if (configCheckStatus != null && configCheckStatus.getServicesStatus() != null)
            {
                // A new status replaces any status still pending, so only the latest change is
                // shown.
                _pendingServicesStatus = configCheckStatus.getServicesStatus();
                showNotificationPopup();
            }
            else
            {
                _logger.info("Check config acabó sin cambios en servicios");
            }
        }
    }
}
