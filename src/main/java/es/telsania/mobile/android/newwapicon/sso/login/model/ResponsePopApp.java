/*
 * Mutable bean of six strings: an Android package name, an application URL, and for Android and
 * for iOS a download URL and a non-HTTPS URL. Each field has a plain getter and setter that
 * neither checks nor changes the value, and any field never set reads back as null.
 */
package es.telsania.mobile.android.newwapicon.sso.login.model;

public class ResponsePopApp {

	String nomPaqueteAndroid;
	String urlAplicacion;
	String urlDescargaAndroid;
	/**
	 * Each platform has its own field, so setting the Android value never fills the iOS one or the
	 * reverse.
	 */
	String urlDescargaIOS;
	/**
	 * The non-HTTPS pair mirrors the download pair, one value per platform, and is set
	 * independently of it.
	 */
	String urlNoHttpsAndroid;
	String urlNoHttpsIOS;
	
	public String getNomPaqueteAndroid() {
		return nomPaqueteAndroid;
	}
	public void setNomPaqueteAndroid(String nomPaqueteAndroid) {
		this.nomPaqueteAndroid = nomPaqueteAndroid;
	}
	public String getUrlAplicacion() {
		return urlAplicacion;
	}
	public void setUrlAplicacion(String urlAplicacion) {
		this.urlAplicacion = urlAplicacion;
	}
	public String getUrlDescargaAndroid() {
		return urlDescargaAndroid;
	}
	public void setUrlDescargaAndroid(String urlDescargaAndroid) {
		this.urlDescargaAndroid = urlDescargaAndroid;
	}
	public String getUrlDescargaIOS() {
		return urlDescargaIOS;
	}
	public void setUrlDescargaIOS(String urlDescargaIOS) {
		this.urlDescargaIOS = urlDescargaIOS;
	}
	public String getUrlNoHttpsAndroid() {
		return urlNoHttpsAndroid;
	}
	public void setUrlNoHttpsAndroid(String urlNoHttpsAndroid) {
		this.urlNoHttpsAndroid = urlNoHttpsAndroid;
	}
	public String getUrlNoHttpsIOS() {
		return urlNoHttpsIOS;
	}
	public void setUrlNoHttpsIOS(String urlNoHttpsIOS) {
		this.urlNoHttpsIOS = urlNoHttpsIOS;
	}
	
	
	
}
