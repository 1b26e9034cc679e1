package es.telsania.mobile.android.newwapicon.servicios.view.utils;

import es.telsania.mobile.android.lib.servicios.model.Servicio;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * List helpers for the services catalogue.
 */
public final class ServiciosHelper {

    private ServiciosHelper() {
    }

    /**
     * Returns the services of todos whose key is not among the keys of seleccionados, in the order
     * of todos. A null todos gives an empty list; a null seleccionados leaves todos whole.
     */
    public static List<Servicio> extractNoSeleccionados(List<Servicio> todos, List<Servicio> seleccionados) {
        List<Servicio> result = new ArrayList<>();
        if (todos == null) {
            return result;
        }
        Set<String> keys = new HashSet<>();
        if (seleccionados != null) {
            for (Servicio servicio : seleccionados) {
                keys.add(servicio.getKey());
            }
        }
        for (Servicio servicio : todos) {
            if (!keys.contains(servicio.getKey())) {
                result.add(servicio);
            }
        }
        return result;
    }
}
