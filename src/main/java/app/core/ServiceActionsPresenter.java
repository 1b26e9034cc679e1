/*
 * Presenter that opens a chosen service through the navigator and hands the featured services for
 * the session language to a registered list callback. showList only stores the callback, which
 * showEmpty needs before it runs.
 */
package app.core;

import es.telsania.mobile.android.lib.servicios.model.Servicio;
import es.telsania.mobile.android.newwapicon.common.presenter.BasePresenter;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public final class ServiceActionsPresenter extends BasePresenter implements ServiceView {
    private final ServicesManager servicesRepository;
    private final AppPreferences session;
    private ServicioListCallback view;

    @Inject
    public ServiceActionsPresenter(ServicesManager model, AppPreferences session) {
        servicesRepository = model;
        this.session = session;
    }

    @Override
    public void showList(ServicioListCallback callback) {
        view = callback;
    }

    @Override
    public void showService(Servicio service) {
        if (service != null) {
            // A non-blank protocol wins: the app for it is tried first, and if openApp returns
            // false the service URL opens instead; otherwise isOpenExt decides between showMessage
            // and openUrl. A null service does nothing.
            if (service.getProtocol() != null && service.getProtocol().trim ().length () > 0) {
                if (!getNavigator().openApp(service.getProtocol())) {
                    getNavigator().openUrl(service.getUrl(), SettingsConstants.MessageCategory.OTHERS);
                }
            } else if (service.isOpenExt()) {
                getNavigator().showMessage(service.getUrl());
            } else {
                getNavigator().openUrl(service.getUrl(), SettingsConstants.MessageCategory.OTHERS);
            }
        }
	}

    @Override
    public void showEmpty() {
        List<Servicio> services = servicesRepository.getFeaturedServices(new Locale(session.language));
        view.onServiciosLoaded(services);
    }
}
