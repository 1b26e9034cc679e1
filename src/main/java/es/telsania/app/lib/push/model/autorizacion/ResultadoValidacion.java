/*
 * Serializable result pairing a success flag with a message string.
 */
package es.telsania.app.lib.push.model.autorizacion;

import java.io.Serializable;

public class ResultadoValidacion implements Serializable {

    protected String mensaje;
    /**
     * Primitive boolean defaulting to false, so a new instance reports failure until
     * setValidacionOk(true) is called.
     */
    protected boolean validacionOk;

    public boolean isValidacionOk() {
        return this.validacionOk;
    }

    public void setValidacionOk(boolean value) {
        this.validacionOk = value;
    }

    public String getMensaje() {
        return this.mensaje;
    }

    public void setMensaje(String value) {
        this.mensaje = value;
    }
}
