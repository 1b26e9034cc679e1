/*
 * Retrofit endpoint contract for the preview screens, each call returning an RxJava Observable of
 * the parsed response: a card listing posted with filter criteria as the body, the principal
 * information, and an account statement.
 */
package es.telsania.mobile.android.newwapicon.vistaprevia.api;

import es.telsania.mobile.android.lib.common.rest.model.CriteriosListadoTarjetas;
import es.telsania.mobile.android.lib.common.rest.model.CuentaDetalleMovimientos;
import es.telsania.mobile.android.lib.common.rest.model.InfoPrincipal;
import es.telsania.mobile.android.lib.common.rest.model.ListadoTarjetas;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.GET;
import rx.Observable;
import retrofit2.http.Query;

public interface VistaPreviaService {

    @POST("tarjetas/listadoTarjetasGenerica")
    Observable<ListadoTarjetas> listadoTarjetas(
            @Body CriteriosListadoTarjetas req_body);

    @GET(value = "utilidades/infoPrincipal")
    Observable<InfoPrincipal> getInfoPrincipal();

    /**
     * Both arguments are sent as query-string parameters named inicio and numeroCuenta.
     */
    @GET(value = "cuentas/extracto")
    Observable<CuentaDetalleMovimientos> getExtractoCuenta(@Query(value = "inicio") boolean inicio,
                                       @Query(value = "numeroCuenta") String numeroCuenta);
}
