/*
 * Immutable pair of strings, pinEncriptado and pinEncriptadoMd5, fixed by the constructor and read
 * back through getters; nothing is validated, so either may be null.
 */
package es.telsania.mobile.android.newwapicon.sso.login.model;

public class ReactivacionPINResultado {

	private final String pinEncriptado;
	private final String pinEncriptadoMd5;

	public ReactivacionPINResultado(String pinEncriptado, String pinEncriptadoMd5) {
		this.pinEncriptado = pinEncriptado;
		this.pinEncriptadoMd5 = pinEncriptadoMd5;
	}

	public String getPinEncriptado() {
		return this.pinEncriptado;
	}

	public String getPinEncriptadoMd5() {
		return this.pinEncriptadoMd5;
	}
}
