/*
 * Pairs an account's detail with its list of movements, and offers two checks on whether any
 * movements are present.
 */
package es.telsania.mobile.android.lib.common.rest.model;

public class CuentaDetalleMovimientos {
    private DetalleCuenta detalleCuenta;
    private ListaMovimientos listaMovimientos;

    public ListaMovimientos getListaMovimientos() {
        return this.listaMovimientos;
    }

    public void setListaMovimientos(ListaMovimientos listaMovimientos) {
        this.listaMovimientos = listaMovimientos;
    }

    public DetalleCuenta getDetalleCuenta() {
        return this.detalleCuenta;
    }

    public void setDetalleCuenta(DetalleCuenta detalleCuenta) {
        this.detalleCuenta = detalleCuenta;
    }

    /**
     * Only the outer list is checked for null; when it is set, its nested ListaMovs and that
     * object's list must also be non-null, or the call throws NullPointerException.
     */
    public boolean hayMovimientos() {
        return (this.listaMovimientos != null) && (this.listaMovimientos.getListaMovimientos().getLista().size() > 0);
    }

    /**
     * Reads the account passed in rather than this instance, and it checks nothing for null along
     * the whole chain.
     */
    public boolean hasMovimientos(CuentaDetalleMovimientos cuenta) {
        return !cuenta.getListaMovimientos().getListaMovimientos().getLista().isEmpty();
    }
}
