/*
 * Serializable request body for the authorization result call, holding a list of code strings and
 * an OTP SMS flag.
 */
package es.telsania.mobile.android.lib.push.loauth.model.aut;

import java.io.Serializable;
import java.util.List;

public class ClavesAutorizacion implements Serializable {

	/**
	 * False unless it is set.
	 */
	protected boolean adaptadoOTPSMS;
	protected List<String> codigo;
	
	public ClavesAutorizacion(){
		super();
	}
	
	public ClavesAutorizacion(List<String> codigo) {
		super();
		this.codigo = codigo;
	}

	/**
	 * Creates the list on first access and returns that same list, so callers add codes to it
	 * directly, since the class has no setter for it.
	 */
	public List<String> getCodigo() {
		if (codigo == null) {
			codigo = new java.util.ArrayList<String>();
		}
		return codigo;
	}

	public boolean isAdaptadoOTPSMS() {
		return adaptadoOTPSMS;
	}

	public void setAdaptadoOTPSMS(boolean adaptadoOTPSMS) {
		this.adaptadoOTPSMS = adaptadoOTPSMS;
	}

}
