/*
 * Mutable bean holding one string, reto, behind a getter and setter.
 */
package es.telsania.mobile.android.newwapicon.sso.login.model;

public class ResponsePedirReto {

	protected String reto;

	public String getReto() {
		return reto;
	}

	public void setReto(String reto) {
		this.reto = reto;
	}
	
}
