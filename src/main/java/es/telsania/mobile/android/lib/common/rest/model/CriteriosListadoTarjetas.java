/*
 * Holds the filter criteria for requesting a card list, mainly as plain text fields exposed
 * through paired getters and setters. It has no validation or logic, so any field may stay null
 * until a caller sets it.
 */
package es.telsania.mobile.android.lib.common.rest.model;

public class CriteriosListadoTarjetas {
    private String filtro_estado;
    private String filtro_liquidacion;
    /**
     * The explicit null matches the default for a String field, so the card-number filter is
     * absent until it is set.
     */
    private String filtro_numero_tarjeta = null;
    private String filtro_opcion;
    private String filtro_tipoproducto;
    /**
     * A primitive boolean, so it defaults to false instead of null when it is never set.
     */
    private boolean inicio;
    /**
     * The element count is held as text, not a number, so a caller must format it before setting
     * it.
     */
    private String numelementos;

    public String getFiltro_estado() {
        return this.filtro_estado;
    }

    public void setFiltro_estado(String filtro_estado) {
        this.filtro_estado = filtro_estado;
    }

    public String getFiltro_numero_tarjeta() {
        return this.filtro_numero_tarjeta;
    }

    public void setFiltro_numero_tarjeta(String filtro_numero_tarjeta) {
        this.filtro_numero_tarjeta = filtro_numero_tarjeta;
    }

    public String getFiltro_opcion() {
        return this.filtro_opcion;
    }

    public void setFiltro_opcion(String filtro_opcion) {
        this.filtro_opcion = filtro_opcion;
    }

    public String getFiltro_tipoproducto() {
        return this.filtro_tipoproducto;
    }

    public void setFiltro_tipoproducto(String filtro_tipoproducto) {
        this.filtro_tipoproducto = filtro_tipoproducto;
    }

    public boolean isInicio() {
        return this.inicio;
    }

    public void setInicio(boolean inicio) {
        this.inicio = inicio;
    }

    public String getNumelementos() {
        return this.numelementos;
    }

    public void setNumelementos(String numelementos) {
        this.numelementos = numelementos;
    }

    public String getFiltro_liquidacion() {
        return this.filtro_liquidacion;
    }

    public void setFiltro_liquidacion(String filtro_liquidacion) {
        this.filtro_liquidacion = filtro_liquidacion;
    }
}
