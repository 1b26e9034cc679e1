/*
 * A wrapper that nests one ListaMovs inside it; the movement list is reached through that
 * wrapper's getter.
 */
package es.telsania.mobile.android.lib.common.rest.model;

public class ListaMovimientos {
    private ListaMovs listaMovimientos;

    public ListaMovs getListaMovimientos() {
        return this.listaMovimientos;
    }

    public void setListaMovimientos(ListaMovs listaMovimientos) {
        this.listaMovimientos = listaMovimientos;
    }
}
