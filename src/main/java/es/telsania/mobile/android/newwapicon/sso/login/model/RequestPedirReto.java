/*
 * Mutable request bean of four strings (apiKey, canal, idInstalacion, idioma), each with a plain
 * getter and setter and null until set. Fields are protected, so subclasses can reach them without
 * the accessors.
 */
package es.telsania.mobile.android.newwapicon.sso.login.model;

public class RequestPedirReto {
	protected String apiKey;
	protected String canal;
	protected String idInstalacion;
	protected String idioma;

	public String getApiKey() {
		return apiKey;
	}

	public void setApiKey(String apiKey) {
		this.apiKey = apiKey;
	}

	public String getCanal() {
		return canal;
	}

	public void setCanal(String canal) {
		this.canal = canal;
	}

	public String getIdInstalacion() {
		return idInstalacion;
	}

	public void setIdInstalacion(String idInstalacion) {
		this.idInstalacion = idInstalacion;
	}

	public String getIdioma() {
		return idioma;
	}

	public void setIdioma(String idioma) {
		this.idioma = idioma;
	}
}
