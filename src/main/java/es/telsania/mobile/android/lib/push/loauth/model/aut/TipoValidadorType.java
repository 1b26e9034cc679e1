/*
 * Validator types named in DatosEncriptacion, with value and fromValue mapping exactly to and from
 * the constant names.
 */
package es.telsania.mobile.android.lib.push.loauth.model.aut;

public enum TipoValidadorType {
	PIN2, TCO, TELEID, TKN, TCO_CG, VISACODESURE, CAN, TCO_CSOL, CAJACANARIAS, CAJABURGOS, TCO_BDV, OTPSMS, TCO_BR;

	public final String value() {
		return name();
	}

	/**
	 * Uses valueOf, so the match is case-sensitive: an unknown name throws
	 * IllegalArgumentException and null throws NullPointerException.
	 */
	public static TipoValidadorType fromValue(String v) {
		return valueOf(v);
	}
}
