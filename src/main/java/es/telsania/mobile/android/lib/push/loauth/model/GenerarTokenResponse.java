/*
 * Carries one token string, null until setToken fills it and returned exactly as stored.
 */
package es.telsania.mobile.android.lib.push.loauth.model;

/**
 * Respuesta de login/generarToken.
 */
public class GenerarTokenResponse {

    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
