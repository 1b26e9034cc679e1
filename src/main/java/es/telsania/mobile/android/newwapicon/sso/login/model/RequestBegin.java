package es.telsania.mobile.android.newwapicon.sso.login.model;

/**
 * Body of utlxmlapps/beginWebNavigation: the extra parameters that pick the web entry point
 * (e.g. "&INICIAL_PN=ALF&INICIAL_PE=6"), with the language and channel of the app.
 */
public class RequestBegin {

	String parametros;
	String idioma;
	String canal;

	public RequestBegin(String parametros, String idioma, String canal) {
		this.parametros = parametros;
		this.idioma = idioma;
		this.canal = canal;
	}

	public String getParametros() {
		return parametros;
	}

	public String getIdioma() {
		return idioma;
	}

	public String getCanal() {
		return canal;
	}
}
