/*
 * Mutable key/value bean; both strings start null and the setters replace them independently, so
 * either may stay unset.
 */
package es.telsania.mobile.android.lib.push.loauth.model;

/**
 * Par clave/valor de los datos de usuario.
 */
public class Pair {

    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
