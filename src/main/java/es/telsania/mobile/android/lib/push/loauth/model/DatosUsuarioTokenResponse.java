package es.telsania.mobile.android.lib.push.loauth.model;

/**
 * Resultado de loginTokenDatosUsuarioAsync: los datos de usuario junto al token del login.
 */
public class DatosUsuarioTokenResponse extends DatosUsuarioResponse {

    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
