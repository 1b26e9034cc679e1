/*
 * Presenter for the list of services that are not yet featured, which lets the user add one of
 * them to the featured list. doGetTodosServicios reads all, featured and new services fresh from
 * ServiciosManager for the language in Settings, and shows the services outside the featured list.
 * doAnyadirServicio appends the service key to the stored featured keys, writes them back, and
 * refreshes the view with the new featured list and the remaining services. setView must be called
 * first.
 */
package es.telsania.mobile.android.newwapicon.servicios.presenter;

import es.telsania.mobile.android.lib.servicios.ServiciosManager;
import es.telsania.mobile.android.lib.servicios.model.Servicio;
import es.telsania.mobile.android.newwapicon.common.presenter.BasePresenter;
import es.telsania.mobile.android.newwapicon.common.utils.Settings;
import es.telsania.mobile.android.newwapicon.servicios.contracts.AppsView;
import es.telsania.mobile.android.newwapicon.servicios.contracts.TodosServiciosFragmentPresenter;
import es.telsania.mobile.android.newwapicon.servicios.view.utils.ServiciosHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class TodosServiciosPresenterImpl extends BasePresenter implements TodosServiciosFragmentPresenter {
    private AppsView _view;
    private final ServiciosManager _serviciosManager;
    private List<String> _serviciosNuevos;

    private final Settings _settings;
    /**
     * This field is replaced after each add, while doGetTodosServicios ignores it and reads the
     * manager directly.
     */
    private List<Servicio> _serviciosDestacados;
    private List<Servicio> _servicios;

    @Inject
    public TodosServiciosPresenterImpl(ServiciosManager serviciosManager, Settings settings) {
        this._serviciosManager = serviciosManager;
        this._settings = settings;
        // Snapshots taken once at construction. getServicios does not refresh _servicios; later
        // updates read fresh lists from the manager instead.
        this._serviciosDestacados = serviciosManager.getServiciosDestacados(new Locale(settings.getLanguage()));
        this._servicios = serviciosManager.getServicios(new Locale(settings.getLanguage()));
        this._serviciosNuevos = serviciosManager.getServiciosNuevos();
    }

    @Override
    public void setView(AppsView view) {
        this._view = view;
    }

    @Override
    public void doGetTodosServicios() {
        Locale locale = new Locale(this._settings.getLanguage());
        // The full list is filtered against the featured one, both read for the same locale, so
        // the view gets only the services that are not yet featured.
        List<Servicio> servicioList = ServiciosHelper.extractNoSeleccionados(this._serviciosManager.getServicios(locale), this._serviciosManager.getServiciosDestacados(locale));
        this._view.doShowTodasApps(servicioList, this._serviciosManager.getServiciosNuevos());
    }

    @Override
    public void doAnyadirServicio(Servicio servicio) {
        List<String> aux = new ArrayList<>();
        for (Servicio s: this.getServiciosDestacados()){
            aux.add(s.getKey());
        }
        // The added key goes after the existing featured keys, so featured [a] plus b is stored as
        // [a, b].
        aux.add(servicio.getKey());
        this.updateServiciosDestacados(aux);
        // The featured list is freshly re-read, and the remaining and new services are read fresh
        // from the manager for the current language.
        this._view.doUpdateTodasApps(this._serviciosDestacados,ServiciosHelper.extractNoSeleccionados(this.getServicios(), this._serviciosDestacados), this._serviciosManager.getServiciosNuevos());
    }

    public List<Servicio> getServiciosDestacados() {
        return this._serviciosManager.getServiciosDestacados(new Locale(this._settings.getLanguage()));
    }

    public List<Servicio> getServicios() {
        return this._serviciosManager.getServicios(new Locale(this._settings.getLanguage()));
    }

    private void updateServiciosDestacados(List<String> servicios) {
        this._serviciosManager.setServiciosDestacados(servicios);
        // The list is re-read after the write so that doAnyadirServicio passes the stored featured
        // list to the view.
        this._serviciosDestacados = this.getServiciosDestacados();
    }
}
