/*
 * Serializable Simple XML holder for inline Servicio elements; missing elements are allowed and
 * unknown children are ignored.
 */
package es.telsania.mobile.android.lib.centros.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class Servicios implements Serializable {

    @ElementList(required = false, inline = true)
    private List<Servicio> servicio;

    /**
     * Never returns null: an absent list is replaced by an empty ArrayList stored in the field.
     */
    public List<Servicio> getServicio() {
        if (servicio == null) {
            servicio = new ArrayList<Servicio>();
        }
        return servicio;
    }

    public void setServicio(List<Servicio> servicio) {
        this.servicio = servicio;
    }

}
