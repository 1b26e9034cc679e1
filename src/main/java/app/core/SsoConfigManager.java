/*
 * Holds a StreamSource and a ConfigManager2 and exposes a view field that the nested
 * ResultSubscriber keeps in step with the ConfigManager2's updater. Each ConfigUpdate received
 * copies the updater into view or clears view when there is no updater. A null update, or an
 * update whose source is NONE while an updater exists, leaves view unchanged. Errors are only
 * logged at trace level and never passed on.
 */
package app.core;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import javax.inject.Inject;

public class SsoConfigManager {
    private final Logger logger = LoggerFactory.getLogger(getClass());

    public final ConfigManager2 scheduler;
    public SsoConfig view;
    public ResultSubscriber subscriber;

    private final StreamSource repository;

    @Inject
    public SsoConfigManager(StreamSource repository, ConfigManager2 scheduler) {
        this.repository = repository;
        this.scheduler = scheduler;
    }

    public static final class ResultSubscriber extends BaseSubscriber {
        private SsoConfigManager presenter;

        public ResultSubscriber(SsoConfigManager presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            this.presenter.logger.trace("Error inesperado: no interesa a subscriptores", e);
        }

        @Override
        public void onNext(Object object) {
            ConfigUpdate result = (ConfigUpdate) object;
            try {
                if (result == null || presenter.scheduler == null) {
                    return;
                }
                if (presenter.scheduler.updater != null) {
                    if (this.presenter.logger.isWarnEnabled()) {
                        this.presenter.logger.error("onNext -> {}", result.source);
                    }
                    if (result.source == ConfigUpdate.UpdateSource.NONE) {
                        return;
                    }
                    presenter.view = presenter.scheduler.updater;
                    return;
                }
                // Reached only when the updater is null, so any previous view is dropped whatever
                // the update's source was, NONE included.
                presenter.view = null;
            } catch (Exception e) {
                this.presenter.logger.trace("Error inesperado: no interesa a subscriptores", e);
            }
        }
    }
}
