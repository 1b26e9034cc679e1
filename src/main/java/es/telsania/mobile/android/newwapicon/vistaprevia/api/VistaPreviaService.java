package es.telsania.mobile.android.newwapicon.vistaprevia.api;

import es.telsania.mobile.android.lib.common.rest.model.CriteriosListadoTarjetas;
import es.telsania.mobile.android.lib.common.rest.model.CuentaDetalleMovimientos;
import es.telsania.mobile.android.lib.common.rest.model.InfoPrincipal;
import es.telsania.mobile.android.lib.common.rest.model.ListadoTarjetas;

import core.Body;
import app.core.Description;
import core.GetRequest;
import rx.Observable;
import core.Query;

public interface VistaPreviaService {

    @Description(description = "tarjetas/listadoTarjetasGenerica")
    Observable<ListadoTarjetas> listadoTarjetas(
            @Body CriteriosListadoTarjetas req_body);

    @GetRequest(value = "utilidades/infoPrincipal")
    Observable<InfoPrincipal> getInfoPrincipal();

    /**
     * Both inicio and numeroCuenta are sent as query parameters.
     */
    @GetRequest(value = "cuentas/extracto")
    Observable<CuentaDetalleMovimientos> getExtractoCuenta(@Query(value = "inicio") boolean inicio,
                                       @Query(value = "numeroCuenta") String numeroCuenta);
}
