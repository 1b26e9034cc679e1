package es.telsania.mobile.android.lib.centros.api;

import es.telsania.mobile.android.lib.centros.model.Centros;

import app.core.Call;
import app.core.QueryParam;
import app.core.RelativeUrl;

/**
 * Both queries call the same page and differ only in whether centres are located by the ll
 * position or by the oficina code.
 */
public interface LocalizadorCentros {

	@RelativeUrl("aplnr/localizador/servicios/index_es.html")
	Call<Centros> centrosPorProximidad(@QueryParam("ll") String ll, @QueryParam("tipoCentro") String tipoCentro,
									   @QueryParam("maxCentros") int maxCentros, @QueryParam("ApiVer") String apiVer);

	@RelativeUrl("aplnr/localizador/servicios/index_es.html")
	Call<Centros> centrosPorCodigo(@QueryParam("oficina") String oficina, @QueryParam("tipoCentro") String tipoCentro,
								   @QueryParam("maxCentros") int maxCentros, @QueryParam("ApiVer") String apiVer);

}
