/*
 * Presenter contract for picking a language, repeating the same five language codes as
 * ConfiguracionIdiomaPresenter. Besides setView and the selection callback, it can save and
 * restore a PresenterState and is told when its view is created.
 */
package es.telsania.mobile.android.newwapicon.ajustes.contracts;

import es.telsania.mobile.android.newwapicon.common.contracts.Presenter;
import es.telsania.mobile.android.newwapicon.common.contracts.PresenterState;

public interface SeleccionIdiomaPresenter extends Presenter {

    String IDIOMA_ES = "es";
    String IDIOMA_EN = "en";
    String IDIOMA_CA = "ca";
    String IDIOMA_EU = "eu";
    String IDIOMA_GL = "gl";

    void setView(SeleccionIdiomaView view);

    void onPresenterStateRestored(PresenterState state);
    PresenterState getPresenterStateToSave();

    /**
     * View
     */
    void onViewCreate();

    /**
     * Language
     */
    void doIdiomaSeleccionado(String idioma);
}
