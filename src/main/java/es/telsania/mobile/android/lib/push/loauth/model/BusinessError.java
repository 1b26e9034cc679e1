package es.telsania.mobile.android.lib.push.loauth.model;

/**
 * Error de negocio que el servidor devuelve en el cuerpo (HTTP 409 y 504-599).
 */
public class BusinessError {

    private String codigo;
    private String mensaje;

    public String getCodigo() {
        return codigo;
    }

    public void setCodigo(String codigo) {
        this.codigo = codigo;
    }

    public String getMensaje() {
        return mensaje;
    }

    public void setMensaje(String mensaje) {
        this.mensaje = mensaje;
    }
}
