/*
 * Notification-settings presenter that sends the two banner actions to the navigator. refresh
 * unregisters from push on an IO thread and reports back on the main-thread scheduler. showItems
 * must store the view before refresh is called, since refresh and its callbacks use it directly.
 * isActive reports the current push registration through the push manager.
 */
package es.telsania.mobile.android.newwapicon.ajustes.presenter;

import es.telsania.mobile.android.lib.push.PushWrapper;
import es.telsania.mobile.android.newwapicon.common.presenter.BasePresenter;

import javax.inject.Inject;

import app.core.Action;
import rx.functions.Action1;
import app.core.AppPreferences;
import app.core.ContentView;
import app.core.LifecycleListener;
import app.core.LoginSource;
import rx.Observable;
import rx.schedulers.Schedulers;
import app.core.TaskExecutor;

public class ConfiguracionNotificacionesPresenterImpl extends BasePresenter implements ContentView {

    @Inject
    public TaskExecutor _mainThread;
    @Inject
    public PushWrapper _pushWrapper;
    @Inject
    public AppPreferences _settings;

    private LifecycleListener view;

    @Inject
    public ConfiguracionNotificacionesPresenterImpl() {
        // Empty
    }

    @Override
    public final void showItems(LifecycleListener view) {
        this.view = view;
    }

    @Override
    public final void showDialog() {
        getNavigator().showBanner(LoginSource.MasInfo);
    }

    @Override
    public final void dismissDialog() {
        getNavigator().showBanner(LoginSource.LoginAjustes);
    }

    @Override
    public final void refresh() {
        final ConfiguracionNotificacionesPresenterImpl presenter = this;
        // Progress starts before subscribing, and both the error and completion callbacks stop it,
        // so it ends on either outcome.
        view.startProgress();
        Observable observable = _pushWrapper.unregister().subscribeOn(Schedulers.io()).observeOn(_mainThread.getScheduler());
        // Emitted items are ignored; only whether the unregister fails or completes matters.
        Action1 onNext = new Action1() {
            @Override
            public final void call(Object obj) {

            }
        };
        Action1 onError = new Action1() {
            @Override
            public final void call(Object error) {
                // On failure the view gets onStop2, and the access count and alert time are left
                // unchanged.
                presenter.view.onStop2();
                presenter.view.stopProgress();
            }
        };
        Action onCompleted = new Action() {
            @Override
            public final void call() {
                presenter.view.onStart2();
                // On success the access count resets to 0 and the last push alert time becomes the
                // current epoch milliseconds, before progress stops.
                presenter._settings.setAccessCount(0);
                presenter._settings.setLastPushAlertTime(System.currentTimeMillis());
                presenter.view.stopProgress();
            }
        };
        // The returned subscription is not kept, so this presenter cannot cancel the unregister
        // once it has started.
        observable.subscribe(onNext, onError, onCompleted);
    }

    @Override
    public final boolean isActive() {
        return _settings.app.component.getPushManager().isDeviceRegisteredForPush();
    }
}
