/*
 * Wraps a Retrofit login API in RxJava Observables. The constructor builds an OkHttp client, with
 * optional basic authentication, and a Gson-backed Retrofit service. Each public method then
 * issues one request, or a chain of dependent requests, on the IO scheduler. The PIN flows call
 * inicio to get a seed and an iteration count, mask the PIN with OneTimePasswordGenerator, and
 * call login, optionally followed by datosUsuario; the token flows call loginToken and optionally
 * datosUsuario. Every chain sends failures through processError, which maps status codes and error
 * bodies to LOException types, and the login, carpeta and loginToken chains also pass them to
 * logLoginExceptions.
 */
package es.telsania.mobile.android.lib.push.loauth;

import com.google.gson.Gson;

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
import es.telsania.mobile.android.lib.push.loauth.model.DatosUsuarioTokenResponse;
import es.telsania.mobile.android.lib.push.loauth.model.GenerarTokenResponse;
import es.telsania.mobile.android.lib.push.loauth.model.InicioResponse;
import es.telsania.mobile.android.lib.push.loauth.model.LoginCarpeta;
import es.telsania.mobile.android.lib.push.loauth.model.LoginDatosUsuario;
import es.telsania.mobile.android.lib.push.loauth.model.LoginInicio;
import es.telsania.mobile.android.lib.push.loauth.model.LoginLogin;
import es.telsania.mobile.android.lib.push.loauth.model.LoginResponse;
import es.telsania.mobile.android.lib.push.loauth.model.LoginToken;
import es.telsania.mobile.android.lib.push.loauth.model.LoginTokenResponse;
import es.telsania.mobile.android.lib.push.loauth.model.aut.ClavesAutorizacion;
import es.telsania.mobile.android.lib.push.loauth.model.aut.DatosAutorizacion;
import es.telsania.mobile.android.lib.push.loauth.model.aut.DatosEncriptacion;
import es.telsania.mobile.android.lib.push.loauth.model.aut.TokenAutorizacion;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.List;

import okhttp3.CookieJar;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import app.core.OneTimePasswordGenerator;
import okhttp3.Authenticator;
import okhttp3.Credentials;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;
import okhttp3.Route;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Cliente de acceso al servicio LOAuth.   Proporciona operaciones básicas para realizar login.
 */
public class LOAuthClient {
    static final String LOG_TAG = LOAuthClient.class.getSimpleName();

    /**
     * Application type sent in iniciarAutorizacionToken's DatosAutorizacion and in every
     * LoginToken request, so both token steps declare the same value.
     */
    private static final String GENERARTOKEN_TIPOAPP = "APP002.VISTA.PREVIA.CAIXABANK";

    public enum AutKeyboardsEnum{NUMERICO,ALFANUMERICO};

    /**
     * Business error codes matched against BusinessError codes. processError turns
     * ERROR_CODE_LO_WEB into a plain LOException instead of an LOBusinessException, and
     * logLoginExceptions skips crash reporting for ERROR_CODE_ACCESO_DESACTIVADO and
     * ERROR_CODE_IDENTIFICACION_INCORRECTA; the other codes are only exposed to callers.
     */
    public static final String ERROR_CODE_ACCESO_DESACTIVADO = "0207";
    public static final String ERROR_CODE_IDENTIFICACION_INCORRECTA = "0250";
    public static final String ERROR_CODE_LO_WEB = "9999";
    public static final String ERROR_CODE_TOKEN_EXPIRED = "PUSH-011";
    public static final String ERROR_CODE_PIN_UN_SOLO_USO = "3113";
    /**
     * Channel values exposed to callers; the client itself only ever sends the canal passed to its
     * constructor.
     */
    public static final String CANAL_APPS_MOVILES = "O";

    public static final String CANAL_IMAGINBANK = "3";
    public static final String CANAL_LO_FACEBOOK = "1";

    /**
     * Passed to the HTTP client factory multiplied by 1000L, that is 30000 milliseconds, with the
     * long literal keeping the product in long arithmetic.
     */
    private static final int CONNECTION_TIMEOUT_IN_SECONDS = 30;

    private final Logger _logger = LoggerFactory.getLogger(this.getClass());
    /**
     * Set through setLogEnabled; when false, printLog neither prints stack traces nor reads and
     * traces error bodies.
     */
    private boolean LOG_ENABLED = false;


    /**
     * One client shared by every request; initRetrofitServiceAdapter reuses it when it rebuilds
     * the adapter.
     */
    private final OkHttpClient _caixaBankHttpClient;
    /**
     * Both this adapter and _apiService are replaced together by initRetrofitServiceAdapter;
     * _apiService is the Retrofit-generated Login implementation that every public method calls.
     */
    Retrofit _retrofitAdapter;
    private Login _apiService;

    private final String _origen;
    private final String _idioma;
    private final String _canal;
    private final String _idInstalacion;
    /**
     * Must be non-null for any chain that reports errors, because logLoginExceptions calls it
     * without a check.
     */
    private CrashLogger _crashLogger;

    /**
     * The identity fields are stored first because every later request builder reads them, and
     * _caixaBankHttpClient is assigned before initRetrofitServiceAdapter runs because that method
     * attaches it to the Retrofit builder.
     */
    public LOAuthClient(String baseUrl, String serverUser, String serverPass,
                        final String origen, final String idioma, final String canal,
                        CookieJar clientConfig,
                        String appVersionDescription, final String idInstalacion, CrashLogger crashLogger ) {
        this._origen = origen;
        this._idioma = idioma;
        this._canal = canal;
        this._idInstalacion = idInstalacion;
        _crashLogger = crashLogger;

        Authenticator authenticator;
        // Basic authentication is enabled only when both credentials are non-null and non-blank
        // after trimming. For example, a serverPass of "  " trims to length 0, so no authenticator
        // is installed and 401 responses are never retried with credentials.
        if (serverUser == null || serverPass == null || serverUser.trim().length() <= 0 || serverPass.trim().length() <= 0) {
            authenticator = null;
        } else {
            authenticator = new Authenticator() {
                // OkHttp calls this after a 401 response; returning a request retries it with the
                // added header, and returning null gives up and hands back the 401.
                @Override
                public Request authenticate(Route route, okhttp3.Response response) throws IOException {
                    String credential = Credentials.basic(serverUser, serverPass);
                    // If the rejected request already carried exactly these credentials, returning
                    // null stops OkHttp from resending the same header in an endless retry loop.
                    if (credential.equals(response.request().header("Authorization"))) {
                        return null;
                    }//end if
                    // Add new authorization header and retry the request.
                    return response.request().newBuilder()
                            .header("Authorization", credential)
                            .build();
                }//end authenticate
            }; // end Authenticator
        }//end if-else

        // Retrofit rejects a base URL whose path does not end in '/', so one is appended; for
        // example, a base ending in .../api becomes .../api/.
        if (!baseUrl.endsWith("/")) {
            baseUrl = baseUrl + "/";
        }

        // The timeout is converted from seconds to milliseconds; the factory also receives the
        // optional authenticator and the caller's cookie jar.
        _caixaBankHttpClient = CaixaBankHttpClientFactory.newInstance(
                true, CONNECTION_TIMEOUT_IN_SECONDS * 1000L, authenticator, clientConfig,
                appVersionDescription, _crashLogger);

        // Init Retrofit instance
        initRetrofitServiceAdapter(baseUrl);
    }//end constructor

    /**
     * Convenience constructor without server credentials; the null user and password make the main
     * constructor skip the basic-auth authenticator.
     */
    public LOAuthClient(final String baseUrl,
                        final String origen, final String idioma, final String canal,
                        CookieJar motor,
                        String appVersionDescription, final String idInstalacion, CrashLogger crashLogger) {
        this(baseUrl, null, null, origen, idioma, canal, motor, appVersionDescription, idInstalacion, crashLogger);
    }


    /**
     * Rebuilds the Retrofit adapter and the Login service over the existing HTTP client, so
     * calling it again sends all later requests to a new base URL. Unlike the constructor, it does
     * not append a trailing '/', so direct callers must pass a URL that already ends with one.
     * processError only classifies RetrofitError, so with a different call adapter HTTP failures
     * would become generic LOExceptions.
     */
    public void initRetrofitServiceAdapter(String baseUrl) {

        Retrofit.Builder builder = new Retrofit.Builder();

        // Converter
        Converter.Factory loCommonConverterFactory = GsonConverterFactory.create(new Gson());
        builder.addConverterFactory(loCommonConverterFactory);

        CallAdapter.Factory rxCallAdapter = RxErrorHandlingCallAdapterFactory.create();

        builder.addCallAdapterFactory(rxCallAdapter);
        builder.client(_caixaBankHttpClient);

        this._retrofitAdapter = builder.baseUrl(baseUrl).build();

        this._apiService = _retrofitAdapter.create(Login.class);
    }

    /**
     * Affects printLog for every failure processed after the call.
     */
    public void setLogEnabled(boolean logEnbaled) {
        this.LOG_ENABLED = logEnbaled;
    }

    /**
     * Two-step PIN login. inicio returns a seed and an iteration count, OneTimePasswordGenerator
     * derives a masked key from them and the PIN, and only that masked key is sent to login with
     * the user. The chain is subscribed on the IO scheduler, so unless the caller adds observeOn
     * it emits on IO threads. Every failure reaches the subscriber as an LOException from
     * processError.
     */
    public Observable<LoginResponse> loginAsync(final String user, final String pin) {
        return _apiService.inicio(new LoginInicio(this._idioma, this._origen, this._canal, this._idInstalacion))
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1<InicioResponse, Observable<? extends LoginResponse>>() {
                    @Override
                    public Observable<? extends LoginResponse> call(InicioResponse inicioResponse) {
                        // generate may throw; catching here lets the exception be traced and
                        // reported before it is turned into an error Observable that fires on
                        // subscription.
                        try {
                            final String claveEnmascarada = OneTimePasswordGenerator.generate(
                                    inicioResponse.getSemilla(),
                                    inicioResponse.getIteraciones(),
                                    pin);
                            return _apiService.login(new LoginLogin(user, claveEnmascarada))
                                    .onErrorResumeNext(new Func1<Throwable, Observable<? extends LoginResponse>>() {
                                        @Override
                                        public Observable<? extends LoginResponse> call(Throwable throwable) {
                                            LOException processedThrowable = processError(throwable);
                                            logLoginExceptions(processedThrowable);
                                            return Observable.error(processedThrowable);
                                        }
                                    });
                        } catch (final Exception ex) {
                            // The raw exception is emitted unconverted; the outer handler below
                            // wraps it in an LOException.
                            printLog(ex);
                            logLoginExceptions(ex);
                            return Observable.create(new Observable.OnSubscribe<LoginResponse>() {
                                @Override
                                public void call(Subscriber<? super LoginResponse> subscriber) {
                                    subscriber.onError(ex);
                                }
                            });
                        }
                    }
                }).onErrorResumeNext(new Func1<Throwable, Observable<? extends LoginResponse>>() {
                    @Override
                    public Observable<? extends LoginResponse> call(Throwable throwable) {
                        LOException processedThrowable = processError(throwable);
                        // Errors already converted by an inner handler were reported there, so
                        // only unconverted ones, such as a failure of inicio itself, are reported
                        // here.
                        if (!(throwable instanceof LOException)) {
                            logLoginExceptions(processedThrowable);
                        }//end if
                        return Observable.error(processedThrowable);
                    }
                });
    }

    /**
     * Runs the same inicio, masking and login sequence as loginAsync, with the demo flag passed to
     * login, then requests datosUsuario for the given fields once login succeeds. Only the
     * datosUsuario response is emitted; the login response serves only to trigger the next call.
     */
    public Observable<DatosUsuarioResponse> loginDatosUsuarioAsync(final String user, final String pin,
                                                                   final boolean demo,
                                                                   final List<String> datosUsuario) {
        return _apiService.inicio(new LoginInicio(this._idioma, this._origen, this._canal, this._idInstalacion))
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1<InicioResponse, Observable<? extends DatosUsuarioResponse>>() {
                    @Override
                    public Observable<? extends DatosUsuarioResponse> call(InicioResponse inicioResponse) {
                        try {
                            final String claveEnmascarada = OneTimePasswordGenerator.generate(
                                    inicioResponse.getSemilla(),
                                    inicioResponse.getIteraciones(),
                                    pin);
                            return _apiService.login(new LoginLogin(user, claveEnmascarada, demo))
                                    .flatMap(new Func1<LoginResponse, Observable<? extends DatosUsuarioResponse>>() {
                                        @Override
                                        public Observable<? extends DatosUsuarioResponse> call(final LoginResponse loginResponse) {
                                            // Runs only after login has emitted a response. Its
                                            // failures are converted and reported here, so the
                                            // enclosing handlers see an LOException and skip
                                            // reporting it again.
                                            return _apiService.datosUsuario(new LoginDatosUsuario(datosUsuario))
                                                    .onErrorResumeNext(new Func1<Throwable, Observable<? extends DatosUsuarioResponse>>() {
                                                        @Override
                                                        public Observable<? extends DatosUsuarioResponse> call(Throwable throwable) {
                                                            LOException processedThrowable = processError(throwable);
                                                            logLoginExceptions(processedThrowable);
                                                            return Observable.error(processedThrowable);
                                                        }
                                                    });
                                        }
                                    }).onErrorResumeNext(new Func1<Throwable, Observable<? extends DatosUsuarioResponse>>() {
                                        // Handles login failures and passes on errors that
                                        // datosUsuario's handler already converted, without
                                        // reporting them again.
                                        @Override
                                        public Observable<? extends DatosUsuarioResponse> call(Throwable throwable) {
                                            LOException processedThrowable = processError(throwable);
                                            if (!(throwable instanceof LOException)) {
                                                logLoginExceptions(processedThrowable);
                                            }//end if
                                            return Observable.error(processedThrowable);
                                        }
                                    });
                        } catch (final Exception ex) {
                            printLog(ex);
                            logLoginExceptions(ex);
                            return Observable.create(new Observable.OnSubscribe<DatosUsuarioResponse>() {
                                @Override
                                public void call(Subscriber<? super DatosUsuarioResponse> subscriber) {
                                    subscriber.onError(ex);
                                }
                            });
                        }
                    }
                })
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends DatosUsuarioResponse>>() {
                    @Override
                    public Observable<? extends DatosUsuarioResponse> call(Throwable throwable) {
                        // Last conversion point of the chain; a failure of inicio reaches only
                        // this handler, where it is converted and reported.
                        LOException processedThrowable = processError(throwable);
                        if (!(throwable instanceof LOException)) {
                            logLoginExceptions(processedThrowable);
                        }//end if
                        return Observable.error(processedThrowable);
                    }
                });
    }


    /**
     * Single carpeta request for the given folder value. Failures are converted by processError
     * and handed to logLoginExceptions, which decides whether they reach the crash logger.
     */
    public Observable<LoginResponse> carpetaAsync(final String carpeta) {
        return _apiService.carpeta(new LoginCarpeta(carpeta)).subscribeOn(Schedulers.io())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends LoginResponse>>() {
                    @Override
                    public Observable<? extends LoginResponse> call(Throwable throwable) {
                        LOException processedThrowable = processError(throwable);
                        logLoginExceptions(processedThrowable);
                        return Observable.error(processedThrowable);
                    }
                });

    }

    /**
     * Calls carpeta and, once it emits, datosUsuario for the requested fields, emitting only the
     * datosUsuario response. Errors follow the same pattern as loginAsync: they are reported in
     * the inner handler and checked in the outer one.
     */
    public Observable<DatosUsuarioResponse> carpetaDatosUsuarioAsync(final String carpeta,
                                                                     final List<String> datosUsuario) {
        return _apiService.carpeta(new LoginCarpeta(carpeta)).subscribeOn(Schedulers.io())
                .flatMap(new Func1<LoginResponse, Observable<? extends DatosUsuarioResponse>>() {
                    @Override
                    public Observable<? extends DatosUsuarioResponse> call(final LoginResponse loginResponse) {
                        try {
                            return _apiService.datosUsuario(new LoginDatosUsuario(datosUsuario))
                                    .onErrorResumeNext(new Func1<Throwable, Observable<? extends DatosUsuarioResponse>>() {
                                        @Override
                                        public Observable<? extends DatosUsuarioResponse> call(Throwable throwable) {
                                            LOException processedThrowable = processError(throwable);
                                            logLoginExceptions(processedThrowable);
                                            return Observable.error(processedThrowable);
                                        }
                                    });
                        } catch (final Exception ex) {
                            printLog(ex);
                            logLoginExceptions(ex);
                            return Observable.create(new Observable.OnSubscribe<DatosUsuarioResponse>() {
                                @Override
                                public void call(Subscriber<? super DatosUsuarioResponse> subscriber) {
                                    subscriber.onError(ex);
                                }
                            });
                        }
                    }
                }).onErrorResumeNext(new Func1<Throwable, Observable<? extends DatosUsuarioResponse>>() {
                    @Override
                    public Observable<? extends DatosUsuarioResponse> call(Throwable throwable) {
                        LOException processedThrowable = processError(throwable);
                        if (!(throwable instanceof LOException)) {
                            logLoginExceptions(processedThrowable);
                        }//end if
                        return Observable.error(processedThrowable);
                    }
                });

    }

    /**
     * Reports every exception to the CrashLogger except business errors whose status code is
     * ERROR_CODE_ACCESO_DESACTIVADO or ERROR_CODE_IDENTIFICACION_INCORRECTA. For example, an
     * LOBusinessException with code "0250" is not reported, while one with "3113" is.
     */
    private void logLoginExceptions(Exception ex) {
        if (ex instanceof LOBusinessException) {
            LOBusinessException lobe = (LOBusinessException) ex;
            if (!(lobe.getStatusCode().equals(LOAuthClient.ERROR_CODE_ACCESO_DESACTIVADO)) && !(lobe.getStatusCode().equals(LOAuthClient.ERROR_CODE_IDENTIFICACION_INCORRECTA))) {
                _crashLogger.logException(ex);
            }//end if
        } else {
            _crashLogger.logException(ex);
        }//end if-else
    }//end method


    /**
     * Requests a new token. Errors are converted by processError but, unlike in the login chains,
     * are not sent to the CrashLogger.
     */
    public Observable<GenerarTokenResponse> generarTokenAsync() {
        return _apiService.generarToken().subscribeOn(Schedulers.io()).onErrorResumeNext(new Func1<Throwable, Observable<? extends GenerarTokenResponse>>() {
            @Override
            public Observable<? extends GenerarTokenResponse> call(Throwable throwable) {
                LOException processedThrowable = processError(throwable);
                return Observable.error(processedThrowable);
            }
        });
    }


    /**
     * First step of the token authorization exchange: sends a DatosAutorizacion whose tipoApp is
     * GENERARTOKEN_TIPOAPP and emits the DatosEncriptacion returned. Errors are converted but not
     * reported.
     */
    public Observable<DatosEncriptacion> iniciarAutorizacionToken() {
        DatosAutorizacion datosAutorizacion = new DatosAutorizacion();
        datosAutorizacion.setTipoApp(GENERARTOKEN_TIPOAPP);

        return _apiService.iniciarAutorizacionToken(datosAutorizacion).subscribeOn(Schedulers.io()).onErrorResumeNext(new Func1<Throwable, Observable<? extends DatosEncriptacion>>() {
            @Override
            public Observable<? extends DatosEncriptacion> call(Throwable throwable) {
                LOException processedThrowable = processError(throwable);
                return Observable.error(processedThrowable);

            }
        });

    }


    /**
     * Sends the caller-built ClavesAutorizacion and emits the resulting TokenAutorizacion; like
     * the other token-setup calls, it converts errors without reporting them.
     */
    public Observable<TokenAutorizacion> procesarAutoriacionToken(final ClavesAutorizacion clavesAutorizacion) {

        return _apiService.procesarAutorizacionToken(clavesAutorizacion).subscribeOn(Schedulers.io()).onErrorResumeNext(new Func1<Throwable, Observable<? extends TokenAutorizacion>>() {
            @Override
            public Observable<? extends TokenAutorizacion> call(Throwable throwable) {
                LOException processedThrowable = processError(throwable);
                return Observable.error(processedThrowable);
            }
        });
    }

    /**
     * @param token Token
     * @return Observable con el resultado del login
     */
    public Observable<LoginTokenResponse> loginTokenAsync(final String token) {
        // The LoginToken request carries the token, the idioma, origen, canal and installation id
        // fixed at construction, and the same application type that iniciarAutorizacionToken
        // sends.
        return _apiService.loginToken(new LoginToken(token, this._idioma, this._origen, this._canal, this._idInstalacion, GENERARTOKEN_TIPOAPP)).subscribeOn(Schedulers.io())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends LoginTokenResponse>>() {
                    @Override
                    public Observable<? extends LoginTokenResponse> call(Throwable throwable) {
                        LOException processedThrowable = processError(throwable);
                        logLoginExceptions(processedThrowable);
                        return Observable.error(processedThrowable);
                    }
                });
    }

    /**
     * @param token Token
     * @return Observable con el resultado del login y los datos de usuario
     */
    public Observable<DatosUsuarioTokenResponse> loginTokenDatosUsuarioAsync(final String token, final List<String> datosUsuario) {
        // Logs in with a token, then requests datosUsuario, and emits one
        // DatosUsuarioTokenResponse that combines the user data with the token from the loginToken
        // response.
        return _apiService.loginToken(new LoginToken(token, this._idioma, this._origen, this._canal, this._idInstalacion, GENERARTOKEN_TIPOAPP)).subscribeOn(Schedulers.io())
                .flatMap(new Func1<LoginTokenResponse, Observable<? extends DatosUsuarioTokenResponse>>() {
                    @Override
                    public Observable<? extends DatosUsuarioTokenResponse> call(final LoginTokenResponse loginTokenResponse){
                        // A null estado counts as success. Any other value that is not "ok"
                        // ignoring case, such as "KO", ends the chain with
                        // LOSessionExpiredException before datosUsuario is requested, while "OK"
                        // continues.
                        if((loginTokenResponse.getEstado() != null) && !"ok".equalsIgnoreCase(loginTokenResponse.getEstado())) {
                            // No damos la respuesta como ok si el estado es distinto de ok
                            _logger.debug("loginToken retornó " + loginTokenResponse.getEstado() + " => sesión expirada");
                            return Observable.error(new LOSessionExpiredException());
                        }//end if
                        try{
                            return _apiService.datosUsuario(new LoginDatosUsuario(datosUsuario))
                                    .flatMap(new Func1<DatosUsuarioResponse, Observable<? extends DatosUsuarioTokenResponse>>() {
                                        @Override
                                        public Observable<? extends DatosUsuarioTokenResponse> call(final DatosUsuarioResponse datosUsuarioResponse) {
                                            // Builds the combined response on subscription, taking
                                            // datos from datosUsuario and the token from the
                                            // captured loginToken response, then completes after
                                            // that single item.
                                            return Observable.create(new Observable.OnSubscribe<DatosUsuarioTokenResponse>() {
                                                @Override
                                                public void call(Subscriber<? super DatosUsuarioTokenResponse> subscriber) {
                                                    DatosUsuarioTokenResponse d = new DatosUsuarioTokenResponse();
                                                    d.setDatos(datosUsuarioResponse.getDatos());
                                                    d.setToken(loginTokenResponse.getToken());
                                                    subscriber.onNext(d);
                                                    subscriber.onCompleted();
                                                }
                                            });
                                        }
                                    })
                                    .onErrorResumeNext(new Func1<Throwable, Observable<? extends DatosUsuarioTokenResponse>>() {
                                        @Override
                                        public Observable<? extends DatosUsuarioTokenResponse> call(Throwable throwable) {
                                            LOException processedThrowable = processError(throwable);
                                            logLoginExceptions(processedThrowable);
                                            return Observable.error(processedThrowable);
                                        }
                                    });
                        }catch (final Exception ex) {
                            // In this catch the exception is reported when the error Observable is
                            // subscribed, whereas the other catch blocks report it immediately.
                            printLog(ex);
                            return Observable.create(new Observable.OnSubscribe<DatosUsuarioTokenResponse>() {
                                @Override
                                public void call(Subscriber<? super DatosUsuarioTokenResponse> subscriber) {
                                    logLoginExceptions(ex);
                                    subscriber.onError(ex);
                                }
                            });
                        }//end try-catch
                    }
                }).onErrorResumeNext(new Func1<Throwable, Observable<? extends DatosUsuarioTokenResponse>>() {
                    @Override
                    public Observable<? extends DatosUsuarioTokenResponse> call(Throwable throwable) {
                        // Converts and reports every error that reaches it, without the instanceof
                        // check the PIN chains use. The LOSessionExpiredException from the estado
                        // check passes through processError unchanged, because it is already an
                        // LOException.
                        LOException processedThrowable = processError(throwable);
                        logLoginExceptions(processedThrowable);
                        return Observable.error(processedThrowable);
                    }
                });
    }

    /**
     * Logout carries no response data. Errors are converted but not reported.
     */
    public Observable<Void> logoutAsync() {
        return _apiService.logout().subscribeOn(Schedulers.io()).onErrorResumeNext(new Func1<Throwable, Observable<? extends Void>>() {
            @Override
            public Observable<? extends Void> call(Throwable throwable) {
                LOException processedThrowable = processError(throwable);
                return Observable.error(processedThrowable);
            }
        });
    }

    /**
     * Returns the current adapter, which initRetrofitServiceAdapter may replace; callers can use
     * it to create further services that share the same HTTP client.
     */
    public Retrofit getRetrofitAdapter() {
        return _retrofitAdapter;
    }

    /**
     * Maps any failure to an LOException. Existing LOExceptions pass through, HTTP-kind
     * RetrofitErrors are classified by status code, and anything else, including non-HTTP
     * RetrofitErrors, is wrapped as the cause. Traced: 401 gives LOUnauthorizedException, 410
     * gives LOSessionExpiredException, and 409 or 504 reads a BusinessError body, while 500 or 503
     * fall outside both ranges and give a bare LOException with no message or cause.
     */
    private LOException processError(Throwable throwable) {
        // Logging runs before the body is parsed below; printLog traces only a clone of the
        // buffered body, so logging does not consume the bytes.
        printLog(throwable);

        if (throwable instanceof LOException) {
            return (LOException) throwable;
        } else if ((throwable instanceof RetrofitError)) {
            RetrofitError retrofitEx = (RetrofitError) throwable;
            if (retrofitEx.getKind() == RetrofitError.Kind.HTTP) {
                Response<?> response = retrofitEx.getResponse();
                switch (response.code()) {
                    case HttpURLConnection.HTTP_UNAUTHORIZED:
                        return new LOUnauthorizedException();
                    case HttpURLConnection.HTTP_GONE:
                        return new LOSessionExpiredException();
                    // Only 409 and 504 to 599 are expected to carry a BusinessError body; for
                    // example, 409 and 550 are parsed, while 503 is not.
                    default:
                        // 409 y 504-599 traen un error de negocio en el cuerpo
                        if ((response.code() == 409) || (response.code() >= 504 && response.code() <= 599)) {
                            try {
                                BusinessError error = retrofitEx.getErrorBodyAs(BusinessError.class);

                                // A body with code ERROR_CODE_LO_WEB becomes a plain LOException
                                // carrying the server message, so callers treat it as a generic
                                // failure rather than a business error.
                                if (error.getCodigo().equals(ERROR_CODE_LO_WEB)) {
                                    return new LOException(error.getMensaje());
                                }//end if

                                return new LOBusinessException(error.getCodigo(), error.getMensaje());
                            } catch (IOException e) {
                                // An IOException while reading the error body yields an
                                // LOException that wraps it as the cause.
                                return new LOException(e);
                            }//end try-catch
                        } else {
                            return new LOException();
                        }//end if
                }//end switch
            } else {
                return new LOException(throwable);
            }//end if-else
        } else {
            return new LOException(throwable);
        }//end if-else
    }//end method

    /**
     * Debug aid: with logging off it has no visible effect. With logging on it prints the stack
     * trace and, for a RetrofitError, traces the whole error body.
     */
    private void printLog(Throwable throwable) {
        if(LOG_ENABLED) {
            throwable.printStackTrace();
        }//end if

        if ((throwable instanceof RetrofitError)) {
            RetrofitError retrofitEx = (RetrofitError) throwable;
            // Any failure while reading the body for the trace is ignored, so logging cannot
            // replace the error being processed.
            try {
                if(LOG_ENABLED) {
                    ResponseBody body = retrofitEx.getResponse().errorBody();
                    if(body != null) {
                        // Requesting Long.MAX_VALUE buffers the entire body. Tracing a clone of
                        // the buffer leaves the original bytes unread, so processError can still
                        // parse the same body afterwards.
                        body.source().request(Long.MAX_VALUE);
                        _logger.trace(body.source().buffer().clone().readUtf8());
                    }//end if
                }//end if
            } catch (Exception ex) {
                //No hay contenido que capturar
            }//end try-catch
        }//end if
    }

}//end class
