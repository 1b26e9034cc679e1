package es.telsania.mobile.android.lib.push.loauth.model;

/**
 * Cuerpo de login/loginInicio: datos del dispositivo con los que el servidor prepara la semilla
 * y las iteraciones del login.
 */
public class LoginInicio {

    private final String idioma;
    private final String origen;
    private final String canal;
    private final String idInstalacion;

    public LoginInicio(String idioma, String origen, String canal, String idInstalacion) {
        this.idioma = idioma;
        this.origen = origen;
        this.canal = canal;
        this.idInstalacion = idInstalacion;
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
}
