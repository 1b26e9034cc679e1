/*
 * Immutable holder for a card number and an expiry month and year, all kept as strings and exposed
 * only through getters.
 */
package es.telsania.mobile.android.newwapicon.sso.login.model;

public class ReactivacionPINInicio {
	private final String numeroTarjeta;
	private final String mesCaducidad;
	private final String anyoCaducidad;
	
	/**
	 * Stores the arguments as given, with no checks, so nulls or any text pass straight through to
	 * the getters.
	 */
	public ReactivacionPINInicio (String numeroTarjeta, String mesCaducidad, String anyoCaducidad) {
		this.numeroTarjeta = numeroTarjeta;
		this.mesCaducidad = mesCaducidad;
		this.anyoCaducidad = anyoCaducidad;
	}
	
	public String getNumeroTarjeta() {
		return this.numeroTarjeta;
	}

	public String getMesCaducidad() {
		return this.mesCaducidad;
	}

	public String getAnyoCaducidad() {
		return this.anyoCaducidad;
	}
}
