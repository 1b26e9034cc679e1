/*
 * Drives the native single-sign-on login screen and the card-based PIN recovery flow, turning view
 * events into SSO and push requests and routing each outcome to the view or the navigator. A login
 * starts with startLoginInicio, which sends the start request and opens a one-count latch. doLogin
 * then waits on that latch in a worker thread and sends either the start-based login or a plain
 * one, and every response is observed on the injected main-thread scheduler. Successful logins end
 * in completeLogin, while failures are sorted by exception type and status code in
 * processLoginError and the other error callbacks. Push authorization (showDetails, validateOtp)
 * and PIN recovery (startPinRecovery, validatePinRecoveryOtp, changePin) are multi-step flows that
 * keep the server's seeds, iterations and lengths in fields between steps, so each step relies on
 * the one before it having succeeded.
 */
package es.telsania.mobile.android.newwapicon.sso.presenter;

import android.content.Context;
import android.os.CountDownTimer;

import es.telsania.app.lib.push.PushManagerImpl;
import es.telsania.app.lib.push.model.autorizacion.DatosEncriptacion;
import es.telsania.mobile.android.fingerprint.model.UserData;
import es.telsania.mobile.android.lib.common.contracts.Callback;
import es.telsania.mobile.android.lib.push.PushWrapper;
import es.telsania.mobile.android.lib.push.loauth.exceptions.LOBusinessException;
import es.telsania.mobile.android.lib.push.loauth.exceptions.LOException;
import es.telsania.mobile.android.lib.push.loauth.exceptions.LOSessionExpiredException;
import es.telsania.mobile.android.lib.push.loauth.exceptions.LOUnauthorizedException;
import es.telsania.mobile.android.lib.push.loauth.model.DatosUsuarioKey;
import es.telsania.mobile.android.lib.push.loauth.model.DatosUsuarioResponse;
import es.telsania.mobile.android.lib.push.loauth.model.InicioResponse;
import es.telsania.mobile.android.lib.push.loauth.model.LoginInicio;
import es.telsania.mobile.android.newwapicon.R;
import es.telsania.mobile.android.newwapicon.common.presenter.BasePresenter;
import es.telsania.mobile.android.newwapicon.common.utils.Utils;
import es.telsania.mobile.android.newwapicon.fingerprint.FingerprintFlowManagerImpl;
import es.telsania.mobile.android.newwapicon.sso.SSOClient;
import es.telsania.mobile.android.newwapicon.sso.login.model.ReactivacionPINInicio;
import es.telsania.mobile.android.newwapicon.sso.login.model.ReactivacionPINResultado;
import es.telsania.mobile.android.newwapicon.sso.login.model.ReactivacionPINValidacion;
import es.telsania.mobile.android.newwapicon.sso.login.model.ResponseBegin;
import es.telsania.mobile.android.newwapicon.sso.login.model.ResponseReactivacionPINInicio;
import es.telsania.mobile.android.newwapicon.sso.login.model.ResponseReactivacionPINValidacion;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import javax.inject.Inject;

import rx.functions.Action1;
import app.core.AccessFilter;
import app.core.ActivityUtils;
import app.core.AppPreferences;
import app.core.AuthErrorKind;
import app.core.CentersView2;
import es.telsania.app.lib.push.exception.PushException;
import app.core.ConfigManager;
import app.core.ConfigManager2;
import app.core.CredentialsManager;
import app.core.DesCbcMac;
import app.core.FingerprintCallback;
import app.core.FingerprintFlowManager;
import app.core.FingerprintService;
import rx.functions.Func1;
import app.core.SSOInicioView;
import es.telsania.app.lib.push.exception.PushNoMobileException;
import rx.Observable;
import app.core.ObservableSubscriber;
import app.core.OneTimePasswordGenerator;
import app.core.Md5Hasher;
import es.telsania.app.lib.push.exception.PushDeviceNotRegisteredException;
import app.core.RegisterCallback;
import rx.schedulers.Schedulers;
import es.telsania.app.lib.push.exception.PushBusinessException;
import es.telsania.app.lib.push.exception.PushSessionExpiredException;
import app.core.SettingsConstants;
import app.core.SettingsView;
import core.StringResolver;
import rx.Subscriber;
import app.core.Task2;
import app.core.TaskExecutor;
import app.core.TokenInfo;

/**
 * Most fields are written by one method and read later by the request callbacks of another, so the
 * order in which the view calls these methods matters; setListener has to come before any flow
 * that touches the view or the cached navigator.
 */
public class SSOLoginPresenterImpl extends BasePresenter implements SettingsView {

    /**
     * Navigator captured in setListener; completeLogin and openOperations use this copy instead of
     * calling getNavigator, so both need setListener to have run first.
     */
    private CentersView2 sharedNavigator;
    /**
     * Supplies the token template that completeLogin and openLineaAbierta fill in, and the numeric
     * code copied as text into the fingerprint flow manager.
     */
    final TokenInfo dataProvider;
    @Inject
    public SSOClient _ssoClient;
    @Inject
    public FingerprintFlowManagerImpl _fingerprintFlowManager;
    /**
     * Written only by the start-request callbacks: true after a successful start, false after a
     * failed one. After the latch opens, doLogin reads it to choose between loginWithInicio and a
     * plain login.
     */
    boolean initDone = false;
    /**
     * Authorization data stored by showDetails. Its SMS part supplies the mobile number shown by
     * goBack and confirm, and the seed and iterations validateOtp uses. Null until showDetails
     * succeeds.
     */
    DatosEncriptacion encryptionData;
    @Inject
    public Utils _utils;
    @Inject
    public TaskExecutor _mainThread;
    /**
     * True while a credentials login is running; showLoading will not start a fingerprint login
     * while it is set. onLoginSuccess, the finally blocks of the login error handlers and
     * openOperations' error handler clear it.
     */
    boolean doLoginInProgress = false;
    final PushWrapper pushWrapper;
    private final ConfigManager configProvider;
    private final ConfigManager2 settings;
    CredentialsManager fingerprintHelper;
    String userAlias;
    /**
     * Created anew with a count of one by each startLoginInicio call that actually sends a
     * request, and counted down by both of that request's callbacks. doLogin's worker thread
     * blocks on it, so startLoginInicio must have run before doLogin.
     */
    CountDownLatch initLatch;
    /**
     * Kept together with userName so processLoginError can resend the same credentials when the
     * session has expired.
     */
    String password;
    String userName;
    String accessLevel;
    String userId;
    /**
     * Two-digit month set by setSelectedMonth and sent in the PIN recovery start request.
     */
    String expiryMonth;
    /**
     * Year text from its third character on, set by setSelectedYear and sent alongside
     * expiryMonth.
     */
    String expiryYear;
    private String selectedYear;
    private String selectedValue;
    /**
     * Response of the last successful start request; doLogin passes it to loginWithInicio.
     */
    InicioResponse inicioResponse;
    public AppPreferences sessionStore;
    FingerprintService credentialStore;
    SSOInicioView view;
    /**
     * Both timestamps feed only the debug timings that doLogin logs.
     */
    long loginStartTime;
    long requestStartTime;
    private boolean progressShown = false;
    /**
     * Length, iterations and seed returned by the first PIN recovery step; validatePinRecoveryOtp
     * and changePin hash with them.
     */
    private int pinLength;
    private int pinIterations;
    private String pinSeed;
    /**
     * Copy of the second PIN recovery response. changePin encrypts the new PIN with its seed and
     * getPinIdentifier reads its identifier, so both need validatePinRecoveryOtp to have
     * succeeded.
     */
    private ResponseReactivacionPINValidacion pinValidation;
    /**
     * Zero-based index of the chosen month; -1 until setSelectedMonth is called.
     */
    private int selectedIndex = -1;
    private CountDownTimer pinTimer;
    /**
     * Passed to setFieldEnabled when certain business errors send the user back to the list.
     */
    boolean keepSession;
    /**
     * Guards startLoginInicio against overlapping start requests. processLoginError also reads it
     * to decide whether a generic error shows a dialog.
     */
    boolean loginInProgress = false;
    /**
     * Transparent logins skip the push prompt and go straight to completeLogin.
     */
    boolean transparentLogin;
    /**
     * True while a login started from a fingerprint match is running. The status-0250 branches use
     * it to reset fingerprint credentials instead of showing the message.
     */
    boolean fingerprintFlow;
    /**
     * When setLoginParams sets it, the push prompt is skipped after login.
     */
    boolean pushPending;
    /**
     * Optional hook that processLoginError runs on an unauthorized error in place of the
     * openCallCenter navigation. The fingerprint login uses it to fall back to saveValue.
     */
    Callback loginCallback;

    /**
     * Finishes a successful login response. It stores the access level, saves the user and the
     * consultive flag through onLoginSuccess, then picks the next screen. Migrated users and
     * transparent logins go straight to completeLogin. Otherwise completeLogin runs when a push is
     * pending or shouldShowPushPrompt returns false, and showHeLeidoFragment appears when it
     * returns true. Because of the short-circuit, shouldShowPushPrompt and its counter resets run
     * only when pushPending is false.
     */
    static void onLoginResponse(final SSOLoginPresenterImpl impl, DatosUsuarioResponse response) {
        impl.accessLevel = response.getNivelAccesoUsuario();
        impl.onLoginSuccess(impl.userName, impl.accessLevel);

        // The Boolean may be null, and null counts as not migrated.
        Boolean usuarioMigradoImagin = response.isUsuarioMigradoImagin();

        if ((usuarioMigradoImagin != null && usuarioMigradoImagin) || impl.transparentLogin) {
            impl.completeLogin(impl.userAlias);
        } else {
            if (impl.pushPending || !impl.shouldShowPushPrompt()) {
                impl.completeLogin(impl.userAlias);
            } else {
                impl.view.showHeLeidoFragment(impl.userAlias);
            }
        }

        impl.fingerprintFlow = false;
    }

    /**
     * Central handler for login failures. rethrowLoException turns the error into a typed
     * exception so the catch clauses can sort it; anything that is neither an LOException nor a
     * PushException arrives wrapped and lands in the last catch. canRetry is true only for the
     * start-based login in doLogin, and the retry it triggers passes false, so an expired session
     * is retried at most once. The finally block clears the in-progress and fingerprint flags
     * whichever branch ran.
     */
    static void processLoginError(final SSOLoginPresenterImpl impl, Throwable error, boolean canRetry) {
        impl.view.refreshLogin();

        try {
            rethrowLoException(error);
        } catch (LOUnauthorizedException e) {
            // The fingerprint login supplies a callback that fetches user data with the stored
            // folder; other logins go to the openCallCenter navigation.
            if (impl.loginCallback != null) {
                impl.loginCallback.call();
            } else {
                impl.view.refreshLogin();
                impl.getNavigator().openCallCenter();
            }
        } catch (LOSessionExpiredException exception) {
            impl._logger.debug("onLoginResponseError: LOSessionExpiredException");

            // Resends the saved userName and password through a plain login, with no start
            // response, keeping the original transparent flag.
            if (canRetry) {
                String userId = impl.userName;
                String folder = impl.password;
                boolean isTransparent = impl.transparentLogin;

                impl._logger.debug("doLogin: Login transparente");
                impl.doLoginInProgress = true;
                if (impl._utils.isNetworkAvailable()) {
                    impl.view.showProgressBrowser();

                    // This is the same plain-login request as doLogin's fallback path, with its
                    // result observed on the main-thread scheduler.
                    Observable ufb = impl._ssoClient.login(userId, folder, isTransparent, getLoginKeys())
                            .observeOn(impl._mainThread.getScheduler());

                    Action1 onSuccess = new Action1() {
                        @Override
                        public final void call(Object result) {
                            DatosUsuarioResponse response = (DatosUsuarioResponse) result;
                            onLoginResponse(impl, response);
                        }
                    };
                    Action1 onError = new Action1() {
                        @Override
                        public final void call(Object exc) {
                            Throwable error = (Throwable) exc;
                            // Passing false here stops a second retry if the resent login also
                            // fails.
                            processLoginError(impl, error, false);
                        }
                    };

                    ufb.subscribe(new ObservableSubscriber(ufb, onError, onSuccess));
                } else {
                    impl.view.notifyErrorNoConnection();
                }
            } else {
                // With no retry left, the warning is shown with an action that does nothing.
                impl.view.showWarningWithCallback(new Task2() {
                    @Override
                    public final void execute() {
                    }
                });
            }
        } catch (LOBusinessException e) {
            // Each branch matches one literal status code; codes not listed fall through to a
            // generic notification of the exception.
            if (e.getStatusCode().equals("3113")) {
                impl.getNavigator().showHeader();
            } else if (e.getStatusCode().equals("0250")) {
                // In a fingerprint login this code clears stored credentials and primes the
                // fingerprint flow manager with waitingForUser before closing the menu. A normal
                // login passes the exception message to onUrlChanged.
                if (impl.fingerprintFlow) {
                    CredentialsManager.clearCredentials();
                    impl._fingerprintFlowManager.waitingForUser = true;
                    FingerprintFlowManagerImpl impl1 = impl._fingerprintFlowManager;
                    String s = impl.userAlias;
                    // The flow manager's fields receive, in order, the alias, the session
                    // language, the provider code as text and the traceability key. saveValue,
                    // showLoading and completeLogin repeat the same mapping.
                    String s1 = impl.sessionStore.language;
                    String s2 = String.valueOf(impl.dataProvider.getCode());
                    String sessionId = impl.sessionStore.traceabilityKey;
                    impl1.messageText = s;
                    impl1.userId = s1;
                    impl1.contractNumber = s2;
                    impl1.userAlias = sessionId;
                    impl.getNavigator().closeMenu();
                } else {
                    impl.view.onUrlChanged(e.getMessage());
                }
            } else if (e.getStatusCode().equals("0207")) {
                // Logout errors are swallowed so the user still gets the notification.
                try {
                    impl.pushWrapper.logout();
                } catch (Exception e1) { }
                impl.view.notifyUserFromException(e);
            } else {
                impl.view.notifyUserFromException(e);
            }
        } catch (Exception e) {
            // startLoginInicio calls this handler before it clears loginInProgress, so a generic
            // failure of the start request shows no dialog here. For other logins the error shown
            // has an action that logs out of push.
            if (!impl.loginInProgress) {
                impl.view.showErrorWithAction(new Task2() {
                    @Override
                    public final void execute() {
                        try {
                            impl.pushWrapper.logout();
                        } catch (Exception e) {
                        }
                    }
                });
            }
        } finally {
            impl.doLoginInProgress = false;
            impl.fingerprintFlow = false;
        }
    }

    /**
     * Handles failures from push authorization and terminal registration in validateOtp. Status
     * 0250 on a business error and 2798 on a push business error send the message to onUrlChanged.
     * Other business errors go through handleLoginError, which offers a retry of completeLogin.
     * Everything else, including wrapped unknown errors, shows an error whose action logs out of
     * push.
     */
    static void handlePushRegistrationError(final SSOLoginPresenterImpl impl, Throwable e) {
        try {
            rethrowLoException(e);
        } catch (LOBusinessException businessException) {
            if (businessException.getStatusCode().equals("0250")) {
                impl.view.onUrlChanged(businessException.getMessage());
                return;
            }
            impl.handleLoginError(e);
        } catch (PushBusinessException pushException) {
            if (pushException.getStatusCode().equals("2798")) {
                impl.view.onUrlChanged(pushException.getMessage());
            } else {
                impl.handleLoginError(e);
            }
        } catch (Exception pushException) {
            impl.view.showErrorWithAction(new Task2() {
                @Override
                public final void execute() {
                    try {
                        impl.pushWrapper.logout();
                    } catch (Exception e) {
                    }
                }
            });
        }
    }

    @Inject
    public SSOLoginPresenterImpl(PushWrapper pushWrapper,
                                 CredentialsManager fingerprintHelper, TokenInfo dataProvider, ConfigManager configProvider,
                                 AppPreferences sessionStore, ConfigManager2 settings) {
        this.pushWrapper = pushWrapper;
        this.fingerprintHelper = fingerprintHelper;
        this.credentialStore = CredentialsManager.getHandler();
        this.configProvider = configProvider;
        this.dataProvider = dataProvider;
        this.sessionStore = sessionStore;
        this.settings = settings;
    }

    @Override
    public final void setListener(SSOInicioView loginView) {
        // Must run before any flow: view receives every result, and the navigator cached here is
        // used by completeLogin and openOperations.
        this.view = loginView;
        sharedNavigator = getNavigator();
    }

    /**
     * Entry point for the login button. Both values must be non-null and non-empty; otherwise the
     * view shows the folder/password error and nothing is sent. requestStartTime is set first so
     * the success log in doLogin measures time from the click.
     */
    @Override
    public final void saveKeyValue(final String userId, final String folder) {
        this.requestStartTime = System.currentTimeMillis();
        this._logger.debug("Nativo: Inicio Login Nativo Click Entrar");

        if ((userId == null || userId.equalsIgnoreCase("")) || (folder == null || folder.equalsIgnoreCase(""))) {
            this.view.notifyUser(R.string.app_filtros_titulo, R.string.filters_error_folder_password, R.string.movil_errorPassword);
            return;
        }
        this.doLogin(userId, folder, false, false, null);
    }

    /**
     * Stores the login arguments in fields first, because processLoginError and onLoginResponse
     * read them later from callbacks. With network, a new thread waits on initLatch until the
     * start request from startLoginInicio has finished either way. It then sends loginWithInicio
     * with the stored start response if that request succeeded, or a plain login if it failed.
     * Only the start-based path passes canRetry true to processLoginError. Without network, only
     * the no-connection message appears.
     */
    final void doLogin(final String userId, final String folder, final boolean isTransparent, final boolean loginFromFingerprint, final Callback loginCallback) {
        this.doLoginInProgress = true;
        this.userName = userId;
        this.password = folder;
        this.transparentLogin = isTransparent;
        this.fingerprintFlow = loginFromFingerprint;
        this.loginCallback = loginCallback;
        if (this._utils.isNetworkAvailable()) {
            this.view.showProgressBrowser();

            final SSOLoginPresenterImpl impl = this;
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    // Waits until the login start request has finished
                    try {
                        loginStartTime = System.currentTimeMillis();
                        _logger.debug("Nativo: doLoginLoginAsync: _initAwait");

                        // Blocks this worker thread, not the UI thread. A latch that has already
                        // reached zero returns at once, so a login after a finished start request
                        // does not wait.
                        initLatch.await();
                        _logger.debug("Nativo: doLoginLoginAsync: FIN await " + (System.currentTimeMillis() - loginStartTime));
                    } catch (InterruptedException exc) {
                        _logger.debug("Nativo: _InIncioCountDownLatch Interrupted");
                    }

                    // The start callback writes initDone and inicioResponse before counting the
                    // latch down, and CountDownLatch makes those writes visible once await
                    // returns, so this read reflects that outcome.
                    if (initDone) {
                        _logger.debug("doLoginLoginAsync: _loginInicio OK");

                        Observable ufb = _ssoClient.loginWithInicio(userId, folder, inicioResponse, isTransparent, getLoginKeys())
                                .observeOn(_mainThread.getScheduler());

                        Action1 onError = new Action1() {
                            @Override
                            public final void call(Object exc) {
                                Throwable error = (Throwable) exc;
                                processLoginError(impl, error, true);
                            }
                        };
                        Action1 onSuccess = new Action1() {
                            @Override
                            public final void call(Object result) {
                                DatosUsuarioResponse response = (DatosUsuarioResponse) result;
                                _logger.debug("Nativo: Fin Login (Respuesta REST)" + (System.currentTimeMillis() - requestStartTime) + "ms");
                                onLoginResponse(impl, response);
                            }
                        };

                        // The subscriber routes the response to onLoginResponse and any error to
                        // processLoginError with retry allowed.
                        ufb.subscribe(new ObservableSubscriber(ufb, onError, onSuccess));
                    } else {
                        _logger.debug("doLoginLoginAsync: _loginInicio KO");
                        view.showProgressBrowser();

                        Observable ufb = _ssoClient.login(userId, folder, isTransparent, getLoginKeys())
                                .observeOn(_mainThread.getScheduler());

                        Action1 onSuccess = new Action1() {
                            @Override
                            public final void call(Object result) {
                                DatosUsuarioResponse response = (DatosUsuarioResponse) result;
                                onLoginResponse(impl, response);
                            }
                        };
                        Action1 onError = new Action1() {
                            @Override
                            public final void call(Object exc) {
                                Throwable error = (Throwable) exc;
                                processLoginError(impl, error, false);
                            }
                        };

                        ufb.subscribe(new ObservableSubscriber(ufb, onError, onSuccess));
                    }
                }
            });
            thread.start();
        } else {
            this.view.notifyErrorNoConnection();
        }
    }

    /**
     * Fetches user data for a folder id, both when called directly and as the fingerprint fallback
     * after an unauthorized login. The id goes into userId, which validateOtp later sends when
     * registering the terminal for push. userId must be non-null; an empty string shows the user
     * error and clears fingerprintFlow. Success makes the same screen choice as onLoginResponse.
     * Errors are sorted like in processLoginError but without a retry, and several branches send
     * the user back to the list.
     */
    @Override
    public final void saveValue(String userId) {
        if (!userId.equalsIgnoreCase("")) {
            this.userId = userId;

            if (this._utils.isNetworkAvailable()) {
                this.view.showProgressBrowser();

                Observable ufb = this._ssoClient.fetchUserData(userId, getLoginKeys())
                        .observeOn(this._mainThread.getScheduler());

                Action1 onSuccess = new Action1() {
                    @Override
                    public final void call(Object result) {
                        DatosUsuarioResponse response = (DatosUsuarioResponse) result;

                        accessLevel = response.getNivelAccesoUsuario();

                        Boolean usuarioMigradoImagin = response.isUsuarioMigradoImagin();

                        // Uses userName from the last doLogin, not the folder passed to this
                        // method.
                        onLoginSuccess(userName, accessLevel);
                        if ((usuarioMigradoImagin != null && usuarioMigradoImagin) || transparentLogin) {
                            completeLogin(userAlias);
                        } else {
                            if (pushPending || !shouldShowPushPrompt()) {
                                completeLogin(userAlias);
                            } else {
                                view.showHeLeidoFragment(userAlias);
                            }
                        }

                        fingerprintFlow = false;
                    }
                };

                Action1 onError = new Action1() {
                    @Override
                    public final void call(Object exc) {
                        Throwable error = (Throwable) exc;
                        view.refreshLogin();

                        try {
                            rethrowLoException(error);
                        } catch (LOSessionExpiredException exception) {
                            // An expired session shows a warning whose action returns to the list.
                            view.showWarningWithCallback(new Task2() {
                                @Override
                                public final void execute() {
                                    getNavigator().showList();
                                }
                            });
                        } catch (LOBusinessException e) {
                            if (e.getStatusCode().equals("3113")) {
                                getNavigator().showHeader();
                            } else if (e.getStatusCode().equals("0250")) {
                                if (fingerprintFlow) {
                                    CredentialsManager.clearCredentials();
                                    _fingerprintFlowManager.waitingForUser = true;
                                    FingerprintFlowManagerImpl iapp = _fingerprintFlowManager;
                                    String s = userAlias;
                                    String s2 = sessionStore.language;
                                    String s3 = String.valueOf(dataProvider.getCode());
                                    String s4 = sessionStore.traceabilityKey;
                                    iapp.messageText = s;
                                    iapp.userId = s2;
                                    iapp.contractNumber = s3;
                                    iapp.userAlias = s4;
                                    getNavigator().closeMenu();
                                } else {
                                    // Outside the fingerprint flow the message is shown, and its
                                    // action shows the list and calls setFieldEnabled with the
                                    // alias and keepSession.
                                    view.notifyUserFromException(e, new Task2() {
                                        @Override
                                        public final void execute() {
                                            getNavigator().showList();
                                            getNavigator().setFieldEnabled(userAlias, keepSession);
                                        }
                                    });
                                }
                            } else if (e.getStatusCode().equals("0207")) {
                                view.notifyUserFromException(e, new Task2() {
                                    @Override
                                    public final void execute() {
                                        try {
                                            pushWrapper.logout();
                                        } catch (Exception e) {
                                        }
                                    }
                                });
                            } else {
                                view.notifyUserFromException(e);
                            }
                        } catch (Exception e) {
                            view.showErrorWithAction(new Task2() {
                                @Override
                                public final void execute() {
                                    try {
                                        pushWrapper.logout();
                                    } catch (Exception e) {
                                    }
                                }
                            });
                        } finally {
                            doLoginInProgress = false;
                            fingerprintFlow = false;
                        }
                    }
                };

                ufb.subscribe(new ObservableSubscriber(ufb, onError, onSuccess));
            } else {
                // fingerprintFlow is cleared on early exits too, so a later credentials login is
                // not taken for a fingerprint one.
                this.view.notifyErrorNoConnection();
                this.fingerprintFlow = false;
            }
        } else {
            this.view.notifyUser(R.string.app_filtros_titulo, R.string.filters_error_folder, R.string.movil_errorUser);
            this.fingerprintFlow = false;
        }
    }

    @Override
    public final void navigateBack() {
        this.getNavigator().showList();
    }

    @Override
    public final void initialize() {
        // With network, the navigator's openCallCenter runs; otherwise only the no-connection
        // message appears.
        if (this._utils.isNetworkAvailable()) {
            this.getNavigator().openCallCenter();
        } else {
            this.view.notifyErrorNoConnection();
        }
    }

    @Override
    public final void reload() {
        // Transparent login with empty credentials. It calls doLogin directly, so saveKeyValue's
        // empty-field check does not apply.
        this.doLogin("", "", true, false, null);
    }

    @Override
    public final void confirm() {
        // Counts down 30 seconds in one-second ticks. The cast binds before the division, so the
        // tick value is whole milliseconds divided by 1000; for example, 29,400 ms left shows 29.
        // When the timer ends on a phone layout, the navigator shows the SMS mobile number from
        // showDetails, or an error with a dismiss action if that data is missing. On a tablet
        // layout nothing happens at the end.
        this.pinTimer = new CountDownTimer(30000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                SSOLoginPresenterImpl.this.view.setSmsCountdown((int) millisUntilFinished / 1000);
            }

            @Override
            public void onFinish() {
                if (!SSOLoginPresenterImpl.this.view.isTabletLayout()) {
                    if (SSOLoginPresenterImpl.this.encryptionData != null) {
                        getNavigator().showAlert(SSOLoginPresenterImpl.this.encryptionData.getOneTimePasswordSMS().getMovil());
                    } else {
                        SSOLoginPresenterImpl.this.view.showErrorWithAction(new Task2() {
                            @Override
                            public final void execute() {
                                getNavigator().dismiss();
                            }
                        });
                    }
                }
            }
        };
        this.pinTimer.start();
    }

    @Override
    public final void save() {
        this.getNavigator().showAccept();
    }

    /**
     * Resets the enrollment no-show flag before deciding. When the manager is available but the
     * store is unavailable or has no "credentials" entry, the user is sent to openLink after
     * clearing credentials, but only if the handler itself is unavailable and the no-config prompt
     * is not suppressed. Otherwise the flow manager is made cancelable and the method stops. Every
     * other case goes on to showLoading.
     */
    @Override
    public final void startFingerprintLogin() {
        this.sessionStore.setFingerprintEnrollmentNoShow(false);
        if (CredentialsManager.isAvailable()) {
            FingerprintService credentialStore = this.credentialStore;
            if (!credentialStore.isAvailable() || !credentialStore.storage.contains("credentials")) {
                if (!CredentialsManager.getHandler().isAvailable() && !this.sessionStore.fingerprintNoConfigNoShow) {
                    CredentialsManager.clearCredentials();
                    this.getNavigator().openLink();
                    return;
                }
                this._fingerprintFlowManager.setCancelable(true);
                return;
            }
        }
        this.showLoading();
    }

    /**
     * Starts a fingerprint login when stored credentials exist and no credentials login is
     * running. Without stored credentials the user is sent to openLink or, unless enrollment
     * prompts are suppressed, into enrollment through showHome. When a login is already running
     * nothing happens. Any exception prints the stack trace and calls the navigator's openFaq.
     */
    @Override
    public final void showLoading() {
        try {
            if (CredentialsManager.isAvailable() && (this.credentialStore.isAvailable() && this.credentialStore.storage.contains("credentials")) && !doLoginInProgress) {
                final SSOLoginPresenterImpl impl = this;
                FingerprintService credentialStore = this.credentialStore;
                FingerprintCallback fingerprintCallback = new FingerprintCallback() {
                    @Override
                    public void onShowUI() {
                        getNavigator().updateCounter(R.anim.activity_slide_from_right,  R.anim.activity_slide_to_right);
                    }

                    @Override
                    public void onSucces() {
                        FingerprintService credentialStore = impl.credentialStore;

                        // UserData is built from the raw saved credentials; its user and password
                        // drive the login, and its folder feeds the unauthorized fallback.
                        final UserData data = new UserData(credentialStore.loadCredentials());
                        // Runs as a fingerprint login, so status 0250 resets the credentials, and
                        // the callback makes an unauthorized result fall back to saveValue.
                        doLogin(data.getUser(), data.getPassword(), false, true, new Callback() {
                            @Override
                            public final void call() {
                                SSOLoginPresenterImpl.this.saveValue(data.getFolder());
                            }
                        });
                    }

                    // Errors the store reports are ignored here.
                    @Override
                    public void onError(AuthErrorKind errorType, String msg) {
                    }

                    @Override
                    public void onErrorWithCallback(int callbackId) {
                    }
                };
                FingerprintService.LOG.debug("FingerPrintService: {}", "showFingerPrint:entra");
                // Registers the callback with the store so its later match events reach this
                // presenter; onShowUI is then called directly.
                credentialStore.callback = fingerprintCallback;
                if (credentialStore.isAvailable()) {
                    fingerprintCallback.onShowUI();
                }
            } else if (CredentialsManager.isAvailable() && (!this.credentialStore.isAvailable() || !this.credentialStore.storage.contains("credentials")) && !doLoginInProgress) {
                if (!CredentialsManager.getHandler().isAvailable() && !this.sessionStore.fingerprintNoConfigNoShow) {
                    CredentialsManager.clearCredentials();
                    this.getNavigator().openLink();
                } else if (!this.sessionStore.fingerprintEnrollmentNoShow) {
                    this._fingerprintFlowManager.waitingForUser = true;
                    FingerprintFlowManagerImpl iapp = this._fingerprintFlowManager;
                    String s = userAlias;
                    String s2 = this.sessionStore.language;
                    String s3 = String.valueOf(this.dataProvider.getCode());
                    String s4 = this.sessionStore.traceabilityKey;
                    iapp.messageText = s;
                    iapp.userId = s2;
                    iapp.contractNumber = s3;
                    iapp.userAlias = s4;
                    this.getNavigator().showHome();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            this.getNavigator().openFaq();
        }
    }

    @Override
    public final void continueLogin() {
        // Resumes after the push prompt screen, using the alias set by setLoginParams.
        this.completeLogin(this.userAlias);
    }

    /**
     * Sets fixed extra parameters on the SSO client, then calls begin on the IO scheduler and
     * observes the result on the main one. On success the navigator cached by setListener shows
     * the list and a notification with the returned URL and session in the OPERATIVA category.
     * Errors are sorted much as in saveValue, and the finally block clears doLoginInProgress.
     */
    @Override
    public final void openOperations() {
        this._ssoClient.setExtraParams("&INICIAL_PN=ALF&INICIAL_PE=6");
        Observable ufb = this._ssoClient.begin().subscribeOn(Schedulers.io()).observeOn(this._mainThread.getScheduler());

        Action1 onSuccess = new Action1() {
            @Override
            public final void call(Object result) {
                ResponseBegin begin = (ResponseBegin) result;
                sharedNavigator.showList();
                sharedNavigator.showNotification(begin.getUrl(), begin.getSesion(), SettingsConstants.MessageCategory.OPERATIVA);
                _logger.debug("HEMOS ENTRADO BIEN");
            }
        };
        Action1 onError = new Action1() {
            @Override
            public final void call(Object exc) {
                Throwable error = (Throwable) exc;
                view.stopProgress();
                try {
                    rethrowLoException(error);
                } catch (LOSessionExpiredException exception) {
                    view.showWarningWithCallback(new Task2() {
                        @Override
                        public final void execute() {
                            getNavigator().showList();
                        }
                    });
                } catch (LOBusinessException e) {
                    if (e.getStatusCode().equals("0250")) {
                        view.notifyUserFromException(e, new Task2() {
                            @Override
                            public final void execute() {
                                getNavigator().setFieldEnabled(userAlias, keepSession);
                            }
                        });
                    } else if (e.getStatusCode().equals("0207")) {
                        view.notifyUserFromException(e, new Task2() {
                            @Override
                            public final void execute() {
                                try {
                                    pushWrapper.logout();
                                } catch (Exception e) {
                                }
                            }
                        });
                    } else {
                        view.notifyUserFromException(e);
                    }
                } catch (Exception e) {
                    view.showErrorWithAction(new Task2() {
                        @Override
                        public final void execute() {
                            try {
                                pushWrapper.logout();
                            } catch (Exception e) {
                            }
                        }
                    });
                } finally {
                    doLoginInProgress = false;
                }
            }
        };

        ufb.subscribe(new ObservableSubscriber(ufb, onError, onSuccess));
    }

    @Override
    public final void openContact() {
        this.getNavigator().showPrevious();
    }

    @Override
    public final boolean isFingerprintAvailable() {
        return CredentialsManager.isAvailable();
    }

    /**
     * Starts push authorization: requests the encryption data on IO and stores it for confirm,
     * goBack and validateOtp. With a non-empty SMS mobile number the flow continues to goBack,
     * which shows that number. Without one, the push session is logged out and the filters screen
     * opens.
     */
    @Override
    public final void showDetails() {
        if(this._utils.isNetworkAvailable()) {
            this.view.startProgress();
            Observable ufb = this.pushWrapper.iniciarAutorizacion().subscribeOn(Schedulers.io()).observeOn(this._mainThread.getScheduler());

            // Offered on generic failures; it calls completeLogin if the network check passes,
            // otherwise it shows the no-connection message.
            final Task2 retryAction = new Task2() {
                @Override
                public final void execute() {
                    if (_utils.isNetworkAvailable()) {
                        completeLogin(userAlias);
                    } else {
                        view.notifyErrorNoConnection();
                    }
                }
            };

            Action1 onSuccess = new Action1() {
                @Override
                public final void call(Object result) {
                    DatosEncriptacion response = (DatosEncriptacion) result;
                    encryptionData = response;
                    if (encryptionData.getOneTimePasswordSMS() != null && encryptionData.getOneTimePasswordSMS().getMovil() != null && !encryptionData.getOneTimePasswordSMS().getMovil().equalsIgnoreCase("")) {
                        view.stopProgress();
                        goBack();
                    } else {
                        try {
                            pushWrapper.logout();
                        } catch (Exception e) {
                        }
                        getNavigator().showFilters();
                    }
                }
            };
            Action1 onError = new Action1() {
                @Override
                public final void call(Object exc) {
                    Throwable error = (Throwable) exc;
                    view.stopProgress();
                    try {
                        rethrowLoException(error);
                    } catch (PushNoMobileException exception) {
                        try {
                            pushWrapper.logout();
                        } catch (Exception e) {
                        }
                        getNavigator().showFilters();
                    } catch (PushSessionExpiredException exception) {
                        view.showWarningWithCallback(new Task2() {
                            @Override
                            public final void execute() {
                                try {
                                    pushWrapper.logout();
                                } catch (Exception e) {
                                }
                                getNavigator().showList();
                            }
                        });
                    } catch (PushException cleanerBase) {
                        view.showErrorWithAction(retryAction);
                    } catch (Exception exception) {
                        view.showErrorWithAction(retryAction);
                    }
                }

            };

            ufb.subscribe(new ObservableSubscriber(ufb, onError, onSuccess));
        } else {
            this.view.notifyErrorNoConnection();
        }
    }

    /**
     * Final step of a successful login, also reached from the push prompt, the retry actions and
     * completeDefaultLogin. A null argument builds default extra params: empty when the updater
     * setting is enabled, otherwise the data provider's token with %LINEA_ABIERTA% replaced by the
     * LINEA_ABIERTA config value, or removed when that value is null. For example, a token
     * "a%LINEA_ABIERTA%b" with config "X" yields "aXb". The alias field keeps the argument as
     * passed, so a null stays null there.
     */
    public final void completeLogin(String extraParams) {
        this.userAlias = extraParams;
        if (extraParams == null) {
            if (this.settings.updater.enabled) {
                extraParams = "";
            } else {
                String lineaAbierta = this.configProvider.getConfigValue("LINEA_ABIERTA");
                if (lineaAbierta == null) {
                    lineaAbierta = "";
                }
                extraParams = this.dataProvider.getToken().replace("%LINEA_ABIERTA%", lineaAbierta);
            }
        }

        // The same params go to the SSO client and to the flow manager, whose navigator's
        // showPersonalData receives them with waitingForUser cleared.
        this._ssoClient.setExtraParams(extraParams);
        FingerprintFlowManagerImpl impl = this._fingerprintFlowManager;
        String s2 = this.sessionStore.language;
        String s3 = String.valueOf(this.dataProvider.getCode());
        String s4 = this.sessionStore.traceabilityKey;
        impl.messageText = extraParams;
        impl.userId = s2;
        impl.contractNumber = s3;
        impl.userAlias = s4;
        impl.waitingForUser = false;
        impl.getNavigator().showPersonalData(impl.messageText, impl.userId, impl.contractNumber, impl.userAlias, false);
        sharedNavigator.showList();
    }

    @Override
    public final FingerprintFlowManager getFingerprintFlowManager() {
        return this._fingerprintFlowManager;
    }

    @Override
    public final void completeDefaultLogin() {
        // A null alias makes completeLogin build its default extra params.
        this.completeLogin(null);
    }

    /**
     * Records a successful login: saves the user name through the SSO client, ignoring failures,
     * then sets the consultive flag from the access level. The level falls back to 3 when it
     * cannot be parsed, so "2" makes the session consultive while "3", "5", null or "abc" do not.
     * It also clears doLoginInProgress.
     */
    public final void onLoginSuccess(String userName, String accessLevel) {
        try {
            this._ssoClient.saveUser(userName);
        } catch (Exception e) {
            this._logger.debug("No se pudo guardar User SSO: ");
        }
        int level = 3;
        try {
            level = Integer.parseInt(accessLevel);
        } catch (NumberFormatException e) {
            this._logger.debug("Nivel de usuario no definido.");
        }
        if (level < 3) {
            this.sessionStore.setConsultive(true);
        } else {
            this.sessionStore.setConsultive(false);
        }
        this.doLoginInProgress = false;
    }

    @Override
    public final void saveUserSso(String userName) {
        try {
            this._ssoClient.saveUser(userName);
        } catch (Exception e) {
            this._logger.debug("No se pudo guardar User SSO: ");
        }
    }

    /**
     * Second step of push authorization. It needs encryptionData with an SMS part from
     * showDetails; without it the SMS error shows and nothing is sent. The typed code is combined
     * with the SMS seed and iteration count into a one-time password, which is sent as the only
     * element of the array. An exception while building the password or the request also shows the
     * SMS error. An empty code shows the user error.
     */
    @Override
    public final void validateOtp(String code) {
        if (!code.equalsIgnoreCase("")) {
            if (this._utils.isNetworkAvailable()) {
                this.view.startProgress();
                DatosEncriptacion.OneTimePasswordSMS sms = null;
                if (this.encryptionData != null) {
                    sms = this.encryptionData.getOneTimePasswordSMS();
                }
                if (sms == null) {
                    this.view.showSmsError();
                    return;
                }
                try {
                    String otp = OneTimePasswordGenerator.generate(sms.getSemilla(), sms.getIteraciones().intValue(), code);
                    // subscribeOn affects the upstream subscription wherever it sits in the chain,
                    // so the request still runs on IO even though observeOn comes first.
                    Observable ufb = this.pushWrapper.procesarAutorizacion(new String[]{otp}).observeOn(this._mainThread.getScheduler()).subscribeOn(Schedulers.io());

                    final SSOLoginPresenterImpl impl = this;
                    Action1 onSuccess = new Action1() {
                        @Override
                        public final void call(Object result) {
                            // Registers the terminal for push with userName from doLogin and
                            // userId from saveValue.
                            pushWrapper.registrarTerminal(userName, userId, new RegisterCallback() {
                                @Override
                                public final void onFinished(PushManagerImpl.PushOperation operation, boolean success, Exception exception) {
                                    view.stopProgress();
                                    if (success) {
                                        // A successful registration refreshes the unread count and
                                        // moves on through showSkip; any failure goes to
                                        // handlePushRegistrationError.
                                        pushWrapper.messages().refreshCountOfUnreadMessages();
                                        getNavigator().showSkip();
                                        return;
                                    }
                                    handlePushRegistrationError(impl, exception);
                                }
                            });
                        }
                    };
                    Action1 onError = new Action1() {
                        @Override
                        public final void call(Object exc) {
                            Throwable error = (Throwable) exc;
                            view.stopProgress();
                            handlePushRegistrationError(impl, error);
                        }
                    };

                    ufb.subscribe(new ObservableSubscriber(ufb, onError, onSuccess));
                } catch (Exception e) {
                    this.view.showSmsError();
                }
                return;
            }
            this.view.notifyErrorNoConnection();
            return;
        }
        this.view.notifyUser(R.string.app_filtros_titulo, R.string.filters_error_folder, R.string.movil_errorUser);
    }

    /**
     * Shows the SMS mobile number when showDetails stored SMS data; otherwise it stops progress
     * and shows an error whose action opens the filters screen.
     */
    @Override
    public final void goBack() {
        if (this.encryptionData != null && this.encryptionData.getOneTimePasswordSMS() != null) {
            this.getNavigator().showAlert(this.encryptionData.getOneTimePasswordSMS().getMovil());
            return;
        }
        this.view.stopProgress();
        this.view.showErrorWithAction(new Task2() {
            @Override
            public final void execute() {
                getNavigator().showFilters();
            }
        });
    }

    /**
     * First PIN recovery step. The card number must be exactly 16 characters and the month and
     * year arguments non-empty; each failure shows its own message and ends the call. The request
     * body takes expiryMonth and expiryYear from setSelectedMonth and setSelectedYear; the month
     * and year arguments are only checked for emptiness. A start request is sent first and, on
     * success, flatMap chains the PIN reactivation start. Errors from both requests pass through
     * the client's mapError.
     */
    @Override
    public final void startPinRecovery(final String cardNumber, String month, String year, String extraData) {
        boolean valid;
        if (!cardNumber.equalsIgnoreCase("") && cardNumber.length() == 16) {
            if (month.equalsIgnoreCase("")) {
                this.view.notifyUser(R.string.dialog_title_generic_error, R.string.sso_error_mes_caducidad, R.string.popup_generic_bt);
                valid = false;
            } else if (year.equalsIgnoreCase("")) {
                this.view.notifyUser(R.string.dialog_title_generic_error, R.string.sso_error_anyo_caducidad, R.string.popup_generic_bt);
                valid = false;
            } else {
                valid = true;
            }
        } else {
            this.view.notifyUser(R.string.dialog_title_generic_error, R.string.sso_error_numero_tarjeta, R.string.popup_generic_bt);
            valid = false;
        }
        if (valid) {
            if (this._utils.isNetworkAvailable()) {
                this.view.startProgress();
                LoginInicio inicio = new LoginInicio(this.sessionStore.language, String.valueOf(this._ssoClient.getClientId()), "O", extraData);
                Observable ufb = this._ssoClient.loginService.inicio(inicio).subscribeOn(Schedulers.io())
                        .flatMap(new Func1() {
                            @Override
                            public final Object call(Object result) {
                                try {
                                    ReactivacionPINInicio request = new ReactivacionPINInicio(cardNumber, expiryMonth, expiryYear);
                                    return _ssoClient.pinService.reactivacionPINInicio(request).onErrorResumeNext(new Func1() {
                                        @Override
                                        public final Object call(Object exc) {
                                            return Observable.error(_ssoClient.mapError((Throwable) exc));
                                        }
                                    });
                                } catch (final Exception exception) {
                                    view.stopProgress();
                                    _ssoClient.handleError(exception);
                                    return Observable.create(new Observable.OnSubscribe() {
                                        @Override
                                        public final void call(Object subscriber) {
                                            ((Subscriber) subscriber).onError(exception);
                                        }
                                    });
                                }
                            }
                        })
                        .onErrorResumeNext(new Func1() {
                            @Override
                            public final Object call(Object exc) {
                                return Observable.error(_ssoClient.mapError((Throwable) exc));
                            }
                        })
                        .observeOn(this._mainThread.getScheduler());

                Action1 onSuccess = new Action1() {
                    @Override
                    public final void call(Object result) {
                        ResponseReactivacionPINInicio response = (ResponseReactivacionPINInicio) result;
                        view.stopProgress();
                        // The seed, iterations and length are kept for validatePinRecoveryOtp and
                        // changePin; showCancel then moves the flow on.
                        pinSeed = response.getSemilla();
                        pinIterations = response.getIteraciones();
                        pinLength = response.getLongitud();
                        getNavigator().showCancel();
                        _logger.debug("toSSORecuperarPINPaso2");
                    }
                };
                Action1 onError = new Action1() {
                    @Override
                    public final void call(Object exc) {
                        Throwable error = (Throwable) exc;
                        view.stopProgress();
                        try {
                            rethrowLoException(error);
                        } catch (LOUnauthorizedException e) {
                        } catch (LOBusinessException e) {
                            view.notifyUserFromException(e);
                        } catch (Exception e) {
                            view.showErrorWithAction(new Task2() {
                                @Override
                                public final void execute() {
                                }
                            });
                        }
                    }
                };

                ufb.subscribe(new ObservableSubscriber(ufb, onError, onSuccess));
                return;
            }
            this.view.notifyErrorNoConnection();
        }
    }

    /**
     * Second PIN recovery step. It hashes the SMS code with the seed and iterations from
     * startPinRecovery, so that step must have succeeded. A failure while hashing or building the
     * request is only logged. An empty code shows the user error.
     */
    @Override
    public final void validatePinRecoveryOtp(String code) {
        if (!code.equalsIgnoreCase("")) {
            if (this._utils.isNetworkAvailable()) {
                try {
                    this.view.startProgress();
                    List<String> list = new ArrayList<>();
                    // The single hashed code is sent as a one-element list.
                    list.add(Md5Hasher.hash(this.pinSeed, this.pinIterations, code));
                    ReactivacionPINValidacion validacion = new ReactivacionPINValidacion(list);
                    Observable ufb = this._ssoClient.pinService.reactivacionPINValidacion(validacion).subscribeOn(Schedulers.io()).observeOn(this._mainThread.getScheduler());

                    Action1 onSuccess = new Action1() {
                        @Override
                        public final void call(Object result) {
                            ResponseReactivacionPINValidacion response = (ResponseReactivacionPINValidacion) result;
                            view.stopProgress();
                            // A fresh object holds just the four values that changePin and
                            // getPinIdentifier read; showOffer then moves the flow on.
                            pinValidation = new ResponseReactivacionPINValidacion();
                            pinValidation.setLongitud(response.getLongitud());
                            pinValidation.setIdentificador(response.getIdentificador());
                            pinValidation.setIteraciones(response.getIteraciones());
                            pinValidation.setSemilla(response.getSemilla());
                            getNavigator().showOffer();
                            _logger.debug("toSSORecuperarPINPaso3");
                        }
                    };
                    Action1 onError = new Action1() {
                        @Override
                        public final void call(Object exc) {
                            Throwable error = (Throwable) exc;
                            view.stopProgress();
                            try {
                                rethrowLoException(error);
                            } catch (PushNoMobileException exception) {
                                try {
                                    pushWrapper.logout();
                                } catch (Exception e) {
                                }
                                getNavigator().showFilters();
                            } catch (PushSessionExpiredException exception) {
                                view.showWarningWithCallback(new Task2() {
                                    @Override
                                    public final void execute() {
                                        try {
                                            pushWrapper.logout();
                                        } catch (Exception e) {
                                        }
                                        getNavigator().showList();
                                    }
                                });
                            } catch (PushException cleanerBase) {
                                view.showSmsError();
                            } catch (Exception exception) {
                                view.showSmsError();
                            }
                        }
                    };

                    ufb.subscribe(new ObservableSubscriber(ufb, onError, onSuccess));
                } catch (Exception e) {
                    this._logger.debug("Fallo OtpHelper.otp: " + e.toString());
                }
                return;
            }
            this.view.notifyErrorNoConnection();
            return;
        }
        this.view.notifyUser(R.string.app_filtros_titulo, R.string.filters_error_folder, R.string.movil_errorUser);
    }

    /**
     * Returns to the list and calls setFieldEnabled with false, whatever keepSession holds;
     * cancelPinRecovery does the same.
     */
    @Override
    public final void closePinRecovery() {
        this.getNavigator().showList();
        this.getNavigator().setFieldEnabled(this.userAlias, false);
    }

    @Override
    public final void cancelPinRecovery() {
        this.getNavigator().showList();
        this.getNavigator().setFieldEnabled(this.userAlias, false);
    }

    /**
     * Last PIN recovery step. Both entries must be non-empty and equal; otherwise the user error
     * or the PIN error shows. The new PIN goes into a fixed-width block that is encrypted with the
     * seed from validatePinRecoveryOtp, then hashed with the seed, iterations and length from
     * startPinRecovery. The encrypted PIN and that hash form the result request. Errors are sorted
     * as in the other push-style handlers, except that unknown ones show the exception's message.
     */
    @Override
    public final void changePin(String pin, String pinConfirmation) {
        if (!pinConfirmation.equalsIgnoreCase("") && !pin.equalsIgnoreCase("")) {
            if (pin.equals(pinConfirmation)) {
                if (this._utils.isNetworkAvailable()) {
                    this.view.startProgress();
                    String semilla = this.pinValidation.getSemilla();
                    // Two-digit length prefix followed by the PIN, right-padded with spaces to 35 characters
                    String pinBlock;
                    // For example, "1234" becomes "041234" followed by 29 spaces, and a 12-digit
                    // PIN becomes "12", the PIN and 21 spaces. A block already longer than 35
                    // characters gets no padding because the loop count is negative.
                    if (pin.length() < 10) {
                        pinBlock = "0" + pin.length() + pin;
                    } else {
                        pinBlock = "" + pin.length() + pin;
                    }
                    int padding = 35 - pinBlock.length();
                    for (int i = 0; i < padding; i++) {
                        pinBlock = pinBlock + " ";
                    }
                    new DesCbcMac();
                    String encryptedPin = DesCbcMac.desCbcMac(semilla, pinBlock);
                    ReactivacionPINResultado resultado;
                    try {
                        // A hashing failure stops progress and shows the SMS error without sending
                        // anything.
                        resultado = new ReactivacionPINResultado(encryptedPin, Md5Hasher.hashWithLengthPrefix(this.pinSeed, this.pinIterations, encryptedPin, this.pinLength));
                    } catch (Exception e) {
                        this._logger.debug("OtpRecuperacionPIN1Helper.otpPinEncriptadoMd5 Exception");
                        this.view.stopProgress();
                        this.view.showSmsError();
                        return;
                    }
                    Observable ufb = this._ssoClient.pinService.reactivacionPINResultado(resultado).subscribeOn(Schedulers.io())
                            .observeOn(this._mainThread.getScheduler());

                    Action1 onSuccess = new Action1() {
                        @Override
                        public final void call(Object result) {
                            view.stopProgress();
                            getNavigator().showHelp();
                            _logger.debug("toSSOCambioPINFinalizado");
                        }
                    };
                    Action1 onError = new Action1() {
                        @Override
                        public final void call(Object exc) {
                            Throwable error = (Throwable) exc;
                            view.stopProgress();
                            try {
                                rethrowLoException(error);
                            } catch (PushNoMobileException exception) {
                                try {
                                    pushWrapper.logout();
                                } catch (Exception e) {
                                }
                                getNavigator().showFilters();
                            } catch (PushSessionExpiredException exception) {
                                view.showWarningWithCallback(new Task2() {
                                    @Override
                                    public final void execute() {
                                        try {
                                            pushWrapper.logout();
                                        } catch (Exception e) {
                                        }
                                        getNavigator().showList();
                                    }
                                });
                            } catch (PushException cleanerBase) {
                                view.showSmsError();
                            } catch (Exception exception) {
                                view.notifyUserFromException(exception);
                            }
                        }
                    };

                    ufb.subscribe(new ObservableSubscriber(ufb, onError, onSuccess));
                    return;
                }
                this.view.notifyErrorNoConnection();
                return;
            }
            this.view.showPinError();
            return;
        }
        this.view.notifyUser(R.string.app_filtros_titulo, R.string.filters_error_folder, R.string.movil_errorUser);
    }

    @Override
    public final void openRegister() {
        this.getNavigator().showWelcome();
    }

    @Override
    public final void forgotPin() {
        // Tablet and phone layouts both end in showAccept.
        if (this.view.isTabletLayout()) {
            this.getNavigator().showAccept();
            return;
        }
        this.getNavigator().showAccept();
    }

    @Override
    public final void openSecurityInfo() {
        this.getNavigator().showPromo();
    }

    @Override
    public final void openMonthSelector() {
        this.view.showMonthList();
    }

    @Override
    public final void openYearSelector() {
        this.view.showYearList();
    }

    /**
     * Converts the zero-based list index into a two-digit month: index 0 gives "01", index 8 gives
     * "09" and index 11 gives "12". The raw index is kept for getSelectedIndex.
     */
    @Override
    public final void setSelectedMonth(int index) {
        this.selectedIndex = index;
        int month;
        if ((month = index + 1) < 10) {
            this.expiryMonth = "0".concat(String.valueOf(month));
            return;
        }
        this.expiryMonth = String.valueOf(month);
    }

    /**
     * Keeps the full year for getSelectedYear and the text from its third character on for the
     * request, so a four-digit year keeps its last two digits. A string shorter than two
     * characters makes substring throw.
     */
    @Override
    public final void setSelectedYear(String year) {
        this.selectedYear = year;
        this.expiryYear = year.substring(2);
    }

    @Override
    public final String getUserSso() {
        return this._ssoClient.getUserSso();
    }

    @Override
    public final void setSelectedValue(String value) {
        // Stores the value and asks the view to refresh the login form so it can show it.
        this.selectedValue = value;
        this.view.refreshLogin();
    }

    @Override
    public final String getSelectedValue() {
        return this.selectedValue;
    }

    /**
     * Same step as the retry actions: completeLogin with the stored alias when the network check
     * passes, otherwise the no-connection message.
     */
    @Override
    public final void continueLoginIfConnected() {
        if (this._utils.isNetworkAvailable()) {
            this.completeLogin(this.userAlias);
            return;
        }
        this.view.notifyErrorNoConnection();
    }

    /**
     * Decides whether to show the push prompt after login, and resets the reminder state when it
     * does. Only devices not registered for push, in non-consultive sessions with a reminder type,
     * qualify. In days mode a reminder value of 7 fires once more than 604,800,000 ms have passed
     * since the last alert. In access-log mode a value of 5 fires once the access count reaches 5.
     * A pending reminder fires in either mode, because && binds tighter than ||.
     */
    final boolean shouldShowPushPrompt() {
        if (!this.pushWrapper.getPushManager().isDeviceRegisteredForPush() && !this.sessionStore.isConsultive()) {
            String mode = this.sessionStore.getCurrentReminderType();
            if (mode != null) {
                // Interval is in days for this mode
                if (mode.equalsIgnoreCase(AccessFilter.DAYS) && System.currentTimeMillis() - this.sessionStore.getLastPushAlertTime() > this.sessionStore.getCurrentReminderValue() * 86400000L
                        || this.sessionStore.isReminderPending()) {
                    // Firing resets the access count to 0 and stamps the alert time, so the next
                    // interval starts from now.
                    this.sessionStore.setAccessCount(0);
                    this.sessionStore.setLastPushAlertTime(System.currentTimeMillis());
                    return true;
                }
                if (mode.equalsIgnoreCase(AccessFilter.ACCESS_LOG) && this.sessionStore.getAccessCount() >= this.sessionStore.getCurrentReminderValue() || this.sessionStore.isReminderPending()) {
                    this.sessionStore.setAccessCount(0);
                    this.sessionStore.setLastPushAlertTime(System.currentTimeMillis());
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Shows a push-related error, with a retry of completeLogin where it applies. Status 2798 goes
     * to onUrlChanged, and other push business errors show their message with the retry. An
     * expired session shows a warning whose action logs out of push and returns to the list. An
     * unregistered device uses showErrorWithCallback, and anything else uses showErrorWithAction,
     * both with the retry.
     */
    private void handleLoginError(final Throwable e) {
        this._logger.debug("ErrorMsg notificado", e);
        Task2 retryAction = new Task2() {
            @Override
            public final void execute() {
                if (_utils.isNetworkAvailable()) {
                    completeLogin(userAlias);
                    return;
                }
                view.notifyErrorNoConnection();
            }
        };
        if (e instanceof PushBusinessException) {
            if (((PushBusinessException) e).getStatusCode().equalsIgnoreCase("2798")) {
                this.view.onUrlChanged(e.getMessage());
                return;
            }
            this.view.notifyUserFromException(e, retryAction);
            return;
        }
        if (e instanceof PushSessionExpiredException) {
            this.view.showWarningWithCallback(new Task2() {
                @Override
                public final void execute() {
                    if (!(e instanceof PushBusinessException)) {
                        try {
                            pushWrapper.logout();
                        } catch (Exception ignored) {
                        }
                        getNavigator().showList();
                    }
                }
            });
            return;
        }
        if (e instanceof PushDeviceNotRegisteredException) {
            this.view.showErrorWithCallback(retryAction);
            return;
        }
        this.view.showErrorWithAction(retryAction);
    }

    // Rethrows known errors as they are and wraps any other one in an LOException
    private static void rethrowLoException(Throwable e) throws PushException {
        // Known exceptions keep their subtype so the callers' specific catch clauses can match
        // them; the wrapper built at the end matches none of the specific subtypes those callers
        // catch.
        if (e instanceof LOException) {
            throw (LOException) e;
        }
        if (e instanceof PushException) {
            throw (PushException) e;
        }
        throw new LOException(e);
    }

    @Override
    public final String resolveString(Context context, String value) {
        // Resolves the value against the SSO client's base URL.
        return StringResolver.resolve(context, this._ssoClient.getBaseUrl(), value);
    }

    /**
     * The alias is reused by completeLogin and setFieldEnabled, pushPending decides whether the
     * push prompt can appear, and keepSession is passed back on some error paths.
     */
    @Override
    public final void setLoginParams(String userAlias, boolean pushPending, boolean keepSession) {
        this.userAlias = userAlias;
        this.pushPending = pushPending;
        this.keepSession = keepSession;
    }

    @Override
    public final String getPinIdentifier() {
        // Needs pinValidation, which only a successful validatePinRecoveryOtp sets.
        return this.pinValidation.getIdentificador();
    }

    @Override
    public final void setProgressShown(boolean shown) {
        this.progressShown = shown;
    }

    @Override
    public final boolean isProgressShown() {
        return this.progressShown;
    }

    @Override
    public final int getSelectedIndex() {
        return this.selectedIndex;
    }

    @Override
    public final String getSelectedYear() {
        return this.selectedYear;
    }

    @Override
    public final boolean isSupported(Context context) {
        return ActivityUtils.isSupported(context);
    }

    /**
     * Opens the token template with %LINEA_ABIERTA% replaced by the config value, or removed when
     * that value is null; this is the same substitution completeLogin uses for its default params.
     */
    @Override
    public final void openLineaAbierta() {
        String lineaAbierta = this.configProvider.getConfigValue("LINEA_ABIERTA");
        String value = lineaAbierta == null ? "" : lineaAbierta;
        String url = this.dataProvider.getToken().replace("%LINEA_ABIERTA%", value);
        this.getNavigator().openUrl(url);
    }

    /**
     * Sends the login start request that doLogin waits for. A call made while one is in flight is
     * ignored, and a new latch is created for each request sent. A failure runs processLoginError
     * while loginInProgress is still true, then logs out of push.
     */
    @Override
    public final void startLoginInicio() {
        if (this._utils.isNetworkAvailable()) {
            if (!this.loginInProgress) {
                this.loginInProgress = true;
                // Created before subscribing because either callback counts it down.
                this.initLatch = new CountDownLatch(1);
                Observable ufb = this._ssoClient.loginInicio().observeOn(this._mainThread.getScheduler());

                final SSOLoginPresenterImpl impl = this;
                Action1 onSuccess = new Action1() {
                    @Override
                    public final void call(Object result) {
                        InicioResponse response = (InicioResponse) result;
                        loginInProgress = false;
                        inicioResponse = response;
                        initDone = true;
                        // Counted down only after the fields are written, so the waiting doLogin
                        // thread reads the new values.
                        initLatch.countDown();
                        _logger.debug("Nativo: doLoginInicio OK");
                    }
                };
                Action1 onError = new Action1() {
                    @Override
                    public final void call(Object exc) {
                        Throwable error = (Throwable) exc;
                        _logger.debug("Nativo: doLoginInicio KO");
                        processLoginError(impl, error, false);
                        try {
                            pushWrapper.logout();
                        } catch (Exception e) {
                        }
                        loginInProgress = false;
                        // With initDone false, the waiting doLogin falls back to a plain login.
                        initDone = false;
                        initLatch.countDown();
                    }
                };

                ufb.subscribe(new ObservableSubscriber(ufb, onError, onSuccess));
            }
        } else {
            this.view.notifyErrorNoConnection();
        }
    }

    /**
     * Fills both placeholders of urlFormat with a two-character language code: "es" gives "02",
     * "ca" gives "01", "en" gives "03", "gl" gives "11", "eu" gives "10", and any other language
     * falls back to "01". For example, the format "x?a=%s&b=%s" with "en" gives "x?a=03&b=03". The
     * session language must be non-null.
     */
    @Override
    public final void openUrlWithLanguage(String urlFormat) {
        if (this._utils.isNetworkAvailable()) {
            String language = this.sessionStore.language;
            String languageCode = "01";
            if (language.equalsIgnoreCase("es")) {
                languageCode = "02";
            } else if (language.equalsIgnoreCase("ca")) {
                languageCode = "01";
            } else if (language.equalsIgnoreCase("en")) {
                languageCode = "03";
            } else if (language.equalsIgnoreCase("gl")) {
                languageCode = "11";
            } else if (language.equalsIgnoreCase("eu")) {
                languageCode = "10";
            }
            this.getNavigator().openUrl(String.format(urlFormat, languageCode, languageCode));
            return;
        }
        this.view.notifyErrorNoConnection();
    }

    /**
     * Names of the two DatosUsuarioKey values requested with every login and user-data fetch; a
     * new list is built on each call.
     */
    static List<String> getLoginKeys() {
        List<String> list = new ArrayList<>();
        list.add(DatosUsuarioKey.linkFlagNivelCompleto.name());
        list.add(DatosUsuarioKey.linkIndica.name());
        return list;
    }
}
