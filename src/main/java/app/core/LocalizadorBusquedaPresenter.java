package app.core;

import android.content.Context;

import es.telsania.mobile.android.lib.centros.model.Localizacion;

/**
 * Presenter of the address search (search screen and "did you mean" list).
 */
public interface LocalizadorBusquedaPresenter extends BaseView2 {
    void attachView(LocalizadorBusquedaView view);

    void search(Context context, String query);

    void selectLocation(Localizacion localizacion);
}
