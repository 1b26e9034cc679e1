/*
 * Presenter for the preview-access activation flow. A login with user and password, or with
 * credentials stored behind the fingerprint, fetches user data and checks the access level and
 * user flags. For an eligible user, loadEncryptionData builds an AuthValidatorConfig and shows its
 * page, and submitPinParcial then collects partial PIN pieces before sending them to removeCards.
 * attachView must run before any request because every result goes to view. loadEncryptionData
 * sets tloConfig and pinParcialCount, which submitPinParcial reads, and start sets startType,
 * which exit reads. Each request runs on the io scheduler, and its handlers run on the scheduler
 * from _mainThread.
 */
package es.telsania.mobile.android.newwapicon.vistaprevia.presenter;

import es.telsania.mobile.android.lib.common.contracts.Callback;
import es.telsania.mobile.android.lib.common.contracts.CrashLogger;
import es.telsania.mobile.android.lib.push.loauth.exceptions.LOBusinessException;
import es.telsania.mobile.android.lib.push.loauth.exceptions.LOException;
import es.telsania.mobile.android.lib.push.loauth.exceptions.LOUnauthorizedException;
import es.telsania.mobile.android.lib.push.loauth.model.DatosUsuarioResponse;
import es.telsania.mobile.android.lib.push.loauth.model.aut.DatosEncriptacion;
import es.telsania.mobile.android.lib.push.loauth.model.aut.TipoValidadorType;
import es.telsania.mobile.android.newwapicon.common.presenter.BasePresenter;
import es.telsania.mobile.android.newwapicon.common.utils.Utils;
import es.telsania.mobile.android.newwapicon.vistaprevia.VistaPreviaRegisterStartType;
import es.telsania.mobile.android.newwapicon.wear.WearStateManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import app.core.ApiService;
import rx.functions.Action1;
import app.core.AppPreferences;
import app.core.AuthValidatorConfig;
import app.core.CredentialsManager;
import app.core.FingerprintCallback;
import app.core.FingerprintService;
import rx.Observable;
import app.core.ObservableSubscriber;
import rx.schedulers.Schedulers;
import app.core.TaskExecutor;
import app.core.VistaPreviaActivacionPresenter;
import app.core.VistaPreviaActivacionView;

public class VistaPreviaActivacionPresenterImpl extends BasePresenter implements VistaPreviaActivacionPresenter {

    /**
     * Its isNetworkAvailable is checked before each request. When there is no network, the view
     * gets the no-connection notice instead.
     */
    @Inject
    public Utils _utils;
    @Inject
    public WearStateManager _wearStateManager;
    @Inject
    public CrashLogger _crashLogger;
    /**
     * Supplies the scheduler that every request result and error is observed on.
     */
    @Inject
    public TaskExecutor _mainThread;

    /**
     * Receives the consultive and preview-access flags set by the user-data checks; getLanguage
     * reads its language field.
     */
    @Inject
    public AppPreferences _settings;

    /**
     * The config built by the latest successful loadEncryptionData. It is passed to showPage and
     * to showItemAt while partial PINs are collected.
     */
    private AuthValidatorConfig tloConfig;
    /**
     * Null until start is called, so getState returns null before then and exit takes neither
     * extra branch.
     */
    private VistaPreviaRegisterStartType startType;

    /**
     * Number of partial PIN pieces to collect before removeCards is called. It is set only for the
     * CAJACANARIAS, CAJABURGOS and CAN configs; while it is 0, submitPinParcial sends each pin as
     * given.
     */
    private int pinParcialCount = 0;
    /**
     * Pieces gathered across submitPinParcial calls. Once its size reaches pinParcialCount, the
     * whole list is sent as the pin.
     */
    private List<String> pinParcialList = new ArrayList<>();


    /**
     * Set by doLogin and cleared by whichever outcome ends the flow; startFingerprintLogin does
     * nothing while it is true. It is package-visible so LoadUserDataErrorHandler can clear it.
     */
    boolean loginInProgress = false;
    private CredentialsManager fingerprintFactory;
    /**
     * FingerprintLoginCallback reads the stored credentials from this, and startFingerprintLogin
     * checks its availability and storage.
     */
    FingerprintService fingerprintManager;

    /**
     * Package-visible so the error tasks can call logout on it.
     */
    final ApiService activationService;

    VistaPreviaActivacionView view;

    @Inject
    public VistaPreviaActivacionPresenterImpl(CredentialsManager factory, ApiService activationService) {
        fingerprintFactory = factory;
        // The fingerprint handler comes from the static CredentialsManager.getHandler, not from
        // the injected factory instance.
        fingerprintManager = CredentialsManager.getHandler();
        this.activationService = activationService;
    }

    @Override
    public final void attachView(VistaPreviaActivacionView vistaPreviaActivacionView) {
        view = vistaPreviaActivacionView;
        getNavigator();
    }

    @Override
    public final void login(String user, String pass) {
        // Both values must be non-null and non-empty, and comparing with "" ignoring case is just
        // an emptiness test. For example, user "u1" with pass "" gets the notice. The null
        // callback means an unauthorized reply shows the tip.
        if (user != null && !user.equalsIgnoreCase("") && pass != null && !pass.equalsIgnoreCase("")) {
            doLogin(user, pass, null);
        } else {
            view.notifyUser(2134114389, 2134114648, 2134114309);
        }
    }

    /**
     * The callback runs only on an unauthorized error; the fingerprint path passes one so that it
     * can fall back to loading user data.
     */
    final void doLogin(String user, String pass, Callback callback) {
        // The flag is set before the network check so a fingerprint login cannot start meanwhile,
        // and the no-network branch clears it again.
        loginInProgress = true;
        if (this._utils.isNetworkAvailable()) {
            this.view.startProgress();
            Observable observable = this.activationService.getUserDataByAuth(user, pass).subscribeOn(Schedulers.io()).observeOn(this._mainThread.getScheduler());

            // The error consumer wraps any non-LOException error so that the catch clauses can
            // handle each failure by its exception type.
            ObservableSubscriber subscriber = new ObservableSubscriber(observable, new Action1() {
                @Override
                public final void call(Object obj0) {
                    final Throwable error = (Throwable) obj0;
                    view.stopProgress();
                    try {

                        if (_logger.isErrorEnabled()) _logger.error("Error: " + error.toString(), error);

                        if (error instanceof LOException) {
                            throw (LOException) error;
                        } else {
                            throw new LOException(error);
                        }

                    } catch (LOUnauthorizedException e) {
                        // With a callback the flag stays set, because the callback hands over to
                        // loadUserData, whose error handler or loadEncryptionData clears it later.
                        if (callback != null) {
                            callback.call();
                        } else {
                            getNavigator().showTip();
                            loginInProgress = false;
                        }

                    } catch (LOBusinessException e) {
                        loginInProgress = false;

                        // "0250" shows the message as an attention notice and returns before the
                        // generic notice. "0207" logs out, ignoring failures, and any other code
                        // goes to the crash logger. Both of these then reach
                        // notifyUserFromException.
                        if (e.getStatusCode().equals("0250")) {
                            view.showAttention(e.getMessage());
                            return;
                        } else if (e.getStatusCode().equals("0207")) {
                            try {
                                activationService.logout();
                            } catch (Exception ignored) {
                            }
                        } else {
                            _crashLogger.logException(e);
                        }

                        view.notifyUserFromException(e);
                    } catch (Exception e) {
                        // Errors that are neither unauthorized nor business errors are
                        // crash-logged, and the view returns to its loaded state.
                        loginInProgress = false;
                        _crashLogger.logException(e);
                        view.onLoaded();
                    }
                }
            }, new Action1() {
                @Override
                public final void call(Object obj) {
                    DatosUsuarioResponse response = (DatosUsuarioResponse) obj;
                    // Defaults to 3 so that a level that cannot be parsed passes the first check.
                    // For example, "2" gives 2, which is below 3, so the user becomes consultive,
                    // while "x" throws NumberFormatException and keeps 3.
                    int nivelAcceso = 3;
                    try {
                        nivelAcceso = response.getNivelAccesoUsuarioAsInt();
                    } catch (NumberFormatException e) {
                        _logger.info("Nivel de usuario no definido.");
                    }

                    // The checks run in order: access level, then business user, then migrated
                    // user. Only a user who passes all three gets preview access and goes on to
                    // encryption data.
                    if (nivelAcceso < 3) {
                        view.stopProgress();
                        _settings.setConsultive(true);
                        view.onCancel();
                    } else if (response.isUsuarioEmpresa()) {
                        view.stopProgress();
                        view.onRetry();
                    } else if (response.isUsuarioMigradoImagin()) {
                        view.stopProgress();
                        view.onFinish();
                    } else {
                        // Progress is not stopped here because loadEncryptionData continues the
                        // flow and stops it itself.
                        _settings.setPreviewAccess(true);
                        loadEncryptionData();
                    }
                }
            });
            observable.subscribe(subscriber);
        } else {
            // No request was made, so the flag is cleared here and the user sees the no-connection
            // notice.
            loginInProgress = false;
            view.notifyErrorNoConnection();
        }
    }

    /**
     * Second step after a successful user-data check, and the whole of retry. Its result decides
     * which validator page the navigator shows.
     */
    private void loadEncryptionData() {
        Observable obsEncryptionData = this.activationService.getEncryptionData()
            .subscribeOn(Schedulers.io()).observeOn(this._mainThread.getScheduler());

        ObservableSubscriber subsEncryptionData = new ObservableSubscriber(obsEncryptionData, new Action1() {
            @Override
            public final void call(Object obj0) {
                final Throwable error = (Throwable) obj0;
                // Cleared before anything else, so every error path leaves no login in progress.
                loginInProgress = false;

                view.stopProgress();
                try {

                    if (_logger.isErrorEnabled()) _logger.error("Error: " + error.toString(), error);

                    if (error instanceof LOException) {
                        throw (LOException) error;
                    } else {
                        throw new LOException(error);
                    }

                } catch (LOBusinessException e) {
                    // Business errors with "0207" log out, ignoring failures, while other business
                    // codes are crash-logged; all business errors then notify the user. Any other
                    // error only returns the view to its loaded state.
                    if (e.getStatusCode().equals("0207")) {
                        try {
                            activationService.logout();
                        } catch (Exception ignored) {
                        }
                    } else {
                        _crashLogger.logException(e);
                    }

                    view.notifyUserFromException(e);
                } catch (Exception e) {
                    view.onLoaded();
                }
            }
        }, new Action1() {
            @Override
            public final void call(Object obj) {
                DatosEncriptacion encriptacion = (DatosEncriptacion) obj;

                view.stopProgress();

                // A null response or a null validator type leaves NONE, and NONE is what gets
                // shown and stored in tloConfig.
                AuthValidatorConfig authValidatorConfig = AuthValidatorConfig.NONE;

                if (encriptacion != null) {

                    if (encriptacion.getTipoValidador() != null) {
                        TipoValidadorType tipo = encriptacion.getTipoValidador();
                        // getTLOConfig maps the type to the config instance that receives all the
                        // fields set below.
                        authValidatorConfig = authValidatorConfig.getTLOConfig(tipo);

                        String semilla = "";
                        if (encriptacion != null) {
                            // Each type's seed comes from its own section of the response, and a
                            // null section leaves "". TELEID, VISACODESURE and any type without a
                            // case also keep "".
                            switch (tipo) {
                                case PIN2:
                                    if (encriptacion.getPin2() != null) {
                                        semilla = encriptacion.getPin2().getSemilla();
                                    }
                                    break;
                                case TCO:
                                case TCO_BDV:
                                case TCO_BR:
                                case TCO_CG:
                                case TCO_CSOL:
                                    if (encriptacion.getTarjetaCoordenadas() != null) {
                                        semilla = encriptacion.getTarjetaCoordenadas().getSemilla();
                                    }
                                    break;
                                case CAJACANARIAS:
                                case CAJABURGOS:
                                case CAN:
                                    if (encriptacion.getPinParcialMultiple() != null) {
                                        semilla = encriptacion.getPinParcialMultiple().getSemilla();
                                    }
                                    break;
                                case TELEID:
                                    semilla = "";
                                    break;
                                case TKN:
                                    if (encriptacion.getCaixaPIN() != null) {
                                        semilla = encriptacion.getCaixaPIN().getSemilla();
                                    }
                                    break;
                                case VISACODESURE:
                                    semilla = "";
                                    break;
                                case OTPSMS:
                                    if (encriptacion.getSms() != null) {
                                        semilla = encriptacion.getSms().getSemilla();
                                    }
                                    break;
                            }
                        }
                        authValidatorConfig.setSemilla(semilla);

                        int iteraciones = 0;
                        if (encriptacion != null) {
                            // Follows the same mapping as the seed. Types without a source, or
                            // whose section is null, keep 0 iterations.
                            switch (tipo) {
                                case PIN2:
                                    if (encriptacion.getPin2() != null) {
                                        iteraciones = encriptacion.getPin2().getIteraciones();
                                    }
                                    break;
                                case TCO:
                                case TCO_BDV:
                                case TCO_BR:
                                case TCO_CG:
                                case TCO_CSOL:
                                    if (encriptacion.getTarjetaCoordenadas() != null) {
                                        iteraciones = encriptacion.getTarjetaCoordenadas().getIteraciones();
                                    }
                                    break;
                                case CAJACANARIAS:
                                case CAJABURGOS:
                                case CAN:
                                    if (encriptacion.getPinParcialMultiple() != null) {
                                        iteraciones = encriptacion.getPinParcialMultiple().getIteraciones();
                                    }
                                    break;
                                case TELEID:
                                    iteraciones = 0;
                                    break;
                                case TKN:
                                    if (encriptacion.getCaixaPIN() != null) {
                                        iteraciones = encriptacion.getCaixaPIN().getIteraciones();
                                    }
                                    break;
                                case VISACODESURE:
                                    iteraciones = 0;
                                    break;
                                case OTPSMS:
                                    if (encriptacion.getSms() != null) {
                                        iteraciones = encriptacion.getSms().getIteraciones();
                                    }
                                    break;
                            }
                        }
                        authValidatorConfig.setIteraciones(iteraciones);

                        // Teclado con los dígitos desordenados si el servidor no envía valores
                        final List<String> charList = Arrays.asList("0123456789".split(""));
                        // The list from Arrays.asList allows set, so shuffling its ten one-digit
                        // strings reorders them in place.
                        Collections.shuffle(charList);

                        // Joins the shuffled digits into one string; for example, the order
                        // 3,0,7,… gives "307…". It is used only when the server sends no keyboard
                        // values.
                        String valores = "";
                        for (String c : charList) {
                            valores += c;
                        }

                        authValidatorConfig.setValoresTeclado(
                                encriptacion != null && encriptacion.getValoresTeclado() != null
                                        ? encriptacion.getValoresTeclado() : valores);

                        // The partial-PIN types take getIdentificacion rather than a key. PIN2,
                        // TELEID, OTPSMS and any type without a case keep "".
                        String clave = "";
                        if (encriptacion != null) {
                            switch (tipo) {
                                case TCO:
                                case TCO_BDV:
                                case TCO_BR:
                                case TCO_CG:
                                case TCO_CSOL:
                                    if (encriptacion.getTarjetaCoordenadas()
                                            != null) {
                                        clave = encriptacion.getTarjetaCoordenadas().getClave();
                                    }
                                    break;
                                case CAJACANARIAS:
                                case CAJABURGOS:
                                case CAN:
                                    if (encriptacion.getPinParcialMultiple()
                                            != null) {
                                        clave = encriptacion.getPinParcialMultiple().getIdentificacion();
                                    }
                                    break;
                                case TKN:
                                    if (encriptacion.getCaixaPIN()
                                            != null) {
                                        clave = encriptacion.getCaixaPIN().getClave();
                                    }
                                    break;
                                case VISACODESURE:
                                    if (encriptacion.getVisaCodeSure() != null) {
                                        clave = encriptacion.getVisaCodeSure().getClave();
                                    }
                                    break;
                            }
                        }
                        authValidatorConfig.setClave(clave);

                        // The partial PIN list is taken whenever the response has a partial PIN
                        // section, whatever the type; otherwise an empty list is set.
                        List<DatosEncriptacion.PinParcialMultiple.PinParcial> valores2 = new ArrayList<>();
                        authValidatorConfig.setListPinParcial(
                                encriptacion != null && encriptacion.getPinParcialMultiple() != null
                                        ? encriptacion.getPinParcialMultiple().getPinParcial()
                                        : valores2);

                        // For OTPSMS the card field holds the mobile number, the same value that
                        // movil gets below.
                        String tarjeta = "";
                        if (encriptacion != null) {
                            switch (tipo) {
                                case TCO:
                                case TCO_BDV:
                                case TCO_BR:
                                case TCO_CG:
                                case TCO_CSOL:
                                    if (encriptacion.getTarjetaCoordenadas()
                                            != null) {
                                        tarjeta = encriptacion.getTarjetaCoordenadas().getTarjeta();
                                    }
                                    break;
                                case OTPSMS:
                                    if (encriptacion.getSms() != null) {
                                        tarjeta = encriptacion.getSms().getMovil();
                                    }
                                    break;
                            }
                        }
                        authValidatorConfig.setTarjeta(tarjeta);

                        String movil = "";
                        if (encriptacion != null) {
                            switch (tipo) {
                                case OTPSMS:
                                    if (encriptacion.getSms() != null) {
                                        movil = encriptacion.getSms().getMovil();
                                    }
                                    break;
                            }
                        }
                        authValidatorConfig.setMovil(movil);

                        // Digit count and contingency state are copied straight from the response
                        // for every non-null type.
                        authValidatorConfig.setDigitos(encriptacion.getDigitos());
                        authValidatorConfig.setEstadoContingencia(encriptacion.getEstadoContingencia());
                    }
                }

                tloConfig = authValidatorConfig;
                // The configs are compared by identity with the constants. For the three
                // partial-PIN configs, a list of 3 gives a count of 3 and a null list gives 0; for
                // other configs the count keeps its previous value.
                if (tloConfig == AuthValidatorConfig.CAJACANARIAS || tloConfig == AuthValidatorConfig.CAJABURGOS
                        || tloConfig == AuthValidatorConfig.CAN) {
                    pinParcialCount = tloConfig.getListPinParcial() != null ? tloConfig.getListPinParcial().size() : 0;
                }

                // The page is shown before the flag is cleared, so a fingerprint login cannot
                // start during the switch.
                getNavigator().showPage(tloConfig);
                loginInProgress = false;
            }
        });

        obsEncryptionData.subscribe(subsEncryptionData);
    }

    @Override
    public final void loadUserData(String alias) {
        // An empty alias shows the same notice as an empty partial PIN submission. The success
        // path repeats the access checks of doLogin, and errors go to LoadUserDataErrorHandler.
        if (!(alias.equalsIgnoreCase(""))) {
            if (this._utils.isNetworkAvailable()) {
                this.view.startProgress();
                Observable observable = activationService.getUserData(alias)
                        .subscribeOn(Schedulers.io()).observeOn(_mainThread.getScheduler());

                // The success consumer repeats doLogin's access-level and user-flag checks on the
                // response.
                ObservableSubscriber subscriber = new ObservableSubscriber(observable,
                        new LoadUserDataErrorHandler(this),
                        new Action1() {
                            @Override
                            public final void call(Object obj) {
                                DatosUsuarioResponse response = (DatosUsuarioResponse) obj;
                                int nivelAcceso = 3;
                                try {
                                    nivelAcceso = response.getNivelAccesoUsuarioAsInt();
                                } catch (NumberFormatException e) {
                                    _logger.info("Nivel de usuario no definido.");
                                }

                                if (nivelAcceso < 3) {
                                    view.stopProgress();
                                    _settings.setConsultive(true);
                                    view.onCancel();
                                } else if (response.isUsuarioEmpresa()) {
                                    view.stopProgress();
                                    view.onRetry();
                                } else if (response.isUsuarioMigradoImagin()) {
                                    view.stopProgress();
                                    view.onFinish();
                                } else {
                                    _settings.setPreviewAccess(true);
                                    loadEncryptionData();
                                }
                            }
                        }
                );
                observable.subscribe(subscriber);
            } else {
                view.notifyErrorNoConnection();
            }
        } else {
            view.notifyUser(2134114389, 2134114637, 2134114350);
        }
    }

    @Override
    public final void submitPinParcial(List<String> pin) {
        if (pin.size() > 0) {

            // Mientras no estén todos los pinParciales seguir recogiendo
            if (pinParcialList.size() < pinParcialCount) {

                pinParcialList.addAll(pin);

                if (pinParcialList.size() < pinParcialCount) {
                    // The second argument is the number of pieces collected so far, which is the
                    // index of the next piece to ask for.
                    getNavigator().showItemAt(tloConfig, pinParcialList.size());
                    return;
                }

                pin = pinParcialList;
            }

            if (this._utils.isNetworkAvailable()) {
                this.view.startProgress();
                Observable observable = activationService.removeCards(pin)
                        .subscribeOn(Schedulers.io()).observeOn(_mainThread.getScheduler());

                // Errors go to RemoveCardsErrorHandler; its session-expired task logs out and then
                // shows login.
                ObservableSubscriber subscriber = new ObservableSubscriber(observable,
                        new RemoveCardsErrorHandler(this),
                        new Action1() {
                            @Override
                            public final void call(Object obj) {
                                // On success the wear state is told that preview access is
                                // enabled, and then both the view's progress and the navigator's
                                // progress are hidden.
                                _wearStateManager.vistaPreviaEnabled();
                                view.stopProgress();
                                getNavigator().hideProgress();
                            }
                        }
                );
                observable.subscribe(subscriber);
            } else {
                view.notifyErrorNoConnection();
            }
        } else {
            view.notifyUser(2134114389, 2134114637, 2134114350);
        }
    }

    @Override
    public final void exit() {
        // Any existing session is ended before the flow is closed. This method is also the
        // accept action after an expired session while loading user data.
        this.activationService.logout();

        getNavigator().showList();
        // LoginSwipe also opens the swipe login. LoginAjustes closes a second time.
        if (startType == VistaPreviaRegisterStartType.LoginSwipe) {
            getNavigator().showBadge();
        } else if (startType == VistaPreviaRegisterStartType.LoginAjustes) {
            getNavigator().showList();
        }
    }

    @Override
    public final VistaPreviaRegisterStartType getState() {
        return startType;
    }

    @Override
    public final void start(VistaPreviaRegisterStartType startType) {
        this.startType = startType;
    }

    @Override
    public final void startFingerprintLogin() {
        try {
            if (CredentialsManager.isAvailable()) {
                if (this.fingerprintManager.isAvailable()
                        && this.fingerprintManager.storage.containsEntry("credentials")
                        && !this.loginInProgress) {
                    FingerprintCallback callback = new FingerprintLoginCallback(this);
                    FingerprintService.LOG.debug("FingerPrintService: {}", "showFingerPrint:entra");
                    // The callback is stored on the manager before the UI is shown, so a later
                    // success reaches FingerprintLoginCallback.onSucces and from there doLogin.
                    this.fingerprintManager.callback = callback;
                    if (this.fingerprintManager.isAvailable()) {
                        callback.onShowUI();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            getNavigator().openFaq();
        }
    }

    @Override
    public final String getLanguage() {
        return _settings.language;
    }

    @Override
    public final void retry() {
        // Re-fetches only the encryption data; the user-data checks are not repeated.
        loadEncryptionData();
    }

}
