/*
 * Simple XML reads the optional tipo attribute as a TipoServicio; getTipo returns null when the
 * attribute is absent.
 */
package es.telsania.mobile.android.lib.centros.model;

import java.io.Serializable;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * One service that a centre offers.
 */
@Root(strict = false)
public class Servicio implements Serializable {

    @Attribute(required = false)
    private TipoServicio tipo;

    public TipoServicio getTipo() {
        return tipo;
    }
}
