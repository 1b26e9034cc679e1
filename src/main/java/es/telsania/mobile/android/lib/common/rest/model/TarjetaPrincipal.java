/*
 * Holds a main card's PAN and reference value as plain strings, with no masking or validation.
 */
package es.telsania.mobile.android.lib.common.rest.model;

public class TarjetaPrincipal {
    private String panTarjeta;
    private String refValTarjeta;

    public String getPanTarjeta() {
        return this.panTarjeta;
    }

    public void setPanTarjeta(String panTarjeta) {
        this.panTarjeta = panTarjeta;
    }

    public String getRefValTarjeta() {
        return this.refValTarjeta;
    }

    public void setRefValTarjeta(String refValTarjeta) {
        this.refValTarjeta = refValTarjeta;
    }
}
