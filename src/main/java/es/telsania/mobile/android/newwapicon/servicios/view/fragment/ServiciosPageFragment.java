/*
 * Shows one catalog tab, either featured or all services, as a ListView backed by ServicioAdapter,
 * with the tab type carried in the fragment arguments. After attach, the presenter is injected and
 * given this fragment as its model, and doOnCreateView hands it the tab type. The presenter
 * answers through onServicesLoaded, which builds the adapter. It also answers through
 * onServicesUpdated, which redraws the adapter, the host activity's pager and a static
 * ListsUpdateListener. Row actions from the adapter are forwarded back to the presenter.
 */
package es.telsania.mobile.android.newwapicon.servicios.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.telsania.mobile.android.lib.servicios.model.Servicio;
import es.telsania.mobile.android.newwapicon.R;
import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;
import es.telsania.mobile.android.newwapicon.common.view.fragment.BaseFragment;
import es.telsania.mobile.android.newwapicon.servicios.view.activity.CatalogoAppsTabActivity;
import es.telsania.mobile.android.newwapicon.servicios.view.adapter.ServicioAdapter;

import java.util.List;

import javax.inject.Inject;

import app.core.ActivityCallback;
import app.core.ServiceIconProvider;
import app.core.AppPreferences;
import app.core.ServicesScreen;
import app.core.ServicioView;
import app.core.SettingsConstants.ServiceFilter;
import es.telsania.mobile.android.newwapicon.servicios.view.activity.CatalogoAppsTabActivityTablet;

public class ServiciosPageFragment extends BaseFragment implements ServicesScreen, ServicioAdapter.ServicioActionListener {

    @Inject
    public ServicioView _presenter;

    @Inject
    public AppPreferences _settings;

    @Inject
    public ServiceIconProvider _iconoServiciosProvider;

    private View rootView;

    private ServicioAdapter adapter;

    /**
     * Both static fields are shared by every instance: appContext holds whatever the last
     * newInstance call stored, and updateListener is the one last passed to setUpdateListener.
     */
    private static Context appContext;

    private static ServicioAdapter.ListsUpdateListener updateListener;

    @BindView(R.id.llBackground)
    LinearLayout _llBackground;

    public ServiciosPageFragment() {

    }

    public static ServiciosPageFragment newInstance(Context context, ServiceFilter tipo) {

        appContext = context;

        ServiciosPageFragment serviciosPageFragment = new ServiciosPageFragment();

        Bundle args = new Bundle();
        // The filter is stored under "tipo_apps" so that doOnCreateView can read it back from the
        // arguments with the same key.
        args.putSerializable("tipo_apps", tipo);

        serviciosPageFragment.setArguments(args);

        return serviciosPageFragment;
    }

    public static void setUpdateListener(ServicioAdapter.ListsUpdateListener updListener) {
        updateListener = updListener;
    }

    @Override
    public void doOnPostAttach(Context context) throws Exception {
        // Injection must come first so that _presenter exists for setModel here and for
        // setCallback in doOnCreateView.
        this.component().injectServiciosPage(this);
        this._presenter.setModel(this);
    }

    @Override
    public View doOnCreateView(LayoutInflater inflater, ViewGroup container,
                                  Bundle savedInstanceState) throws Exception {

        rootView = inflater.inflate(R.layout.fragment_catalogo_apps_page, container, false);

        // A fragment built without newInstance has no arguments Bundle to read this from.
        ServiceFilter tipoPagina = (ServiceFilter) getArguments().get("tipo_apps");

        ButterKnife.bind(this, rootView);

        // The tab type reaches the presenter only here, after the views are bound.
        this._presenter.setCallback(tipoPagina);

        return rootView;

    }

    @Override
    public void startProgress() {
    }

    @Override
    public void stopProgress() {
    }

    @Override
    public void onServicesLoaded(final ServiceFilter tipo, List<Servicio> destacadas, List<Servicio> todas, List<String> nuevas) {
        final ListView lvServicios = rootView.findViewById(R.id.lvServicios);

        // Each load replaces the adapter with a new one built from the given lists; the adapter
        // keeps destacadas and nuevas as the same objects.
        adapter = new ServicioAdapter(ServiciosPageFragment.appContext, tipo, destacadas, todas, nuevas, this, this._iconoServiciosProvider);
        lvServicios.setAdapter(adapter);

        // Only the all-services tab hides the host activity's progress view, and only when that
        // view exists, for either the phone or the tablet catalog activity.
        if (tipo == ServiceFilter.TODAS) {
            runOnActivitySafe(new ActivityCallback() {
                @Override
                public void run(BaseActivity activity) {
                    if (activity instanceof CatalogoAppsTabActivity) {

                        CatalogoAppsTabActivity activityRef =
                                (CatalogoAppsTabActivity) activity;

                        if (activityRef._progress != null) {

                            activityRef._progress.setVisibility(View.GONE);

                        }

                    } else if (activity instanceof CatalogoAppsTabActivityTablet) {

                        CatalogoAppsTabActivityTablet activityRef =
                                (CatalogoAppsTabActivityTablet) activity;

                        if (activityRef._progress != null) {

                            activityRef._progress.setVisibility(View.GONE);

                        }

                    }
                }
            });


        }
    }

    @Override
    public void onServicesUpdated(final ServiceFilter tipo, List<Servicio> destacadas, List<Servicio> todas, List<String> nuevas) {
        // Relies on onServicesLoaded having already created adapter; the adapter is not given the
        // new lists, only told to redraw from the ones it holds.
        adapter.notifyDataSetChanged();

        runOnActivitySafe(new ActivityCallback() {
            @Override
            public void run(BaseActivity activity) {
                // The phone activity's pager adapter is refreshed as well, but not in the tablet
                // layout.
                if (activity instanceof CatalogoAppsTabActivity && !activity.isTabletLayout()) {

                    CatalogoAppsTabActivity activityRef =
                            (CatalogoAppsTabActivity) activity;

                    if (activityRef.pagerAdapter != null) {

                        activityRef.pagerAdapter.notifyDataSetChanged();

                    }

                }
            }
        });

        // The updated lists go to the static listener when one has been set; with none, this step
        // is skipped.
        if (updateListener != null) {
            updateListener.onListsUpdated(tipo, destacadas, todas, nuevas);
        }
        _logger.debug("Porcess - updateList");
    }

    @Override
    public void showAllServices(List<Servicio> list) {

    }

    @Override
    public void showError() {
        runOnActivitySafe(new ActivityCallback() {
            @Override
            public void run(BaseActivity activity) {
                // For either catalog activity, shows a notice built from the attention,
                // service-error and accept strings.
                if (activity instanceof CatalogoAppsTabActivity || activity instanceof CatalogoAppsTabActivityTablet) {

                    CatalogoAppsTabActivity activityRef =
                            (CatalogoAppsTabActivity) activity;

                    activityRef.notifyUser(activityRef.getString(R.string.label_atencion),
                            activityRef.getString(R.string.label_servicio_error_desc), activityRef.getString(R.string.label_aceptar));

                }
            }
        });
    }

    @Override
    public void onServicioAdded(Servicio servicio) {
        this._presenter.onServicioSelected(servicio);
    }

    @Override
    public void onServicioRemoved(Servicio servicio) {
        this._presenter.onServicioRemoved(servicio);
    }

    @Override
    public void onMinimumReached() {
        // Reaching the five-item floor calls showLoading on the presenter, guarded in case it has
        // not been injected yet.
        if (_presenter != null) {
            _presenter.showLoading();
        }
    }
}
