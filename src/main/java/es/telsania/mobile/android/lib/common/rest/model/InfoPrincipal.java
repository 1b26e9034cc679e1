/*
 * Groups a main account and a main card, either of which may be absent. The has methods report
 * presence by checking for null.
 */
package es.telsania.mobile.android.lib.common.rest.model;

public class InfoPrincipal {
    private CuentaPrincipal cuentaPrincipal;
    private TarjetaPrincipal tarjetaPrincipal;

    public CuentaPrincipal getCuentaPrincipal() {
        return this.cuentaPrincipal;
    }

    public void setCuentaPrincipal(CuentaPrincipal cuentaPrincipal) {
        this.cuentaPrincipal = cuentaPrincipal;
    }

    public TarjetaPrincipal getTarjetaPrincipal() {
        return this.tarjetaPrincipal;
    }

    public void setTarjetaPrincipal(TarjetaPrincipal tarjetaPrincipal) {
        this.tarjetaPrincipal = tarjetaPrincipal;
    }

    /**
     * Goes through the getter instead of the field, so a subclass that overrides
     * getCuentaPrincipal changes this result too.
     */
    public boolean hasCuentaPrincipal() {
        return getCuentaPrincipal() != null;
    }

    public boolean hasTarjetaPrincipal() {
        return getTarjetaPrincipal() != null;
    }
}
