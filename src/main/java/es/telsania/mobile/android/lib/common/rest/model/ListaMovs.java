package es.telsania.mobile.android.lib.common.rest.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The movements of a statement. Starts as an empty list, but setLista(null) replaces it.
 */
public class ListaMovs {

    private List<Movimiento> lista = new ArrayList<>();

    public List<Movimiento> getLista() {
        return this.lista;
    }

    public void setLista(List<Movimiento> lista) {
        this.lista = lista;
    }
}
