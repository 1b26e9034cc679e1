/*
 * Presenter contract for language configuration. Bound to a ConfiguracionIdiomaView, it reports
 * the current language and accepts a new one, and it declares five language codes as interface
 * constants.
 */
package es.telsania.mobile.android.newwapicon.ajustes.contracts;

import es.telsania.mobile.android.newwapicon.common.contracts.Presenter;

public interface ConfiguracionIdiomaPresenter extends Presenter {

    String IDIOMA_ES = "es";
    String IDIOMA_EN = "en";
    String IDIOMA_CA = "ca";
    String IDIOMA_EU = "eu";
    String IDIOMA_GL = "gl";

    void setView(ConfiguracionIdiomaView view);

    /**
     * Language
     */
    String getIdiomaActual();
    void doIdiomaSeleccionado(String idioma);
}
