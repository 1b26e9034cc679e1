package app.core;

import es.telsania.mobile.android.lib.common.contracts.CrashLogger;
import es.telsania.mobile.android.lib.publicidad.BannersCache;
import es.telsania.mobile.android.lib.publicidad.adserver.AdServerClient;
import es.telsania.mobile.android.lib.publicidad.model.Banner;
import es.telsania.mobile.android.lib.publicidad.model.BannerPosition;
import es.telsania.mobile.android.lib.publicidad.model.BannerUpdateAction;

import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

/**
 * Advertising manager of the app (ApplicationModule.provideReportSender): serves banners from its
 * cache or fetches them from the ad server with the banner URLs of the config, and tells the
 * banner presenters through bannerUpdates when the shown banners should be reloaded.
 */
public class TrackingClient {

    final Logger logger = LoggerFactory.getLogger(this.getClass());

    /** Config whose banner URLs are used; a REMOTE config update asks for a reload. */
    public ConfigManager2 configSource;

    /** Subscriber to the config updates; InitTask creates and subscribes it once. */
    public TrackingSubscriber listener;

    /** Banners by locale and position. BannerRefreshListener clears it every hour. */
    public BannersCache cache = new BannersCache();

    /** Emits RELOAD after a remote config and RELOAD_IF_NO_CONTENT when the app comes back. */
    public PublishSubject<BannerUpdateAction> subject;

    /** What the banner presenters subscribe to. */
    public Observable<BannerUpdateAction> bannerUpdates;

    private final String deviceInfo;
    private final CrashLogger crashLogger;

    public TrackingClient(ConfigManager2 configSource, String deviceInfo, CrashLogger crashLogger) {
        this.configSource = configSource;
        this.deviceInfo = deviceInfo;
        this.crashLogger = crashLogger;
        this.subject = PublishSubject.create();
        this.bannerUpdates = this.subject.asObservable();
    }

    /**
     * A cached banner is returned at once. Otherwise a fetch starts on a new thread, its result
     * goes to subscriber, and null is returned. With no banners config, subscriber is never called.
     */
    public Banner getBanner(final Locale locale, final BannerPosition position, Subscriber<Banner> subscriber) {
        Banner banner = cache.getBanner(locale, position);
        if (banner != null) {
            if (logger.isDebugEnabled()) {
                logger.debug("Banner cargado desde cache ({})", banner.getUrl());
            }
            return banner;
        }
        if (configSource != null && configSource.retryPolicy != null) {
            String url = configSource.retryPolicy.getBannerUrl(position.name(), locale);
            new AdServerClient(crashLogger).fetchBanner(locale, url, deviceInfo)
                    .subscribeOn(Schedulers.newThread())
                    .doOnNext(new Action1<Banner>() {
                        @Override
                        public void call(Banner t) {
                            if (t != null) {
                                if (logger.isDebugEnabled()) {
                                    logger.debug("Banner cargado desde remoto ({})", t.getUrl());
                                }
                                // Only non-null results are cached; the subscriber gets every item.
                                cache.setBanner(locale, position, t);
                            }
                        }
                    })
                    .subscribe(subscriber);
        } else if (logger.isDebugEnabled()) {
            logger.debug("No hay configuración de banners");
        }
        return null;
    }

    /**
     * Asks the banner presenters for a reload after every config that came from the server.
     */
    public static final class TrackingSubscriber extends Subscriber<ConfigUpdate> {

        private final TrackingClient owner;

        public TrackingSubscriber(TrackingClient owner) {
            this.owner = owner;
        }

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            owner.logger.warn("Error inesperado: no interesa a subscriptores", e);
        }

        @Override
        public void onNext(ConfigUpdate update) {
            // Exceptions are logged and not rethrown, so one failure does not end the subscription.
            try {
                if (update == null || owner.configSource == null || owner.configSource.services == null) {
                    return;
                }
                if (update.source != ConfigUpdate.UpdateSource.REMOTE) {
                    return;
                }
                owner.subject.onNext(BannerUpdateAction.RELOAD);
            } catch (Exception e) {
                owner.logger.warn("Error inesperado: no interesa a subscriptores", e);
            }
        }
    }
}
