/*
 * Holds one state string, null until setEstado fills it; getEstado returns it as stored.
 */
package es.telsania.mobile.android.lib.push.loauth.model;

/**
 * Respuesta de login/loginResultado y login/loginCarpetaResultado.
 */
public class LoginResponse {

    private String estado;

    public String getEstado() {
        return estado;
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }
}
