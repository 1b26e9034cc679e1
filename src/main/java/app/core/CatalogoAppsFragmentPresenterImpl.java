/*
 * Presenter that loads the featured and full service lists for the session language and hands them
 * to a ServicesScreen. setModel must run before setCallback, which stores the filter and pushes
 * the lists, selected keys included, to the view. Selecting or removing a service rewrites the
 * featured key list in both featuredStore and the repository, reloads the featured services and
 * reports the new state to the view.
 */
package app.core;

import es.telsania.mobile.android.lib.servicios.model.Servicio;
import es.telsania.mobile.android.newwapicon.common.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public final class CatalogoAppsFragmentPresenterImpl extends BasePresenter implements ServicioView {
    private ServicesManager servicesRepository;
    private AppPreferences session;
    private ServicesScreen view;
    private List<Servicio> activeServices;
    private List<Servicio> allServices;
    private List<String> selectedKeys;

    private SettingsConstants.ServiceFilter navigation;

    @Inject
    public CatalogoAppsFragmentPresenterImpl(ServicesManager model, AppPreferences session) {
        servicesRepository = model;
        this.session = session;
        // allServices is fetched only here; activeServices is refetched after each selection or
        // removal.
        activeServices = model.getFeaturedServices(new Locale(session.language));
        allServices = model.getServices(new Locale(session.language));
        selectedKeys = model.selectedKeys;
    }

    @Override
    public void setModel(ServicesScreen model) {
        view = model;
    }

    @Override
    public void setCallback(SettingsConstants.ServiceFilter navigation) {
        this.navigation = navigation;
        // Needs setModel to have run first, otherwise view is still null.
        view.onServicesLoaded(navigation, activeServices, allServices, selectedKeys);
    }

    @Override
    public void hideLoading() {
        // Shows the combined list built by ServicioLists.merge from all and featured services.
        view.showAllServices(ServicioLists.merge(allServices, activeServices));
    }

    @Override
    public void showLoading() {
        view.startProgress();
    }

    @Override
    public void onServicioSelected(Servicio servicio) {
        // The key list is rebuilt from the repository, not from activeServices. An already
        // featured key is not appended a second time.
        List<String> activeKeys = new ArrayList<>();

        for(Servicio service: servicesRepository.getFeaturedServices(new Locale(session.language))) {
            activeKeys.add(service.getKey());
        }

        if (!activeKeys.contains(servicio.getKey())) {
            activeKeys.add(servicio.getKey());
        }
        // The stored keys and the repository's in-memory featuredKeys are both replaced before
        // activeServices is reloaded.
        servicesRepository.featuredStore.saveServiciosDestacados(activeKeys);
        servicesRepository.featuredKeys = activeKeys;
        activeServices = servicesRepository.getFeaturedServices(new Locale(session.language));
        view.onServicesUpdated(navigation, activeServices, allServices, selectedKeys);
    }

    @Override
    public void onServicioRemoved(Servicio servicio) {
        activeServices = servicesRepository.getFeaturedServices(new Locale(session.language));
        // Removal relies on Servicio equality; if no element matches, the key list is saved
        // unchanged.
        activeServices.remove(servicio);
        List<String> activeKeys = new ArrayList<>();

        for(Servicio service: activeServices) {
            activeKeys.add(service.getKey());
        }

        servicesRepository.featuredStore.saveServiciosDestacados(activeKeys);
        servicesRepository.featuredKeys = activeKeys;
        activeServices = servicesRepository.getFeaturedServices(new Locale(session.language));
        view.onServicesUpdated(navigation, activeServices, allServices, selectedKeys);
    }
}
