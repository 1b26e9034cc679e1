/*
 * Presenter for the featured-services screen: it loads the featured list for the language in
 * Settings, hands it to the view, and opens a chosen service through the navigator inherited from
 * BasePresenter. setView must be called before doGetAppsDestacadas, which otherwise dereferences a
 * null view.
 */
package es.telsania.mobile.android.newwapicon.servicios.presenter;

import es.telsania.mobile.android.lib.servicios.ServiciosManager;
import es.telsania.mobile.android.lib.servicios.model.Servicio;
import es.telsania.mobile.android.newwapicon.common.Constants;
import es.telsania.mobile.android.newwapicon.common.presenter.BasePresenter;
import es.telsania.mobile.android.newwapicon.common.utils.Settings;
import es.telsania.mobile.android.newwapicon.servicios.contracts.AppsDestacadasPresenter;
import es.telsania.mobile.android.newwapicon.servicios.contracts.AppsView;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class AppsDestacadasPresenterImpl extends BasePresenter implements AppsDestacadasPresenter {

    private AppsView _view;
    private final ServiciosManager _serviciosManager;
    private final Settings _settings;

    @Inject
    public AppsDestacadasPresenterImpl(ServiciosManager serviciosManager, Settings settings){
        this._serviciosManager = serviciosManager;
        this._settings = settings;
    }

    @Override
    public void setView(AppsView view) {
        this._view = view;
    }

    @Override
    public void doLaunchServicio(Servicio servicio) {
        if (servicio!=null) {
            // A non-blank protocol takes priority over the open-externally flag, and a protocol
            // made only of spaces counts as none.
            if (servicio.getProtocol()!=null && servicio.getProtocol().trim().length()>0){
                boolean retornoIntento = getNavigator().toExternalApp(servicio.getProtocol());
                // If toExternalApp reports false, the service URL is opened in the embedded
                // browser instead.
                if (!retornoIntento){
                    getNavigator().toEmbeddedBrowser(servicio.getUrl(), Constants.AccesoBrowser.OTHERS);
                }
            } else if (servicio.isOpenExt()) {
                getNavigator().toExternalBrowser(servicio.getUrl());
            } else {
                getNavigator().toEmbeddedBrowser(servicio.getUrl(), Constants.AccesoBrowser.OTHERS);
            }

        }
    }

    @Override
    public void doGetAppsDestacadas() {
        // A new Locale is built from the stored language code on each call, so a language change
        // in Settings takes effect on the next load.
        List<Servicio> servicioList = this._serviciosManager.getServiciosDestacados(new Locale(this._settings.getLanguage()));
        this._view.doShowAppsDestacadas(servicioList);
    }
}
