package es.telsania.mobile.android.lib.push.loauth.model;

import java.util.List;

/**
 * Cuerpo de login/loginDatosUsuario: claves de los datos de usuario que se piden.
 */
public class LoginDatosUsuario {

    private final List<String> datos;

    public LoginDatosUsuario(List<String> datos) {
        this.datos = datos;
    }

    public List<String> getDatos() {
        return datos;
    }
}
