/*
 * Runs push-notification activation as a chain of steps: a credential login, typed or loaded from
 * fingerprint storage, then a folder step, an authorization request that returns SMS
 * one-time-password data, SMS code entry and finally terminal registration. Each network step is
 * an RxJava Observable subscribed through ObservableSubscriber, with results delivered on the
 * TaskExecutor's scheduler, and errors pass through RaiseException so catch clauses pick the
 * branch by type. Fields carry state between steps: the user id and folder for registration, the
 * authorization data for the SMS screens, and _isInLogin, which blocks the fingerprint prompt.
 * setView must run first, and doLogin and doCarpeta must run before doEntradaSMS so registration
 * has both values. Failures end in view notifications, often with a Task2 that logs out, dismisses
 * or closes after the message.
 */
package es.telsania.mobile.android.newwapicon.push.presenter;

import android.os.CountDownTimer;

import es.telsania.app.lib.push.PushManagerImpl;
import es.telsania.app.lib.push.model.autorizacion.DatosEncriptacion;
import es.telsania.mobile.android.fingerprint.model.UserData;
import es.telsania.mobile.android.lib.common.contracts.Callback;
import es.telsania.mobile.android.lib.common.contracts.CrashLogger;
import es.telsania.mobile.android.lib.push.PushWrapper;
import es.telsania.mobile.android.lib.push.loauth.exceptions.LOBusinessException;
import es.telsania.mobile.android.lib.push.loauth.exceptions.LOException;
import es.telsania.mobile.android.lib.push.loauth.exceptions.LOSessionExpiredException;
import es.telsania.mobile.android.lib.push.loauth.exceptions.LOUnauthorizedException;
import es.telsania.mobile.android.lib.push.loauth.model.DatosUsuarioResponse;
import es.telsania.mobile.android.newwapicon.R;
import es.telsania.mobile.android.newwapicon.common.presenter.BasePresenter;
import es.telsania.mobile.android.newwapicon.common.utils.Utils;
import es.telsania.mobile.android.newwapicon.fingerprint.FingerprintFlowManagerImpl;
import es.telsania.mobile.android.newwapicon.push.contracts.PushActivacionPresenter;
import es.telsania.mobile.android.newwapicon.push.contracts.PushActivacionView;

import javax.inject.Inject;

import app.core.AppPreferences;
import rx.functions.Action1;
import app.core.AuthErrorKind;
import app.core.CentersView2;
import es.telsania.app.lib.push.exception.PushException;
import app.core.CredentialsManager;
import es.telsania.app.lib.push.exception.PushDeviceNotRegisteredException;
import app.core.FingerprintCallback;
import app.core.FingerprintFlowManager;
import app.core.FingerprintService;
import app.core.LoginSource;
import es.telsania.app.lib.push.exception.PushNoMobileException;
import rx.Observable;
import app.core.ObservableSubscriber;
import app.core.OneTimePasswordGenerator;
import app.core.RegisterCallback;
import rx.schedulers.Schedulers;
import es.telsania.app.lib.push.exception.PushBusinessException;
import es.telsania.app.lib.push.exception.PushSessionExpiredException;
import app.core.Task2;
import app.core.TaskExecutor;
import app.core.TokenInfo;

/**
 * getNavigator() and _logger are not declared here and are inherited from BasePresenter.
 */
public class PushActivacionPresenterImpl extends BasePresenter implements PushActivacionPresenter {


    /**
     * Primed with cleared and current values when a fingerprint login gets business code 0250, and
     * returned by getFingerprintFlowManager.
     */
    private final FingerprintFlowManagerImpl _fingerprintFlowManager;
    /**
     * Supplies the environment code written into the flow manager during that priming.
     */
    private final TokenInfo _entornosInfoProvider;
    /**
     * Tick period of the SMS countdown in milliseconds, so the view refreshes once per second.
     */
    private static final int INTERVAL_SHOW_COUNTDOWN = 1000;
    /**
     * Total SMS wait in milliseconds; 30000 ms gives the countdown 30 seconds before onFinish
     * runs.
     */
    private static final int TIMEOUT_WAIT_SMS = 30000;
    /**
     * Access level at which a user counts as operational. Lower levels are consultive, and the
     * value is also the default when the response level can't be parsed.
     */
    public final static int NIVEL_USUARIO_OPERATIVO = 3;

    private final PushWrapper _pushWrapper;
    private CredentialsManager _fingerprintWrapper;
    private PushActivacionView _view;
    /**
     * Set by the first doActivarMasTarde call, so the next call closes the flow instead of showing
     * the notice again.
     */
    private boolean _isHelpShowed = false;
    /**
     * True from the start of a login until its outcome is handled. showFingerPrint does nothing
     * while it is set, so a second fingerprint login can't start during one.
     */
    private boolean _isInLogin = false;
    /**
     * Taken from CredentialsManager.getHandler() at construction; it holds the stored credentials
     * that showFingerPrint checks and loads.
     */
    private FingerprintService _fingerprintService;

    /**
     * Result of the authorization step. doSMSTimeOut, doIntroducirSMSManualmente and doEntradaSMS
     * read its mobile number and OTP seed, and each treats null as an unknown error.
     */
    private DatosEncriptacion _datosEncriptacion;
    /**
     * Created by startCountDown and cancelled in onDestroyView.
     */
    CountDownTimer _countDownTimer;
    @Inject
    CrashLogger _crashLogger;
    @Inject
    Utils _utils;
    @Inject
    AppPreferences _settings;
    @Inject
    TaskExecutor _mainThread;
    /**
     * Where the registration flow was started from; doClose picks its extra navigation from this
     * value.
     */
    LoginSource _pushRegisterStartType;
    /**
     * Set by every login attempt and sent to registrarTerminal after the SMS code is accepted.
     */
    private String _userId;
    /**
     * Set by doCarpeta when the folder is non-empty, and sent with the user id at registration.
     */
    private String _carpeta;
    /**
     * Shortcut action from onCreate, passed to showText when closing a flow that was started as
     * LoginStartup.
     */
    private String _shortcutAction;

    /**
     * Static, so the navigator cached by setView is shared by every instance of this presenter.
     */
    private static CentersView2 _navigator;

    @Inject
    public PushActivacionPresenterImpl(PushWrapper pushWrapper, CredentialsManager fingerprintWrapper, FingerprintFlowManagerImpl fingerprintFlowManagerImpl, TokenInfo entornosInfoProvider) {
        // The @Inject fields below are filled only after this constructor returns, so it must not
        // use _utils, _settings, _mainThread or _crashLogger.
        this._pushWrapper = pushWrapper;
        this._fingerprintWrapper = fingerprintWrapper;
        this._fingerprintService = CredentialsManager.getHandler();
        this._fingerprintFlowManager = fingerprintFlowManagerImpl;
        this._entornosInfoProvider = entornosInfoProvider;
    }

    @Override
    public void setView(PushActivacionView view) {
        // Must run before any other call that touches _view, because nothing here checks it for
        // null.
        this._view = view;
        _navigator = getNavigator();
    }

    @Override
    public void onCreateSMSView() {
        // Each call starts a fresh 30-second countdown.
        startCountDown();
    }

    @Override
    public void onDestroyView() {
        if (this._countDownTimer != null) {
            // Without a started countdown there is nothing to cancel, and the call does nothing.
            this._countDownTimer.cancel();
        }
    }

    @Override
    public void doLogin(String username, String password) {
        // A typed login carries no fingerprint flag and no callback, so an unauthorized reply only
        // hides the keyboard and clears the guard.
        this.doLogin(username, password, false, null);
    }

    private void doLogin(String usuario, String clave, boolean withFingerPrint, final Callback onCarpeta){
        // Set before validation. Every exit path below clears it except the hand-off to the folder
        // callback, which leaves it to doCarpeta.
        _isInLogin = true;
        this._userId = usuario;
        // equalsIgnoreCase("") serves as the emptiness check; a null username or password throws
        // NullPointerException here.
        if(!usuario.equalsIgnoreCase("") && !clave.equalsIgnoreCase("")) {
            if (_utils.isNetworkAvailable()) {
                _view.startProgress();

                // Results come back on the executor's scheduler, so both callbacks can update the
                // view.
                Observable<DatosUsuarioResponse> observable =
                    _pushWrapper.login(usuario, clave)
                        .observeOn(this._mainThread.getScheduler());

                observable.subscribe(new ObservableSubscriber(
                        observable, new Action1<Throwable>() {
                         @Override
                         public void call(Throwable throwable) {
                             _view.stopProgress();
                             try {
                                 // RaiseException always throws, so the catch clauses below choose
                                 // the branch by exception type. Throwables that are neither
                                 // LOException nor PushException arrive wrapped in
                                 // LOException.
                                 RaiseException(throwable);
                             } catch (LOUnauthorizedException noAuthEx) {
                                 // In the fingerprint flow an unauthorized reply leads on to the
                                 // folder step. The callback runs doCarpeta with the stored
                                 // folder, and _isInLogin stays set until that request ends.
                                 if (onCarpeta != null){
                                     onCarpeta.call();
                                 } else {
                                     getNavigator().hideKeyboard();
                                     _isInLogin = false;
                                 }
                             } catch (LOBusinessException boBusinessEx) {
                                 // This code acts only during a fingerprint login. It primes the
                                 // flow manager with cleared credentials and the current language,
                                 // environment code and traceability key. Every business code
                                 // clears _isInLogin, and codes other than the two handled here
                                 // otherwise only stop the progress.
                                 _isInLogin = false;
                                 if (boBusinessEx.getStatusCode().equals("0250")) {
                                     if (withFingerPrint) {
                                         _fingerprintFlowManager.waitingForUser = true;
                                         FingerprintFlowManagerImpl flowManager = _fingerprintFlowManager;
                                         String language = _settings.language;
                                         String entorno = String.valueOf(_entornosInfoProvider.getCode());
                                         String traceabilityKey = _settings.traceabilityKey;
                                         flowManager.messageText = null;
                                         flowManager.userId = language;
                                         flowManager.contractNumber = entorno;
                                         flowManager.userAlias = traceabilityKey;
                                         getNavigator().closeMenu();
                                     }
                                 } else if (boBusinessEx.getStatusCode().equals("0207")) {
                                     // Code 0207 drops the push session, ignoring any logout
                                     // failure, before the server's message is shown.
                                     logout();
                                     _view.notifyUserFromException(boBusinessEx);
                                 }
                             } catch (Exception e) {
                                 // Every other failure, PushException included, gets the
                                 // generic error.
                                 _isInLogin = false;
                                 _view.notifyErrorUnknownError();
                             }
                         }
                    }, new Action1<DatosUsuarioResponse>() {
                         @Override
                         public void call(DatosUsuarioResponse datosUsuarioResponse) {
                             _view.stopProgress();
                             doOnLoginResponse(
                                     datosUsuarioResponse
                             );
                         }
                    }
                ));

            }else {
                // Without a network the attempt ends at once and the guard is cleared.
                _isInLogin = false;
                _view.notifyErrorNoConnection();
            }
        } else {
            _isInLogin = false;
            _view.notifyUser(R.string.headerPanelComprobando, R.string.push_debesIntroducirUserYPass, R.string.requestButtonError);
        }
    }

    /**
     * Classifies the logged-in user. With a level of 2 (below 3), the consultive flag is set and
     * the consultive popup is shown. With 5 and no migration flag, the access count resets to 0,
     * the last push alert time is set to the current millis and the OK screen opens. A migrated
     * user sees their popup, and the consultive setting is left as it was.
     */
    private void doOnLoginResponse(DatosUsuarioResponse datosUsuario) {

        int nivelUsuario = NIVEL_USUARIO_OPERATIVO;
        try {
            nivelUsuario = datosUsuario.getNivelAccesoUsuarioAsInt();
        } catch (NumberFormatException nfe) {
            // An unparsable level keeps the default of 3, so the user is handled as operational.
            this._logger.error("Nivel de usuario no definido.");
        }

        // Cleared here after both a login success and a folder success, which ends the in-progress
        // guard.
        _isInLogin = false;
        if(nivelUsuario < NIVEL_USUARIO_OPERATIVO) {
            this._settings.setConsultive(true);
            this._view.notifyUsuarioConsultivoPopUp();
        } else if(datosUsuario.isUsuarioMigradoImagin()) {
            this._view.notifyUsuarioMigradoPopUp();
        } else {
            this._settings.setConsultive(false);
            this._settings.setAccessCount(0);
            this._settings.setLastPushAlertTime(System.currentTimeMillis());
            getNavigator().showOk();
        }
    }

    @Override
    public void doCarpeta(String carpeta) {
        // The folder is stored for registration before the request starts. An empty folder only
        // shows the prompt and leaves _isInLogin unchanged.
        if(!carpeta.equalsIgnoreCase("")) {
            this._carpeta = carpeta;

            if(this._utils.isNetworkAvailable()) {
                this._view.startProgress();

                Observable<DatosUsuarioResponse> observable =
                    this._pushWrapper.carpeta(carpeta).observeOn(this._mainThread.getScheduler());

                observable.subscribe(new ObservableSubscriber(
                        observable, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                _view.stopProgress();
                                try {
                                    // Uses the same typed dispatch as doLogin.
                                    RaiseException(throwable);
                                } catch (LOSessionExpiredException sessionEx) {
                                    _view.notifyErrorSessionExpired(new Task2() {
                                        @Override
                                        public void execute() {
                                            doClose();
                                        }
                                    });
                                } catch (LOBusinessException boBusinessEx) {
                                    // Code 0250 dismisses after the message, and 0207 logs out and
                                    // dismisses. Any other business code shows nothing beyond
                                    // stopping the progress.
                                    if (boBusinessEx.getStatusCode().equals("0250")) {
                                        _view.notifyUserFromException(boBusinessEx, new Task2() {
                                            @Override
                                            public void execute() {
                                                getNavigator().dismiss();
                                            }
                                        });
                                    } else if (boBusinessEx.getStatusCode().equals("0207")) {
                                        _view.notifyUserFromException(boBusinessEx, new Task2() {
                                            @Override
                                            public void execute() {
                                                logoutYLogin();
                                            }
                                        });
                                    }
                                } catch (Exception e) {
                                    // Errors outside the handled LO types get the generic message,
                                    // then the session is dropped and the screen dismissed.
                                    _view.notifyErrorUnknownError(new Task2() {
                                                                      @Override
                                                                      public void execute() {
                                                                          logoutYLogin();
                                                                      }
                                                                  }
                                    );
                                } finally {
                                    // Runs on every error branch, so the guard is cleared whether
                                    // or not a message was shown.
                                    _isInLogin = false;
                                }
                            }
                        }, new Action1<DatosUsuarioResponse>() {
                            @Override
                            public void call(DatosUsuarioResponse datosUsuarioResponse) {
                                _view.stopProgress();
                                doOnLoginResponse(
                                        datosUsuarioResponse
                                );
                            }
                        }
                ));

            } else {
                _isInLogin = false;
                this._view.notifyErrorNoConnection();
            }
        } else {
            this._view.notifyUser(R.string.headerPanelComprobando, R.string.push_debesIntroducirUserYPass, R.string.requestButtonError);
        }
    }


    @Override
    public void doClose() {
        // Marks the registration screen as seen, so a later doActivarMasTarde closes straight
        // away. This logout call isn't wrapped the way logout() is, so its exceptions propagate to
        // the caller.
        _settings.setPushRegisteredShown(Boolean.TRUE);
        _pushWrapper.logout();

        getNavigator().showList();
    	// With a null start type only the first showList runs; LoginStartup then shows the text
    	// for the stored shortcut action.
    	if (_pushRegisterStartType == LoginSource.LoginStartup) {
            getNavigator().showText(_shortcutAction);
    	} else if (_pushRegisterStartType == LoginSource.LoginAjustes) {
            getNavigator().showList();
        }
    }

    @Override
    public boolean isPushRegisteredShowed() {
        // Kept in settings, so it outlasts this presenter; doClose sets it.
        return this._settings.pushRegisteredShown;
    }

    @Override
    public void doMasInformacion() {
        // Navigates with showUnlocked, the same as doMasInfo.
        getNavigator().showUnlocked();
    }

    @Override
    public void doAceptarTerminosYCondiciones(boolean filterFormatos) {
		// The network is checked here, so the authorization request never starts offline.
		if (_utils.isNetworkAvailable()) {
			doAceptarTerminosYCondicionesTablet();
		}else {
			_view.notifyErrorNoConnection();
		}
    }

    private void doAceptarTerminosYCondicionesTablet(){
        startAutorizationProcess();
    }

    private void startAutorizationProcess()
    {
        _view.startProgress();

        // The request runs on an IO thread and reports back on the executor's scheduler.
        Observable<DatosEncriptacion> observable =
            _pushWrapper.iniciarAutorizacion()
                .subscribeOn(Schedulers.io())
                .observeOn(this._mainThread.getScheduler());

        observable.subscribe(new ObservableSubscriber(
            observable, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    _view.stopProgress();
                    try {
                        RaiseException(throwable);
                    } catch (PushNoMobileException exception) {
                        // No registered mobile ends the session and goes back, the same as a
                        // success that has no number.
                        navigateToSSOPopUpErrorNoPhone();
                    } catch (PushSessionExpiredException ex) {
                        _view.notifyErrorSessionExpired(new Task2() {
                            @Override
                            public void execute() {
                                logoutYSalir();
                            }
                        });
                    } catch (PushException exception) {
                        // PushException is logged and shown as a generic error. Other
                        // exceptions are logged and shown with their own content.
                        _crashLogger.logException(exception);
                        _view.notifyErrorUnknownError();
                    } catch (Exception exception) {
                        _crashLogger.logException(exception);
                        _view.notifyUserFromException(exception);
                    }

                }
            }, new Action1<DatosEncriptacion>() {
                     @Override
                     public void call(DatosEncriptacion datosEncriptacion) {

                         // Kept for the SMS screens and for doEntradaSMS, which builds the
                         // one-time password from its seed.
                         _datosEncriptacion = datosEncriptacion;

                         // The mobile number must be present and non-empty. For example, a
                         // response with OTP data but an empty number goes to
                         // navigateToSSOPopUpErrorNoPhone.
                         if (_datosEncriptacion.getOneTimePasswordSMS() != null
                             && _datosEncriptacion.getOneTimePasswordSMS().getMovil() != null
                             && !_datosEncriptacion.getOneTimePasswordSMS().getMovil().equalsIgnoreCase(""))
                         {
                             _view.stopProgress();
                             doIntroducirSMSManualmente();
                         } else {
                             navigateToSSOPopUpErrorNoPhone();
                         }
                     }
                }
            ));
    }

    private void navigateToSSOPopUpErrorNoPhone() {
        // logout() swallows failures, so the back navigation still runs.
        logout();
        getNavigator().goBack();
    }

    private void startCountDown() {
        // The timer runs for TIMEOUT_WAIT_SMS and ticks every INTERVAL_SHOW_COUNTDOWN.
        this._countDownTimer = new CountDownTimer(TIMEOUT_WAIT_SMS, INTERVAL_SHOW_COUNTDOWN) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The cast applies to millisUntilFinished before the division, so 29987 ms shows
                // as 29987 / 1000 = 29 seconds.
                _view.refreshCountDown((int) millisUntilFinished / 1000);
            }

            @Override
            public void onFinish() {
                // Si es tablet no hacer nada
                if(!_view.isTabletLayout()) {
                    doSMSTimeOut();
                }
            }
        };

        this._countDownTimer.start();
    }

    @Override
    public void doSMSTimeOut() {
        // With authorization data the mobile number is shown through showSubtitle. Without it a
        // generic error appears, and the screen is dismissed after the message.
        if(this._datosEncriptacion != null){
            getNavigator().showSubtitle(this._datosEncriptacion.getOneTimePasswordSMS().getMovil());
        } else {
            Task2 task = new Task2() {
                @Override
                public void execute() {
                    getNavigator().dismiss();
                }
            };

            this._view.notifyErrorUnknownError(task);
        }
    }

    @Override
    public void doVolverAEnviarSMS() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void doIntroducirSMSManualmente() {
        // Works like doSMSTimeOut but navigates with showHint. A successful authorization lands
        // here.
        if(this._datosEncriptacion != null){

            getNavigator().showHint(this._datosEncriptacion.getOneTimePasswordSMS().getMovil());
        } else {
            Task2 task = new Task2() {
                @Override
                public void execute() {
                    getNavigator().dismiss();
                }
            };

            this._view.notifyErrorUnknownError(task);
        }
    }

    @Override
    public void doRecibirSMSTelefono() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void doEntradaSMS(String smsCode) {
        // An empty code shows the same prompt as an empty login.
        if(!smsCode.equalsIgnoreCase("")) {
            if(this._utils.isNetworkAvailable()) {
                DatosEncriptacion.OneTimePasswordSMS oneTimePasswordSMS = null;

                if(this._datosEncriptacion != null) {
                    oneTimePasswordSMS = this._datosEncriptacion.getOneTimePasswordSMS();
                }

                // Covers two cases: authorization hasn't run yet, or it ran but returned no OTP
                // data.
                if(oneTimePasswordSMS == null) {
                    this._view.notifyErrorUnknownError();
                } else {

                    this._view.startProgress();

                    try {
                        // The typed code is combined with the seed and iteration count from the
                        // authorization response, and the result is the only element sent for
                        // authorization.
                        String otpSms =
                            OneTimePasswordGenerator.generate(
                                oneTimePasswordSMS.getSemilla(),
                                oneTimePasswordSMS.getIteraciones(),
                                smsCode
                            );

                        // Whatever the order of the calls, the request runs on an IO thread and
                        // its results arrive on the executor's scheduler.
                        Observable<Boolean> observable =
                            this._pushWrapper.procesarAutorizacion(
                                new String[]{otpSms}
                            )
                                .observeOn(this._mainThread.getScheduler())
                                .subscribeOn(Schedulers.io());

                        observable.subscribe(new ObservableSubscriber(
                                observable, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                _crashLogger.logException(throwable);
                                _view.stopProgress();
                                notifyError(throwable);
                            }
                        }, new Action1<Boolean>() {
                            @Override
                            public void call(Boolean autorizado) {
                                // Registration sends the user id stored by doLogin and the folder
                                // stored by doCarpeta, so both must have run on this instance.
                                _pushWrapper.registrarTerminal(_userId, _carpeta, new RegisterCallback() {
                                    @Override
                                    public void onFinished(PushManagerImpl.PushOperation result, boolean success, Exception exception) {
                                        _view.stopProgress();
                                        if(success) {
                                            // On success the unread message count is refreshed
                                            // before the finished screen opens. A failure goes
                                            // through notifyError with the callback's exception.
                                            _pushWrapper.messages().refreshCountOfUnreadMessages();
                                            toPushRegisterActivacionFinalizada();
                                        } else {
                                            notifyError(exception);
                                        }
                                    }
                                });
                            }
                        }));

                    } catch (Exception e1) {
                        // Failures in OTP generation or in setting up the request are logged and
                        // shown as a generic error.
                        this._crashLogger.logException(e1);
                        this._view.notifyErrorUnknownError();
                    }

                }
            } else {
                this._view.notifyErrorNoConnection();
            }
        } else {
            this._view.notifyUser(R.string.headerPanelComprobando, R.string.push_debesIntroducirUserYPass, R.string.requestButtonError);
        }
    }

    private void toPushRegisterActivacionFinalizada() {
        // Moves to the finished screen through showProgress.
        getNavigator().showProgress();
    }

    @Override
    public void doActivacionFinalizada() {
        // Returns to the list screen.
        getNavigator().showList();
    }

    /**
     * Shows an error chosen by exception type. The attached task runs after the message. A
     * PushBusinessException with code "2798" clears the SMS field for a retry, and other server codes do
     * nothing. Every non-server error logs out and closes.
     */
    private void notifyError(Throwable throwable){
        this._logger.error("ErrorMsg notificado", throwable);

        // Copied into a final local so the anonymous task can capture it.
        final Throwable e = throwable;

        Task2 error = new Task2() {
            @Override
            public void execute() {
                if (e instanceof PushBusinessException) {
                    if (((PushBusinessException) e).getStatusCode().equalsIgnoreCase("2798")) {
                        _view.resetCodigoSMSEdit();
                    }
                } else {
                    logoutYSalir();
                }
            }
        };
        // The task runs only after the chosen message is shown, so a 2798 code clears the SMS
        // field once the user has seen the business message.
        if(throwable instanceof PushBusinessException) {
            this._view.notifyUserFromException(e, error);
        } else if(throwable instanceof PushSessionExpiredException) {
            this._view.notifyErrorSessionExpired(error);
        } else if(throwable instanceof PushDeviceNotRegisteredException) {
            // PushDeviceNotRegisteredException is reported as a device that is not registered.
            this._view.notifyErrorDeviceNotRegistered(error);
        } else {
            this._view.notifyErrorUnknownError(error);
        }
    }

    @Override
    public void doShare() {
    }

    @Override
    public void doMasInfo() {
        getNavigator().showUnlocked();
    }

    @Override
    public void doActivarMasTarde() {
    	// On the first call, with neither flag set, the help flag is set and the notice is shown.
    	// A second call, or any call after doClose has marked the screen as seen, closes the flow.
    	if (!this.isHelpShowed() && !this.isPushRegisteredShowed()) {
    		this.setIsHelpShowed(true);
            this._view.notifyUserActivarMasTarde();
    	} else {
            this.doClose();
    	}
    }

    //region Private methods

    private void logoutYLogin() {
        // Drops the push session, ignoring failures, then dismisses the screen.
        logout();
        getNavigator().dismiss();
    }

    private void logoutYSalir(){
        // doClose calls _pushWrapper.logout() again after this guarded call, and that second call
        // has no try around it.
        logout();
        doClose();
    }

    private void logout() {
        // Exceptions from the wrapper's logout are discarded, so callers can keep navigating.
        try {
            this._pushWrapper.logout();
        } catch (Exception ignored) {
        }
    }

    //endregion

    @Override
    public boolean isHelpShowed() {
        return _isHelpShowed;
    }

    @Override
    public void setIsHelpShowed(boolean isHelpShowed) {
        this._isHelpShowed = isHelpShowed;
    }

    @Override
    public LoginSource getPushRegisterStartType() {
        return _pushRegisterStartType;
    }

    @Override
    public void setPushRegisterStartType(LoginSource pushRegisterStartType) {
        // Read by doClose to choose the extra navigation after returning to the list.
        this._pushRegisterStartType = pushRegisterStartType;
    }

    @Override
    public void doLaunchLO() {
    }

    @Override
    public FingerprintFlowManager getFingerprintFlowManager() {
        return this._fingerprintFlowManager;
    }

    @Override
    public void onCreate(String actionShortcut) {
        // Stores the shortcut action, which doClose uses for LoginStartup.
        this._shortcutAction = actionShortcut;
    }

    /**
     * This method never returns normally. LOException and PushException are rethrown as
     * they are, and anything else is wrapped in LOException.
     */
    private void RaiseException (Throwable throwable) throws PushException
    {
        // Rethrowing keeps the runtime type, so the callers' catch clauses can match subclasses.
        if (throwable instanceof LOException) {
            throw (LOException) throwable;
        }

        if (throwable instanceof PushException) {
            throw (PushException) throwable;
        }

        throw new LOException(throwable);
    }

    @Override
    public void showFingerPrint() {
        // There are three gates: the credentials manager is available, the fingerprint service is
        // available and holds an entry under "credentials", and no login is in progress. If any
        // gate fails, the method returns without doing anything.
        try {
            if (CredentialsManager.isAvailable()) {
                FingerprintService fingerprintService = _fingerprintService;

                // The ternary yields false when the service is unavailable, so storage is read
                // only when the service is available.
                if (fingerprintService.isAvailable() ? fingerprintService.storage.contains("credentials") : false) {
                    if (!_isInLogin) {
                        FingerprintService service = _fingerprintService;
                        FingerprintCallback callback = new FingerprintCallback() {
                            @Override
                            public void onShowUI() {
                                // Shows the fingerprint dialog strings through the navigator's
                                // updateCounter.
                                getNavigator().updateCounter(R.string.push_touchIdDialog,R.string.push_touchIdTitle);
                            }

                            @Override
                            public void onSucces() {
                                // Loads the stored credentials and runs the fingerprint login. If
                                // that login answers unauthorized, the folder from the same record
                                // goes to doCarpeta.
                                final UserData userData =
                                    new UserData(
                                        _fingerprintService.loadCredentials()
                                    );

                                doLogin(
                                    userData.getUser(),
                                    userData.getPassword(),
                                    true,
                                    new Callback() {
                                        @Override
                                        public void call() {
                                            doCarpeta(userData.getFolder());
                                        }
                                    }
                                );
                            }

                            @Override
                            public void onError(AuthErrorKind errorKind, String message) {

                            }

                            @Override
                            public void onErrorWithCallback(int numOfTrys) {
                            }
                        };
                        FingerprintService.LOG.debug("FingerPrintService: {}", "showFingerPrint:entra");
                        // The callback is set on the service before onShowUI is called directly,
                        // and that call happens only while the service is still available.
                        service.callback = callback;
                        if (service.isAvailable()) {
                            callback.onShowUI();
                        }
                    }
                }
            }
        }catch (Exception e){
            // Any exception in this setup is printed, and the FAQ screen opens instead of the
            // prompt.
            e.printStackTrace();
            getNavigator().openFaq();
        }
    }
}
