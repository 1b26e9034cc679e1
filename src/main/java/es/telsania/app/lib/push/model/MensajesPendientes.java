/*
 * Mutable holder for one int message count, which reads 0 until setNumeroMensajes is called.
 */
package es.telsania.app.lib.push.model;

public class MensajesPendientes {

    protected int numeroMensajes;

    public int getNumeroMensajes() {
        return this.numeroMensajes;
    }

    public void setNumeroMensajes(int value) {
        this.numeroMensajes = value;
    }

}
