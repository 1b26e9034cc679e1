/*
 * Immutable request body for the login call, holding the user, PIN and demo flag.
 */
package es.telsania.mobile.android.lib.push.loauth.model;

public class LoginLogin {

	private final String usuario;
    private final String pin;
    private final Boolean demo;
    
    /**
     * Defaults the demo flag to FALSE.
     */
    public LoginLogin(String usuario, String pin){
        this(usuario,pin, Boolean.FALSE);
    }
    
    public LoginLogin(String usuario, String pin, Boolean demo) {
        this.usuario = usuario;
        this.pin = pin;
        this.demo = demo;
    }
    
    public String getUsuario() {
        return usuario;
    }

    public String getPin() {
        return pin;
    }

    public Boolean getDemo() {
        return demo;
    }

}
