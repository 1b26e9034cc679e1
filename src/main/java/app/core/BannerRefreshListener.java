/*
 * Reacts to the app moving between background and foreground, and to network recovery, by
 * refreshing banners and configuration. On foreground with network, it clears the banner holder's
 * cache once more than an hour has passed, asks the banner subject to reload only if it has no
 * content, and re-checks config once the last stamped check is older than an hour. A refresh flag
 * set on network recovery while another screen is current is consumed when a ServicesView becomes
 * the current activity.
 */
package app.core;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import android.app.Activity;

import es.telsania.mobile.android.lib.publicidad.model.BannerUpdateAction;
import es.telsania.mobile.android.newwapicon.common.utils.Utils;

import javax.inject.Inject;

public class BannerRefreshListener implements AppRepository.AppStateListener {
    public final Logger logger = LoggerFactory.getLogger(this.getClass());

    /**
     * -1 means never. Current time minus -1 is far above 3600000, so the first foreground with
     * network triggers both the cache clear and the config check.
     */
    public long lastConfigCheck = -1L;
    public long lastCacheClear = -1L;

    public boolean pendingPublicidadRefresh;
    public ConfigManager2 configRepository;

    public TrackingClient bannerHolder;

    public AppRepository appStateMonitor;

    public boolean bannerPending;
    private Utils utils;

    @Inject
    public BannerRefreshListener(ConfigManager2 configRepository,
                                 TrackingClient bannerHolder,
                                 AppRepository appStateMonitor,
                                 Utils utils) {
        this.configRepository = configRepository;
        this.bannerHolder = bannerHolder;
        this.appStateMonitor = appStateMonitor;
        this.utils = utils;
    }

    @Override
    public void onAppToBackground() {
        if (this.logger.isWarnEnabled())
            this.logger.debug("App to background");

        // Dropping the flag here means a recovery seen before going to background won't refresh a
        // ServicesView after the app returns.
        this.pendingPublicidadRefresh = false;
    }

    @Override
    public void onAppToForeground() {
        if (this.logger.isWarnEnabled())
            this.logger.debug("App to foreground");

        // Nothing below runs without network, so neither timestamp moves and the next foreground
        // tries again.
        if (!utils.isNetworkAvailable()) {
            if (this.logger.isWarnEnabled()) {
                this.logger.debug("onAppToForeground cancelled: no network available");
            }
            return;
        }

        // Example: with the last clear at t=0, a foreground at t=3600000 does nothing, while one
        // at t=3600001 clears again and restamps.
        if ((System.currentTimeMillis() - this.lastCacheClear) > 3600000L) { // 1 hora en milis
            bannerHolder.cache.clear();
            this.lastCacheClear = System.currentTimeMillis();
        }

        // With a null subject the reload request is skipped, but the config check below still
        // runs.
        if (this.bannerHolder.subject != null)
            this.bannerHolder.subject.onNext(BannerUpdateAction.RELOAD_IF_NO_CONTENT);

        // lastConfigCheck is only updated by RefreshSubscriber.onNext, so a failed check is
        // retried on the next foreground.
        if ((System.currentTimeMillis() - this.lastConfigCheck) > 3600000L) { // 1 horas en milis
            this.configRepository.checkConfig(false);
        }
    }

    @Override
    public void onCurrentActivityChange(Activity activity) {
        if (this.logger.isWarnEnabled())
            this.logger.error("onCurrentActivityChange _pendingPublicidadRefresh {}", this.pendingPublicidadRefresh);

        // The flag is cleared before onResume2, so one recovery causes at most one deferred
        // refresh.
        if (this.pendingPublicidadRefresh && activity instanceof ServicesView) {
            this.pendingPublicidadRefresh = false;
            ((ServicesView) activity).onResume2();
        }
    }

    /**
     * Network is back: the service screen refreshes at once if it is current; otherwise the
     * refresh waits for onCurrentActivityChange to reach a ServicesView.
     */
    public void onNetworkRecovery() {
        if (this.appStateMonitor.getCurrentActivity() instanceof ServicesView) {
            this.pendingPublicidadRefresh = false;
            ((ServicesView) this.appStateMonitor.getCurrentActivity()).clearList();
        } else {
            this.pendingPublicidadRefresh = true;
        }
        if (this.logger.isDebugEnabled()) {
            this.logger.debug("onNetworkRecovery _pendingPublicidadRefresh {}", this.pendingPublicidadRefresh);
        }
    }

    /**
     * Subscriber for a config check. Any emission stamps lastConfigCheck, errors are only traced,
     * and completion does nothing.
     */
    public final class RefreshSubscriber extends BaseSubscriber
    {
        public RefreshSubscriber() {
            super();
        }

        @Override
        public final void onCompleted() {
        }

        @Override
        public final void onError(Throwable e) {
            BannerRefreshListener.this.logger.trace("Check config fall\u00f3", e);
        }

        @Override
        public final void onNext(Object obj)
        {
            BannerRefreshListener.this.lastConfigCheck = System.currentTimeMillis();
        }
    }
}
