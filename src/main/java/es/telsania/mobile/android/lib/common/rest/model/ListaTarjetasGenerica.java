/*
 * Holds one page of generic cards along with a flag saying whether more data follows.
 */
package es.telsania.mobile.android.lib.common.rest.model;

import java.util.ArrayList;
import java.util.List;

public class ListaTarjetasGenerica {
    /**
     * A boxed Boolean, so it can be null, which differs from false; unboxing a null value throws.
     */
    private Boolean masDatos;
    /**
     * Starts as an empty list so it can be read without a null check, but the setter can replace
     * it with null.
     */
    private List<TarjetaGenerica> tarjetaGenerica = new ArrayList();

    public List<TarjetaGenerica> getTarjetaGenerica() {
        return this.tarjetaGenerica;
    }

    public void setTarjetaGenerica(List<TarjetaGenerica> tarjetaGenerica) {
        this.tarjetaGenerica = tarjetaGenerica;
    }

    public Boolean getMasDatos() {
        return this.masDatos;
    }

    public void setMasDatos(Boolean masDatos) {
        this.masDatos = masDatos;
    }
}
