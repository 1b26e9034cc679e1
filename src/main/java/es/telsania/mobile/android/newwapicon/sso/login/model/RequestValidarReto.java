/*
 * Mutable bean holding one string, firmaDigital, behind a plain getter and setter; it stays null
 * until set.
 */
package es.telsania.mobile.android.newwapicon.sso.login.model;

public class RequestValidarReto {

	protected String firmaDigital;

	public String getFirmaDigital() {
		return firmaDigital;
	}

	public void setFirmaDigital(String firmaDigital) {
		this.firmaDigital = firmaDigital;
	}
	
}
