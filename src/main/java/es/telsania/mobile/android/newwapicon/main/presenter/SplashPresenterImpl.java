/*
 * Drives the splash screen from launch data to the first content. showDialog stores the launch
 * parameters, subscribes to the configuration result, starts the onboarding fetch and the
 * configuration check, and sets up the legal-notice language singleton. When the configuration
 * result arrives, CheckConfigSubscriber moves to the _mainThread executor. There it either
 * navigates at once or, while initial configuration is pending, installs a legal-notice listener
 * and reloads. tryShowContent is the gate both paths meet: it does nothing until close() sets
 * isStarted, and shows content only after a legal-notice event has set checkFinished.
 */
package es.telsania.mobile.android.newwapicon.main.presenter;

import es.telsania.mobile.android.lib.common.connection.http.TrustedServerCertificates;
import es.telsania.mobile.android.newwapicon.common.presenter.BasePresenter;
import es.telsania.mobile.android.newwapicon.common.utils.ImprovedWebViewUtils;
import es.telsania.mobile.android.newwapicon.common.utils.Utils;
import es.telsania.mobile.android.newwapicon.common.view.AbstractNavigatorImpl;

import javax.inject.Inject;

import app.core.AppLifecycleEvent;
import app.core.AppPreferences;
import app.core.BaseSubscriber;
import app.core.BannerRefreshListener;
import app.core.ConfigManager;
import app.core.ConfigManager2;
import app.core.ConfigUpdate;
import app.core.ErrorView;
import app.core.AppLanguageManager;
import app.core.LegalNoticeLifecycle;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import app.core.NavigationController;
import rx.Observable;
import app.core.OnboardingManager;
import app.core.TaskExecutor;
import app.core.TokenInfo;

public class SplashPresenterImpl extends BasePresenter implements NavigationController {

    protected final Logger logger = LoggerFactory.getLogger(this.getClass ());
    private ErrorView view;

    /**
     * The config subscriber is created once here; the same instance is subscribed in showDialog
     * and unsubscribed once its first result is handled.
     */
    @Inject
    public SplashPresenterImpl(
            final ConfigManager2 config,
            final TokenInfo lineInfo,
            final BannerRefreshListener timing,
            final ConfigManager stringProvider) {
        this.config = config;
        this.checkConfigSubscription = new CheckConfigSubscriber();
        this.timing = timing;
        this.stringProvider = stringProvider;
        this.lineInfo = lineInfo;
    }

    @Inject
    public AppPreferences _settings;

    @Inject
    public LegalNoticeLifecycle _avisoLegalWrapper;

    @Inject
    public TaskExecutor _mainThread;
    
    @Inject
    public ImprovedWebViewUtils _improvedWebViewUtils;
    
    @Inject
    public OnboardingManager _onboardingManager;
    
    private ConfigManager2 config;

    private final ConfigManager stringProvider;
    
    private final TokenInfo lineInfo;

    private Object lock = new Object();

    /**
     * Set only by close(); until then tryShowContent returns without doing anything.
     */
    private boolean isStarted;

    /**
     * Set by the legal-notice listener on every event it receives; tryShowContent reads it as the
     * sign that the legal-notice check has answered.
     */
    boolean checkFinished;
    /**
     * True while legal-notice content is shown. It lets showContentRequired call tryShowContent
     * only once, and makes tryShowContent apply the locale instead of navigating.
     */
    boolean legalNoticeShown;

    /**
     * Launch parameters from showDialog, passed on later to showForm; each is null when the launch
     * carried none.
     */
    String action = null;

    String messageId = null;
    String referral = null;
    String url = null;

    CheckConfigSubscriber checkConfigSubscription;

    private BannerRefreshListener timing;
    
    @Override
    public final void open(final ErrorView view) {
        this.view = view;
    }

    /**
     * Returns the device-exclusion flag. SplashActivity initialises the web view when it is true,
     * and showDialog loads the localizador URL on the same flag.
     */
    @Override
    public final boolean isOpen() {
        return this._improvedWebViewUtils.isDeviceExcluded();
    }

    @Override
    public final void showDialog(String messageId, String referral, String action, String url) {
        // Subscribed before checkConfig is started below, so a result emitted by that check can
        // reach CheckConfigSubscriber.
        config.resultSubject.subscribe(checkConfigSubscription);

        this.messageId = messageId;
        this.referral = referral;
        this.url = url;

        final String onboardingHost = stringProvider.getConfigValue("ONBOARDING");
        // A missing ONBOARDING value leaves only the path: null gives
        // /appconfig/bankapp/onboarding/, and a value V gives V/appconfig/bankapp/onboarding/.
        this._onboardingManager.fetchNews((onboardingHost != null ? onboardingHost : "") + "/appconfig/bankapp/onboarding/");
        this.action = action;

        this.config.checkConfig(false);

        final LegalNoticeLifecycle legalNotice = _avisoLegalWrapper;
        String legalNoticeUrl = this.stringProvider.getConfigValue("LEGAL_NOTICE");
        if (legalNoticeUrl == null) {
            // The empty string keeps the %LEGAL_NOTICE% replacement below from being passed null,
            // which String.replace rejects.
            legalNoticeUrl = "";
        }
        // El comprobador de aviso legal es un singleton que debe existir antes de configurarlo
        if (AppLanguageManager.instance == null) {
            throw new IllegalStateException("Instance not available");
        }
        // Initialises the singleton with the wrapper's application, app name, version and URL
        // template, with %LEGAL_NOTICE% replaced by the configured value. Each later call on the
        // singleton repeats the null check, so a missing instance stops showDialog with
        // IllegalStateException.
        AppLanguageManager.instance.initialize(legalNotice.application, legalNotice.texts.appName, legalNotice.texts.version,
                legalNotice.texts.legalNoticeUrl.replace("%LEGAL_NOTICE%", legalNoticeUrl));
        if (AppLanguageManager.instance == null) {
            throw new IllegalStateException("Instance not available");
        }
        // Registers the wrapper as the singleton's callback; CheckConfigSubscriber later sets the
        // wrapper's resultSubject to the listener that drives tryShowContent.
        AppLanguageManager.instance.setCallback(legalNotice);
        if (AppLanguageManager.instance == null) {
            throw new IllegalStateException("Instance not available");
        }
        AppLanguageManager.instance.resetLanguage();
        if (AppLanguageManager.instance == null) {
            throw new IllegalStateException("Instance not available");
        }
        AppLanguageManager.instance.setCertificatePins(TrustedServerCertificates.certificates);

        String lineaAbierta = this.stringProvider.getConfigValue("LINEA_ABIERTA");
        if (lineaAbierta == null) {
            lineaAbierta = "";
        }
        // The token's %LINEA_ABIERTA% placeholder gets the configured value, or the empty string
        // when unset, so replace never receives null.
        final String urlLinea = lineInfo.getToken().replace("%LINEA_ABIERTA%", lineaAbierta);
        final String language = _settings.language;
        final String lineaId = String.valueOf(lineInfo.getCode());
        final String traceabilityKey = _settings.traceabilityKey;
        // view must already have been set by open(); on an excluded device the URL is built from
        // the line URL, stored language, line code and traceability key.
        if (_improvedWebViewUtils.isDeviceExcluded()) {
            view.showError(AbstractNavigatorImpl.buildLocalizadorUrl(urlLinea, language, lineaId, traceabilityKey));
        }
    }

    /**
     * Listener del resultado de la comprobación de la configuración.
     */
    final class CheckConfigSubscriber extends BaseSubscriber { 

        private CheckConfigSubscriber() {
        }

        /**
         * Casts the emitted object to ConfigUpdate, so any other type fails here with
         * ClassCastException.
         */
        @Override
        public final void onNext(final Object pResultObj) {
            final ConfigUpdate result = (ConfigUpdate) pResultObj;

            // Both timestamps come from separate clock reads and can differ by a millisecond.
            timing.lastConfigCheck = System.currentTimeMillis();
            timing.lastCacheClear = System.currentTimeMillis();

            synchronized (lock) {

                // Navigation, preference changes and the legal-notice wiring all run inside this
                // runnable on the _mainThread executor.
                _mainThread.execute(new Runnable() {

                    @Override
                    public void run() {
                        // Unsubscribing first means any later configuration result is not handled
                        // again.
                        checkConfigSubscription.unsubscribe();

                        // A non-empty traceability key ends the pending initial configuration
                        // here, so the check below takes the direct-navigation branch; a null or
                        // empty key leaves the stored flag as it is.
                        if (_settings.traceabilityKey != null && !_settings.traceabilityKey.equalsIgnoreCase("")) {
                            _settings.clearInitialConfigPending();
                            _settings.setPushRegisteredShown(Boolean.TRUE);
                        }
                        if (_settings.isInitialConfigPending()) {
                            // While initial configuration is pending, navigation waits for
                            // legal-notice events; this listener is installed before reload() is
                            // called.
                            _avisoLegalWrapper.resultSubject = new BaseSubscriber() {

                                @Override
                                public final void onCompleted() {

                                }

                                @Override
                                public final void onError(Throwable e) {
                                    // Errors are only traced; checkFinished is not set on this
                                    // path.
                                    logger.trace("Comprobación de aviso legal falló", e);
                                }

                                @Override
                                public final void onNext(final Object arg0) {
                                    final AppLifecycleEvent result = (AppLifecycleEvent) arg0;
                                    _mainThread.execute(new Runnable() {

                                        @Override
                                        public void run() {
                                            // Every event type counts as an answer, including
                                            // checkResult_error and resumeApplication.
                                            checkFinished = true;
                                            switch (result) {
                                            case checkResult_showContentRequired:
                                                // Repeated showContentRequired events call
                                                // tryShowContent once, until startApplication,
                                                // nothingToShow or error clears the flag.
                                                if (!legalNoticeShown) {
                                                    legalNoticeShown = true;
                                                    tryShowContent();
                                                }
                                                break;
                                            case checkResult_nothingToShow:
                                                legalNoticeShown = false;
                                                break;
                                            case checkResult_error:
                                                legalNoticeShown = false;
                                                break;
                                            case resumeApplication:
                                                _avisoLegalWrapper.reset();
                                                break;
                                            case startApplication:
                                                // Posted as a further runnable, so clearing the flag
                                                // and calling tryShowContent happen after this
                                                // switch finishes. With legalNoticeShown false,
                                                // tryShowContent takes its navigation branch once
                                                // isStarted is set.
                                                _mainThread.execute(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        legalNoticeShown = false;
                                                        tryShowContent();
                                                    }
                                                });
                                                break;
                                            default:
                                                break;
                                            }
                                        }
                                    });
                                }
                            };
                            getNavigator().reload();
                            
                        } else {
                            // With no pending configuration, the form and list are shown directly
                            // and the wrapper is reset, without going through tryShowContent.
                            getNavigator().showForm(messageId, referral, action, url);
                            checkConfigSubscription.unsubscribe();
                            _avisoLegalWrapper.reset();
                            getNavigator().showList();
                        }
                    }
                });
                
                if (logger.isWarnEnabled()) {
                    logger.debug("checkConfig().onNext: " + result.source);
                }
            }
        }
        
        @Override
        public final void onError(final Throwable error) {
            
            final CheckConfigSubscriber subscriber = this;

            // On a configuration error the list is still shown, on the executor, after the error
            // is logged.
            _mainThread.execute(new Runnable() {

                @Override
                public void run() {
                    logger.error("checkConfig().onError:" + error.toString(), error);
                    subscriber.outer().getNavigator().showList();
                }

            });
        }

        @Override
        public final void onCompleted() {

        }

        final SplashPresenterImpl outer() {
            return SplashPresenterImpl.this;
        }
    }

    /**
     * Content appears only after both close() and a legal-notice event, in either order. If
     * close() comes first, this shows progress; a later startApplication event then reaches the
     * navigation branch.
     */
    final void tryShowContent() {

        //revisamos el primer caso que es que este empezado la aplicación
        if (isStarted) {
            if (checkFinished) {
                if (view != null) {
                    view.stopProgress();
                }

                // A shown legal notice only gets its locale applied; navigation waits until a
                // later startApplication event clears legalNoticeShown and calls this again.
                if (legalNoticeShown && this._avisoLegalWrapper != null) {
                    this._avisoLegalWrapper.applyLocale();

                } else {
                    if (_settings != null) {
                        _settings.clearInitialConfigPending();
                        // Clearing pending initial configuration means the next configuration
                        // result navigates directly; the reminder value is derived by Utils from a
                        // hash of the current timestamp.
                        _settings.setCurrentReminderValue(Utils.hashToLong(Utils.currentTimestampHash()));
                    }
                    getNavigator().showList();
                    getNavigator().showForm(messageId, referral, action, url);
                }

            } else {
                // This branch calls the view without a null check, so open() must have run first.
                view.startProgress();
            }
        }
    }

    /**
     * SplashActivity calls this from its activity result; if the legal-notice check has not
     * answered yet, tryShowContent shows progress.
     */
    @Override
    public final void close() {
        if (view != null) {
            view.startProgress();
        }
        isStarted = true;
        tryShowContent();
    }
}
