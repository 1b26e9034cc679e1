/*
 * Shows one page of featured services. Each page is built with its page number and injects the
 * presenter when it is attached. It then registers with the presenter as a ServicioListCallback,
 * so service lists arrive through the callbacks and are laid into five fixed slots. fillPage picks
 * the services for this page from the full featured list and connects each item's tap back to the
 * presenter.
 */
package es.telsania.mobile.android.newwapicon.servicios.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import es.telsania.mobile.android.lib.servicios.model.Servicio;
import es.telsania.mobile.android.newwapicon.R;
import es.telsania.mobile.android.newwapicon.common.view.fragment.BaseFragment;
import es.telsania.mobile.android.newwapicon.servicios.customComponents.CatalogoServicioItem;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.core.ServiceIconProvider;
import app.core.AppPreferences;
import app.core.ServiceView;
import app.core.ServicioListCallback;

/**
 * One page of the featured services: five slots, page n showing the featured services 5n to 5n+4.
 * A tap on a service opens it through the presenter.
 */
public class AppsDestacadasPageFragment extends BaseFragment implements ServicioListCallback {

    /**
     * The page size sets both the number of slots filled and how far the first index moves for
     * each page.
     */
    private static final int SERVICIOS_POR_PAGINA = 5;

    @Inject
    public ServiceView _presenter;

    @Inject
    public AppPreferences _settings;

    @Inject
    public ServiceIconProvider _iconoServiciosProvider;

    LinearLayout llApps;
    RelativeLayout _rlServicio1;
    RelativeLayout _rlServicio2;
    RelativeLayout _rlServicio3;
    RelativeLayout _rlServicio4;
    RelativeLayout _rlServicio5;

    public AppsDestacadasPageFragment() {
    }

    public static AppsDestacadasPageFragment newInstance(int page) {
        AppsDestacadasPageFragment fragment = new AppsDestacadasPageFragment();
        Bundle args = new Bundle();
        // The key must match the one fillPage reads; a page number missing from the arguments
        // reads back as 0.
        args.putInt("page_number", page);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The presenter must be injected before the view asks it for the featured list.
        component().injectAppsDestacadas(this);
        this._presenter.showList(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_apps_destacadas_page, container, false);
        ButterKnife.bind(this, view);
        // The slots are bound before the presenter answers through onServiciosLoaded.
        this._presenter.showEmpty();
        return view;
    }

    @Override
    public void onServiciosLoaded(List<Servicio> servicios) {
        fillPage(servicios);
    }

    @Override
    public void onServiciosUpdated(List<Servicio> addedItems, List<Servicio> updatedItems, List<String> removedItemIds) {
        // Only the updated items are laid out; the lists of added and removed items are not used.
        fillPage(updatedItems);
    }

    /**
     * The list of new ids is not used here; each item gets an empty list instead.
     */
    public void showServicios(List<Servicio> servicios, List<String> nuevas) {
        fillPage(servicios);
    }

    public void onServiciosRemoved(List<Servicio> removedServicios, List<String> removedServicioIds) {
    }

    /**
     * All five slots are emptied first, so slots beyond the end of the list end up empty rather
     * than showing older items. Example: page 2 with 12 services gives first = 10, so slot 0 gets
     * service 10, slot 1 gets service 11, and slots 2 to 4 stay empty.
     */
    private void fillPage(List<Servicio> servicios) {
        RelativeLayout[] slots = {_rlServicio1, _rlServicio2, _rlServicio3, _rlServicio4, _rlServicio5};
        for (RelativeLayout slot : slots) {
            slot.removeAllViews();
        }
        // A null list, or a fragment that is no longer attached to a context, leaves the page
        // blank.
        if (servicios == null || getContext() == null) {
            return;
        }
        int first = SERVICIOS_POR_PAGINA * getArguments().getInt("page_number");
        for (int i = 0; i < SERVICIOS_POR_PAGINA && first + i < servicios.size(); i++) {
            CatalogoServicioItem item = new CatalogoServicioItem(getContext(), this._iconoServiciosProvider,
                    servicios.get(first + i), new ArrayList<String>());
            item.setOnClickListener(new CatalogoServicioItem.OnServicioClickListener() {
                @Override
                public void onServicioSelected(Servicio servicio) {
                    // Taps go back to the presenter, which opens the chosen service.
                    _presenter.showService(servicio);
                }
            });
            slots[i].addView(item);
        }
    }
}
