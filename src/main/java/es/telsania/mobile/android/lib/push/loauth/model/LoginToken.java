/*
 * Immutable request body that pairs an earlier token with the same four device fields LoginInicio
 * carries, plus an app type. Every field is final and set only by the constructor, so each request
 * builds a new body.
 */
package es.telsania.mobile.android.lib.push.loauth.model;

/**
 * Cuerpo de login/token: login con un token generado antes.
 */
public class LoginToken {

    private final String token;
    private final String idioma;
    private final String origen;
    private final String canal;
    private final String idInstalacion;
    private final String tipoApp;

    /**
     * Arguments are stored as given, with no checks, so a null passes straight through.
     */
    public LoginToken(String token, String idioma, String origen, String canal, String idInstalacion, String tipoApp) {
        this.token = token;
        this.idioma = idioma;
        this.origen = origen;
        this.canal = canal;
        this.idInstalacion = idInstalacion;
        this.tipoApp = tipoApp;
    }

    public String getToken() {
        return token;
    }

    public String getIdioma() {
        return idioma;
    }

    public String getOrigen() {
        return origen;
    }

    public String getCanal() {
        return canal;
    }

    public String getIdInstalacion() {
        return idInstalacion;
    }

    public String getTipoApp() {
        return tipoApp;
    }
}
