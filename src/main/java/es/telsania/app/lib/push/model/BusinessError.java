package es.telsania.app.lib.push.model;

/**
 * Error body the push server sends with status 409: a code (PUSH-xxx) and its message.
 */
public class BusinessError {

    protected String codigo;
    protected String mensaje;

    public String getCodigo() {
        return this.codigo;
    }

    public void setCodigo(String value) {
        this.codigo = value;
    }

    public String getMensaje() {
        return this.mensaje;
    }

    public void setMensaje(String value) {
        this.mensaje = value;
    }

}
