/*
 * Holds settlement figures, namely the available, drawn and prepaid balances and the monthly debit
 * spend, each as a String rather than a number, along with a nested record of the last movement.
 * It carries no logic, and any field stays null until it is set.
 */
package es.telsania.mobile.android.lib.common.rest.model;

public class DatosLiquidacion {
    /**
     * May be null; a caller must check it before reading the last-movement fields.
     */
    private DatosUltimoMovimiento datosUltimoMovimiento;
    private String gastoMesDebito;
    private String saldoDisponible;
    private String saldoDispuesto;
    private String saldoPrepago;

    public String getSaldoPrepago() {
        return this.saldoPrepago;
    }

    public void setSaldoPrepago(String saldoPrepago) {
        this.saldoPrepago = saldoPrepago;
    }

    public String getSaldoDisponible() {
        return this.saldoDisponible;
    }

    public void setSaldoDisponible(String saldoDisponible) {
        this.saldoDisponible = saldoDisponible;
    }

    public String getSaldoDispuesto() {
        return this.saldoDispuesto;
    }

    public void setSaldoDispuesto(String saldoDispuesto) {
        this.saldoDispuesto = saldoDispuesto;
    }

    public String getGastoMesDebito() {
        return this.gastoMesDebito;
    }

    public void setGastoMesDebito(String gastoMesDebito) {
        this.gastoMesDebito = gastoMesDebito;
    }

    public DatosUltimoMovimiento getDatosUltimoMovimiento() {
        return this.datosUltimoMovimiento;
    }

    public void setDatosUltimoMovimiento(DatosUltimoMovimiento datosUltimoMovimiento) {
        this.datosUltimoMovimiento = datosUltimoMovimiento;
    }

}
