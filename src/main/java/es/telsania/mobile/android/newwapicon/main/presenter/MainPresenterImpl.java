package es.telsania.mobile.android.newwapicon.main.presenter;

import android.app.Activity;

import es.telsania.mobile.android.lib.common.connection.retrofit.RetrofitError;
import es.telsania.mobile.android.lib.common.rest.model.Movimiento;
import es.telsania.mobile.android.lib.push.PushMessageCollection;
import es.telsania.mobile.android.lib.push.PushWrapper;
import es.telsania.mobile.android.lib.servicios.model.Servicio;
import es.telsania.mobile.android.newwapicon.common.presenter.BasePresenter;
import es.telsania.mobile.android.newwapicon.common.utils.ImprovedWebViewUtils;
import es.telsania.mobile.android.newwapicon.common.utils.Utils;
import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;
import es.telsania.mobile.android.newwapicon.fingerprint.FingerprintFlowManagerImpl;
import es.telsania.mobile.android.newwapicon.push.view.fragment.PushBuzonMessagesFragment;
import es.telsania.mobile.android.newwapicon.sso.SSOClient;
import es.telsania.mobile.android.newwapicon.vistaprevia.VistaPreviaDataManager;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import rx.functions.Action1;
import app.core.AccessFilter;
import app.core.AppPreferences;
import app.core.ApiService;
import app.core.AuthEvent;
import app.core.CertificateUtil;
import app.core.ConfigManager;
import app.core.ConfigManager2;
import app.core.ConfigUpdate;
import app.core.CredentialsManager;
import app.core.FingerprintFlowManager;
import app.core.FingerprintView;
import app.core.MainView;
import okhttp3.MediaType;
import app.core.MovementsPresenter;
import rx.Observable;
import app.core.OnboardingManager;
import okhttp3.ResponseBody;
import rx.schedulers.Schedulers;
import app.core.ServicesManager;
import app.core.ServicesView;
import app.core.SettingsConstants;
import app.core.SharedCache;
import rx.Subscriber;
import rx.Subscription;
import app.core.TaskExecutor;
import app.core.TokenInfo;

public class  MainPresenterImpl extends BasePresenter implements FingerprintView {

    private static final String PARAM_LINEA_ABIERTA = "LINEA_ABIERTA";

    private static final String REPLACE_VALUE = "%LINEA_ABIERTA%";

    private static final String APP_NAME_LOCALIZADOR = "localizador";

    private static final String APP_NAME_NOTIFICACIONES = "notificaciones";

    private final static String[] EXCLUDED_NEXUS_DEVICES =
            new String[]{ "bullhead" };

    private final static String[] EXCLUDED_DEVICES =
            new String[]{
            "heroqlteatt",
            "heroqltespr",
            "heroqltetmo",
            "heroqltechn",
            "heroqlteacg",
            "heroqlteaio",
            "herolteskt",
            "heroltebmc",
            "heroltelgt",
            "herolte",
            "heroqltelra",
            "heroqltemtr",
            "heroqltecctvzw",
            "heroqltetfnvzw",
            "heroltektt",
            "heroqlteue",
            "heroqlteusc",
            "heroqltevzw"
    };

    private final static String[] EXCLUDED_MANUFACTURERS =
            new String[]{ "zeroflte" };

    private final static String[] EXCLUDED_BRANDS =
            new String[]{ "hwALE-Q", "hwALE-H", "HWPRA-H" };

    ServicesView view;

    final ServicesManager servicesManager;

    @Inject public Utils _utils;

    @Inject public TaskExecutor _mainThread;

    @Inject public OnboardingManager _onboardingManager;

    private MovementsPresenter movementsPresenter;

    private Subscription onboardingSubscription;

    // Taken in the constructor and released at destroy, when the next screen builds a new presenter.
    private final Subscription pushStateSubscription;

    private final Subscription authEventSubscription;

    private boolean onboardingChecked;

    private ApiService settings;

    final AppPreferences sessionData;

    private final ConfigManager2 remoteConfig;

    private final TokenInfo serviceConfig;

    private final ConfigManager preferenceStore;

    @Inject
    public SSOClient _ssoClient;

    @Inject public CredentialsManager _fingerPrintWrapper;
    @Inject public FingerprintFlowManagerImpl _fingerprintFlowManager;
    @Inject public VistaPreviaDataManager _vistaPreviaDataManager;
    @Inject public ImprovedWebViewUtils _improvedWebViewUtils;

    private Subscriber<Void> servicesSubscription;
    private Subscriber<ConfigUpdate> configSubscription;

    private final PushWrapper pushWrapper;

    private PushBuzonMessagesFragment messagesFragment;

    private final boolean lineaEnabled;

    @Inject
    public MainPresenterImpl(ServicesManager servicesManager,
                                AppPreferences sessionData,
                                ConfigManager2 remoteConfig,
                                TokenInfo tokenInfo,
                                PushWrapper pushWrapper,
                                ConfigManager preferenceStore,
                                ApiService settings) {

        this.servicesManager = servicesManager;
        this.sessionData = sessionData;
        this.serviceConfig = tokenInfo;
        this.remoteConfig = remoteConfig;
        this.preferenceStore = preferenceStore;
        this.settings = settings;

        this.pushWrapper = pushWrapper;
        // This handler reads the view field, so it relies on showServices having set the view
        // before the unread count changes.
        pushStateSubscription = this.pushWrapper.messages().changeStateBus().subscribe(new Action1<PushMessageCollection.PushState>() {
            @Override
            public void call(PushMessageCollection.PushState state) {
                if ( PushMessageCollection.PushState.CountOfUnreadMessagesChanged.equals(state)) {
                    view.selectService(pushWrapper.messages().getCountOfUnreadMessages());
                }
            }
        });

        //if the device is already registered, refresh the count of unread messages
        if (this.pushWrapper.isDeviceRegisteredForPush()) {

            // onStart repeats this refresh each time the screen starts.
            this.pushWrapper.messages().refreshCountOfUnreadMessages();

        }



        // This also dereferences view, which showServices assigns.
        authEventSubscription = SharedCache.getInstance().cache.subscribe(new Action1<AuthEvent>() {
            @Override
            public void call(AuthEvent event) {
                if (AuthEvent.State.ShowConfig == event.state) {
                    view.showRetry();
                }
            }
        });

        //Init LINEA_ABIERTA parameters
        lineaEnabled = (sessionData.getCurrentReminderType() != null &&
                sessionData.getCurrentReminderType().equalsIgnoreCase(AccessFilter.ACCESS_LOG));
        preferenceStore.getConfigValue(PARAM_LINEA_ABIERTA);

    }

    @Override
    public void showServices(ServicesView view) {
        this.view = view;
        setView(view);
    }


    @Override
    public void setView(MainView view) {

        // Every call replaces the movements presenter. The delegating methods below need setView
        // to have run first.
        movementsPresenter =
                new MovementsPresenter(sessionData, remoteConfig, serviceConfig, _utils, _mainThread, settings,
                        _vistaPreviaDataManager, getNavigator());
        movementsPresenter.setView(view);

    }

    @Override
    public void startScanning() {
        // Any previous subscriber is cancelled first, so repeated calls keep one services listener
        // and one config listener.
        if(servicesSubscription != null && !servicesSubscription.isUnsubscribed()) {
            servicesSubscription.unsubscribe();
        }

        servicesSubscription = new Subscriber<Void>() {
            @Override
            public void onNext(Void aVoid) {
                // This runs on the thread the completion signal emits on. The list is read there
                // and only the view update is posted to _mainThread.
                final List<Servicio> list = servicesManager.getFeaturedServices(new Locale(sessionData.language));
                _mainThread.execute(new Runnable() {
                    @Override
                    public void run() {
                        view.showServiceList(list);
                    }
                });
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                _logger.error("Fallo en la recuperación de los servicios", e);
            }
        };

        servicesManager.completionSignal.subscribe(servicesSubscription);

        if(null != configSubscription && !configSubscription.isUnsubscribed()) {
            configSubscription.unsubscribe();
        }

        configSubscription = new Subscriber<ConfigUpdate>() {
            @Override
            public void onNext(ConfigUpdate configUpdate) {
                // Only REMOTE-sourced updates clear the view. Other sources are ignored.
                if(configUpdate.source == ConfigUpdate.UpdateSource.REMOTE){
                    _mainThread.execute(new Runnable() {
                            @Override
                            public void run() {
                                view.showEmpty();
                            }
                        });
                }
            }


            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                _logger.error("Fallo en la recuperación de la configuración", e);
            }
        };

        remoteConfig.resultSubject.subscribe(configSubscription);
    }

    @Override
    public void finishFlow() {
        // Both callbacks set the flag, so once a result or error arrives, later calls do nothing.
        if(!onboardingChecked) {
            onboardingSubscription = _onboardingManager.getNewsAvailable().subscribe(
                new Action1<Boolean>() {
                    @Override
                    public void call(Boolean showOnboarding) {
                        if(showOnboarding) {
                            getNavigator().showFab();
                            _onboardingManager.markAsRead();
                        }
                        onboardingChecked = true;
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        onboardingChecked = true;
                        _logger.debug(throwable.getMessage());
                    }
                }
            );
        }
    }

    @Override
    public void resetState() {
        // This cancels a pending check without touching onboardingChecked. If the check is
        // cancelled before any result, the next finishFlow asks again.
        if(onboardingSubscription != null && !onboardingSubscription.isUnsubscribed()) {
            onboardingSubscription.unsubscribe();
            onboardingSubscription = null;
        }
    }

    @Override
    public void showError(String app) {
        // Names match case-insensitively. Any other name does nothing.
        if(APP_NAME_LOCALIZADOR.equalsIgnoreCase(app)){
            view.showLoading2();
        }else if(APP_NAME_NOTIFICACIONES.equalsIgnoreCase(app)){
            view.hideLoading2();
        }
    }

    @Override
    public void onStart() {
        //if the device is already registered, refresh the count of unread messages
        if (this.pushWrapper.isDeviceRegisteredForPush()) {
            pushWrapper.messages().refreshCountOfUnreadMessages();
        }
    }

    @Override
    public void showProgress() {

        // Only the services listener is stopped. The config listener stays subscribed.
        if(servicesSubscription != null && !servicesSubscription.isUnsubscribed()) {

            servicesSubscription.unsubscribe();

        }

    }

    @Override
    public void showService(Servicio service) {
        if(service != null) {
            // A protocol of only whitespace counts as absent. If the protocol cannot be opened,
            // the URL opens in-app instead.
            if(service.getProtocol()  != null && service.getProtocol().trim().length() > 0) {

                if (!getNavigator().openApp(service.getProtocol())) {
                    getNavigator().openUrl(service.getUrl(), SettingsConstants.MessageCategory.OTHERS);
                }

            } else if (service.isOpenExt()){

                getNavigator().showMessage(service.getUrl());

            } else {

                getNavigator().openUrl(service.getUrl(), SettingsConstants.MessageCategory.OTHERS);

            }
        }
    }

    @Override
    public boolean isFingerprintAvailable() {

        // This is false when settings are null. It is true only for a device not registered for
        // push while remote push is enabled.
        return !pushWrapper.isDeviceRegisteredForPush() &&
                remoteConfig.settings != null && remoteConfig.settings.enabled;

    }

    @Override
    public void showTitle(String title) {

        getNavigator().openUrl(title, SettingsConstants.MessageCategory.OTHERS);

    }

    @Override
    public void showMessage(String message) {
        getNavigator().showMessage(message);
    }

    @Override
    public void dismissDialog() {

        getNavigator().showMapView();

    }

    @Override
    public void showDialogFor(BaseActivity activity) {

        showNamedMessage(activity, null);

    }

    @Override
    public void showNamedMessage(final BaseActivity activity, final String cuenta) {

        // The access count grows only when the reminder type was FILTER_LOG at construction.
        // stopScanning resets it to 0 when the reminder type or value changes.
        if (lineaEnabled) {
            sessionData.setAccessCount(sessionData.getAccessCount() + 1);
        }
        //Check LINEA_ABIERTA (last access account)
        String lastAccessAccount = preferenceStore.getConfigValue(PARAM_LINEA_ABIERTA);
        if (lastAccessAccount == null) { lastAccessAccount = ""; }

        // There are three paths. Updater enabled with cuenta requests an SSO session. Updater
        // enabled without cuenta restarts the flow. Updater disabled starts the flow. Every call
        // from this class passes null for cuenta.
        if (remoteConfig.updater.enabled) {
            if (cuenta != null) {
                // This is a final copy, because the anonymous callback can only capture
                // effectively final locals.
                final String account = lastAccessAccount;

                _ssoClient.requestSession(cuenta).subscribeOn(Schedulers.io()).subscribe(
                    new Action1<Object>() {
                        @Override
                        public void call(Object obj) {
                            System.out.println("@@@ OK");
                            // The session opens with the stored last-access account put into the
                            // token, not with cuenta.
                            _ssoClient.openSession(serviceConfig.getToken().replace(REPLACE_VALUE, account));
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable error) {
                            try {
                                String message;
                                // The charset comes from the Content-Type charset parameter. It
                                // falls back to UTF_8 when there is no media type or no charset.
                                // Only an IOException from reading the body is caught here.
                                if (error instanceof RetrofitError) {
                                    ResponseBody body = ((RetrofitError) error).getResponse().errorBody();
                                    byte[] bytes = body.bytes();
                                    MediaType contentType = body.contentType();
                                    Charset charset;
                                    if (contentType != null) {
                                        charset = contentType.charset() != null
                                                ? contentType.charset() : CertificateUtil.UTF_8;
                                    } else {
                                        charset = CertificateUtil.UTF_8;
                                    }
                                    message = new String(bytes, charset.name());
                                } else {
                                    message = error.getMessage();
                                }
                                System.out.println("@@@ KO. Error: " + message);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                );

            } else {
                _fingerprintFlowManager.restart(serviceConfig.getToken().replace(REPLACE_VALUE, lastAccessAccount),
                        sessionData.language,
                        String.valueOf(serviceConfig.getCode()),
                        sessionData.traceabilityKey,
                        activity);
            }

        } else {
            _fingerprintFlowManager.startFlow(serviceConfig.getToken().replace(REPLACE_VALUE, lastAccessAccount),
                    sessionData.language,
                    String.valueOf(serviceConfig.getCode()),
                    sessionData.traceabilityKey,
                    activity);
        }

    }

    @Override
    public void hideProgress() {
        // messagesFragment is set only by setVisible(true) on a registered device. It is never
        // cleared, so these calls reach the last fragment shown.
        if(messagesFragment != null) {
            messagesFragment.deSelectMensaje();
        }
    }

    @Override
    public void hideMovementsProgress() {
        movementsPresenter.hideProgress();
    }

    @Override
    public void showLoadingMovements() {
        movementsPresenter.showLoading();
    }

    @Override
    public void showLoadingMovementsPlaceholder() {
        pushStateSubscription.unsubscribe();
        authEventSubscription.unsubscribe();
        movementsPresenter.retry();
    }

    @Override
    public void resetLoading() {
        movementsPresenter.resetLoading();
    }

    @Override
    public void clearServicesError() {
        view.clearList();
    }

    @Override
    public void showEmpty() {
        movementsPresenter.hideNavigationForEmpty();
    }

    @Override
    public List<Movimiento> getMovements() {
        return movementsPresenter.getMovements();
    }

    @Override
    public void onRefreshed(boolean blocked) {
        movementsPresenter.onRefreshed(blocked);
    }

    @Override
    public boolean isLoggedIn() {
        return movementsPresenter.isLoggedIn();
    }

    @Override
    public void clearSession() {
        movementsPresenter.clearSession();
    }

    @Override
    public void showDate(String date) {
        movementsPresenter.showDate(date);
    }

    @Override
    public void load() {
        movementsPresenter.load();
    }

    @Override
    public void setVisible(boolean visible) {
        // Showing the mailbox picks messages or push activation by registration state. The
        // no-connection notice follows but does not block it.
        if(visible) {
            getNavigator().showMailbox();

            if(pushWrapper.isDeviceRegisteredForPush()) {

                messagesFragment = getNavigator().getBuzonFragment();

            } else {

                getNavigator().showSplash();

            }

            if (!_utils.isNetworkAvailable()) {
                view.notifyErrorNoConnection();
            }
        } else {
            if(_utils.isNetworkAvailable()) {
                getNavigator().showLocked();
            } else {
                view.notifyErrorNoConnection();
            }
        }
    }

    @Override
    public void showFingerprintPrompt() {

        if(messagesFragment != null) {
            messagesFragment.refreshMessages();
        }

    }


    @Override
    public void onCancel() {
        if(messagesFragment != null) {
            messagesFragment.hideLeidoNoLeido();
        }
    }

    @Override
    public void setFingerprintEnabled(boolean enabled) {
        getNavigator().setBackVisible(enabled);
    }

    @Override
    public void showSuccess() {

        // The list is read on the calling thread and only the view update is posted to
        // _mainThread.
        final List<Servicio> list = servicesManager.getFeaturedServices(new Locale(sessionData.language));
        _mainThread.execute(new Runnable() {
            @Override
            public void run() {
                view.showServiceList(list);
            }
        });

    }

    @Override
    public FingerprintFlowManager getFlowManager(){
        return _fingerprintFlowManager;
    }

    @Override
    public void attachActivity(BaseActivity activity){
        FingerprintFlowManagerImpl flowManager = _fingerprintFlowManager;
        // Routing happens only while a fingerprint flow is active.
        if (flowManager.isActive()) {
            flowManager.routeByState(activity);
        }
    }

    @Override
    public void stopScanning() {
        if (null != remoteConfig && null != remoteConfig.settings) {
            // Check if the type of notification has changed to reset the accessCount
            if ((sessionData.getCurrentReminderType() != null &&
                    !sessionData.getCurrentReminderType().equalsIgnoreCase(remoteConfig.settings.label))
                    || sessionData.getCurrentReminderValue() != remoteConfig.settings.count) {

                // Restart counting from zero and time the next alert from now.
                sessionData.setAccessCount(0);
                sessionData.setLastPushAlertTime(System.currentTimeMillis());
            }

            // Save the current type of alert
            sessionData.setCurrentReminderType(remoteConfig.settings.label);
            sessionData.setCurrentReminderValue(remoteConfig.settings.count);

        }

        // This sits outside the settings null check, so remoteConfig and its updater must be
        // non-null. A pending reminder is cleared once and the view refreshed.
        if ( !remoteConfig.updater.enabled && sessionData.isReminderPending()) {
            sessionData.setReminderPending(false);
            view.refresh();
        }
    }

    /**
     * Reinicia la pregunta de activar las notificaciones
     */
    @Override
    public void clearError() {
        // This is the same reset stopScanning does when the reminder settings change.
        sessionData.setLastPushAlertTime(System.currentTimeMillis());
        sessionData.setAccessCount(0);
    }

    @Override
    public void showWarning(String message) {
        getNavigator().openUrl(message, SettingsConstants.MessageCategory.OTHERS);
    }

    @Override
    public void setActivity(BaseActivity activity) {
        // The flow starts here only if the user opted out of the tapjacking warning. Otherwise
        // only the warning is shown.
        if (sessionData.isTapjackingNoShow()) {
            showNamedMessage(activity, null);
        } else {
            getNavigator().showSpinner();
        }
    }

    @Override
    public void setBusy(boolean noShow) {
        sessionData.setTapjackingNoShow(noShow);
    }

    @Override
    public void setHostActivity(Activity activity) {

        // The activity must be a BaseActivity, or the cast throws ClassCastException.
        showNamedMessage((BaseActivity) activity, null);

    }

    @Override
    public void bindActivity(BaseActivity activity){

        // When offline, only the error is shown. On excluded devices the improved web view opens
        // with the URL built here. Otherwise showNamedMessage rebuilds the same values itself.
        if (_utils.isNetworkAvailable()) {

            //Check LINEA_ABIERTA (last access account)
            String lastAccessAccount = preferenceStore.getConfigValue(PARAM_LINEA_ABIERTA);
            if (lastAccessAccount == null) { lastAccessAccount = ""; }

            String url = serviceConfig.getToken().replace(REPLACE_VALUE, lastAccessAccount);
            String lang = sessionData.language;
            String code = String.valueOf(serviceConfig.getCode());
            String key = sessionData.traceabilityKey;


            if(!_improvedWebViewUtils.isDeviceExcluded()) {

                showNamedMessage(activity, null);

            } else {
                // This matches the increment inside showNamedMessage, so an access is counted once
                // on either branch.
                if (lineaEnabled) {
                    sessionData.setAccessCount(sessionData.getAccessCount() + 1);
                }
                getNavigator().showSummary(url, lang, code, key);

            }

        } else {

            view.notifyErrorNoConnection();

        }

    }
}
