/*
 * Drives fingerprint enrollment after the user signs in. saveCredentials logs in with the entered
 * values and setUserId sends a folder request. Each stores its input in fields, shows progress,
 * and on success installs a FingerprintCallback on the shared fingerprint handler; when that
 * handler reports success, the stored "credentials" entry is replaced with the saved values.
 * Errors from either request are sorted by exception type and status code into notifications,
 * logout and navigation. handleResult passes the final result to
 * FingerprintFlowManagerImpl.emitResult and logs out, and getSession and setSession save and
 * restore the entered values.
 */
package es.telsania.mobile.android.newwapicon.fingerprint.presenter;

import es.telsania.mobile.android.lib.push.loauth.exceptions.LOBusinessException;
import es.telsania.mobile.android.lib.push.loauth.exceptions.LOException;
import es.telsania.mobile.android.lib.push.loauth.exceptions.LOSessionExpiredException;
import es.telsania.mobile.android.lib.push.loauth.exceptions.LOUnauthorizedException;
import es.telsania.mobile.android.lib.push.loauth.model.LoginResponse;
import es.telsania.mobile.android.newwapicon.common.presenter.BasePresenter;
import es.telsania.mobile.android.newwapicon.common.utils.Utils;
import es.telsania.mobile.android.newwapicon.fingerprint.FingerprintFlowManagerImpl;

import javax.inject.Inject;

import rx.functions.Action1;
import app.core.AppPreferences;
import app.core.AuthErrorKind;
import app.core.BaseListener;
import app.core.CentersView2;
import es.telsania.app.lib.push.exception.PushException;
import app.core.CredentialsManager;
import app.core.FingerprintCallback;
import app.core.FingerprintResult;
import app.core.FingerprintService;
import app.core.LoginState;
import es.telsania.app.lib.push.exception.PushNoMobileException;
import rx.Observable;
import app.core.ObservableSubscriber;
import es.telsania.app.lib.push.exception.PushSessionExpiredException;
import app.core.Session;
import app.core.SessionManager;
import app.core.Task2;
import app.core.TaskExecutor;

public class FingerprintEnrollmentPresenterImpl extends BasePresenter implements SessionManager {
    /**
     * Shared by all instances. Holds the navigator from the most recent setListener call on any
     * instance.
     */
    static CentersView2 sharedNavigator;
    /**
     * Request results are delivered on its scheduler, so the error and success actions that touch
     * the view run there.
     */
    @Inject public TaskExecutor _mainThread;
    @Inject public AppPreferences _settings;
    @Inject public Utils _utils;
    CredentialsManager ssoManager;
    /**
     * Obtained once in the constructor. Each success action installs its callback on it, replacing
     * any callback set there earlier by this class.
     */
    FingerprintService fingerprintHelper;
    BaseListener view;
    /**
     * Values entered by the user. onSucces reads them when it runs rather than capturing them when
     * the request starts, so a later saveCredentials or setUserId call changes what gets saved.
     */
    String username;
    String password;
    String folder;

    @Inject
    public FingerprintEnrollmentPresenterImpl(CredentialsManager ssoManager) {
        this.ssoManager = ssoManager;
        this.fingerprintHelper = CredentialsManager.getHandler();
    }

    @Override
    public final void setListener(BaseListener view) {
        this.view = view;

        sharedNavigator = getNavigator();
    }

    @Override
    public final void saveCredentials(final String p, final String u) {
        // Both arguments must be non-null, since equalsIgnoreCase is called on them. An empty one
        // shows a notification, and nothing is stored or sent.
        if (p.equalsIgnoreCase("") || u.equalsIgnoreCase("")) {
            view.notifyUser(2134114389, 2134114637, 2134114350);
            return;
        }

        password = p;
        username = u;
        // Cleared so that credentials saved from this login carry a null folder until setUserId
        // sets one.
        folder = null;

        // Without a network, only the no-connection notice is shown; the entered values stay
        // stored.
        if (_utils.isNetworkAvailable()) {
            // Show
            view.startProgress();

            // Login
            Observable<LoginResponse> login = ssoManager.client.loginAsync(p, u).observeOn(_mainThread.getScheduler());

            // Lanzamos la lectura en threads;
            login.subscribe(
                    new ObservableSubscriber<LoginResponse>(
                            login,
                            // Error
                            new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                    // Progress is stopped before the error is sorted, so every
                                    // failure path hides it.
                                    view.stopProgress();
                                    // The chain rethrows each known type so the catch clauses
                                    // below can choose the handler; anything else is wrapped in
                                    // LOException. Here only unauthorized and business errors have
                                    // their own branch. Session expiry, PushNoMobileException,
                                    // PushException and wrapped errors all end in
                                    // view.onEvent().
                                    try {
                                        throwable.printStackTrace();
                                        if (throwable instanceof LOBusinessException) {
                                            throw (LOBusinessException) throwable;
                                        } else if (throwable instanceof LOUnauthorizedException) {
                                            throw (LOUnauthorizedException) throwable;
                                        } else if (throwable instanceof LOSessionExpiredException) {
                                            throw (LOSessionExpiredException) throwable;
                                        } else if (throwable instanceof PushNoMobileException) {
                                            throw (PushNoMobileException) throwable;
                                        } else if (throwable instanceof PushSessionExpiredException) {
                                            throw (PushSessionExpiredException) throwable;
                                        } else if (throwable instanceof PushException) {
                                            throw (PushException) throwable;
                                        } else {
                                            throw new LOException(throwable);
                                        }
                                    } catch (LOUnauthorizedException e) {
                                        // An unauthorized login goes straight to showSearch
                                        // without a notification.
                                        getNavigator().showSearch();
                                    } catch (LOBusinessException e) {
                                        // Status "0207" also triggers a logout whose failure is
                                        // ignored, before the error is shown.
                                        if (e.getStatusCode().equals("0207")) {
                                            try {
                                                ssoManager.client.logoutAsync();
                                            } catch (Exception ex) {
                                                // Ignore
                                            }
                                        }
                                        view.notifyUserFromException(e);
                                    } catch (Exception e) {
                                        view.onEvent();
                                    }
                                }
                            },
                            // Success
                            new Action1<LoginResponse>() {
                                @Override
                                public void call(LoginResponse data) {
                                    // Login succeeded: the fingerprint callback is built and
                                    // attached, and the prompt counter is shown only when the
                                    // handler is available.
                                    view.stopProgress();

                                    try {
                                        // Show the fingerprint
                                        FingerprintCallback callback = new FingerprintCallback() {
                                            @Override
                                            public void onShowUI() {
                                                getNavigator().updateCounter(2134114478, 2134114481);
                                            }

                                            @Override
                                            public void onSucces() {
                                                // Runs when the handler reports success. It removes
                                                // the old "credentials" entry if present, then saves
                                                // password, username and folder. Any exception on
                                                // the way navigates to openFaq instead of
                                                // clearSearch.
                                                try {
                                                    // Remove previous stored credentials
                                                    if (fingerprintHelper.isAvailable() && fingerprintHelper.storage.contains("credentials")) {
                                                        if (fingerprintHelper.isAvailable()) {
                                                            fingerprintHelper.storage.remove("credentials");
                                                        }
                                                    }
                                                    fingerprintHelper.saveCredentials(password, username, folder);

                                                    getNavigator().clearSearch();
                                                } catch (Exception e) {
                                                    e.printStackTrace();

                                                    getNavigator().openFaq();
                                                }
                                            }

                                            @Override
                                            public void onError(AuthErrorKind code, String data) {
                                                // Both error callbacks navigate to openFaq whatever
                                                // code, data or resource they receive.
                                                getNavigator().openFaq();
                                            }

                                            @Override
                                            public void onErrorWithCallback(int res) {
                                                getNavigator().openFaq();
                                            }
                                        };
                                        FingerprintService.LOG.debug("FingerPrintService: {}", "showFingerPrint:entra");
                                        fingerprintHelper.callback = callback;
                                        // If the handler is unavailable, the callback stays
                                        // attached but the prompt is not shown.
                                        if (fingerprintHelper.isAvailable()) {
                                            callback.onShowUI();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();

                                        getNavigator().openFaq();
                                    }
                                }
                            }
                    )
            );
        } else {
            // Show no connection
            view.notifyErrorNoConnection();
        }
    }

    @Override
    public final void setUserId(final String u) {
        // The same non-null and non-empty rule as saveCredentials applies. The stored username and
        // password are kept and saved together with this folder on success.
        if (u.equalsIgnoreCase("")) {
            view.notifyUser(2134114389, 2134114637, 2134114350);
            return;
        }

        folder = u;

        if (_utils.isNetworkAvailable()) {
            // Show
            view.startProgress();

            // Carpeta
            Observable<LoginResponse> request = ssoManager.client.carpetaAsync(u).observeOn(_mainThread.getScheduler());

            // Lanzamos la lectura en threads;
            request.subscribe(
                    new ObservableSubscriber<LoginResponse>(
                            request,
                            // Error
                            new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                    // Errors are sorted as in saveCredentials but handled
                                    // differently. Session expiry passes the view a task that
                                    // opens showEmpty. Business codes "0250" and "0207" notify and
                                    // then open openCamera, the latter after a logout. Other
                                    // business errors notify with no follow-up task. Any exception
                                    // not caught by the first two clauses notifies, logs out
                                    // ignoring failure, and opens openCamera.
                                    view.stopProgress();
                                    try {
                                        throwable.printStackTrace();
                                        if (throwable instanceof LOBusinessException) {
                                            throw (LOBusinessException) throwable;
                                        } else if (throwable instanceof LOUnauthorizedException) {
                                            throw (LOUnauthorizedException) throwable;
                                        } else if (throwable instanceof LOSessionExpiredException) {
                                            throw (LOSessionExpiredException) throwable;
                                        } else if (throwable instanceof PushNoMobileException) {
                                            throw (PushNoMobileException) throwable;
                                        } else if (throwable instanceof PushSessionExpiredException) {
                                            throw (PushSessionExpiredException) throwable;
                                        } else if (throwable instanceof PushException) {
                                            throw (PushException) throwable;
                                        } else {
                                            throw new LOException(throwable);
                                        }
                                    } catch (LOSessionExpiredException e) {
                                        // The task only opens showEmpty; whether and when it runs
                                        // is decided by the view's onEvent.
                                        view.onEvent(new Task2() {
                                            @Override
                                            public void execute() {
                                                getNavigator().showEmpty();
                                            }
                                        });
                                    } catch (LOBusinessException e) {
                                        if (e.getStatusCode().equals("0250")) {
                                            view.notifyUserFromException(e, new Task2() {
                                                @Override
                                                public void execute() {
                                                    getNavigator().openCamera();
                                                }
                                            });
                                        } else if (e.getStatusCode().equals("0207")) {
                                            view.notifyUserFromException(e, new Task2() {
                                                @Override
                                                public void execute() {
                                                    try {
                                                        ssoManager.client.logoutAsync();
                                                    } catch (Exception ex) {
                                                        // Ignorar
                                                    }
                                                    getNavigator().openCamera();
                                                }
                                            });
                                        } else {
                                            // Passes the original throwable rather than the caught
                                            // exception; both refer to the same object here.
                                            view.notifyUserFromException(throwable);
                                        }
                                    } catch (Exception e) {
                                        view.notifyUserFromException(e, new Task2() {
                                            @Override
                                            public void execute() {
                                                try {
                                                    ssoManager.client.logoutAsync();
                                                } catch (Exception ex) {
                                                    // Ignorar
                                                }
                                                getNavigator().openCamera();
                                            }
                                        });
                                    }
                                }
                            },
                            // Success
                            new Action1<LoginResponse>() {
                                @Override
                                public void call(LoginResponse data) {
                                    // Success handling matches saveCredentials, except that folder
                                    // now holds the value given to this call.
                                    view.stopProgress();

                                    try {
                                        // Show the fingerprint
                                        FingerprintCallback callback = new FingerprintCallback() {
                                            @Override
                                            public void onShowUI() {
                                                getNavigator().updateCounter(2134114478, 2134114481);
                                            }

                                            @Override
                                            public void onSucces() {
                                                try {
                                                    // Remove previous stored credentials
                                                    if (fingerprintHelper.isAvailable() && fingerprintHelper.storage.contains("credentials")) {
                                                        if (fingerprintHelper.isAvailable()) {
                                                            fingerprintHelper.storage.remove("credentials");
                                                        }
                                                    }
                                                    fingerprintHelper.saveCredentials(password, username, folder);

                                                    getNavigator().clearSearch();
                                                } catch (Exception e) {
                                                    e.printStackTrace();

                                                    getNavigator().openFaq();
                                                }
                                            }

                                            @Override
                                            public void onError(AuthErrorKind code, String data) {
                                                getNavigator().openFaq();
                                            }

                                            @Override
                                            public void onErrorWithCallback(int res) {
                                                getNavigator().openFaq();
                                            }
                                        };
                                        FingerprintService.LOG.debug("FingerPrintService: {}", "showFingerPrint:entra");
                                        fingerprintHelper.callback = callback;
                                        if (fingerprintHelper.isAvailable()) {
                                            callback.onShowUI();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();

                                        getNavigator().openFaq();
                                    }
                                }
                            }
                    )
            );
        } else {
            // Show no connection
            view.notifyErrorNoConnection();
        }
    }

    @Override
    public final void handleResult(FingerprintResult result) {
        // Only an Ok result clears the enrollment no-show flag. Every result, Ok included, is
        // forwarded to the flow manager before the logout and the showEmpty navigation.
        if (result == FingerprintResult.Ok) {
            _settings.setFingerprintEnrollmentNoShow(false);
        }

        FingerprintFlowManagerImpl.emitResult(result);

        // Logout
        ssoManager.client.logoutAsync();

        getNavigator().showEmpty();
    }

    @Override
    public final void clearSession() {
        // A failed logout is ignored, so it still leads to openCamera.
        try {
            ssoManager.client.logoutAsync();
        } catch (Exception e) {
            // Ignored
        }
        getNavigator().openCamera();
    }

    @Override
    public final Session getSession() {
        LoginState state = new LoginState();
        state.userId = password;
        state.password = username;
        state.folder = folder;
        return state;
    }

    @Override
    public final void setSession(Session state) {
        // Reads the fields back with the same mapping getSession used, so saving and then
        // restoring returns each value, folder included, to its own field. The cast throws
        // ClassCastException for any Session other than a LoginState.
        LoginState loginState = (LoginState) state;
        password = loginState.userId;
        username = loginState.password;
        folder = loginState.folder;
    }
}
