/*
 * Describes one card-listing response: the card page, the count returned and two continuation keys
 * that can be passed back to request the next page. All the values are text or nested objects, and
 * there is no parsing here.
 */
package es.telsania.mobile.android.lib.common.rest.model;

public class ListadoTarjetas {
    private String claveContinuacionNumtar;
    private String claveContinuacionTcrindco;
    private ListaTarjetasGenerica listaTarjetasGenerica;
    /**
     * The count is kept as text; nothing checks it against the actual size of the list.
     */
    private String numTarjsRetornadas;

    public ListaTarjetasGenerica getListaTarjetasGenerica() {
        return this.listaTarjetasGenerica;
    }

    public void setListaTarjetasGenerica(ListaTarjetasGenerica listaTarjetasGenerica) {
        this.listaTarjetasGenerica = listaTarjetasGenerica;
    }

    public String getNumTarjsRetornadas() {
        return this.numTarjsRetornadas;
    }

    public void setNumTarjsRetornadas(String numTarjsRetornadas) {
        this.numTarjsRetornadas = numTarjsRetornadas;
    }

    public String getClaveContinuacionTcrindco() {
        return this.claveContinuacionTcrindco;
    }

    public void setClaveContinuacionTcrindco(String claveContinuacionTcrindco) {
        this.claveContinuacionTcrindco = claveContinuacionTcrindco;
    }

    public String getClaveContinuacionNumtar() {
        return this.claveContinuacionNumtar;
    }

    public void setClaveContinuacionNumtar(String claveContinuacionNumtar) {
        this.claveContinuacionNumtar = claveContinuacionNumtar;
    }

    /**
     * The inner list starts empty, so the check gives false when nothing was added; if the setter
     * on ListaTarjetasGenerica stored null, the call throws NullPointerException.
     */
    public boolean hayTarjetas() {
        return (this.listaTarjetasGenerica != null) && (this.listaTarjetasGenerica.getTarjetaGenerica().size() > 0);
    }
}
