/*
 * Immutable request body: the folder string is fixed by the constructor and only read afterwards.
 */
package es.telsania.mobile.android.lib.push.loauth.model;

/**
 * Cuerpo de login/loginCarpetaResultado: login por carpeta.
 */
public class LoginCarpeta {

    private final String carpeta;

    public LoginCarpeta(String carpeta) {
        this.carpeta = carpeta;
    }

    public String getCarpeta() {
        return carpeta;
    }
}
