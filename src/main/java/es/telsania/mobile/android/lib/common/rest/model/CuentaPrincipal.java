/*
 * Holds a main account's alias, IBAN and reference value as plain strings, with getters and
 * setters and no logic.
 */
package es.telsania.mobile.android.lib.common.rest.model;

public class CuentaPrincipal {
    private String alias;
    private String iban;
    private String refValCuenta;

    public String getIban() {
        return this.iban;
    }

    public void setIban(String iban) {
        this.iban = iban;
    }

    public String getRefValCuenta() {
        return this.refValCuenta;
    }

    public void setRefValCuenta(String refValCuenta) {
        this.refValCuenta = refValCuenta;
    }

    public String getAlias() {
        return this.alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }
}
