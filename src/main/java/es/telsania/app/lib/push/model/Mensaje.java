/*
 * Mutable, serializable holder for one push message: identifiers, subject, texts, URL, uuid,
 * community number and read and deleted flags, each read and written through its own accessor with
 * no checks. The exception is the two timestamps, which are kept as epoch-millisecond Long values
 * and turned into java.sql.Date only inside their getters and setters.
 */
package es.telsania.app.lib.push.model;

import java.io.Serializable;
import java.sql.Date;

public class Mensaje implements Serializable {

    protected String aplicacion;
    protected String asunto;
    /**
     * Primitive flags, so borrado and leido read false until set and, unlike the Integer
     * comunidad, can never be null.
     */
    protected boolean borrado;
    protected Integer comunidad;
    protected String contrato;
    /**
     * Kept as milliseconds since the epoch instead of a Date; null means the timestamp was never
     * set.
     */
    protected Long fecha_alta;
    protected Long fecha_mod;
    protected String id_mensaje;
    protected String id_user;
    protected boolean leido;
    protected String tipo_usuario;
    protected String txt_pri;
    protected String txt_pub;
    protected String URL;
    protected String uuid;

    public String getAplicacion() {
        return this.aplicacion;
    }

    public void setAplicacion(String value) {
        this.aplicacion = value;
    }


    public String getAsunto() {
        return this.asunto;
    }

    public void setAsunto(String value) {
        this.asunto = value;
    }


    public boolean isBorrado() {
        return this.borrado;
    }

    public void setBorrado(boolean value) {
        this.borrado = value;
    }

    public Integer getComunidad() {
        return this.comunidad;
    }

    public void setComunidad(Integer value) {
        this.comunidad = value;
    }

    public String getContrato() {
        return this.contrato;
    }

    public void setContrato(String value) {
        this.contrato = value;
    }

    /**
     * Builds a new java.sql.Date from the stored millis on every call, so editing the returned
     * object leaves the message unchanged; a stored 0 gives the epoch date, a stored null gives
     * null.
     */
    public Date getFechaAlta() {
        return fecha_alta != null ? new Date((long) fecha_alta) : null;
    }

    /**
     * Copies only value.getTime(), so later changes to the passed Date are not seen; a null
     * argument throws NullPointerException, so this cannot reset the field to null.
     */
    public void setFechaAlta(Date value) {
        this.fecha_alta = value.getTime();
    }

    public Date getFechaModificacion() {
        return fecha_mod != null ? new Date((long) fecha_mod) : null;
    }

    /**
     * Same conversion as setFechaAlta, applied to fecha_mod.
     */
    public void setFechaModificacion(Date value) {
        this.fecha_mod = value.getTime();
    }

    public String getIdMensaje() {
        return this.id_mensaje;
    }

    public void setIdMensaje(String value) {
        this.id_mensaje = value;
    }


    public String getIdUser() {
        return this.id_user;
    }

    public void setIdUser(String value) {
        this.id_user = value;
    }

    public boolean isLeido() {
        return this.leido;
    }

    public void setLeido(boolean value) {
        this.leido = value;
    }

    public String getTipoUsuario() {
        return this.tipo_usuario;
    }

    public void setTipoUsuario(String value) {
        this.tipo_usuario = value;
    }

    public String getTextoPrivado() {
        return this.txt_pri;
    }

    public void setTextoPrivado(String value) {
        this.txt_pri = value;
    }

    public String getTextoPublico() {
        return this.txt_pub;
    }

    public void setTextoPublico(String value) {
        this.txt_pub = value;
    }

    public String getURL() {
        return this.URL;
    }

    public void setURL(String value) {
        this.URL = value;
    }

    public String getUuid() {
        return this.uuid;
    }

    public void setUuid(String value) {
        this.uuid = value;
    }

}
