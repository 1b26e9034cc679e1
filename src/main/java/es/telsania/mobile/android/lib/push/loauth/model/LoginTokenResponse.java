package es.telsania.mobile.android.lib.push.loauth.model;

/**
 * Respuesta de login/token. Un estado nulo o "ok" es un login correcto.
 */
public class LoginTokenResponse {

    private String estado;
    private String token;

    public String getEstado() {
        return estado;
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
