package es.telsania.mobile.android.lib.common.rest.model;

/**
 * One movement of an account statement (cuentas/extracto). The amount is a boxed Double that
 * defaults to null.
 */
public class Movimiento {

    private String concepto;
    private FechaOperacion fechaOperacion;
    private Double importe;
    private String moneda;

    public String getConcepto() {
        return this.concepto;
    }

    public void setConcepto(String concepto) {
        this.concepto = concepto;
    }

    public FechaOperacion getFechaOperacion() {
        return this.fechaOperacion;
    }

    public void setFechaOperacion(FechaOperacion fechaOperacion) {
        this.fechaOperacion = fechaOperacion;
    }

    public Double getImporte() {
        return this.importe;
    }

    public void setImporte(Double importe) {
        this.importe = importe;
    }

    public String getMoneda() {
        return this.moneda;
    }

    public void setMoneda(String moneda) {
        this.moneda = moneda;
    }

    /**
     * The operation date as the server writes it, in valor.
     */
    public static class FechaOperacion {

        private String valor;

        public String getValor() {
            return this.valor;
        }

        public void setValor(String valor) {
            this.valor = valor;
        }
    }
}
