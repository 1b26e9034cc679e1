/*
 * Retrofit interface whose two GET calls hit one endpoint and parse a Centros response, searching
 * either near a position or by the oficina code.
 */
package es.telsania.mobile.android.lib.centros.api;

import es.telsania.mobile.android.lib.centros.model.Centros;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface LocalizadorCentros {

	@GET("aplnr/localizador/servicios/index_es.html")
	Call<Centros> centrosPorProximidad(@Query("ll") String ll, @Query("tipoCentro") String tipoCentro,
									   @Query("maxCentros") int maxCentros, @Query("ApiVer") String apiVer);

	/**
	 * Same path as the proximity search; only the first query key changes, oficina instead of ll.
	 */
	@GET("aplnr/localizador/servicios/index_es.html")
	Call<Centros> centrosPorCodigo(@Query("oficina") String oficina, @Query("tipoCentro") String tipoCentro,
								   @Query("maxCentros") int maxCentros, @Query("ApiVer") String apiVer);

}
