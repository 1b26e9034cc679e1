package es.telsania.mobile.android.lib.push.loauth.model.aut;

public class DatosAutorizacion {
	
	/**
	 * This stays null until setTipoApp is called.
	 */
	private String tipoApp; //Identifica el tipo de la app

	public String getTipoApp() {
		return tipoApp;
	}

	public void setTipoApp(String tipoApp) {
		this.tipoApp = tipoApp;
	}
}
