package es.telsania.mobile.android.lib.push.loauth.model.aut;

import java.io.Serializable;

public class ResultadoValidacion implements Serializable {

	/**
	 * This is a primitive, so an instance nobody filled reads as not validated (false). mensaje
	 * stays null in that case.
	 */
	protected boolean validacionOk;
	protected String mensaje;

	/**
	 * Obtiene el valor de la propiedad validacionOk.
	 * 
	 */
	public boolean isValidacionOk() {
		return validacionOk;
	}

	/**
	 * Define el valor de la propiedad validacionOk.
	 * 
	 */
	public void setValidacionOk(boolean value) {
		this.validacionOk = value;
	}

	/**
	 * Obtiene el valor de la propiedad mensaje.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getMensaje() {
		return mensaje;
	}

	/**
	 * Define el valor de la propiedad mensaje.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setMensaje(String value) {
		this.mensaje = value;
	}
}
