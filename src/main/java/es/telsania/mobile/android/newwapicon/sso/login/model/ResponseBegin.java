/*
 * Holds five package-private strings; only url and sesion have getters, and no field has a setter.
 */
package es.telsania.mobile.android.newwapicon.sso.login.model;

public class ResponseBegin {

	String sesion;
	String canalInicial;
	String canalActual;
	String cookies;
	String url;
	
	public String getUrl() {
		return url;
	}

	public String getSesion() {
		return sesion;
	}


}
