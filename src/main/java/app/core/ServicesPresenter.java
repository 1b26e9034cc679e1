/*
 * Presenter for a services screen that reads all services and featured services from
 * ServicesManager in the session's language and pushes them to a ServicioListCallback. The
 * constructor snapshots the featured list, the full list and the selected keys. refresh rebuilds
 * the merged list from fresh queries, and addService extends the featured keys and reports the
 * updated lists. setListener must come before refresh or addService, which call the view directly.
 */
package app.core;

import es.telsania.mobile.android.lib.servicios.model.Servicio;
import es.telsania.mobile.android.newwapicon.common.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public final class ServicesPresenter extends BasePresenter implements TodosServiciosFragmentPresenter {
    private ServicioListCallback view;
    private final ServicesManager repository;
    private final AppPreferences session;
    private List<Servicio> selectedServices;
    private List<Servicio> allServices;
    private List<String> selectedKeys;

    @Inject
    public ServicesPresenter(ServicesManager repository, AppPreferences session) {
        this.repository = repository;
        this.session = session;
        this.selectedServices = repository.getFeaturedServices(new Locale(session.language));
        this.allServices = repository.getServices(new Locale(session.language));
        this.selectedKeys = repository.selectedKeys;
    }

    @Override
    public final void setListener(ServicioListCallback view) {
        this.view = view;
    }

    @Override
    public final void refresh() {
        Locale locale = new Locale(this.session.language);
        List<Servicio> services = ServicioLists.merge(this.repository.getServices(locale),
                this.repository.getFeaturedServices(locale));
        this.view.showServicios(services, this.repository.selectedKeys);
    }

    /**
     * Appends the item's key after the current featured keys, unless it is already featured.
     */
    @Override
    public final void addService(Servicio item) {
        // Rebuilt from the repository's current featured services in their order: featured a, b
        // plus c gives a, b, c, while adding b leaves a, b.
        List<String> keys = new ArrayList();

        for (Servicio featuredService : this.repository.getFeaturedServices(new Locale(this.session.language))) {
            String str = featuredService.getKey();
            keys.add(str);
        }

        String str = item.getKey();
        if (!keys.contains(str)) {
            keys.add(str);
        }
        // Both the persistent store and the repository's in-memory featuredKeys are updated before
        // the featured list is read back.
        this.repository.featuredStore.saveServiciosDestacados(keys);
        this.repository.featuredKeys = keys;
        this.selectedServices = this.repository.getFeaturedServices(new Locale(this.session.language));
        // The merge uses allServices and selectedKeys as the constructor captured them, not fresh
        // queries.
        this.view.onServiciosUpdated(this.selectedServices,
                ServicioLists.merge(this.allServices, this.selectedServices), this.selectedKeys);
    }
}
