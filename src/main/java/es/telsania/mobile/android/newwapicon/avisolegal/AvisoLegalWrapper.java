/*
 * Connects the app to the LegalNoticeManager singleton. Every activity lifecycle event is
 * forwarded to the manager, and the most recently started activity is kept as the host for showing
 * the notice. init registers the app name, version, URL and this object as the callbacks listener,
 * so callbacks reach here only after init. A check runs in one of two ways. Without a subscriber,
 * the wrapper reacts itself: it shows the notice on the UI thread or logs the error. With a
 * subscriber, each outcome is forwarded to it, and a later resume or start signal completes it.
 * The subscriber is held in a volatile field shared between the request and the callbacks.
 */
package es.telsania.mobile.android.newwapicon.avisolegal;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import es.telsania.app.lib.legalnotice.LegalNoticeException;
import es.telsania.app.lib.legalnotice.LegalNoticeManager;
import es.telsania.mobile.android.applink.helper.telsaNiaAppLink;
import es.telsania.mobile.android.newwapicon.common.utils.Settings;

import java.util.Locale;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

public class AvisoLegalWrapper implements Application.ActivityLifecycleCallbacks, LegalNoticeManager.Callbacks {
    private final Logger _logger = LoggerFactory.getLogger(getClass());
    /**
     * Set in onActivityStarted and cleared when that same activity stops, so it is null while no
     * activity is started.
     */
    private Activity _currentActivity;
    private Application _applicationContext;
    private Settings _settings;
    private AvisoLegalConfig _avisoLegalConfig;

    /**
     * Subscriber of the check in progress. When it is null, onCheckResult handles the result here.
     * It is volatile because it is written by check() and read by callbacks, which can arrive on
     * the background thread used by check(subscriber).
     */
    private volatile Subscriber<AvisoLegalResult> _currentCheckSubscriber;


    @Inject
    public AvisoLegalWrapper(Application context, Settings settings, AvisoLegalConfig avisoLegalConfig) {
        _applicationContext = context;
        _settings = settings;
        _avisoLegalConfig = avisoLegalConfig;
    }

    public void setup() {
        LegalNoticeManager.init(false);
    }

    public void init() {
        LegalNoticeManager.getInstance().init(_applicationContext,
                _avisoLegalConfig.getAppName(), _avisoLegalConfig.getAppVersionName(), _avisoLegalConfig.getUrl());
        LegalNoticeManager.getInstance().setCallbacksListener(this);
    }

    public void check() {
        // Clearing the subscriber makes the callbacks handle the result here instead of forwarding
        // it to an earlier subscriber.
        _currentCheckSubscriber = null;
        LegalNoticeManager.getInstance().checkContentToShow();
    }

    public void check(Subscriber<AvisoLegalResult> subscriber) {
        // Stored before subscribing, so the callback triggered by checkContentToShow can already
        // find it.
        _currentCheckSubscriber = subscriber;

        // The observable never emits by itself; values reach the subscriber only through the
        // callbacks below. subscribeOn runs the check on a new thread.
        Observable.create(new Observable.OnSubscribe<AvisoLegalResult>() {
            @Override
            public void call(Subscriber<? super AvisoLegalResult> subscriber) {
                LegalNoticeManager.getInstance().checkContentToShow();
            }
        })
        .subscribeOn(Schedulers.newThread())
        .subscribe(subscriber);
    }

    public String getAvisoLegalHtml() {
        // The stored language becomes the Locale, so the returned HTML follows the current
        // language setting.
        return LegalNoticeManager.getInstance().getLegalNotice(new Locale(_settings.getLanguage()));
    }

    public void mostrarAvisoLegal() {
        // Locked before the notice is shown; resumeApplication and startApplication unlock it.
        telsaNiaAppLink.lockLegalNotice();
        LegalNoticeManager.getInstance().showContent(_currentActivity, new Locale(_settings.getLanguage()));
    }


    // -----------------------------------------------------------------------------------
    //
    // LegalNoticeManager.Callbacks
    //
    // -----------------------------------------------------------------------------------
    @Override
    public void onCheckResult(LegalNoticeManager.Callbacks.CheckResult checkResult, LegalNoticeException e) {
        // A waiting subscriber gets the mapped result through onNext but is not completed here.
        // Only resumeApplication and startApplication call onCompleted, and a result that does not
        // map arrives as null.
        if (_currentCheckSubscriber != null) {
            // Se estaba realizando una llamada programada
            AvisoLegalResult avisoLegalResult = AvisoLegalResult.valueOfCheckResult(checkResult);
            _currentCheckSubscriber.onNext(avisoLegalResult);

            return;
        }

        switch (checkResult) {
            case nothingToShow:
                // OK!
                break;

            case showContentRequired:
                // With no started activity, a required notice is not shown for this result.
                if (_currentActivity != null) {
                    // The callback can arrive on the check(subscriber) background thread, so
                    // runOnUiThread moves the display to the main thread.
                    _currentActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mostrarAvisoLegal();
                        }
                    });
                }
                break;

            case error:
                _logger.warn("Comprobación de aviso legal falló", e);
                break;
        }
    }

    @Override
    public void resumeApplication() {
        telsaNiaAppLink.unlockLegalNotice();

        // The field is not cleared after onCompleted, so it stays set until the next check() call
        // replaces it.
        if (_currentCheckSubscriber != null) {
            _currentCheckSubscriber.onNext(AvisoLegalResult.resumeApplication);
            _currentCheckSubscriber.onCompleted();
        }
    }

    @Override
    public void startApplication() {
        telsaNiaAppLink.unlockLegalNotice();

        if (_currentCheckSubscriber != null) {
            _currentCheckSubscriber.onNext(AvisoLegalResult.startApplication);
            _currentCheckSubscriber.onCompleted();
        }
    }

    @Override
    public void stopApplication() {
        // Sends the broadcast through the current activity, so this depends on an activity being
        // started.
        _currentActivity.sendBroadcast(new Intent("es.telsania.mobile.android.newwapicon.FINISH_ALL_ACTIVITIES_ACTIVITY_ACTION"));
    }

    // -----------------------------------------------------------------------------------
    //
    // Application.ActivityLifecycleCallbacks
    //
    // -----------------------------------------------------------------------------------
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        LegalNoticeManager.getInstance().onActivityCreated(activity, savedInstanceState);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        LegalNoticeManager.getInstance().onActivityDestroyed(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        LegalNoticeManager.getInstance().onActivityPaused(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        LegalNoticeManager.getInstance().onActivityResumed(activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        LegalNoticeManager.getInstance().onActivitySaveInstanceState(activity, outState);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Each started activity replaces the previous one as host.
        _currentActivity = activity;

        LegalNoticeManager.getInstance().onActivityStarted(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The field is cleared only when the stored activity is the one stopping. Example: A
        // starts, B starts, A stops, and B stays the host.
        if (activity.equals(_currentActivity)) {
            _currentActivity = null;
        }

        LegalNoticeManager.getInstance().onActivityStopped(activity);
    }
}
