/*
 * Mutable bean holding one string, resultado, behind a getter and setter; null until set.
 */
package es.telsania.mobile.android.newwapicon.sso.login.model;

public class ResponseValidarReto {

	protected String resultado;

	public String getResultado() {
		return resultado;
	}

	public void setResultado(String resultado) {
		this.resultado = resultado;
	}
}
