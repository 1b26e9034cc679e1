package es.telsania.app.lib.push.model;

/**
 * Answer of altaRegistro and actualizacionRegistro: the server token of the registration, null
 * when the server sends none.
 */
public class EstadoRegistro {

    protected String token;

    public String getToken() {
        return this.token;
    }

    public void setToken(String value) {
        this.token = value;
    }

}
