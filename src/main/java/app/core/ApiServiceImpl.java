package app.core;

import android.app.Application;

import es.telsania.mobile.android.lib.common.rest.model.CriteriosListadoTarjetas;
import es.telsania.mobile.android.lib.common.rest.model.CuentaDetalleMovimientos;
import es.telsania.mobile.android.lib.common.rest.model.InfoPrincipal;
import es.telsania.mobile.android.lib.common.rest.model.ListadoTarjetas;
import es.telsania.mobile.android.lib.common.rest.model.TarjetaGenerica;
import es.telsania.mobile.android.lib.push.loauth.LOAuthClient;
import es.telsania.mobile.android.lib.push.loauth.model.DatosUsuarioKey;
import es.telsania.mobile.android.lib.push.loauth.model.DatosUsuarioResponse;
import es.telsania.mobile.android.lib.push.loauth.model.DatosUsuarioTokenResponse;
import es.telsania.mobile.android.lib.push.loauth.model.aut.ClavesAutorizacion;
import es.telsania.mobile.android.lib.push.loauth.model.aut.DatosEncriptacion;
import es.telsania.mobile.android.lib.push.loauth.model.aut.TokenAutorizacion;
import es.telsania.mobile.android.newwapicon.vistaprevia.api.VistaPreviaService;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * Access of the preview ("vista previa") to the user's data. Activating the preview signs the user
 * in, authorizes a token with the partial PIN and keeps that token in the app's key store; later
 * the preview signs in with the token and reads the main account, its movements and the cards.
 */
public class ApiServiceImpl implements ApiService {

    /** Alias of the preview token in the key store (one of the entries InitTask migrates). */
    static final String TOKEN_ALIAS = "accesstoken";

    private final Logger logger = LoggerFactory.getLogger(getClass());
    private final SecretKeyStore keyStore;
    private final LOAuthClient client;
    private VistaPreviaService service;
    private volatile long timestamp = -1;
    private volatile boolean loggedIn;

    public ApiServiceImpl(Application application, LOAuthClient client) {
        this.keyStore = new SecretKeyStore(application);
        this.client = client;
    }

    private synchronized VistaPreviaService service() {
        if (service == null) {
            service = client.getRetrofitAdapter().create(VistaPreviaService.class);
        }
        return service;
    }

    private static List<String> userDataKeys() {
        List<String> keys = new ArrayList<>();
        keys.add(DatosUsuarioKey.linkFlagNivelCompleto.name());
        keys.add(DatosUsuarioKey.linkIndica.name());
        return keys;
    }

    private String storedToken() {
        try {
            return keyStore.containsEntry(TOKEN_ALIAS) ? keyStore.getSecret(TOKEN_ALIAS) : null;
        } catch (Exception e) {
            logger.warn("No se pudo leer el token de la vista previa", e);
            return null;
        }
    }

    private void storeToken(String token) {
        try {
            keyStore.storeSecret(TOKEN_ALIAS, token);
        } catch (Exception e) {
            logger.warn("No se pudo guardar el token de la vista previa", e);
        }
    }

    private final Action1<Object> markLoggedIn = new Action1<Object>() {
        @Override
        public void call(Object response) {
            loggedIn = true;
        }
    };

    /**
     * Forgets the token, so the preview is no longer active.
     */
    @Override
    public void clearSession() {
        keyStore.deleteEntry(TOKEN_ALIAS);
        loggedIn = false;
        timestamp = -1;
    }

    @Override
    public Observable<CuentaDetalleMovimientos> getMovimientos(String id) {
        return service().getExtractoCuenta(true, id);
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * The card with the given number; null when the list does not hold it.
     */
    @Override
    public Observable<TarjetaGenerica> getTarjeta(final String id, final String code) {
        CriteriosListadoTarjetas criterios = new CriteriosListadoTarjetas();
        criterios.setInicio(true);
        criterios.setFiltro_numero_tarjeta(id);
        return service().listadoTarjetas(criterios).map(new Func1<ListadoTarjetas, TarjetaGenerica>() {
            @Override
            public TarjetaGenerica call(ListadoTarjetas listado) {
                if (listado == null || listado.getListaTarjetasGenerica() == null
                        || listado.getListaTarjetasGenerica().getTarjetaGenerica() == null) {
                    return null;
                }
                for (TarjetaGenerica tarjeta : listado.getListaTarjetasGenerica().getTarjetaGenerica()) {
                    if (id == null || id.equals(tarjeta.getNumeroTarjeta())) {
                        return tarjeta;
                    }
                }
                return null;
            }
        });
    }

    /**
     * The user's cards, from the start of the list; a card number narrows it to that card.
     */
    @Override
    public Observable<ListadoTarjetas> getTarjetas(String id) {
        CriteriosListadoTarjetas criterios = new CriteriosListadoTarjetas();
        criterios.setInicio(true);
        criterios.setFiltro_numero_tarjeta(id);
        return service().listadoTarjetas(criterios);
    }

    /**
     * Starts the authorization of the preview token: what the user must sign with.
     */
    @Override
    public Observable<DatosEncriptacion> getEncryptionData() {
        return client.iniciarAutorizacionToken();
    }

    @Override
    public Observable<InfoPrincipal> getInfoPrincipal() {
        return service().getInfoPrincipal();
    }

    /**
     * Signs in with the user's alias ("carpeta") and reads the user data.
     */
    @Override
    public Observable<DatosUsuarioResponse> getUserData(String id) {
        return client.carpetaDatosUsuarioAsync(id, userDataKeys()).doOnNext(markLoggedIn);
    }

    /**
     * Signs in with user and PIN and reads the user data.
     */
    @Override
    public Observable<DatosUsuarioResponse> getUserDataByAuth(String id, String code) {
        return client.loginDatosUsuarioAsync(id, code, false, userDataKeys()).doOnNext(markLoggedIn);
    }

    /**
     * Signs in with the stored token and reads the user data. A renewed token replaces the stored
     * one.
     */
    @Override
    public Observable<DatosUsuarioResponse> getUsuario() {
        String token = storedToken();
        if (token == null) {
            return Observable.error(new IllegalStateException("Vista previa no activada"));
        }
        return client.loginTokenDatosUsuarioAsync(token, userDataKeys())
                .map(new Func1<DatosUsuarioTokenResponse, DatosUsuarioResponse>() {
                    @Override
                    public DatosUsuarioResponse call(DatosUsuarioTokenResponse response) {
                        if (response != null && response.getToken() != null) {
                            storeToken(response.getToken());
                        }
                        loggedIn = true;
                        return response;
                    }
                });
    }

    @Override
    public Observable<Void> logout() {
        return client.logoutAsync().doOnTerminate(new Action0() {
            @Override
            public void call() {
                loggedIn = false;
            }
        });
    }

    @Override
    public boolean isEnabled() {
        return keyStore.containsEntry(TOKEN_ALIAS);
    }

    @Override
    public boolean isLoggedIn() {
        return loggedIn;
    }

    /**
     * Ends the authorization started by getEncryptionData with the positions of the PIN the user
     * typed, and keeps the token it yields: from then on the preview is active.
     */
    @Override
    public Observable<Void> removeCards(List<String> cardIds) {
        return client.procesarAutoriacionToken(new ClavesAutorizacion(cardIds))
                .map(new Func1<TokenAutorizacion, Void>() {
                    @Override
                    public Void call(TokenAutorizacion tokenAutorizacion) {
                        if (tokenAutorizacion != null && tokenAutorizacion.getToken() != null) {
                            try {
                                keyStore.storeSecret(TOKEN_ALIAS, tokenAutorizacion.getToken());
                            } catch (Exception e) {
                                throw new IllegalStateException("No se pudo guardar el token de la vista previa", e);
                            }
                        }
                        return null;
                    }
                });
    }
}
