package app.core;

import es.telsania.mobile.android.lib.servicios.model.Servicio;

import java.util.List;

/**
 * Screen of the services catalogue (a page of the tabs or the tablet pager) that the services
 * presenter fills: the featured and full lists with the keys of the new services, or the whole list
 * at once.
 */
public interface ServicesScreen extends ProgressView {

    void onServicesLoaded(SettingsConstants.ServiceFilter tipo, List<Servicio> destacadas, List<Servicio> todas, List<String> nuevas);

    void onServicesUpdated(SettingsConstants.ServiceFilter tipo, List<Servicio> destacadas, List<Servicio> todas, List<String> nuevas);

    void showAllServices(List<Servicio> list);

    void showError();
}
