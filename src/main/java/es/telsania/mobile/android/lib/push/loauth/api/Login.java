/*
 * Retrofit service interface for the login and token calls, with every method a JSON POST whose
 * answer arrives as an RxJava 1 Observable. Retrofit resolves each relative path against the base
 * URL of the Retrofit instance that builds the implementation, and the request bodies and
 * responses are the model classes of this library. The model types show how the calls fit
 * together: inicio returns an iteration count and a seed, and the two autorizacion paths form a
 * start/result pair, the first answering with DatosEncriptacion and the second taking
 * ClavesAutorizacion.
 */
package es.telsania.mobile.android.lib.push.loauth.api;

import es.telsania.mobile.android.lib.push.loauth.model.DatosUsuarioResponse;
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

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import rx.Observable;

public interface Login {

	/**
	 * Sends the user, PIN and demo flag of LoginLogin and maps the answer to LoginResponse, the
	 * same type carpeta returns.
	 */
	@POST("login/loginResultado")
	@Headers({"Content-type: application/json; charset='UTF-8'"})
	Observable<LoginResponse> login(@Body LoginLogin body);

	@POST("login/loginDatosUsuario")
	@Headers({"Content-type: application/json; charset='UTF-8'"})
	Observable<DatosUsuarioResponse> datosUsuario(@Body LoginDatosUsuario body);

	@POST("login/loginCarpetaResultado")
	@Headers({"Content-type: application/json; charset='UTF-8'"})
	Observable<LoginResponse> carpeta(@Body LoginCarpeta body);

	/**
	 * Its answer carries the iteraciones, semilla, operacion and constante values held by
	 * InicioResponse.
	 */
	@POST("login/loginInicio")
	@Headers({"Content-type: application/json; charset='UTF-8'"})
	Observable<InicioResponse> inicio(@Body LoginInicio body);

	/**
	 * Takes no parameters, so Retrofit sends the POST with no request body even though the JSON
	 * content-type header is declared.
	 */
	@Headers({"Content-type: application/json; charset='UTF-8'"})
	@POST("login/generarToken")
	Observable<GenerarTokenResponse> generarToken();

	/**
	 * Void means the response body is not converted; callers only learn whether the call completed
	 * or failed.
	 */
	@Headers({"Content-type: application/json; charset='UTF-8'"})
	@POST("login/logout")
	Observable<Void> logout();
	
	/**
	 * First step of the token authorization pair: the app type goes in, and the validator type
	 * plus per-validator seeds and iteration counts come back.
	 */
	@Headers({"Content-type: application/json; charset='UTF-8'"})
	@POST("login/generarToken/autorizacion/inicio")
	Observable<DatosEncriptacion> iniciarAutorizacionToken(@Body DatosAutorizacion data);
	
	/**
	 * Second step of the pair, sending the collected codes and the OTP SMS flag in
	 * ClavesAutorizacion.
	 */
	@Headers({"Content-type: application/json; charset='UTF-8'"})
	@POST("login/generarToken/autorizacion/resultado")
	Observable<TokenAutorizacion> procesarAutorizacionToken(@Body ClavesAutorizacion body);

	@Headers({"Content-type: application/json; charset='UTF-8'"})
	@POST("login/token")
	Observable<LoginTokenResponse> loginToken(@Body LoginToken body);
}
