/*
 * Simple XML fills id from the attribute and valor from the element text; both are optional, so
 * either getter may return null, and strict = false ignores unknown content.
 */
package es.telsania.mobile.android.lib.centros.model;

import java.io.Serializable;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.Text;

/**
 * One feature of a centre, such as its opening hours.
 */
@Root(strict = false)
public class Caracteristica implements Serializable {

    @Attribute(required = false)
    private String id;

    @Text(required = false)
    private String valor;

    public String getId() {
        return id;
    }

    public String getValor() {
        return valor;
    }
}
