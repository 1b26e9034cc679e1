package es.telsania.mobile.android.lib.centros.model;

/**
 * Adding or reordering constants changes their ordinal() values.
 */
public enum TipoCentro {
	TODOS, CENTROS_EMPRESAS, CENTROS_BANCA_PRIVADA;
}
