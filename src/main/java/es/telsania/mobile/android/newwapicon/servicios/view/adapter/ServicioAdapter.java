/*
 * Lists Servicio items for one of two tabs, featured (DESTACADAS) or all (TODAS), and lets each
 * row's button move an item between them. The ServiceFilter given at construction decides which
 * list getCount, getItem and getView read. A button tap changes the adapter's lists directly, then
 * reports either the change or the five-item floor to ServicioActionListener. The adapter never
 * calls notifyDataSetChanged itself, so its owner has to refresh it after a change.
 */
package es.telsania.mobile.android.newwapicon.servicios.view.adapter;

import android.content.Context;
import android.content.res.Configuration;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.telsania.mobile.android.lib.servicios.model.Servicio;
import es.telsania.mobile.android.newwapicon.R;

import java.util.ArrayList;
import java.util.List;

import app.core.ServiceIconProvider;
import es.telsania.mobile.android.newwapicon.servicios.view.utils.ServiciosHelper;
import app.core.SettingsConstants.ServiceFilter;
import app.core.SimpleResource;

public class ServicioAdapter extends BaseAdapter {
    /**
     * destacadas and newKeys are the caller's own list objects, so removals made here are visible
     * to whoever passed them in.
     */
    List<Servicio> destacadas = new ArrayList<>();
    List<Servicio> todas = new ArrayList<>();
    List<String> newKeys = new ArrayList<>();
    /**
     * Fixed for the adapter's lifetime; it selects the data set and whether rows get the red
     * featured styling.
     */
    final ServiceFilter tipo;

    private final Context context;
    final ServicioActionListener listener;
    @BindView(R.id.tvTitle)
    TextView _tvTitulo;
    @BindView(R.id.tvSubtitle)
    TextView _tvSubtitulo;
    @BindView(R.id.ivIcon)
    ImageView _ivIcono;
    @BindView(R.id.rlAppSelect)
    RelativeLayout _rlAppBtn;
    @BindView(R.id.rlItem)
    RelativeLayout _rlItem;
    @BindView(R.id.rlNewItem)
    RelativeLayout _rlNew;

    private ServiceIconProvider iconProvider;

    public interface ListsUpdateListener {
        void onListsUpdated(ServiceFilter tipoScreen, List<Servicio> destacadas, List<Servicio> todas, List<String> newKeys);
    }

    public interface ServicioActionListener {
        void onServicioAdded(Servicio servicio);

        void onServicioRemoved(Servicio servicio);

        void onMinimumReached();
    }

    public ServicioAdapter(Context context, ServiceFilter tipo, List<Servicio> destacadas, List<Servicio> allServicios, List<String> nuevas, final ServicioActionListener listener, ServiceIconProvider iconProvider) {

        this.context = context;
        this.tipo = tipo;
        this.destacadas = destacadas;

        // todas is computed here from allServicios and destacadas through ServiciosHelper
        // rather than taken as passed.
        this.todas = ServiciosHelper.extractNoSeleccionados(allServicios, this.destacadas);

        this.newKeys = nuevas;
        this.listener = listener;
        this.iconProvider = iconProvider;

    }

    @Override
    public int getCount() {
        switch (tipo) {
            case DESTACADAS:
                if (destacadas != null) {
                    return destacadas.size();
                }
            case TODAS:
                if (todas != null) {
                    return todas.size();
                }
            default:
                return 0;
        }

    }

    @Override
    public Object getItem(int position) {
        return getServicioAt(position);
    }

    /**
     * Any other filter value gives null, which getView renders as an empty row; a position out of
     * range throws from List.get.
     */
    private Servicio getServicioAt(int position) {
        switch (tipo) {
            case DESTACADAS:
                return destacadas.get(position);
            case TODAS:
                return todas.get(position);
            default:
                return null;
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        final Servicio servicio = getServicioAt(position);

        // Any orientation other than portrait, including an undefined one, uses the tablet row
        // layout.
        if (parent.getResources().getConfiguration().orientation != Configuration.ORIENTATION_PORTRAIT) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.fragment_catalogo_apps_todas_page_item_tablet, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.fragment_catalogo_apps_todas_page_item, parent, false);
        }

        // Rebinds this adapter's view fields to the new row, so they describe only the latest row
        // built.
        ButterKnife.bind(this, view);

        if (servicio != null) {

            _rlAppBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // A tap removes the item when on the featured tab, or when it is already
                    // featured while on the all tab. Removal needs more than five featured items:
                    // with 5, the list is left untouched and onMinimumReached fires; with 6, the
                    // item is dropped, leaving 5, and onServicioRemoved fires.
                    if (tipo == ServiceFilter.DESTACADAS || destacadas.contains(servicio)) { //QUITA APP
                        if (destacadas.size() <= 5) {
                            listener.onMinimumReached();
                        } else {
                            destacadas.remove(servicio);
                            listener.onServicioRemoved(servicio);
                        }
                    } else { //ANYADE APP

                        // Adding only takes the item out of todas and clears its new-badge key; it
                        // is not appended to destacadas here, and only onServicioAdded is told.
                        todas.remove(servicio);
                        if (newKeys != null && newKeys.contains(servicio.getKey())) {
                            newKeys.remove(servicio.getKey());
                        }
                        listener.onServicioAdded(servicio);

                    }

                }
            });

            iconProvider.loadIcon(_ivIcono, servicio.getKey(), servicio.getIconUrl(),
                    ContextCompat.getDrawable(parent.getContext(), R.drawable.cint_services));

            _tvTitulo.setTypeface(SimpleResource.getTypeface("DROIDSANS_BOLD"));
            _tvTitulo.setText(servicio.getTitulo());

            _tvSubtitulo.setText(servicio.getSubtitulo());

            // The new badge shows only when newKeys exists, the key is non-null and newKeys
            // contains that key; otherwise it is hidden.
            if (newKeys != null && servicio.getKey() != null) {
                _rlNew.setVisibility(newKeys.contains(servicio.getKey()) ? View.VISIBLE : View.GONE);
            } else {
                _rlNew.setVisibility(View.GONE);
            }

            // The red background is only ever set and never reset, which works because every row
            // is freshly inflated.
            if (tipo == ServiceFilter.DESTACADAS) {
                _rlAppBtn.setBackgroundResource(R.drawable.cint_button_red);
            }

        }

        return view;
    }
}
