/*
 * Presenter for a browser screen that passes its display actions to the navigator inherited from
 * BasePresenter and holds an injected fingerprint flow manager and SSO client. browse picks a
 * screen by connectivity: with a connection it flags the fingerprint flow as waiting for the user
 * and shows a notice; without one it hands the url to the navigator and shows a list. keepAlive
 * sends an SSO keep-alive request and only logs how it ends.
 */
package es.telsania.mobile.android.newwapicon.common.presenter;

import android.content.Context;

import es.telsania.mobile.android.newwapicon.fingerprint.FingerprintFlowManagerImpl;
import es.telsania.mobile.android.newwapicon.sso.SSOClient;

import javax.inject.Inject;

import rx.functions.Action1;
import app.core.BrowserPresenter;
import app.core.FingerprintFlowManager;
import app.core.ObservableSubscriber;
import rx.Observable;
import app.core.SchedulerProvider;
import app.core.ActivityUtils;

public class BaseBrowserSimplePresenterImpl extends BasePresenter implements BrowserPresenter {

    @Inject
    public FingerprintFlowManagerImpl _fingerprintFlowManager;
    @Inject
    public SSOClient _ssoClient;

    @Inject
    public BaseBrowserSimplePresenterImpl()
    {
    }

    @Override
    public void browse(Context context, String url)
    {
        if(ActivityUtils.hasConnection(context)) {
            _fingerprintFlowManager.waitingForUser = true;
            getNavigator().showNotice();
        }
        else{
            // Offline path: setOptions must receive the url before showList so the list can use
            // it; the two flags are passed as true and false.
            getNavigator().setOptions(url, true, false);
            getNavigator().showList();
        }
    }

    @Override
    public void keepAlive()
    {
        // Does nothing when the client or its service has not been set, so no request is made.
        if(_ssoClient != null && _ssoClient.service != null)
        {
            // Both subscription and observation use the same scheduler from SchedulerProvider.
            Observable call = _ssoClient.service.keepAlive()
                    .subscribeOn(SchedulerProvider.getScheduler())
                    .observeOn(SchedulerProvider.getScheduler());
            // The first action casts its argument to Throwable, so it must only be handed errors;
            // the second ignores its argument and just logs success.
            call.subscribe(new ObservableSubscriber(call,
                    new Action1() {
                        @Override
                        public void call(Object call) {
                            Throwable t = (Throwable) call;
                            _logger.debug("FALLAMOS MAL: keepAlive " + t.toString());
                        }
                    },
                    new Action1() {
                        @Override
                        public void call(Object call) {
                            _logger.debug("ENTRAMOS BIEN: keepAlive");
                        }
                    }));
            _logger.debug("iniciamos peticion EN AlarmReceiver -> onReceive");
        }
    }

    @Override
    public FingerprintFlowManager getFingerprintFlowManager() {
        return _fingerprintFlowManager;
    }

    @Override
    public void loadUrl(String url)
    {
        getNavigator().showUrl(url);
    }

    @Override
    public void showSnackbar(String text) {
        getNavigator().showSnackbar(text);
    }
}
