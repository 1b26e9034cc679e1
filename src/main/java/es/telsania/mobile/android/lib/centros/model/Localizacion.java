package es.telsania.mobile.android.lib.centros.model;

import java.io.Serializable;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * A point on the map: where a centre stands, or where a search is made from.
 */
@Root(strict = false)
public class Localizacion implements Serializable {

    @Attribute(name = "lat", required = false)
    private double latitude;

    @Attribute(name = "lng", required = false)
    private double longitude;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
