/*
 * Client for a push-notification server: it registers and unregisters the device, runs a two-step
 * authorization, lists and fetches messages, marks them read, unread or deleted, and counts
 * pending ones, all over HTTP through a Retrofit PushSin service built on one OkHttpClient. The
 * constructor must run first: it loads Settings, validates and stores the config, and builds the
 * HTTP client and service that every later call uses. Registration state, the device UUID and the
 * server token live in Settings; the register and unregister helpers update and save them, and
 * sanityCheck blocks message operations until the registered flag is set. Most operations have a
 * blocking form that throws PushException subclasses and an Async form that enqueues the request
 * and reports through a callback, both routed through one Internal method. HTTP error statuses and
 * 409 business codes are turned into exception types by exceptionMapper.
 */
package es.telsania.app.lib.push;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.google.gson.Gson;

import es.telsania.app.lib.push.api.PushSin;
import es.telsania.app.lib.push.model.BusinessError;
import es.telsania.app.lib.push.model.CallerID;
import es.telsania.app.lib.push.model.ConfigPushManager;
import es.telsania.app.lib.push.model.CriteriosListaMensajes;
import es.telsania.app.lib.push.model.DatosRegistro;
import es.telsania.app.lib.push.model.EstadoRegistro;
import es.telsania.app.lib.push.model.ListaMensajePrivadoID;
import es.telsania.app.lib.push.model.ListaMensajes;
import es.telsania.app.lib.push.model.MensajePrivado;
import es.telsania.app.lib.push.model.MensajePrivadoID;
import es.telsania.app.lib.push.model.MensajesPendientes;
import es.telsania.app.lib.push.model.autorizacion.ClavesAutorizacion;
import es.telsania.app.lib.push.model.autorizacion.DatosEncriptacion;
import es.telsania.app.lib.push.model.autorizacion.ResultadoValidacion;

import java.io.IOException;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.HttpURLConnection;
import java.util.Date;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import app.core.AuthorizationCallback;
import retrofit2.Call;
import es.telsania.app.lib.push.exception.PushException;
import java.nio.charset.StandardCharsets;
import retrofit2.Callback;
import app.core.ContentCallback;
import okhttp3.Credentials;
import okhttp3.CookieJar;
import es.telsania.app.lib.push.exception.PushDeviceNotRegisteredException;
import app.core.ErrorInterceptor;
import app.core.FinishCallback;
import okhttp3.OkHttpClient;
import app.core.RegistrationManager;
import retrofit2.converter.gson.GsonConverterFactory;
import app.core.ListContentsCallback;
import okhttp3.MediaType;
import es.telsania.app.lib.push.exception.PushNoMobileException;
import es.telsania.app.lib.push.helper.Settings;
import app.core.RegisterCallback;
import retrofit2.Response;
import retrofit2.Retrofit;
import okhttp3.Route;
import es.telsania.app.lib.push.exception.PushBusinessException;
import es.telsania.app.lib.push.exception.PushSessionExpiredException;
import es.telsania.app.lib.push.exception.PushTokenExpiredException;
import es.telsania.app.lib.push.exception.PushUnauthorizedException;
import okhttp3.Request;
import okhttp3.Authenticator;
import okhttp3.CertificatePinner;

/**
 * Implementación del manager de PUSH.
 * En el caso de métodos que admitan Callback tienen dos alternativas:
 * 1 - Una versión síncrona, que lanza las posibles excepciones generadas.
 * 2 - Una versión asíncrona con el postfix Async, parametrizada con listener
 *
 * Tener en cuenta que los métodos de consulta y marcado de mensajes lanzan una excepción si el dispositivo no está registrado
 */
public class PushManagerImpl implements PushManager {

	/**
	 * Used as the tag for every Log call here, and only when LOG_ENABLED is true.
	 */
	private static final String LOG_TAG = PushManagerImpl.class.getSimpleName();
	/**
	 * Applied separately to the connect, read and write timeouts, so each phase of one request may
	 * wait up to 30 seconds.
	 */
	private static final int CONNECTION_TIMEOUT_IN_SECONDS = 30;

	/**
	 * Checked before each Log call in this class and switched at runtime through setLogEnabled, so
	 * logging can change between requests.
	 */
	private boolean LOG_ENABLED = false;					// Habilita/deshabilita los logs
	/**
	 * Read by setupRetrofit for the URL and basic-auth credentials, and read again by the
	 * authenticator each time a 401 challenge arrives.
	 */
	private ConfigPushManager _config;						// Una referencia al config del manager
	private PushSin _apiService; 			// Instancia para hacer el binding de los eventos http. Implementa la interfaz de SIN
	/**
	 * Holds the registered flag, the device UUID and the server token; every precondition check
	 * and every registration result goes through this object.
	 */
	private Settings _settings;
	/**
	 * Kept as a field so that initRetrofitServiceAdapter can rebuild the service for another base
	 * URL while keeping the same timeouts, authenticator and cookie jar.
	 */
	private OkHttpClient httpClient;


	// Códigos de respuesta de error que requieren tratamiento especial
	public static final String ERROR_CODE_TOKEN_EXPIRED = "PUSH-011";
	/**
	 * These business codes are looked up in the JSON body of a 409 response by exceptionMapper and
	 * compared exactly; the token-expired code also makes exceptionMapper call Settings.clear().
	 */
	public static final String ERROR_CODE_NO_PHONE = "PUSH-101";
	public static final String ERROR_CODE_ALREADY_REGISTERED = "PUSH-005";


	/**
	 * Tipos de operación a los que aplican los mensajes a Callback
	 *
	 */
	public enum PushOperation {
		/**
		 * Passed as the first argument of RegisterCallback.onFinished, so one callback shared by
		 * several calls can tell which operation finished; updateRegister reports under
		 * UPDATE_TOKEN and processAuthorizationForLOAsync under AUTHORIZATION_RESULT.
		 */
		REGISTER_DEVICE,
		UNREGISTER_DEVICE,
		AUTHORIZATION_START,
		AUTHORIZATION_RESULT,
		LIST_CONTENTS_FROM,
		GET_CONTENT,
		SET_READ,
		SET_DELETED,
		SET_READ_BULK,
		SET_UNREAD_BULK,
		SET_DELETED_BULK,
		UPDATE_TOKEN
	}

	/**
	 * Constructor
	 *
	 */
	public PushManagerImpl(Context context, ConfigPushManager config, CookieJar cookieJar) {
		// Inicializamos settings
		setSettings(new Settings(context));

		// NOTA: la configuración debe ser asignada antes de continuar para ser usada al configurar retrofit
		config.SanityCheck();
		// Must be assigned before setupRetrofit, which reads the credentials from _config rather
		// than from a parameter; with the field still null that call would fail.
		_config = config;

		// The cookieJar may be null; setupRetrofit then builds a default in-memory jar for this
		// instance.
		setupRetrofit(_config.getServerURL(), cookieJar);
	}

	// Aux getters/setters
	public Settings getSettings() {
		return _settings;
	}
	/**
	 * Replacing Settings changes the registration state that every later call checks, since all
	 * reads go through _settings.
	 */
	public void setSettings(Settings settings) {
		_settings = settings;
	}

	/**
	 * Activa/desactiva el uso de log.
	 * Por defecto no está activo
	 *
	 */
	@Override
	public void setLogEnabled(boolean logEnabled) { LOG_ENABLED = logEnabled; }

	/**
	 * Devuelve la configuración utilizada para instanciar el servicio
	 *
	 * @return ConfigPushManager
	 */
	@Override
	public ConfigPushManager getConfig() { return this._config; }

	/**
	 * Builds the OkHttpClient and then the Retrofit service. The order matters because
	 * initRetrofitServiceAdapter passes httpClient to Retrofit as its call factory.
	 */
	private void setupRetrofit(String serverURL, CookieJar cookieJar) {
		// Retrofit rejects a base URL whose path does not end in a slash, so one is appended; a
		// URL ending in /api becomes one ending in /api/, and relative endpoint paths resolve
		// under it.
		if (!serverURL.endsWith("/"))
			serverURL += "/";

		// Autenticación básica si hay credenciales configuradas
		Authenticator authenticator = null;

		// Credentials count as configured only when the user is non-null and not blank after
		// trimming and the password is non-null and non-empty; a password of spaces passes, a user
		// of spaces does not.
		if (_config.getServerURLUser() != null && _config.getServerURLPassword() != null &&
			_config.getServerURLUser().trim().length() > 0 && _config.getServerURLPassword().length() > 0) {

			// OkHttp calls authenticate only after a 401 challenge. The request is then retried
			// with a Basic Authorization header built from the config values current at that
			// moment.
			authenticator = new Authenticator() {
				@Override
				public Request authenticate(Route route, okhttp3.Response response) throws IOException {
					String credential = Credentials.basic(_config.getServerURLUser(), _config.getServerURLPassword());
					return response.request().newBuilder().header("Authorization", credential).build();
				}
			};
		}

		// Without a jar from the caller, cookies go to a java.net.CookieManager that accepts all
		// cookies and is handed to OkHttp through RegistrationManager; each manager instance
		// builds its own, so cookies are not shared between instances.
		if (cookieJar == null) {
			CookieManager jCookieManager = new java.net.CookieManager();
			jCookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL);
			cookieJar = new RegistrationManager(jCookieManager);
		}

		OkHttpClient.Builder builder = new OkHttpClient.Builder().certificatePinner(CertificatePinner.DEFAULT)
			.connectTimeout(CONNECTION_TIMEOUT_IN_SECONDS, TimeUnit.SECONDS)
			.readTimeout(CONNECTION_TIMEOUT_IN_SECONDS, TimeUnit.SECONDS)
			.writeTimeout(CONNECTION_TIMEOUT_IN_SECONDS, TimeUnit.SECONDS);

		// The authenticator is installed only when credentials exist; otherwise a 401 goes
		// straight to exceptionMapper and becomes PushUnauthorizedException.
		if (authenticator != null)
			builder.authenticator(authenticator);

		// Added as an application interceptor, so it sees each call once, after any authenticator
		// retry, and not every network attempt.
		builder.addInterceptor(new ErrorInterceptor());
		builder.cookieJar(cookieJar);

		httpClient = builder.build();

		// Inicializa el mecanismo de conectividad con retrofit
		initRetrofitServiceAdapter(serverURL);

	}

	/**
	 * Rebuilds _apiService for a new base URL and keeps httpClient. Unlike setupRetrofit it
	 * appends no trailing slash, so callers must pass one or Retrofit's build throws, and
	 * httpClient must already have been built.
	 */
	@Override
	public void initRetrofitServiceAdapter(String serverURL) {
		// Gson turns request objects such as DatosRegistro into JSON bodies and decodes responses
		// into the model classes.
		Retrofit.Builder retrofitBuilder = new Retrofit.Builder();

		// Json implicito
		retrofitBuilder.addConverterFactory(GsonConverterFactory.create(new Gson()));
		retrofitBuilder.callFactory(httpClient);

		Retrofit retrofit = retrofitBuilder.baseUrl(serverURL).build();


		// Load service as Java object for gets from server
		_apiService = retrofit.create(PushSin.class);
	}

	/**
	 * Registra el dispositivo en el servidor de push.
	 * <p/>
	 * Es imprescindible registrar el dispositivo para poder trabajar con el resto de métodos
	 * <p/>
	 *
	 */
	public void registerDevice() throws PushException {
		// Blocking call on the caller's thread. Android normally refuses network use on the main
		// thread, and that error is caught inside and surfaces as a plain PushException. Without a
		// context and token the UUID is random.
		registerDeviceInternal(null,null,null,false);
	}
	/**
	 * No callback is given, so the outcome shows only later through isDeviceRegisteredForPush,
	 * once the response has been handled.
	 */
	public void registerDeviceAsync() {
		try {
			registerDeviceInternal(null, null, null, true);
		} catch (PushException ex) {
			ex.printStackTrace();
		}
	}
	public void registerDeviceAsync(RegisterCallback registerCallback) {
		try {
			// The catch only satisfies the checked signature; request failures in this mode reach
			// the callback instead.
			registerDeviceInternal(null,null,registerCallback,true);
		} catch (PushException ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Version de registerDeviceAsync con un extra del Token
	 */
	@Override
	public void registerDeviceAsync(Context context, String deviceToken, RegisterCallback registerCallback) {
		try {
			// With both context and token given, the UUID is derived from device data, the app ID
			// and the token, so the same device, app and token give the same UUID at every
			// registration.
			registerDeviceInternal(context,deviceToken,registerCallback,true);
		} catch (PushException ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Shared by every register variant. It returns early when already registered, otherwise writes
	 * a new UUID into Settings, builds DatosRegistro from this manager and sends altaRegistro,
	 * either enqueued or executed. The early exits call the callback only when one is given.
	 */
	private void registerDeviceInternal(Context context, String deviceToken, RegisterCallback registerCallback, boolean isAsynchronous) throws PushException {
		Call<EstadoRegistro> result;

		// Already registered: reports success without contacting the server and keeps the existing
		// UUID. The device must be unregistered first to get a new registration.
		if (_settings.getRegistered()) {
			// Consideramos que ya está registrado
			if (registerCallback != null) registerCallback.onFinished(PushOperation.REGISTER_DEVICE, true, null);
			return;
		}
		else {
			// Generamos el UUID del dispositivo; si hay contexto y token se deriva de ellos, si no es aleatorio
			if (context == null || deviceToken == null)
				_settings.setUUID(UUID.randomUUID().toString().toUpperCase());
			else
				_settings.setUUID(buildUUID(context, deviceToken).toUpperCase());

		}


		// Checked after the UUID has already been replaced. The failure reaches the callback as
		// IllegalArgumentException, while the blocking call returns with no exception at all.
		if (_config.getDeviceToken() == null) {
			if (registerCallback != null) registerCallback.onFinished(PushOperation.REGISTER_DEVICE, false, new IllegalArgumentException("DeviceToken"));
			return;
		}

		// The flag stays false while the request is in flight, so message operations keep failing
		// sanityCheck until EndRegisterDeviceOperation runs.
		_settings.setRegistered(false);

		DatosRegistro datos = new DatosRegistro(this);

		if (isAsynchronous) {
			result = _apiService.altaRegistro(datos);

			// Retrofit on Android runs onResponse and onFailure on the main thread by default, so
			// the register callback runs there too.
			result.enqueue(new Callback<EstadoRegistro>() {
				@Override
				public void onResponse(Call<EstadoRegistro> call, Response<EstadoRegistro> response) {
					boolean success = false;
					PushException ex = null;

					// raw().isSuccessful() accepts any 2xx, so a 201 or 204 also counts as success
					// here; exceptionMapper runs only for the other statuses.
					if (!response.raw().isSuccessful()) {
						ex = exceptionMapper(response);
						if (registerCallback != null) registerCallback.onFinished(PushOperation.REGISTER_DEVICE, false, ex);

						return;
					}

					// A null body is allowed: EndRegisterDeviceOperation then keeps the previous
					// token but still marks the device registered.
					EstadoRegistro status = response.body();
						EndRegisterDeviceOperation(status);

						success = true;
						ex = null;
					if (registerCallback != null) registerCallback.onFinished(PushOperation.REGISTER_DEVICE, success, ex);

				}

				@Override
				public void onFailure(Call<EstadoRegistro> call, Throwable t) {
					// Transport failures such as timeouts or no network arrive here wrapped in a
					// plain Exception, not a PushException.
					if (registerCallback != null) {
						registerCallback.onFinished(PushOperation.REGISTER_DEVICE, false, new Exception(t));
					}
				}
			});
		}
		else {
			PushException ex = null;
			try {
				// execute() blocks until the response arrives or a connect, read or write timeout
				// of 30 seconds expires.
				Response<EstadoRegistro> response = _apiService.altaRegistro(datos).execute();

				ex = exceptionMapper(response);
				if (ex == null) {
					EstadoRegistro status = response.body();
					EndRegisterDeviceOperation(status);
				} else
					throw ex;
			} catch (Throwable throwable) {
				// The mapped exception thrown inside the try is caught here and rethrown
				// unchanged. Any other failure, such as an I/O error or a null body, becomes a
				// plain PushException, so synchronous callers only ever see that type or
				// its subclasses.
				throw ex != null ? ex : new PushException();
			}
		}
	}

	/**
	 * Builds a name-based UUID (MD5, version 3) from device identifiers, the app ID and the push
	 * token, so equal inputs always give the same UUID. It returns null when the push token,
	 * serial, hardware code, config or app ID is missing.
	 */
	private String buildUUID(Context context, String pushToken) {
		// Generamos un UUID basado en nombre a partir de:
		// ANDROID_ID:HARDWARE:SERIAL:APP_ID:PUSH_TOKEN
		String contextualizedValue = "";
		String retval = null;

		// Obtenemos el ANDROID_ID
		String androidId = android.provider.Settings.Secure.getString(context.getContentResolver(),android.provider.Settings.Secure.ANDROID_ID);

		// Obtenemos el SERIAL del dispositivo (no garantizado, puede cambiar)
		String serialNumber = Build.SERIAL;

		//Obtenemos un código hardware (no garantizado, puede cambiar).
		String hardwareToken = Build.HARDWARE;

		// Si al menos conseguimos los datos básicos, continuamos
		if (pushToken != null && serialNumber != null && hardwareToken != null && _config != null && _config.getAppID() != null) {
			// For parts A, H, S and P and token T, the hashed text is A:H:S:P:T.
			contextualizedValue = androidId + ":" + hardwareToken + ":" + serialNumber + ":" + _config.getAppID();

			retval = contextualizedValue + ":" + pushToken;
			// getBytes() uses the platform default charset; nameUUIDFromBytes hashes those bytes
			// with MD5 and sets the version and variant bits.
			UUID uuid = UUID.nameUUIDFromBytes(retval.getBytes());
			return uuid.toString();
		}
		else {
			// No continuamos ya que no podemos obtener un uuid por contenido
			if (LOG_ENABLED) Log.e(LOG_TAG, "No se pudo obtener un token de dispositivo vÃ¡lido.");
			return null;
		}
	}


	/**
	 * Final step of a successful register or updateRegister. It keeps the old token when the
	 * server sends none, marks the device registered and persists Settings with save().
	 */
	private void EndRegisterDeviceOperation(EstadoRegistro status) {
		if(status != null) {
			if (status.getToken() != null)
				// Solo guardamos el token si el servidor lo devuelve
				_settings.setToken(status.getToken());
		}
		_settings.setRegistered(true);
		_settings.save();
	}

	/**
	 * Da de baja el dispositivo.
	 * <p/>
     *
     */
	public void unregisterDevice() throws PushException {
		// Blocking; returns silently when the device is not registered.
		unregisterDeviceInternal(null,false);
	}

	public void unregisterDeviceAsync() {
		try {
			unregisterDeviceInternal(null, true);
		} catch (PushException ex) {
			ex.printStackTrace();
		}
	}

	@Override
	public void unregisterDeviceAsync(RegisterCallback callback) {
		try {
			unregisterDeviceInternal(callback,true);
		} catch (PushException ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Sends bajaRegistro with a CallerID built from this manager. Local state is cleared by
	 * EndUnregisterDeviceOperation only after the server accepts.
	 */
	public void unregisterDeviceInternal(RegisterCallback unregisterCallback, boolean isAsynchronous) throws PushException {
		Call<Void> result = null;

		// When the device is not registered it returns at once and the callback is never invoked,
		// so a caller waiting on it should check isDeviceRegisteredForPush first.
		if (!_settings.getRegistered()) return;

		CallerID callerID = new CallerID(this);

		if (isAsynchronous) {
			result = _apiService.bajaRegistro(callerID);

			result.enqueue(new Callback<Void>() {
				@Override
				public void onResponse(Call<Void> call, Response<Void> response) {
					boolean success = false;
					PushException ex = null;

					if (!response.raw().isSuccessful()) {
						ex = exceptionMapper(response);
						if (unregisterCallback != null) unregisterCallback.onFinished(PushOperation.UNREGISTER_DEVICE, false, ex);

						return;
					}

					// Any 2xx counts as unregistered here, while the blocking branch clears state
					// only on a 200.
					EndUnregisterDeviceOperation();

					success = true;
					ex = null;
					if (unregisterCallback != null) unregisterCallback.onFinished(PushOperation.UNREGISTER_DEVICE, success, ex);

				}

				@Override
				public void onFailure(Call<Void> call, Throwable t) {
					if (unregisterCallback != null) unregisterCallback.onFinished(PushOperation.UNREGISTER_DEVICE, false, new Exception(t));
				}
			});
		}
		else {
			PushException ex = null;
			try {
				Response<Void> response = _apiService.bajaRegistro(callerID).execute();

				ex = exceptionMapper(response);
				if (ex == null) {
					EndUnregisterDeviceOperation();
				} else
					throw ex;
			} catch (Throwable throwable) {
				throw ex != null ? ex : new PushException();
			}
		}
	}


	/**
	 * Clears the UUID and the flag but leaves the stored token, then saves; the next registration
	 * writes a new UUID.
	 */
	private void EndUnregisterDeviceOperation() {
		_settings.setUUID(null);
		_settings.setRegistered(false);
		_settings.save();
	}

	/**
	 * Inicia el proceso de autorización de la aplicación.
	 *
	 * @return Datos de encriptación para el proceso de autorización
	 */
	@Override
	public DatosEncriptacion startAuthorizationForLO() throws PushException {
		// No registration check here: authorization can run before registerDevice.
		return startAuthorizationForLOInternal(null);
	}

	/**
	 * Versión asíncrona de startAuthorizationForLO()
	 *
	 * @param authCallback Listener; no puede ser nulo
	 *
	 */
	public void startAuthorizationForLOAsync(AuthorizationCallback authCallback) {
		// Throws NullPointerException before any request when authCallback is null, so this call
		// can never fall into the blocking branch.
		CheckListener(authCallback);

		try {
			startAuthorizationForLOInternal(authCallback);
		} catch (PushException ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * The callback picks the mode: when it is non-null the request is enqueued, and when it is
	 * null the request runs on the caller's thread and the decoded DatosEncriptacion is returned.
	 */
	private DatosEncriptacion startAuthorizationForLOInternal(AuthorizationCallback authCallback) throws PushException {
		Call<DatosEncriptacion> result = null;

		// Apertura del proceso de autorización
		if (authCallback != null) {

			result = _apiService.autorizacionInicio("");
			result.enqueue(new Callback<DatosEncriptacion>() {
				@Override
				public void onResponse(Call<DatosEncriptacion> call, Response<DatosEncriptacion> response) {
					if (!response.raw().isSuccessful()) {
						authCallback.onFinished(null, exceptionMapper(response));

						return;
					}

					authCallback.onFinished(response.body(), null);
				}

				@Override
				public void onFailure(Call<DatosEncriptacion> call, Throwable t) {
					authCallback.onFinished(null, new Exception(t));
				}
			});

			// The async path returns null at once; the encryption data reaches the callback.
			return null;
		}
		else {
			PushException ex = null;
			try {
				Response<DatosEncriptacion> response = _apiService.autorizacionInicio().execute();

				ex = exceptionMapper(response);
				if (ex == null) {
					DatosEncriptacion encriptacion = response.body();

					if (LOG_ENABLED && encriptacion != null) Log.d(LOG_TAG, encriptacion.toString());

					return encriptacion;
				} else
					throw ex;
			} catch (Throwable throwable) {
				throw ex != null ? ex : new PushException();
			}
		}
	}

	/**
	 * Realiza la última fase del proceso de autorización
	 * @param datosValidacion
	 *            Datos de validación
	 *
	 * @return Resultado de la autorización de la app
	 */
	@Override
	public boolean processAuthorizationForLO(ClavesAutorizacion datosValidacion) throws PushException {
		return processAuthorizationForLOInternal(datosValidacion,null);
	}

	/**
	 * There is no listener check here, so a null callback makes the internal method run the
	 * blocking request on this thread; its result is dropped and any PushException is only
	 * printed.
	 */
	public void processAuthorizationForLOAsync(ClavesAutorizacion datosValidacion, RegisterCallback authCallback) {
		try {
			processAuthorizationForLOInternal(datosValidacion,authCallback);
		} catch (PushException ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * In callback mode it returns false at once, and the callback gets isValidacionOk as its
	 * success flag. In blocking mode it returns that flag: false means the server rejected the
	 * keys, while transport or HTTP errors throw.
	 */
	private boolean processAuthorizationForLOInternal(ClavesAutorizacion datosValidacion, RegisterCallback authCallback) throws PushException {
		Call<ResultadoValidacion> result = null;
		boolean success = false;

		// Resultados de la autorización
		if (authCallback != null) {
			result = _apiService.autorizacionResultado(datosValidacion);

			result.enqueue(new Callback<ResultadoValidacion>() {
				@Override
				public void onResponse(Call<ResultadoValidacion> call, Response<ResultadoValidacion> response) {
					PushException ex = null;

					if (!response.raw().isSuccessful()) {
						ex = exceptionMapper(response);
						authCallback.onFinished(PushOperation.AUTHORIZATION_RESULT, false, ex);

						return;
					}

					ResultadoValidacion validacion = response.body();

					authCallback.onFinished(PushOperation.AUTHORIZATION_RESULT, validacion.isValidacionOk(), null);
				}

				@Override
				public void onFailure(Call<ResultadoValidacion> call, Throwable t) {
					authCallback.onFinished(PushOperation.AUTHORIZATION_RESULT, false, new Exception(t));
				}
			});
		}
		else {
			PushException ex = null;
			try {
				Response<ResultadoValidacion> response = _apiService.autorizacionResultado(datosValidacion).execute();

				ex = exceptionMapper(response);
				if (ex == null) {
					ResultadoValidacion validacion = response.body();
					success = validacion.isValidacionOk();
				} else
					throw ex;
			} catch (Throwable throwable) {
				throw ex != null ? ex : new PushException();
			}
		}

		return success;
	}

	/**
	 * Obtiene la lista de mensajes de usuario
	 * <p/>
	 *
	 *
	 * @return Lista de mensajes
	 */
	public ListaMensajes listContentsFrom(int nextIndex, int messagesPerPage) throws PushException {
		// Passes null for both date bounds, leaving only the paging values.
		return listContentsFromInternal(null,null, nextIndex, messagesPerPage, null);
	}
	@Override
	public ListaMensajes listContentsFrom(Date lastDate, Date beforeDate, int nextIndex, int messagesPerPage) throws PushException {
		return listContentsFromInternal(lastDate,beforeDate,nextIndex,messagesPerPage,null);
	}

	public void listContentsFromAsync(int nextIndex, int messagesPerPage, ListContentsCallback checkableCallback) {
		// Both dates are null; the listener check happens in the five-argument overload it calls.
		listContentsFromAsync(null, null, nextIndex, messagesPerPage, checkableCallback);
	}

	public void listContentsFromAsync(Date lastRetrieved, Date beforeDate, int nextIndex, int messagesPerPage, ListContentsCallback checkableCallback) {
		// A null listener throws NullPointerException here, before sanityCheck, so this method
		// never takes the blocking branch.
		CheckListener(checkableCallback);

		try {
			listContentsFromInternal(lastRetrieved, beforeDate, nextIndex, messagesPerPage, checkableCallback);
		} catch (PushException ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * sanityCheck runs before the criteria are built and outside any try, so an unregistered
	 * device gets IllegalStateException from both forms rather than a PushException or a callback.
	 */
	private  ListaMensajes listContentsFromInternal(Date lastRetrieved, Date beforeDate, int nextIndex,
													int messagesPerPage, ListContentsCallback checkableCallback) throws PushException {
		Call<ListaMensajes> result = null;

		sanityCheck();

		// Formación del objeto con los criterios de filtrado de la consulta.
		CriteriosListaMensajes criterios = new CriteriosListaMensajes(this, lastRetrieved, beforeDate, nextIndex, messagesPerPage);

		if(checkableCallback != null) {
			result = _apiService.listaMensajes(criterios);

			result.enqueue(new Callback<ListaMensajes>() {
				@Override
				public void onResponse(Call<ListaMensajes> call, Response<ListaMensajes> response) {
					if (!response.raw().isSuccessful()) {
						checkableCallback.onFinished(null, exceptionMapper(response));

						return;
					}

					checkableCallback.onFinished(response.body(), null);
				}

				@Override
				public void onFailure(Call<ListaMensajes> call, Throwable t) {
					checkableCallback.onFinished(null, new Exception(t));
				}
			});

			// The async path returns null at once; the list reaches the callback.
			return null;
		}
		else {
			PushException ex = null;
			try {
				Response<ListaMensajes> response = _apiService.listaMensajes(criterios).execute();

				ex = exceptionMapper(response);
				if (ex == null)
					return response.body();
				else
					throw ex;
			} catch (Throwable throwable) {
				throw ex != null ? ex : new PushException();
			}
		}
	}

	/**
	 * Obtiene el contenido completo a partir del Id
	 *
	 * @param contentID
	 *            Identificador de mensaje
	 */
	public String getContent(String contentID) throws PushException {
		return getContentInternal(contentID,null);
	}

	/**
	 * There is no listener check, so a null callback makes getContentInternal run the blocking
	 * request on this thread and discard the content.
	 */
	public void getContentAsync(String contentID, ContentCallback contentCallback) {
		try {
			getContentInternal(contentID, contentCallback);
		} catch (PushException ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Resolves a message ID to its text: the response is decoded as MensajePrivado, and only
	 * getContenido() reaches the caller or callback.
	 */
	private String getContentInternal(String contentID, ContentCallback contentCallback) throws PushException {
		Call<MensajePrivado> result = null;

		sanityCheck();

		MensajePrivadoID contentIdentifier = new MensajePrivadoID(this, contentID);
		if(contentCallback != null) {
			result = _apiService.consulta(contentIdentifier);

			result.enqueue(new Callback<MensajePrivado>() {
				@Override
				public void onResponse(Call<MensajePrivado> call, Response<MensajePrivado> response) {
					if (!response.raw().isSuccessful()) {
						contentCallback.onFinished(null, exceptionMapper(response));

						return;
					}

					contentCallback.onFinished(response.body().getContenido(), null);
				}

				@Override
				public void onFailure(Call<MensajePrivado> call, Throwable t) {
					contentCallback.onFinished(null, new Exception(t));
				}
			});

			return null;
		}
		else {
			PushException ex = null;
			try {
				Response<MensajePrivado> response = _apiService.consulta(contentIdentifier).execute();

				ex = exceptionMapper(response);
				if (ex == null)
					return response.body().getContenido();
				else
					throw ex;
			} catch (Throwable throwable) {
				throw ex != null ? ex : new PushException();
			}
		}
	}

	/**
	 * Marca un mensaje como leído
	 * <p/>
	 *
	 * @param contentID
	 *            Identificador de mensaje
	 *
	 * @return Cierto si se ha marcado correctamente. La versión asíncrona devuelve falso
	 */
	public boolean setRead(String contentID) throws PushException {
		// Returns true only for a 200 response; any other status throws the mapped exception.
		return setReadInternal(contentID, null,false);
	}

	/**
	 * The request is sent, but its success or error is discarded.
	 */
	public void setReadAsync(String contentID) {
		try {
			setReadInternal(contentID, null,true);
		} catch (PushException ex) {
			ex.printStackTrace();
		}
	}
	public void setReadAsync(String contentID, RegisterCallback registerCallback) {
		try {
			setReadInternal(contentID, registerCallback, true);
		} catch (PushException ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Unlike the list and content methods, the mode comes from isAsynchronous, so a null callback
	 * still sends the request asynchronously; the method then returns false whatever the server
	 * answers.
	 */
	private boolean setReadInternal(String contentID, RegisterCallback registerCallback, boolean isAsynchronous) throws PushException {
		Call<Void> result = null;

		sanityCheck();

		MensajePrivadoID contentIdentifier = new MensajePrivadoID(this, contentID);
		if (isAsynchronous) {
			result = _apiService.marcaLeido(contentIdentifier);

			result.enqueue(new Callback<Void>() {
				@Override
				public void onResponse(Call<Void> call, Response<Void> response) {
					boolean success = false;
					PushException ex = null;

					// Without a callback the whole response is ignored. exceptionMapper never
					// runs, so even a token-expired answer leaves Settings untouched.
					if (registerCallback != null) {
						if (!response.raw().isSuccessful()) {
							ex = exceptionMapper(response);
							registerCallback.onFinished(PushOperation.SET_READ, false, ex);

							return;
						}

						success = true;
						ex = null;

						registerCallback.onFinished(PushOperation.SET_READ, success, ex);
					}
				}

				@Override
				public void onFailure(Call<Void> call, Throwable t) {
					if (registerCallback != null)
						registerCallback.onFinished(PushOperation.SET_READ, false, new Exception(t));
				}
			});
		} else {
			PushException ex = null;
			try {
				Response<Void> response = _apiService.marcaLeido(contentIdentifier).execute();

				ex = exceptionMapper(response);
				if (ex == null) return true;
				else
					throw ex;
			} catch (Throwable throwable) {
				throw ex != null ? ex : new PushException();
			}
		}

		// Reached only by the asynchronous branch; the blocking branch always returns or throws
		// inside its try.
		return false;
	}

    /**
     * Marca un mensaje como borrado
	 *
     * @param contentID
	 *            Identificador de mensaje
     *
     * @return Cierto si se ha marcado correctamente. La versión asíncrona devuelve falso
     */
	public boolean setDeleted(String contentID) throws PushException {
		// Same flow as setRead, but through marcaBorrado and reported as SET_DELETED.
		return setDeletedInternal(contentID,null,false);
	}

	public void setDeletedAsync(String contentID) {
		try {
			setDeletedInternal(contentID, null, true);
		} catch (PushException ex) {
			ex.printStackTrace();
		}
	}

	public void setDeletedAsync(String contentID, RegisterCallback registerCallback) {
		try {
			setDeletedInternal(contentID, registerCallback, true);
		} catch (PushException ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Public, unlike setReadInternal; the caller picks the mode with isAsynchronous and gets false
	 * at once in asynchronous mode.
	 */
	public boolean setDeletedInternal(String contentID, RegisterCallback registerCallback, boolean isAsynchronous) throws PushException {
		Call<Void> result = null;

		sanityCheck();

		MensajePrivadoID contentIdentifier = new MensajePrivadoID(this, contentID);
		if (isAsynchronous) {
			result = _apiService.marcaBorrado(contentIdentifier);

			result.enqueue(new Callback<Void>() {
				@Override
				public void onResponse(Call<Void> call, Response<Void> response) {
					boolean success = false;
					PushException ex = null;

					if (registerCallback != null) {
						if (!response.raw().isSuccessful()) {
							ex = exceptionMapper(response);
							registerCallback.onFinished(PushOperation.SET_DELETED, false, ex);

							return;
						}

						success = true;
						ex = null;

						registerCallback.onFinished(PushOperation.SET_DELETED, success, ex);
					}
				}

				@Override
				public void onFailure(Call<Void> call, Throwable t) {
					if (registerCallback != null)
						registerCallback.onFinished(PushOperation.SET_DELETED, false, new Exception(t));
				}
			});
		} else {
			PushException ex = null;
			try {
				Response<Void> response = _apiService.marcaBorrado(contentIdentifier).execute();

				ex = exceptionMapper(response);
				if (ex == null) return true;
				else
					throw ex;
			} catch (Throwable throwable) {
				throw ex != null ? ex : new PushException();
			}
		}

		return false;
	}

	// ---------------------- UTILIDADES
	private void sanityCheck() {
		// Reads the flag set by EndRegisterDeviceOperation and cleared by
		// EndUnregisterDeviceOperation or setDeviceRegisteredForPush. IllegalStateException is
		// unchecked, so the Async wrappers, which catch only PushException, let it reach their
		// caller.
		if (!_settings.getRegistered()) {
			// Lanzar excepción ya que se debe registrar primero el dispositivo para poder llamar a métodos de PUSH
			throw new IllegalStateException("Se debe registrar primero el dispositivo para poder llamar a m\u00ef\u00bf\u00bdtodos de PUSH");
		}
	}

	/**
	 * Used by the Async methods whose internal version picks the mode from the listener, so a
	 * missing listener fails at once instead of blocking the caller.
	 */
	private void CheckListener(Object listener) {
		if (listener == null) {
			// Lanzar excepción porque se debe indicar el listener del callback para poder recibir datos
			throw new NullPointerException("Se debe indicar el listener para recibir los datos");
		}
	}

    @Override
    public Boolean isDeviceRegisteredForPush() {
        // Reflects the stored flag that sanityCheck tests before every message operation.
        return _settings.getRegistered();
    }

    @Override
    public void setDeviceRegisteredForPush(Boolean value) {
        // Changes the flag without calling save(), unlike the register and unregister helpers;
        // later message calls pass or fail sanityCheck by this value.
        _settings.setRegistered(value);
    }

	/**
	 * Used by every request path to turn a Response into a PushException or null. Besides mapping,
	 * it has one side effect: a PushTokenExpiredException from any operation, even a message
	 * fetch, makes it call Settings.clear() before returning.
	 */
	private PushException exceptionMapper(Response response) {
		PushException ex = null;

		// Only 200 yields null, which callers treat as success. 401, 410 and 409 get specific
		// types, and every other status, including other 2xx codes, becomes a plain
		// PushException. Async callers check isSuccess() before calling this; synchronous
		// callers rely on the null alone.
		switch (response.code()) {
			case HttpURLConnection.HTTP_OK:
				// Todo Ok
				break;
			case HttpURLConnection.HTTP_UNAUTHORIZED:
				ex = new PushUnauthorizedException();
				break;
			case HttpURLConnection.HTTP_GONE:
				ex = new PushSessionExpiredException();
				break;
			case HttpURLConnection.HTTP_CONFLICT:
				// Only a 409 carries a business error: the body is decoded as JSON into
				// BusinessError, and its code picks the exception type.
				String messageJson = "";

				try {
					// bytes() reads the whole error body and closes it, so it is read only once
					// here.
					byte[] errorBodyToBytes = response.errorBody().bytes();

					String charset;
					MediaType contentType = response.errorBody().contentType();

					// The charset comes from the Content-Type header when it names one, otherwise
					// UTF-8; for example, application/json without a charset parameter is decoded
					// as UTF-8.
					if (contentType != null)
						charset = contentType.charset(StandardCharsets.UTF_8).name();
					else
						charset = StandardCharsets.UTF_8.name();
					messageJson = new String(errorBodyToBytes, charset);

					BusinessError businessError = getBusinessError(messageJson);
					if (LOG_ENABLED && businessError != null) Log.e(LOG_TAG, "Error c\u00c3\u00b3digo: " + businessError.getCodigo() + " Descripci\u00c3\u00b3n: " + businessError.getMensaje());

					// Mapeo de errores
					if (businessError != null && businessError.getCodigo() != null) {
						// Codes are compared exactly with equals, so any other code, including a
						// different case, falls through to PushBusinessException carrying the server's
						// own code and message.
						if (businessError.getCodigo().equals(ERROR_CODE_NO_PHONE))
							ex = new PushNoMobileException();
						else if (businessError.getCodigo().equals(ERROR_CODE_TOKEN_EXPIRED))
							ex = new PushTokenExpiredException();
						else if (businessError.getCodigo().equals(ERROR_CODE_ALREADY_REGISTERED))
							ex = new PushDeviceNotRegisteredException();
						else
							ex = new PushBusinessException(businessError.getCodigo(), businessError.getMensaje());
					}
					else
						ex = new PushException();
				} catch (IOException e) {
					e.printStackTrace();
				}
				break;
			default:
				// Any other status, for example 404 or 500, becomes a plain PushException without
				// its body being read.
				ex = new PushException();
				break;
		}

		// Si el token ha caducado se borra la configuración guardada
		if (ex instanceof PushTokenExpiredException)
			_settings.clear();

		return ex;
	}

    /**
     * Creates a new Gson on each call; a body that is not JSON makes fromJson throw an unchecked
     * exception rather than return null.
     */
    private BusinessError getBusinessError(String errorBody) {
        Gson gson = new Gson();
        return  gson.fromJson(errorBody, BusinessError.class);
    }

	@Override
	public void numberOfPendingMessagesAsync(FinishCallback checkableCallback) {
	    // sanityCheck runs first, so an unregistered device gets IllegalStateException even with
	    // no callback; with a null callback no request is sent at all.
	    sanityCheck();

        Call<MensajesPendientes> result;

        CallerID callerID = new CallerID(this);
        if(checkableCallback != null) {
            result = _apiService.pendientesLeer(callerID);

            result.enqueue(new Callback<MensajesPendientes>() {
                @Override
                public void onResponse(Call<MensajesPendientes> call, Response<MensajesPendientes> response) {
                    PushException ex = null;

                    if (!response.raw().isSuccessful()) {
                        ex = exceptionMapper(response);
                        // Errors report zero messages together with the exception, so a caller
                        // must check the error before trusting the count.
                        checkableCallback.onFinished(0,ex);

                        return;
                    }

                    MensajesPendientes mensajes = response.body();
					int numeroMensajes = 0;

					// A missing body counts as zero pending messages.
					if(mensajes != null)
						numeroMensajes = mensajes.getNumeroMensajes();

                    checkableCallback.onFinished(numeroMensajes, null);
                }

                @Override
                public void onFailure(Call<MensajesPendientes> call, Throwable t) {
                    checkableCallback.onFinished(0, new Exception(t));
                }
            });
        }
	}

	/**
	 * The IDs are wrapped with this manager in ListaMensajePrivadoID and sent in one
	 * marcaListaLeidos request; the result is true only for a 200.
	 */
	public boolean setReadList(String[] listContentIDs) throws PushException {
		return setReadListInternal(listContentIDs,null,false);
	}

	/**
	 * Passes a null array instead of IDs and drops the boolean, so success returns silently and
	 * failure throws.
	 */
	public void setReadAll() throws PushException {
		setReadList(null);
	}

	public void setReadListAsync(String[] listContentIDs) {
		try {
			setReadListInternal(listContentIDs,null,true);
		}
		catch (PushException ex) {
			ex.printStackTrace();
		}
	}

	@Override
	public void setReadListAsync(String[] listContentIDs, RegisterCallback registerCallback) {
		try {
			setReadListInternal(listContentIDs, registerCallback, true);
		} catch (PushException ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Same pattern as setReadInternal: the mode comes from isAsynchronous, false is returned at
	 * once when asynchronous, and responses are ignored when there is no callback.
	 */
	private boolean setReadListInternal(String[] listContentIDs, RegisterCallback registerCallback, boolean isAsynchronous) throws PushException {
		Call<Void> result = null;

		sanityCheck();

		ListaMensajePrivadoID messagesIdentifier = new ListaMensajePrivadoID(this, listContentIDs);

		if (isAsynchronous) {
			result = _apiService.marcaListaLeidos(messagesIdentifier);

			result.enqueue(new Callback<Void>() {
				@Override
				public void onResponse(Call<Void> call, Response<Void> response) {
					boolean success = false;
					PushException ex = null;

					if (registerCallback != null) {
						if (!response.raw().isSuccessful()) {
							ex = exceptionMapper(response);
							registerCallback.onFinished(PushOperation.SET_READ_BULK, false, ex);

							return;
						}

						success = true;
						ex = null;

						registerCallback.onFinished(PushOperation.SET_READ_BULK, success, ex);
					}
				}

				@Override
				public void onFailure(Call<Void> call, Throwable t) {
					if (registerCallback != null)
						registerCallback.onFinished(PushOperation.SET_READ_BULK, false, new Exception(t));
				}
			});
		} else {
			PushException ex = null;
			try {
				Response<Void> response = _apiService.marcaListaLeidos(messagesIdentifier).execute();

				ex = exceptionMapper(response);
				if (ex == null) return true;
				else
					throw ex;
			} catch (Throwable throwable) {
				throw ex != null ? ex : new PushException();
			}
		}

		return false;
	}

	/**
	 * Each All variant passes null in place of an ID array.
	 */
	public void setReadAllAsync() {
		setReadListAsync(null);
	}

	public void setReadAllAsync(RegisterCallback registerCallback) {
		setReadListAsync(null, registerCallback);
	}

	/**
	 * Mirrors setReadList through marcaListaNoLeidos, reported as SET_UNREAD_BULK.
	 */
	public boolean setUnreadList(String[] listContentIDs) throws PushException {
		return setUnreadListInternal(listContentIDs,null,false);
	}

	public void setUnreadAll() throws PushException {
		setUnreadList(null);
	}

	public void setUnreadListAsync(String[] listContentIDs) {
		try {
			setUnreadListInternal(listContentIDs,null,true);
		}
		catch (PushException ex) {
			ex.printStackTrace();
		}
	}

	@Override
	public void setUnreadListAsync(String[] listContentIDs, RegisterCallback registerCallback) {
		try {
			setUnreadListInternal(listContentIDs, registerCallback, true);
		} catch (PushException ex) {
			ex.printStackTrace();
		}
	}

	private boolean setUnreadListInternal(String[] listContentIDs, RegisterCallback registerCallback, boolean isAsynchronous) throws PushException {
		Call<Void> result = null;

		sanityCheck();

		ListaMensajePrivadoID messagesIdentifier = new ListaMensajePrivadoID(this, listContentIDs);

		if (isAsynchronous) {
			result = _apiService.marcaListaNoLeidos(messagesIdentifier);

			result.enqueue(new Callback<Void>() {
				@Override
				public void onResponse(Call<Void> call, Response<Void> response) {
					boolean success = false;
					PushException ex = null;

					if (registerCallback != null) {
						if (!response.raw().isSuccessful()) {
							ex = exceptionMapper(response);
							registerCallback.onFinished(PushOperation.SET_UNREAD_BULK, false, ex);

							return;
						}

						success = true;
						ex = null;

						registerCallback.onFinished(PushOperation.SET_UNREAD_BULK, success, ex);
					}
				}

				@Override
				public void onFailure(Call<Void> call, Throwable t) {
					if (registerCallback != null)
						registerCallback.onFinished(PushOperation.SET_UNREAD_BULK, false, new Exception(t));
				}
			});
		} else {
			PushException ex = null;
			try {
				Response<Void> response = _apiService.marcaListaNoLeidos(messagesIdentifier).execute();

				ex = exceptionMapper(response);
				if (ex == null) return true;
				else
					throw ex;
			} catch (Throwable throwable) {
				throw ex != null ? ex : new PushException();
			}
		}

		return false;
	}

	public void setUnreadAllAsync() {
		setUnreadListAsync(null);
	}

	public void setUnreadAllAsync(RegisterCallback registerCallback) {
		setUnreadListAsync(null, registerCallback);
	}

	/**
	 * Sends marcaListaBorrados for the given IDs; the blocking form returns true only on a 200.
	 */
	public boolean setDeletedList(String[] listContentIDs) throws PushException {
		return setDeletedListInternal(listContentIDs,null,false);
	}

	/**
	 * Unlike setReadAll and setUnreadAll, this one returns the boolean.
	 */
	public boolean setDeletedAll() throws PushException {
		return setDeletedList(null);
	}

	public void setDeletedListAsync(String[] listContentIDs) {
		try {
			setDeletedListInternal(listContentIDs,null,true);
		}
		catch (PushException ex) {
			ex.printStackTrace();
		}
	}

	@Override
	public void setDeletedListAsync(String[] listContentIDs, RegisterCallback registerCallback) {
		try {
			setDeletedListInternal(listContentIDs, registerCallback, true);
		} catch (PushException ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Public, like setDeletedInternal; sanityCheck runs before the ID list object is built.
	 */
	public boolean setDeletedListInternal(String[] listContentIDs, RegisterCallback registerCallback, boolean isAsynchronous) throws PushException {
		Call<Void> result = null;

		sanityCheck();

		ListaMensajePrivadoID messagesIdentifier = new ListaMensajePrivadoID(this, listContentIDs);

		if (isAsynchronous) {
			result = _apiService.marcaListaBorrados(messagesIdentifier);

			result.enqueue(new Callback<Void>() {
				@Override
				public void onResponse(Call<Void> call, Response<Void> response) {
					boolean success = false;
					PushException ex = null;

					if (registerCallback != null) {
						if (!response.raw().isSuccessful()) {
							ex = exceptionMapper(response);
							registerCallback.onFinished(PushOperation.SET_DELETED_BULK, false, ex);

							return;
						}

						success = true;
						ex = null;

						registerCallback.onFinished(PushOperation.SET_DELETED_BULK, success, ex);
					}
				}

				@Override
				public void onFailure(Call<Void> call, Throwable t) {
					if (registerCallback != null)
						registerCallback.onFinished(PushOperation.SET_DELETED_BULK, false, new Exception(t));
				}
			});
		} else {
			PushException ex = null;
			try {
				Response<Void> response = _apiService.marcaListaBorrados(messagesIdentifier).execute();

				ex = exceptionMapper(response);
				if (ex == null) return true;
				else
					throw ex;
			} catch (Throwable throwable) {
				throw ex != null ? ex : new PushException();
			}
		}

		return false;
	}

	public void setDeletedAllAsync() {
		setDeletedListAsync(null);
	}

	public void setDeletedAllAsync(RegisterCallback listener) {
		setDeletedListAsync(null, listener);
	}

	/**
	 * Returns the UUID from Settings, which each new registration replaces and
	 * EndUnregisterDeviceOperation sets to null.
	 */
	public String getUuid() { return _settings.getUUID(); }

	/**
	 * Resends the registration data with a preferred language. It is not guarded by sanityCheck or
	 * by the registered flag.
	 */
	public void updateRegister(String language) throws PushException {
		updateRegisterInternal(language,null,false);
	}

	@Override
	public void updateRegisterAsync(String language, RegisterCallback registerCallback) {
		try {
			updateRegisterInternal(language, registerCallback, true);
		} catch (PushException ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * On success it goes through EndRegisterDeviceOperation, so a new token from the server
	 * replaces the stored one, and the registered flag is set and saved even if it was false
	 * before.
	 */
	private void updateRegisterInternal(String language, RegisterCallback registerCallback, boolean isAsynchronous) throws PushException {
		Call<EstadoRegistro> result;

		// Actualizamos el idioma preferido para recibir los pushes
		DatosRegistro datos = new DatosRegistro(this);
		// A null or empty language falls back to es: updateRegister with an empty string sends es,
		// while en is sent unchanged.
		if (language == null || language.length() == 0) language = "es";
		datos.setIdioma(language);

		if (isAsynchronous) {
			result = _apiService.actualizacionRegistro(datos);

			result.enqueue(new Callback<EstadoRegistro>() {
				@Override
				public void onResponse(Call<EstadoRegistro> call, Response<EstadoRegistro> response) {
					boolean success = false;
					PushException ex = null;

					if (!response.raw().isSuccessful()) {
						ex = exceptionMapper(response);
						// Reported under UPDATE_TOKEN, the operation tag this class uses for
						// registration updates.
						if (registerCallback != null)
							registerCallback.onFinished(PushOperation.UPDATE_TOKEN, false, ex);

						return;
					}

					EstadoRegistro status = response.body();
					EndRegisterDeviceOperation(status);

					success = true;
					ex = null;

					if (registerCallback != null)
						registerCallback.onFinished(PushOperation.UPDATE_TOKEN, success, ex);
				}

				@Override
				public void onFailure(Call<EstadoRegistro> call, Throwable t) {
					if (registerCallback != null)
						registerCallback.onFinished(PushOperation.UPDATE_TOKEN, false, new Exception(t));
				}
			});
		} else {
			PushException ex = null;
			try {
				Response<EstadoRegistro> response = _apiService.actualizacionRegistro(datos).execute();

				ex = exceptionMapper(response);
				if (ex == null) {
					EstadoRegistro status = response.body();
					EndRegisterDeviceOperation(status);
				} else
					throw ex;
			} catch (Throwable throwable) {
				throw ex != null ? ex : new PushException();
			}
		}
	}
}
