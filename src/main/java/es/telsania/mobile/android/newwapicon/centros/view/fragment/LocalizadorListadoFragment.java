/*
 * Lists centres with their distance from a location. newInstance sets the centres and the
 * location, and doOnCreateView restores either from saved state when present. It then builds a
 * ListadoCentrosAdapter with this fragment as its controller. onDetalleCentro passes a centre, its
 * distance text and the location to whichever known host activity is present. The centres are
 * saved as Gson JSON and the location as a Parcelable.
 */
package es.telsania.mobile.android.newwapicon.centros.view.fragment;

import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.google.gson.Gson;

import es.telsania.mobile.android.lib.centros.model.Centro;
import es.telsania.mobile.android.lib.centros.model.Centros;
import es.telsania.mobile.android.newwapicon.R;
import es.telsania.mobile.android.newwapicon.centros.view.activity.LocalizadorActivity;
import es.telsania.mobile.android.newwapicon.centros.view.activity.LocalizadorListadoActivity;
import es.telsania.mobile.android.newwapicon.centros.view.adapter.ListadoCentrosAdapter;
import es.telsania.mobile.android.newwapicon.centros.view.adapter.ListadoCentrosController;
import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;
import es.telsania.mobile.android.newwapicon.common.view.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import app.core.ActivityCallback;

/**
 * Listado de los centros encontrados, con la distancia a la ubicacion actual. Al pulsar un centro
 * se abre su detalle.
 */
public class LocalizadorListadoFragment extends BaseFragment implements ListadoCentrosController {

    /**
     * Bundle keys: the centre list is stored as a JSON string and the location as a Parcelable.
     */
    private static final String CENTROS = "centros";
    private static final String LOCATION = "location";

    /**
     * Set only by newInstance and never put in arguments, so they depend on onSaveInstanceState to
     * survive recreation.
     */
    private Centros centros;
    private Location currentLocation;

    public static LocalizadorListadoFragment newInstance(Centros centros, Location currentLocation) {
        LocalizadorListadoFragment fragment = new LocalizadorListadoFragment();
        fragment.centros = centros;
        fragment.currentLocation = currentLocation;
        return fragment;
    }

    @Override
    protected View doOnCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) throws Exception {
        View view = inflater.inflate(R.layout.fragment_localizador_listado, container, false);
        ListView listView = (ListView) view.findViewById(R.id._listView);

        // Each value is restored only if its key is present, so a missing key keeps what
        // newInstance set.
        if (savedInstanceState != null) {
            String centrosJson = savedInstanceState.getString(CENTROS);
            if (centrosJson != null) {
                centros = new Gson().fromJson(centrosJson, Centros.class);
            }
            Location location = savedInstanceState.getParcelable(LOCATION);
            if (location != null) {
                currentLocation = location;
            }
        }

        // A null Centros or a null list becomes an empty list, so the adapter never gets null;
        // currentLocation, however, may still be null.
        List<Centro> lista = centros != null && centros.getCentros() != null ? centros.getCentros() : new ArrayList<Centro>();
        // This fragment is passed as the ListadoCentrosController that the adapter receives.
        listView.setAdapter(new ListadoCentrosAdapter(getActivity(), lista, currentLocation, this));
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Null values are not stored, which matches the null checks on restore.
        if (centros != null) {
            outState.putString(CENTROS, new Gson().toJson(centros));
        }
        if (currentLocation != null) {
            outState.putParcelable(LOCATION, currentLocation);
        }
    }

    /**
     * En tablet el detalle lo abre el presenter del localizador; en movil, el del listado.
     */
    @Override
    public void onDetalleCentro(final Centro centro, final String distance) {
        runOnActivitySafe(new ActivityCallback() {
            @Override
            public void run(BaseActivity activity) {
                // LocalizadorActivity is tested first, and any other host does nothing.
                // currentLocation is read when the callback runs.
                if (activity instanceof LocalizadorActivity) {
                    ((LocalizadorActivity) activity).persistentFragment._presenter.showCenterDetail(centro, distance, currentLocation);
                } else if (activity instanceof LocalizadorListadoActivity) {
                    ((LocalizadorListadoActivity) activity)._presenter.onDetalleCentro(centro, distance, currentLocation);
                }
            }
        });
    }
}
