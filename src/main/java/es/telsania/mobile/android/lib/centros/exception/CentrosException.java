package es.telsania.mobile.android.lib.centros.exception;

/** Excepción de la librería de centros. */
public class CentrosException extends RuntimeException {

	/**
	 * Unchecked, so callers are not forced to catch or declare it.
	 */
	public CentrosException(String message) {
		super(message);
	}
}
