package app.core;

import rx.Observable;
import es.telsania.mobile.android.lib.common.rest.model.CuentaDetalleMovimientos;
import es.telsania.mobile.android.lib.common.rest.model.InfoPrincipal;
import es.telsania.mobile.android.lib.common.rest.model.ListadoTarjetas;
import es.telsania.mobile.android.lib.common.rest.model.TarjetaGenerica;
import es.telsania.mobile.android.lib.push.loauth.model.DatosUsuarioResponse;
import es.telsania.mobile.android.lib.push.loauth.model.aut.DatosEncriptacion;

import java.util.List;

/**
 * Contract for the remote API client. Remote operations return rx Observables that report results
 * or errors to subscribers. Session state, the stored timestamp and the enabled and logged-in
 * flags are read or changed through plain synchronous calls.
 */
public interface ApiService {
    void clearSession();

    Observable<CuentaDetalleMovimientos> getMovimientos(String id);

    long getTimestamp();

    Observable<TarjetaGenerica> getTarjeta(String id, String code);

    Observable<ListadoTarjetas> getTarjetas(String id);

    Observable<DatosEncriptacion> getEncryptionData();

    Observable<InfoPrincipal> getInfoPrincipal();

    Observable<DatosUsuarioResponse> getUserData(String id);

    Observable<DatosUsuarioResponse> getUserDataByAuth(String id, String code);

    Observable<DatosUsuarioResponse> getUsuario();

    /**
     * The Void type means any emitted item carries no data, so subscribers act on completion or
     * error.
     */
    Observable<Void> logout();

    void setTimestamp(long timestamp);

    boolean isEnabled();

    boolean isLoggedIn();

    /**
     * Takes all the ids in one list, so a single call covers several cards.
     */
    Observable<Void> removeCards(List<String> cardIds);
}
