/*
 * Declares Retrofit endpoints under the app2app, autApp, login/reactivacionPIN and utlxmlapps path
 * prefixes. Each method returns an RxJava Observable, so no request is sent until a caller
 * subscribes. Every path is relative and resolves against the base URL of the Retrofit instance
 * that creates the interface. POST methods send their request object as the body, and all methods
 * set the same Content-type header.
 */
package es.telsania.mobile.android.newwapicon.sso;

import es.telsania.mobile.android.newwapicon.sso.login.model.ReactivacionPINInicio;
import es.telsania.mobile.android.newwapicon.sso.login.model.ReactivacionPINResultado;
import es.telsania.mobile.android.newwapicon.sso.login.model.ReactivacionPINValidacion;
import es.telsania.mobile.android.newwapicon.sso.login.model.RequestBegin;
import es.telsania.mobile.android.newwapicon.sso.login.model.RequestPedirReto;
import es.telsania.mobile.android.newwapicon.sso.login.model.RequestPopApp;
import es.telsania.mobile.android.newwapicon.sso.login.model.RequestPullSession;
import es.telsania.mobile.android.newwapicon.sso.login.model.RequestValidarReto;
import es.telsania.mobile.android.newwapicon.sso.login.model.ResponseBegin;
import es.telsania.mobile.android.newwapicon.sso.login.model.ResponseEndWeb;
import es.telsania.mobile.android.newwapicon.sso.login.model.ResponsePedirReto;
import es.telsania.mobile.android.newwapicon.sso.login.model.ResponsePopApp;
import es.telsania.mobile.android.newwapicon.sso.login.model.ResponsePullSession;
import es.telsania.mobile.android.newwapicon.sso.login.model.ResponseReactivacionPINInicio;
import es.telsania.mobile.android.newwapicon.sso.login.model.ResponseReactivacionPINValidacion;
import es.telsania.mobile.android.newwapicon.sso.login.model.ResponseValidarReto;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import rx.Observable;

public interface Api {

    @Headers("Content-type: application/json; charset='UTF-8'")
    @POST("app2app/pullSession")
    Observable<ResponsePullSession> app2appPullSession(@Body RequestPullSession requestPullSession);

    @Headers("Content-type: application/json; charset='UTF-8'")
    @POST("app2app/popApp")
    Observable<ResponsePopApp> popApp(@Body RequestPopApp requestPopApp);

    @Headers("Content-type: application/json; charset='UTF-8'")
    @POST("autApp/pedirReto")
    Observable<ResponsePedirReto> autAppPedirReto(@Body RequestPedirReto requestPedirReto);

    @Headers("Content-type: application/json; charset='UTF-8'")
    @POST("autApp/validarReto")
    Observable<ResponseValidarReto> autAppValidarReto(@Body RequestValidarReto requestValidarReto);

    @Headers("Content-type: application/json; charset='UTF-8'")
    @POST("login/reactivacionPIN/inicio")
    Observable<ResponseReactivacionPINInicio> reactivacionPINInicio(@Body ReactivacionPINInicio reactivacionPINInicio);

    @Headers("Content-type: application/json; charset='UTF-8'")
    @POST("login/reactivacionPIN/validacion")
    Observable<ResponseReactivacionPINValidacion> reactivacionPINValidacion(@Body ReactivacionPINValidacion reactivacionPINValidacion);

    /**
     * Typed as Void, so the response body of this call is not mapped to any model; subscribers
     * only learn whether the call succeeded or failed.
     */
    @Headers("Content-type: application/json; charset='UTF-8'")
    @POST("login/reactivacionPIN/resultado")
    Observable<Void> reactivacionPINResultado(@Body ReactivacionPINResultado reactivacionPINResultado);

    /**
     * endWeb and keepAlive are GET requests without a body, yet they still declare the same
     * Content-type header as the POST calls.
     */
    @GET("utlxmlapps/endWebNavigation")
    @Headers("Content-type: application/json; charset='UTF-8'")
    Observable<ResponseEndWeb> endWeb();

    /**
     * The response is typed as String rather than a model class, so how it is read depends on the
     * converter configured on the Retrofit instance.
     */
    @GET("utlxmlapps/keepAlive")
    @Headers("Content-type: application/json; charset='UTF-8'")
    Observable<String> keepAlive();

    /**
     * Takes a RequestBegin body and answers with ResponseBegin; it is the POST counterpart to
     * endWeb's GET on the same utlxmlapps prefix.
     */
    @Headers("Content-type: application/json; charset='UTF-8'")
    @POST("utlxmlapps/beginWebNavigation")
    Observable<ResponseBegin> beginWeb(@Body RequestBegin requestBegin);
}
