/*
 * Builds one Retrofit stack over an OkHttp client and exposes the SSO login, web-begin and app2app
 * calls as RxJava Observables. The constructor adds a trailing slash to the base URL, attaches
 * basic-auth credentials when both are present, and creates both service interfaces from the same
 * Retrofit instance, so they share client, cookies and timeouts. Each public call ends in
 * onErrorResumeNext(mapErrors()), which routes failures through mapError into the LOException
 * family. The PIN login chains inicio, then login with a PIN masked by the returned seed and
 * iterations, then datosUsuario. The web begin reads the mutable extraParams, so setExtraParams or
 * openSession must be called first, and the last SSO user is kept in private SharedPreferences.
 */
package es.telsania.mobile.android.newwapicon.sso;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.List;

import es.telsania.mobile.android.lib.common.connection.http.CaixaBankHttpClientFactory;
import es.telsania.mobile.android.lib.common.connection.retrofit.RetrofitError;
import es.telsania.mobile.android.lib.common.connection.retrofit.RxErrorHandlingCallAdapterFactory;
import es.telsania.mobile.android.lib.common.contracts.CrashLogger;
import es.telsania.mobile.android.lib.push.loauth.api.Login;
import es.telsania.mobile.android.lib.push.loauth.exceptions.LOBusinessException;
import es.telsania.mobile.android.lib.push.loauth.exceptions.LOException;
import es.telsania.mobile.android.lib.push.loauth.exceptions.LOSessionExpiredException;
import es.telsania.mobile.android.lib.push.loauth.exceptions.LOUnauthorizedException;
import es.telsania.mobile.android.lib.push.loauth.model.BusinessError;
import es.telsania.mobile.android.lib.push.loauth.model.DatosUsuarioResponse;
import es.telsania.mobile.android.lib.push.loauth.model.InicioResponse;
import es.telsania.mobile.android.lib.push.loauth.model.LoginCarpeta;
import es.telsania.mobile.android.lib.push.loauth.model.LoginDatosUsuario;
import es.telsania.mobile.android.lib.push.loauth.model.LoginInicio;
import es.telsania.mobile.android.lib.push.loauth.model.LoginLogin;
import es.telsania.mobile.android.lib.push.loauth.model.LoginResponse;
import es.telsania.mobile.android.newwapicon.sso.login.model.RequestBegin;
import es.telsania.mobile.android.newwapicon.sso.login.model.RequestPullSession;
import es.telsania.mobile.android.newwapicon.sso.login.model.ResponseBegin;
import es.telsania.mobile.android.newwapicon.sso.login.model.ResponsePullSession;
import es.telsania.mobile.android.newwapicon.wear.WearStateManager;

import app.core.OneTimePasswordGenerator;
import okhttp3.Authenticator;
import okhttp3.CookieJar;
import okhttp3.Credentials;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Route;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.Observable;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Client of the sign-in (SSO) service: native login with user and PIN or folder, user data,
 * PIN recovery and the start of the web session. All calls go to the configured REST base URL.
 */
public class SSOClient {

    /**
     * Multiplied by 1000L when passed to the HTTP client factory, giving 30000 ms.
     */
    private static final int CONNECTION_TIMEOUT_IN_SECONDS = 30;
    private static final String PREFS_NAME = "SSOClient";
    /**
     * Preference key, in the file named by PREFS_NAME, holding the last user given to saveUser;
     * getUserSso reads it back.
     */
    private static final String KEY_USER_SSO = "USER_SSO";

    private final Context context;
    private final String baseUrl;
    private final String origen;
    private final String idioma;
    private final String canal;
    private final String clientId;
    private final String idInstalacion;
    private final WearStateManager wearStateManager;
    private final CrashLogger crashLogger;
    /**
     * Mutable, unlike the other fields: begin sends whatever value was set last, and that value
     * stays for later begins until it is replaced.
     */
    private String extraParams = "";

    /** Web navigation and app2app calls. */
    public final Api service;
    /** Login calls, shared with the LOAuth client. */
    public final Login loginService;
    /** PIN recovery calls. */
    public final Api pinService;

    /**
     * serverUser and serverPass are optional, and blank values skip basic authentication; baseUrl
     * must not be null, since endsWith is called on it.
     */
    public SSOClient(Context context, String baseUrl, final String serverUser, final String serverPass,
                     String origen, String idioma, String canal, String clientId,
                     CookieJar cookieJar, String appVersionDescription, String idInstalacion,
                     WearStateManager wearStateManager, CrashLogger crashLogger) {
        this.context = context;
        this.origen = origen;
        this.idioma = idioma;
        this.canal = canal;
        this.clientId = clientId;
        this.idInstalacion = idInstalacion;
        this.wearStateManager = wearStateManager;
        this.crashLogger = crashLogger;

        Authenticator authenticator = null;
        // Both credentials must be non-null and non-blank after trimming; otherwise authenticator
        // stays null and none is handed to the client factory.
        if (serverUser != null && serverPass != null && serverUser.trim().length() > 0 && serverPass.trim().length() > 0) {
            authenticator = new Authenticator() {
                @Override
                public Request authenticate(Route route, okhttp3.Response response) throws IOException {
                    String credential = Credentials.basic(serverUser, serverPass);
                    // OkHttp calls this after an authentication challenge; if the failed request
                    // already carried these same credentials, returning null stops OkHttp from
                    // retrying endlessly with credentials the server rejects.
                    if (credential.equals(response.request().header("Authorization"))) {
                        return null;
                    }
                    return response.request().newBuilder().header("Authorization", credential).build();
                }
            };
        }

        // Retrofit rejects a base URL whose path lacks a trailing slash, so one is added here; a
        // URL whose path ends in sso is stored and used as ending in sso/.
        if (!baseUrl.endsWith("/")) {
            baseUrl = baseUrl + "/";
        }
        this.baseUrl = baseUrl;

        OkHttpClient httpClient = CaixaBankHttpClientFactory.newInstance(
                true, CONNECTION_TIMEOUT_IN_SECONDS * 1000L, authenticator, cookieJar,
                appVersionDescription, crashLogger);

        // Gson converts request and response bodies, and the Rx call adapter factory lets the
        // interface methods return Observables.
        Retrofit retrofit = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create())
                .client(httpClient)
                .baseUrl(baseUrl)
                .build();
        this.service = retrofit.create(Api.class);
        // pinService is the very same instance as service, so PIN recovery and web calls share one
        // interface object.
        this.pinService = this.service;
        this.loginService = retrofit.create(Login.class);
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getClientId() {
        return clientId;
    }

    /**
     * Parameters sent with the next begin of web navigation.
     */
    public void setExtraParams(String extraParams) {
        this.extraParams = extraParams;
    }

    public void saveUser(String user) {
        // apply writes to disk asynchronously, but a getUserSso right after still sees the new
        // value through the in-memory preferences.
        prefs().edit().putString(KEY_USER_SSO, user).apply();
    }

    public String getUserSso() {
        return prefs().getString(KEY_USER_SSO, null);
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * First step of the native login: the seed and iterations that mask the PIN.
     */
    public Observable<InicioResponse> loginInicio() {
        // Runs on the IO scheduler; its InicioResponse is what loginWithInicio expects, which lets
        // the two steps be split across separate calls.
        return loginService.inicio(new LoginInicio(idioma, origen, canal, idInstalacion))
                .subscribeOn(Schedulers.io())
                .onErrorResumeNext(mapErrors());
    }

    /**
     * Login with user and PIN: inicio, then login with the masked PIN, then the user data.
     */
    public Observable<DatosUsuarioResponse> login(final String user, final String pin, final boolean transparent,
                                                  final List<String> datosUsuario) {
        // Same inicio request as loginInicio; flatMap feeds its response straight into
        // loginWithInicio, so both steps form one Observable that emits only the user data.
        return loginService.inicio(new LoginInicio(idioma, origen, canal, idInstalacion))
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1<InicioResponse, Observable<DatosUsuarioResponse>>() {
                    @Override
                    public Observable<DatosUsuarioResponse> call(InicioResponse inicioResponse) {
                        return loginWithInicio(user, pin, inicioResponse, transparent, datosUsuario);
                    }
                })
                .onErrorResumeNext(mapErrors());
    }

    /**
     * Login with user and PIN on an inicio response already fetched (loginInicio).
     */
    public Observable<DatosUsuarioResponse> loginWithInicio(final String user, final String pin,
                                                            final InicioResponse inicioResponse, final boolean transparent,
                                                            final List<String> datosUsuario) {
        // The seed and iteration count come from the inicio response, so a stale or null
        // inicioResponse fails here, before any network call.
        final String claveEnmascarada;
        try {
            claveEnmascarada = OneTimePasswordGenerator.generate(
                    inicioResponse.getSemilla(), inicioResponse.getIteraciones(), pin);
        } catch (Exception ex) {
            // The failure is logged and returned unmapped; inside login the outer
            // onErrorResumeNext still turns it into an LOException, but a direct caller receives
            // the raw exception.
            handleError(ex);
            return Observable.error(ex);
        }
        return loginService.login(new LoginLogin(user, claveEnmascarada))
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1<LoginResponse, Observable<DatosUsuarioResponse>>() {
                    @Override
                    public Observable<DatosUsuarioResponse> call(LoginResponse loginResponse) {
                        // The LoginResponse is not read; the user-data request starts only once
                        // login has emitted, and it asks for the fields named in datosUsuario.
                        return loginService.datosUsuario(new LoginDatosUsuario(datosUsuario));
                    }
                })
                .onErrorResumeNext(mapErrors());
    }

    /**
     * Login with the folder (carpeta) alone, then the user data.
     */
    public Observable<DatosUsuarioResponse> fetchUserData(final String carpeta, final List<String> datosUsuario) {
        // Same shape as the PIN login but with no inicio step or masking: the folder alone is sent
        // before the user data is requested.
        return loginService.carpeta(new LoginCarpeta(carpeta))
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1<LoginResponse, Observable<DatosUsuarioResponse>>() {
                    @Override
                    public Observable<DatosUsuarioResponse> call(LoginResponse loginResponse) {
                        return loginService.datosUsuario(new LoginDatosUsuario(datosUsuario));
                    }
                })
                .onErrorResumeNext(mapErrors());
    }

    /**
     * Begins the web navigation with the extra parameters set before.
     */
    public Observable<ResponseBegin> begin() {
        // No subscribeOn here, so the request runs on whatever scheduler the subscriber uses;
        // beginWeb adds the IO scheduler. extraParams is read when begin is called, not at
        // subscription.
        return service.beginWeb(new RequestBegin(extraParams, idioma, canal))
                .onErrorResumeNext(mapErrors());
    }

    /**
     * Begins the web navigation from the browser, off the main thread.
     */
    public Observable<ResponseBegin> beginWeb() {
        return begin().subscribeOn(Schedulers.io());
    }

    /**
     * Asks the server for the session of the given account (app2app).
     */
    public Observable<ResponsePullSession> requestSession(String cuenta) {
        return service.app2appPullSession(new RequestPullSession(cuenta))
                .onErrorResumeNext(mapErrors());
    }

    /**
     * Opens the web session with the given parameters: they are sent with the next begin.
     */
    public void openSession(String params) {
        // Makes no request itself; the session opens only when begin or beginWeb is next called.
        setExtraParams(params);
    }

    /**
     * Reports an unexpected failure to the crash logger.
     */
    public void handleError(Exception exception) {
        // A null crash logger is allowed and makes this a no-op.
        if (crashLogger != null) {
            crashLogger.logException(exception);
        }
    }

    /**
     * Generic so that one mapper fits every Observable type; each call returns a fresh Func1 that
     * re-emits the mapped error through Observable.error.
     */
    private <T> Func1<Throwable, Observable<T>> mapErrors() {
        return new Func1<Throwable, Observable<T>>() {
            @Override
            public Observable<T> call(Throwable throwable) {
                return Observable.error(mapError(throwable));
            }
        };
    }

    /**
     * Turns a failure of a service call into an LOException: 401 unauthorized, 410 session
     * expired, 409 and 504-599 the business error of the body; others a plain LOException.
     */
    public LOException mapError(Throwable throwable) {
        // Already-mapped errors pass through unchanged, which matters because the login chains
        // nest Observables that each apply mapErrors, so an error is never wrapped twice.
        if (throwable instanceof LOException) {
            return (LOException) throwable;
        }
        // Only HTTP-kind RetrofitErrors are examined by status; other kinds and any other
        // throwable fall to the end and are wrapped as the cause of a plain LOException.
        if (throwable instanceof RetrofitError && ((RetrofitError) throwable).getKind() == RetrofitError.Kind.HTTP) {
            RetrofitError retrofitEx = (RetrofitError) throwable;
            Response<?> response = retrofitEx.getResponse();
            switch (response.code()) {
                case HttpURLConnection.HTTP_UNAUTHORIZED:
                    return new LOUnauthorizedException();
                case HttpURLConnection.HTTP_GONE:
                    return new LOSessionExpiredException();
                default:
                    // Example: 409 and 504 read the body as a BusinessError, while 500, 502 and
                    // 503 lie outside the range and yield a bare LOException with no cause.
                    if (response.code() == 409 || (response.code() >= 504 && response.code() <= 599)) {
                        try {
                            BusinessError error = retrofitEx.getErrorBodyAs(BusinessError.class);
                            return new LOBusinessException(error.getCodigo(), error.getMensaje());
                        } catch (IOException e) {
                            // An unreadable error body becomes an LOException carrying the
                            // IOException.
                            return new LOException(e);
                        }
                    }
                    return new LOException();
            }
        }
        return new LOException(throwable);
    }
}
