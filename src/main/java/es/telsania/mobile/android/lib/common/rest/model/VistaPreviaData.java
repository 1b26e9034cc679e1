/*
 * Gathers everything needed for a preview: user flags, the main info, an account with its
 * movements, one card, a has-cards flag and a movement list. copyTo copies every field into
 * another instance, so that instance can be updated in place instead of being replaced.
 */
package es.telsania.mobile.android.lib.common.rest.model;

import java.util.ArrayList;
import java.util.List;

public class VistaPreviaData {
    private boolean isUsuarioEmpresa;
    private boolean isUsuarioMigradoImagin;
    private InfoPrincipal infoPrincipal;
    private CuentaDetalleMovimientos cuenta;
    private TarjetaGenerica tarjeta;
    /**
     * Set on its own through setHasTarjetas and never derived from tarjeta, so the flag and the
     * card field can disagree.
     */
    private boolean hasTarjetas;
    /**
     * Starts as an empty list, so callers can add to it or iterate it at once; the setter can
     * still store null.
     */
    private List<Movimiento> listaMovimientos = new ArrayList();

    public boolean isUsuarioEmpresa() {
        return this.isUsuarioEmpresa;
    }

    public void setUsuarioEmpresa(boolean isUsuarioEmpresa) {
        this.isUsuarioEmpresa = isUsuarioEmpresa;
    }

    public boolean isUsuarioMigradoImagin() {
        return this.isUsuarioMigradoImagin;
    }

    public void setUsuarioMigradoImagin(boolean isUsuarioMigradoImagin) {
        this.isUsuarioMigradoImagin = isUsuarioMigradoImagin;
    }

    public InfoPrincipal getInfoPrincipal() {
        return this.infoPrincipal;
    }

    public void setInfoPrincipal(InfoPrincipal infoPrincipal) {
        this.infoPrincipal = infoPrincipal;
    }

    public CuentaDetalleMovimientos getCuenta() {
        return this.cuenta;
    }

    public void setCuenta(CuentaDetalleMovimientos cuenta) {
        this.cuenta = cuenta;
    }

    public TarjetaGenerica getTarjeta() {
        return this.tarjeta;
    }

    public void setTarjeta(TarjetaGenerica tarjeta) {
        this.tarjeta = tarjeta;
    }

    public boolean hasTarjetas() {
        return this.hasTarjetas;
    }

    public void setHasTarjetas(boolean hasTarjetas) {
        this.hasTarjetas = hasTarjetas;
    }

    public List<Movimiento> getListaMovimientos() {
        return this.listaMovimientos;
    }

    public void setListaMovimientos(List<Movimiento> listaMovimientos) {
        this.listaMovimientos = listaMovimientos;
    }

    /**
     * This is a shallow copy. It assigns the private fields of the target directly and skips the
     * setters. Afterwards both objects share the same InfoPrincipal, account, card and list, so
     * adding a movement through either one is visible from the other. Passing null for other
     * throws NullPointerException on the first assignment.
     */
    public void copyTo(VistaPreviaData other) {
        other.isUsuarioEmpresa = this.isUsuarioEmpresa;
        other.isUsuarioMigradoImagin = this.isUsuarioMigradoImagin;
        other.hasTarjetas = this.hasTarjetas;
        other.infoPrincipal = this.infoPrincipal;
        other.cuenta = this.cuenta;
        other.tarjeta = this.tarjeta;
        other.listaMovimientos = this.listaMovimientos;
    }
}
