/*
 * Holds an account's detail: alias, currency, number, an indicator string and several balances.
 * The balances are boxed Double values, so each one stays null until it is set. Auto-unboxing a
 * null balance to a primitive double throws NullPointerException, so a caller must null-check any
 * balance before doing arithmetic on it.
 */
package es.telsania.mobile.android.lib.common.rest.model;

public class DetalleCuenta {
    private String alias;
    private Double disponibleNomina;
    private Double disponibleNominaEfectivo;
    /**
     * The indicator is kept as a String next to the two Double values disponibleNomina and
     * disponibleNominaEfectivo, and nothing in this class keeps the three consistent.
     */
    private String indDisponibleNomina;
    private String moneda;
    private NumeroCuenta numeroCuenta;
    /**
     * Boxed type: the value may be null, which differs from zero, and the same holds for the other
     * Double fields.
     */
    private Double saldoActual;
    private Double saldoDisponible;
    private Double saldoRetenido;

    public Double getSaldoActual() {
        return this.saldoActual;
    }

    public void setSaldoActual(Double saldoActual) {
        this.saldoActual = saldoActual;
    }

    public Double getSaldoRetenido() {
        return this.saldoRetenido;
    }

    public void setSaldoRetenido(Double saldoRetenido) {
        this.saldoRetenido = saldoRetenido;
    }

    public String getIndDisponibleNomina() {
        return this.indDisponibleNomina;
    }

    public void setIndDisponibleNomina(String indDisponibleNomina) {
        this.indDisponibleNomina = indDisponibleNomina;
    }

    public Double getDisponibleNomina() {
        return this.disponibleNomina;
    }

    public void setDisponibleNomina(Double disponibleNomina) {
        this.disponibleNomina = disponibleNomina;
    }

    public Double getDisponibleNominaEfectivo() {
        return this.disponibleNominaEfectivo;
    }

    public void setDisponibleNominaEfectivo(Double disponibleNominaEfectivo) {
        this.disponibleNominaEfectivo = disponibleNominaEfectivo;
    }

    public NumeroCuenta getNumeroCuenta() {
        return this.numeroCuenta;
    }

    public void setNumeroCuenta(NumeroCuenta numeroCuenta) {
        this.numeroCuenta = numeroCuenta;
    }

    public String getAlias() {
        return this.alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getMoneda() {
        return this.moneda;
    }

    public void setMoneda(String moneda) {
        this.moneda = moneda;
    }

    public Double getSaldoDisponible() {
        return this.saldoDisponible;
    }

    public void setSaldoDisponible(Double saldoDisponible) {
        this.saldoDisponible = saldoDisponible;
    }
}
