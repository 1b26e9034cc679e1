/*
 * Persists and restores the list of featured service keys.
 */
package es.telsania.mobile.android.lib.servicios;

import java.util.List;

public interface ServiciosCache {
	
	void saveServiciosDestacados(List<String> servicios);
	
	List<String> retrieveServiciosDestacados();
	
}
