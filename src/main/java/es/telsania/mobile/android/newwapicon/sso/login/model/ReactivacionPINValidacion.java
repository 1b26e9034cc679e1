/*
 * Wraps a list of code strings set at construction; getCodigo returns that same list reference, so
 * changes to the list show through this object.
 */
package es.telsania.mobile.android.newwapicon.sso.login.model;

import java.util.List;

public class ReactivacionPINValidacion {

	private final List<String> codigo;

	public ReactivacionPINValidacion(List<String> codigo) {
		this.codigo = codigo;
	}

	public List<String> getCodigo() {
		return this.codigo;
	}
}
