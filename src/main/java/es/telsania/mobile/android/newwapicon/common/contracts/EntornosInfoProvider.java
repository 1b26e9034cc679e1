package es.telsania.mobile.android.newwapicon.common.contracts;

/**
 * Da las URL y credenciales del entorno configurado (Línea Abierta y servicios REST).
 */
public interface EntornosInfoProvider {

    String getLineaAbiertaUrl();

    String getServiciosRestBaseUrl();

    String getServiciosRestServerUser();

    String getServiciosRestServerPassword();
}
