/*
 * Chooses which fingerprint-login screen the navigator opens, and finishes the flow when an
 * enrollment result arrives. startFlow and restart store the user's display data and pick a
 * navigator call from four inputs: the device type, whether the credentials handler is usable,
 * whether a "credentials" entry is stored, and the no-show flags in AppPreferences. startFlow
 * makes that choice through routeByState. setCancelable attaches a one-shot callback to a static
 * subject fed by emitResult, so a result published elsewhere completes the flow. waitingForUser
 * tracks whether a prompt awaits the user and is saved and restored with the session.
 */
package es.telsania.mobile.android.newwapicon.fingerprint;

import es.telsania.mobile.android.newwapicon.common.presenter.BasePresenter;
import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;
import es.telsania.mobile.android.newwapicon.onboarding.view.activity.OnboardingActivity;

import javax.inject.Inject;

import rx.functions.Action1;
import app.core.ActivityUtils;
import app.core.AppPreferences;
import app.core.SsoConfigManager;
import app.core.ConfigManager;
import app.core.CredentialsManager;
import rx.subjects.Subject;
import app.core.FingerprintFlowManager;
import app.core.FingerprintResult;
import app.core.FingerprintService;
import app.core.FingerprintSession;
import rx.Observable;
import rx.subjects.PublishSubject;
import app.core.Session;
import rx.subjects.SerializedSubject;
import rx.Subscription;
import app.core.TokenInfo;

public class FingerprintFlowManagerImpl extends BasePresenter implements FingerprintFlowManager {
    /**
     * Subject that delivers the enrollment results
     */
    private static final Subject<FingerprintResult, FingerprintResult> eventSubject = new SerializedSubject<>(PublishSubject.<FingerprintResult>create());
    /**
     * The subject subscription
     */
    static Subscription subscription = null;
    /**
     * Preferences utility class
     */
    @Inject public AppPreferences _settings;
    /**
     * Fingerprint credentials manager
     */
    @Inject public CredentialsManager _fingerPrintWrapper;
    @Inject public SsoConfigManager _ssoConfigManager;
    /**
     * Display data passed to the navigator. startFlow, restart and setSession set it, and the
     * enrollment callback refills it after OkNavigateToLO.
     */
    public String userId;
    public String messageText;
    public String contractNumber;
    public String userAlias;

    /**
     * True while a prompt awaits the user; isActive returns it and getSession saves it.
     */
    public boolean waitingForUser = false;
    final TokenInfo resourceProvider;
    final ConfigManager stringProvider;
    /**
     * Set only by startFlow. While it is null, the OnboardingActivity check in the enrollment
     * callback fails and finish2 runs.
     */
    BaseActivity activity;

    /**
     * Class constructor
     *
     * @param resourceProvider Resource provider
     * @param stringProvider   String resource provider
     */
    @Inject
    public FingerprintFlowManagerImpl(TokenInfo resourceProvider, ConfigManager stringProvider) {
        this.resourceProvider = resourceProvider;
        this.stringProvider = stringProvider;
    }

    /**
     * Routes by state when CredentialsManager is available. Otherwise it opens personal data with
     * false, the value used whenever no credentials are stored.
     */
    public final void startFlow(String lineaAbiertaText, String userId, String contractNumber, String userAlias, BaseActivity activity) {
        this.messageText = lineaAbiertaText;
        this.userId = userId;
        this.userAlias = userAlias;
        this.contractNumber = contractNumber;
        this.activity = activity;

        if (CredentialsManager.isAvailable()) {
            routeByState(activity);
        } else {
            waitingForUser = false;
            getNavigator().showPersonalData(messageText, this.userId, this.contractNumber, this.userAlias, false);
        }
    }

    /**
     * Unlike startFlow, this leaves the stored activity as it was and ends on setOptions or
     * setFieldEnabled. Tablets wait on the empty state. On phones a stored "credentials" entry
     * enables the field, and every other case calls setOptions(text, false, false), clearing
     * stored credentials first when the handler is unusable.
     */
    public final void restart(String lineaAbiertaText, String userId, String contractNumber, String userAlias, BaseActivity activity) {
        this.messageText = lineaAbiertaText;
        this.userId = userId;
        this.userAlias = userAlias;
        this.contractNumber = contractNumber;

        if (CredentialsManager.isAvailable()) {
            waitingForUser = false;
            if (ActivityUtils.isTablet(activity)) {
                waitingForUser = true;
                getNavigator().showEmptyState();
            } else {
                if (CredentialsManager.getHandler().isAvailable()) {
                    FingerprintService handler = CredentialsManager.getHandler();
                    boolean result = false;
                    if (handler.isAvailable()) {
                        result = handler.storage.contains("credentials");
                    }
                    if (result) {
                        getNavigator().setFieldEnabled(lineaAbiertaText, true);
                    } else {
                        waitingForUser = false;
                        getNavigator().setOptions(lineaAbiertaText, false, false);
                    }
                } else {
                    CredentialsManager.clearCredentials();
                    waitingForUser = false;
                    getNavigator().setOptions(lineaAbiertaText, false, false);
                }
            }
        } else {
            waitingForUser = false;
            getNavigator().setOptions(lineaAbiertaText, false, false);
        }
    }

    /**
     * Checks how to route to the desired layout
     *
     * @param activity The calling activity
     */
    public final void routeByState(BaseActivity activity) {
        // Reset first because the stored-credentials branch below never sets it and must leave it
        // false.
        waitingForUser = false;

        // Depending on whether we're on a tablet or phone
        if (ActivityUtils.isTablet(activity)) {
            waitingForUser = true;
            getNavigator().openDialer();
        } else {
            if (CredentialsManager.getHandler().isAvailable()) {
                // Are the stored credentials missing?
                FingerprintService handler = CredentialsManager.getHandler();
                boolean noFingerPrint = true;
                if (handler.isAvailable()) {
                    noFingerPrint = !handler.storage.contains("credentials");
                }
                // While no entry is stored, the no-show flag is cleared only once, and
                // markFingerprintEnrollmentReset records that it happened. Example: the user had
                // opted out; the first routing without an entry clears the flag and opens the
                // menu. If the flag is set again, later routings find the reset already marked and
                // respect it.
                if (noFingerPrint && !_settings.isFingerprintEnrollmentReset()) {
                    _settings.setFingerprintEnrollmentNoShow(false);
                    _settings.markFingerprintEnrollmentReset();
                }

                // Do we have stored credentials?
                FingerprintService handler1 = CredentialsManager.getHandler();
                boolean result = false;
                if (handler1.isAvailable()) {
                    result = handler1.storage.contains("credentials");
                }
                if (result) {
                    getNavigator().showPersonalData(messageText, userId, contractNumber, userAlias, true);
                } else {
                    if (!_settings.fingerprintEnrollmentNoShow) {
                        waitingForUser = true;
                        getNavigator().openMenu();
                    } else {
                        waitingForUser = false;
                        getNavigator().showPersonalData(messageText, userId, contractNumber, userAlias, false);
                    }
                }
            } else {
                // With an unusable handler, stored credentials are cleared. Unless the no-config
                // no-show flag is set, the user is then prompted by openLink or requestLocation
                // according to the SSO view setting.
                CredentialsManager.clearCredentials();
                if (!_settings.fingerprintNoConfigNoShow) {
                    waitingForUser = true;
                    if (_ssoConfigManager.view.enabled) {
                        getNavigator().openLink();
                    } else {
                        getNavigator().requestLocation();
                    }
                } else {
                    waitingForUser = false;
                    getNavigator().showPersonalData(messageText, userId, contractNumber, userAlias, false);
                }
            }
        }
    }

    @Override
    public final void start() {
        waitingForUser = false;
        getNavigator().showList();
        getNavigator().setOptions(messageText, false, false);
    }

    @Override
    public final void stop() {
        waitingForUser = false;
        getNavigator().setOptions(messageText, false, false);
    }

    @Override
    public final void reset() {
        waitingForUser = false;
        getNavigator().showPersonalData(messageText, userId, contractNumber, userAlias, false);
    }

    @Override
    public final void setCancelable(boolean isCancelable) {
        // Waits for the next emitted result with a fresh callback, then shows the navigator with
        // the given cancelable value.
        waitingForUser = true;

        // Establish a callback to notify us once enrollment has completed
        Action1<FingerprintResult> callback = new Action1<FingerprintResult>() {
            @Override
            public void call(FingerprintResult result) {
                // One-shot: the first result of any kind ends the wait and detaches the callback,
                // and only OkNavigateToLO navigates.
                waitingForUser = false;
                if (subscription != null) {
                    subscription.unsubscribe();
                    subscription = null;
                }
                if (result == FingerprintResult.OkNavigateToLO) {
                    // Set the field's value
                    if (messageText == null || messageText.length() == 0) {
                        String lineaAbierta = stringProvider.getConfigValue("LINEA_ABIERTA");
                        if (lineaAbierta == null) lineaAbierta = "";
                        messageText = resourceProvider.getToken().replace("%LINEA_ABIERTA%", lineaAbierta);
                    }

                    userId = _settings.language;
                    contractNumber = String.valueOf(resourceProvider.getCode());
                    userAlias = _settings.traceabilityKey;

                    // Launch LO
                    if (!(activity instanceof OnboardingActivity)) {
                        getNavigator().finish2();
                    }
                    // With the SSO view enabled, the flow ends on setOptions with its last
                    // argument true; otherwise personal data opens with true.
                    if (_ssoConfigManager.view.enabled) {
                        waitingForUser = false;
                        getNavigator().setOptions(messageText, false, true);
                    } else {
                        getNavigator().showPersonalData(messageText, userId, contractNumber, userAlias, true);
                    }
                }
            }
        };

        // Attach it
        if (subscription != null) {
            subscription.unsubscribe();
        }
        subscription = eventSubject.subscribe(callback);

        // Show the navigator
        getNavigator().setVisible(isCancelable);
    }

    /**
     * Stores the fingerprint enrollment no-show flag
     *
     * @param isEnabled value stored as the enrollment no-show flag
     */
    @Override
    public final void setEnabled(boolean isEnabled) {
        _settings.setFingerprintEnrollmentNoShow(isEnabled);
    }

    /**
     * Stores the fingerprint no-config no-show flag
     *
     * @param isActive value stored as the no-config no-show flag
     */
    @Override
    public final void setActive(boolean isActive) {
        _settings.setFingerprintNoConfigNoShow(isActive);
    }

    /**
     * Saves the current flow state
     */
    @Override
    public final Session getSession() {
        FingerprintSession state = new FingerprintSession();
        state.waitingForUser = waitingForUser;
        state.messageText = messageText;
        state.userId = userId;
        state.userAlias = userAlias;
        return state;
    }

    /**
     * Restores a previously saved flow state
     */
    @Override
    public final void setSession(Session state) {
        // Throws ClassCastException for any Session other than a FingerprintSession.
        // contractNumber and activity are not in the session and keep their current values.
        FingerprintSession fingerprintState = (FingerprintSession) state;
        waitingForUser = fingerprintState.waitingForUser;
        messageText = fingerprintState.messageText;
        userId = fingerprintState.userId;
        userAlias = fingerprintState.userAlias;
    }

    @Override
    public final boolean isActive() {
        return waitingForUser;
    }

    /**
     * Delivers the result to the callback setCancelable attached, if any. Because it is static,
     * callers need no instance; this presenter's sibling handleResult calls it.
     */
    public static void emitResult(FingerprintResult result) {
        eventSubject.onNext(result);
    }
}
