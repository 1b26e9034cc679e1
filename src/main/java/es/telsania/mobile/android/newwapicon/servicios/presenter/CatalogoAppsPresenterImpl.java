/*
 * Subscribes to the repository's completion signal. For each emission it reads the featured list
 * and the full list for a locale built from the stored language, and pushes them to the view along
 * with the repository's selected keys. Every callback posts its work through the injected
 * TaskExecutor before it touches the view. Only one subscriber is kept: a new onLoading cancels
 * the previous one, and onError cancels the current one without notifying the view.
 */
package es.telsania.mobile.android.newwapicon.servicios.presenter;

import es.telsania.mobile.android.newwapicon.common.presenter.BasePresenter;

import java.util.Locale;

import javax.inject.Inject;

import app.core.AppPreferences;
import rx.Subscriber;
import app.core.CatalogoAppsPresenter;
import app.core.ServicesManager;
import app.core.CatalogoAppsView;
import app.core.TaskExecutor;

/**
 * Loads the service catalog for a CatalogoAppsView and drives its progress indicator. The view must
 * be attached through onResult before onLoading is called.
 */
public class CatalogoAppsPresenterImpl extends BasePresenter implements CatalogoAppsPresenter {
    /**
     * Set by onResult and read inside every subscriber callback, so it must be non-null by the
     * time they run.
     */
    CatalogoAppsView view;
    /**
     * Replaced on each onLoading call; onError and the next onLoading use it to cancel the running
     * load.
     */
    private Subscriber<Void> subscription;
    final ServicesManager repository;
    final AppPreferences settings;
    @Inject
    public TaskExecutor _mainThread;

    @Inject
    public CatalogoAppsPresenterImpl(ServicesManager repo, AppPreferences settings) {
        this.repository = repo;
        this.settings = settings;
    }

    @Override
    public final void onResult(CatalogoAppsView v) {
        this.view = v;
    }

    @Override
    public final void onLoading() {
        this.view.startProgress();
        // Cancelling the earlier subscriber first keeps two loads from both updating the view.
        if (this.subscription != null && !this.subscription.isUnsubscribed()) {
            this.subscription.unsubscribe();
        }
        this.subscription = new Subscriber<Void>() {
            @Override
            public final void onCompleted() {
                CatalogoAppsPresenterImpl.this._mainThread.execute(new Runnable() {
                    @Override
                    public final void run() {
                        CatalogoAppsPresenterImpl.this.view.stopProgress();
                    }
                });
            }

            @Override
            public final void onError(final Throwable e) {
                CatalogoAppsPresenterImpl.this._mainThread.execute(new Runnable() {
                    @Override
                    public final void run() {
                        CatalogoAppsPresenterImpl.this.view.stopProgress();
                        CatalogoAppsPresenterImpl.this._logger.error("Fallo en la recuperación de los servicios", e);
                    }
                });
            }

            @Override
            public final void onNext(Void item) {
                // The try only covers posting the Runnable, so an exception thrown later while it
                // runs is not caught here.
                try {
                    CatalogoAppsPresenterImpl.this._mainThread.execute(new Runnable() {
                        @Override
                        public final void run() {
                            // The locale is built from the language alone, so "es" gives a Spanish
                            // locale with no country.
                            Locale locale = new Locale(CatalogoAppsPresenterImpl.this.settings.language);
                            CatalogoAppsPresenterImpl.this.view.showServices(CatalogoAppsPresenterImpl.this.repository.getFeaturedServices(locale), CatalogoAppsPresenterImpl.this.repository.getServices(locale), CatalogoAppsPresenterImpl.this.repository.selectedKeys);
                            // Progress stops here after the lists are shown, and onCompleted stops
                            // it again, which covers a signal that completes without emitting.
                            CatalogoAppsPresenterImpl.this.view.stopProgress();
                        }
                    });
                } catch (Exception e) {
                    CatalogoAppsPresenterImpl.this._logger.error("Fallo refrescando los servicios", e);
                }
            }
        };
        // The spinner is already started at this point, so even an emission that arrives at once
        // finds it running.
        this.repository.completionSignal.subscribe(this.subscription);
    }

    @Override
    public final void onError() {
        // Used as teardown: it cancels the load and does not call stopProgress.
        if (this.subscription != null && !this.subscription.isUnsubscribed()) {
            this.subscription.unsubscribe();
        }
    }
}
