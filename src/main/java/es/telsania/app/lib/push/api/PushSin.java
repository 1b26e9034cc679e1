package es.telsania.app.lib.push.api;

import es.telsania.app.lib.push.model.CallerID;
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

import retrofit2.http.Body;
import retrofit2.Call;
import retrofit2.http.POST;

public interface PushSin
{
    /**
     * This no-body overload and the one below share one operation. Keep both descriptions
     * identical if the path changes.
     */
    @POST("push-sin/autorizacion/inicio")
    public Call<DatosEncriptacion> autorizacionInicio();

    @POST("push-sin/autorizacion/inicio")
    public Call<DatosEncriptacion> autorizacionInicio(
            @Body String clientId);

    @POST("push-sin/autorizacion/resultado")
    public Call<ResultadoValidacion> autorizacionResultado(
            @Body ClavesAutorizacion check);

    @POST("push-sin/mensaje/consulta")
    public Call<MensajePrivado> consulta(
            @Body MensajePrivadoID identificador);

    @POST("push-sin/mensaje/pendientesLeer")
    public Call<MensajesPendientes> pendientesLeer(
            @Body CallerID check);

    /**
     * Single-message marks take one MensajePrivadoID and return no payload. The marcaLista*
     * operations do the same for a list.
     */
    @POST("push-sin/mensaje/marcaLeido")
    public Call<Void> marcaLeido(
            @Body MensajePrivadoID identificador);

    @POST("push-sin/mensaje/marcaBorrado")
    public Call<Void> marcaBorrado(
            @Body MensajePrivadoID identificador);

    /**
     * Registration and update send the same DatosRegistro. Removal needs only the caller identity.
     */
    @POST("push-sin/dispositivo/altaRegistro")
    Call<EstadoRegistro> altaRegistro(
            @Body DatosRegistro check);

    @POST("push-sin/dispositivo/actualizacionRegistro")
    public Call<EstadoRegistro> actualizacionRegistro(
            @Body DatosRegistro check);

    @POST("push-sin/dispositivo/bajaRegistro")
    public Call<Void> bajaRegistro(
            @Body CallerID check);

    @POST("push-sin/mensaje/lista")
    public Call<ListaMensajes> listaMensajes(@Body CriteriosListaMensajes check);

    @POST("push-sin/mensaje/marcaListaLeidos")
    public Call<Void> marcaListaLeidos(@Body ListaMensajePrivadoID check);

    @POST("push-sin/mensaje/marcaListaNoLeidos")
    public Call<Void> marcaListaNoLeidos(@Body ListaMensajePrivadoID check);

    @POST("push-sin/mensaje/marcaListaBorrados")
    public Call<Void> marcaListaBorrados(@Body ListaMensajePrivadoID check);
}
