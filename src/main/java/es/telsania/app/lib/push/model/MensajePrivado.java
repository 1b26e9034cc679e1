/*
 * Mutable holder for a single content string, read and written through its two accessors.
 */
package es.telsania.app.lib.push.model;

public class MensajePrivado {

    protected String contenido;

    public String getContenido() {
        return this.contenido;
    }

    public void setContenido(String value) {
        this.contenido = value;
    }

}
