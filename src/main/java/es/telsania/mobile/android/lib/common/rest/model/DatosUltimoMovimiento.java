/*
 * Holds the last movement's reference, its amount and its currency as plain strings, with no
 * conversion or validation.
 */
package es.telsania.mobile.android.lib.common.rest.model;

public class DatosUltimoMovimiento {
    private String impLastMov;
    private String lastMov;
    private String monedaLastMov;

    public String getLastMov() {
        return this.lastMov;
    }

    public void setLastMov(String lastMov) {
        this.lastMov = lastMov;
    }

    public String getImpLastMov() {
        return this.impLastMov;
    }

    public void setImpLastMov(String impLastMov) {
        this.impLastMov = impLastMov;
    }

    public String getMonedaLastMov() {
        return this.monedaLastMov;
    }

    public void setMonedaLastMov(String monedaLastMov) {
        this.monedaLastMov = monedaLastMov;
    }
}
