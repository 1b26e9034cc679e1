/*
 * Simple XML model wrapping a list of repeated Caracteristica elements; strict = false skips
 * unknown children, and required = false lets the list be absent.
 */
package es.telsania.mobile.android.lib.centros.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class Caracteristicas implements Serializable {

    @ElementList(required = false, inline = true)
    private List<Caracteristica> caracteristica;

    /**
     * Creates the list on first read when it is absent, so callers get an empty live list they can
     * add to.
     */
    public List<Caracteristica> getCaracteristica() {
        if (caracteristica == null) {
            caracteristica = new ArrayList<Caracteristica>();
        }
        return caracteristica;
    }

    public void setCaracteristica(List<Caracteristica> caracteristica) {
        this.caracteristica = caracteristica;
    }

}
