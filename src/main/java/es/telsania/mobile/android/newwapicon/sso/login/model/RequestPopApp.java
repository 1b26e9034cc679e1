/*
 * Mutable bean carrying an application id, an entry point and a parameters string, each with a
 * getter and setter. Fields are package-private, so classes in this package can also set them
 * directly.
 */
package es.telsania.mobile.android.newwapicon.sso.login.model;

public class RequestPopApp {
	
	String idAplicacion;
	String puntoEntrada;
	String parametros;
	
	public String getIdAplicacion() {
		return idAplicacion;
	}
	public void setIdAplicacion(String idAplicacion) {
		this.idAplicacion = idAplicacion;
	}
	public String getPuntoEntrada() {
		return puntoEntrada;
	}
	public void setPuntoEntrada(String puntoEntrada) {
		this.puntoEntrada = puntoEntrada;
	}
	public String getParametros() {
		return parametros;
	}
	public void setParametros(String parametros) {
		this.parametros = parametros;
	}
	
	
	
}
