/*
 * Holds three package-private strings with no accessors, so only this package can reach them.
 */
package es.telsania.mobile.android.newwapicon.sso.login.model;

public class ResponseEndWeb {

	String resultado;
	String canalInicial;
	String canalActual;

}
