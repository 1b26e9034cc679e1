/*
 * Mutable bean of an iteration count, a seed string and a length, with getters and setters; the
 * two ints read 0 until set and are not range-checked.
 */
package es.telsania.mobile.android.newwapicon.sso.login.model;

public class ResponseReactivacionPINInicio {

	int iteraciones;
	String semilla;
	int longitud;
	
	public int getIteraciones() {
		return iteraciones;
	}

	public void setIteraciones(int iteraciones) {
		this.iteraciones = iteraciones;
	}

	public String getSemilla() {
		return semilla;
	}

	public void setSemilla(String semilla) {
		this.semilla = semilla;
	}

	public int getLongitud() {
		return longitud;
	}

	public void setLongitud(int longitud) {
		this.longitud = longitud;
	}

}
