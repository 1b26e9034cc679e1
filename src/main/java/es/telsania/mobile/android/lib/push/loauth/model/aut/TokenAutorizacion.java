package es.telsania.mobile.android.lib.push.loauth.model.aut;

/**
 * Respuesta de login/generarToken/autorizacion/resultado: el token que autoriza el login.
 */
public class TokenAutorizacion {

    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
