/*
 * Receives icon URLs to download and the configuration version in use.
 */
package es.telsania.mobile.android.lib.servicios;

public interface IconoServiciosCache {
	public void downloadIcon(String url);
	void setConfigVersion(String configVersion);
}
