/*
 * Presenter for the app catalogue fragment, where the user adds services to the featured list or
 * removes them from it. It snapshots the featured, all and new services at construction and passes
 * them to the view. Add and remove rebuild the featured list as keys, store it through
 * ServiciosManager, re-read it, and ask the view to redraw with the type last given to
 * doLoadAppsList. setView must come before any do method, and doLoadAppsList before add or remove,
 * or the type passed along is null.
 */
package es.telsania.mobile.android.newwapicon.servicios.presenter;

import es.telsania.mobile.android.lib.servicios.ServiciosManager;
import es.telsania.mobile.android.lib.servicios.model.Servicio;
import es.telsania.mobile.android.newwapicon.common.Constants;
import es.telsania.mobile.android.newwapicon.common.presenter.BasePresenter;
import es.telsania.mobile.android.newwapicon.common.utils.Settings;
import es.telsania.mobile.android.newwapicon.servicios.contracts.CatalogoAppsFragmentPresenter;
import es.telsania.mobile.android.newwapicon.servicios.contracts.CatalogoAppsFragmentView;
import es.telsania.mobile.android.newwapicon.servicios.view.utils.ServiciosHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class CatalogoAppsFragmentPresenterImpl extends BasePresenter implements CatalogoAppsFragmentPresenter {

    private CatalogoAppsFragmentView _view;
    /**
     * This field is set only by doLoadAppsList and is reused for the redraws after adding or
     * removing.
     */
    private Constants.TipoApps _tipoApps;

    private ServiciosManager _serviciosManager;
    private Settings _settings;
    private List<Servicio> _serviciosDestacados;
    private List<Servicio> _servicios;
    private List<String> _serviciosNuevos;

    @Inject
    public CatalogoAppsFragmentPresenterImpl(ServiciosManager serviciosManager, Settings settings) {
        this._serviciosManager = serviciosManager;
        this._settings = settings;
        this._serviciosDestacados = serviciosManager.getServiciosDestacados(new Locale(settings.getLanguage()));
        this._servicios = serviciosManager.getServicios(new Locale(settings.getLanguage()));
        this._serviciosNuevos = serviciosManager.getServiciosNuevos();
    }

    @Override
    public void setView(CatalogoAppsFragmentView view) {
        this._view = view;
    }

    @Override
    public void doLoadAppsList(Constants.TipoApps tipoApps) {
        this._tipoApps = tipoApps;
        this._view.showAppsList(tipoApps, this._serviciosDestacados, this._servicios, this._serviciosNuevos);
    }

    @Override
    public void doLoadTodasAppsPager() {
        // The pager gets only the services that are not featured, computed from the construction
        // snapshot of all services and the current featured list.
        this._view.showTodasAppsPager(ServiciosHelper.extractNoSeleccionados(this._servicios, this._serviciosDestacados));
    }

    @Override
    public void doMessageForFiveServices() {
        this._view.showMessageForFiveServices();
    }

    @Override
    public void doAnyadirApp(Servicio servicio) {
        List<String> aux = new ArrayList<>();
        for (Servicio s: this.getServiciosDestacados()){
            aux.add(s.getKey());
        }
        // The new key goes last, so featured keys [a, b] plus an added c are stored as [a, b, c].
        aux.add(servicio.getKey());
        this.updateServiciosDestacados(aux);
        this._view.updateList(this._tipoApps, this._serviciosDestacados, this._servicios, this._serviciosNuevos);
    }

    private void updateServiciosDestacados(List<String> servicios) {
        this._serviciosManager.setServiciosDestacados(servicios);
        // The list is re-read from the manager so the field reflects what was stored, not the key
        // list passed in.
        this._serviciosDestacados = getServiciosDestacados();
    }

    @Override
    public void doEliminarApp(Servicio servicio) {
        this._serviciosDestacados = this.getServiciosDestacados();
        // Removal works on a freshly read list and uses Servicio equality to match the given
        // service. The remaining featured services keep their order.
        this._serviciosDestacados.remove(servicio);
        List<String> aux = new ArrayList<>();
        for (Servicio s: this._serviciosDestacados){
            aux.add(s.getKey());
        }
        this.updateServiciosDestacados(aux);
        this._view.updateList(this._tipoApps, this._serviciosDestacados, this._servicios, this._serviciosNuevos);
    }

    public List<Servicio> getServiciosDestacados() {
        return this._serviciosManager.getServiciosDestacados(new Locale(this._settings.getLanguage()));
    }

    public List<Servicio> getServicios() {
        // Unlike the featured getter, this one also refreshes the _servicios snapshot that
        // doLoadAppsList and the pager use.
        this._servicios = this._serviciosManager.getServicios(new Locale(this._settings.getLanguage()));
        return this._servicios;
    }
}
