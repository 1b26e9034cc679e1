/*
 * Mutable bean of four strings: length, identifier, iterations and seed. Unlike
 * ResponseReactivacionPINInicio, the length and iteration values are strings here, so a caller
 * needing numbers must parse them and handle null or non-numeric text.
 */
package es.telsania.mobile.android.newwapicon.sso.login.model;

public class ResponseReactivacionPINValidacion {

	String longitud;
	String identificador;
	String iteraciones;
	String semilla;
	
	public String getLongitud() {
		return longitud;
	}

	public void setLongitud(String longitud) {
		this.longitud = longitud;
	}

	public String getIdentificador() {
		return identificador;
	}

	public void setIdentificador(String identificador) {
		this.identificador = identificador;
	}

	public String getIteraciones() {
		return iteraciones;
	}

	public void setIteraciones(String iteraciones) {
		this.iteraciones = iteraciones;
	}

	public String getSemilla() {
		return semilla;
	}

	public void setSemilla(String semilla) {
		this.semilla = semilla;
	}

}
