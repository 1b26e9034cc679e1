package app.core;

import es.telsania.mobile.android.lib.servicios.model.Servicio;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * List helpers of the service catalogue presenters.
 */
public final class ServicioLists {

    private ServicioLists() {
    }

    /**
     * The services of all that featured does not hold (compared by key), in the order of all: the
     * services that can still be added to the featured ones. Null entries are skipped.
     */
    public static List<Servicio> merge(List<Servicio> all, List<Servicio> featured) {
        Set<String> featuredKeys = new HashSet<>();
        if (featured != null) {
            for (Servicio servicio : featured) {
                if (servicio != null) {
                    featuredKeys.add(servicio.getKey());
                }
            }
        }
        List<Servicio> result = new ArrayList<>();
        if (all != null) {
            for (Servicio servicio : all) {
                if (servicio != null && !featuredKeys.contains(servicio.getKey())) {
                    result.add(servicio);
                }
            }
        }
        return result;
    }
}
