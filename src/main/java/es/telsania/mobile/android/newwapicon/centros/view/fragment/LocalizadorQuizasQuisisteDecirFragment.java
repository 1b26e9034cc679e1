/*
 * Shows candidate addresses in an AddressAdapter whose listener is the host activity, as a
 * LocationSelectionListener. The list comes from newInstance or, after recreation, from the saved
 * Parcelable list. The presenter is injected on attach.
 */
package es.telsania.mobile.android.newwapicon.centros.view.fragment;

import android.content.Context;
import android.location.Address;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import es.telsania.mobile.android.lib.centros.model.Localizacion;
import es.telsania.mobile.android.newwapicon.R;
import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;
import es.telsania.mobile.android.newwapicon.common.view.fragment.BaseFragment;

import java.util.ArrayList;

import javax.inject.Inject;

import app.core.ActivityCallback;
import app.core.AddressAdapter;
import app.core.ConsejosYSugerenciasPresenter;

/**
 * Lista de direcciones candidatas ("quizas quisiste decir"). La direccion elegida se pasa a la
 * activity a traves de LocationSelectionListener.
 */
public class LocalizadorQuizasQuisisteDecirFragment extends BaseFragment {

    /**
     * Implementado por las activities que alojan la lista de sugerencias.
     */
    public interface LocationSelectionListener {
        void onLocationSelected(Localizacion location);
    }

    /**
     * Bundle key for the address list, written as a Parcelable ArrayList in onSaveInstanceState.
     */
    private static final String DIRECCIONES = "DIRECCIONES";

    @Inject
    public ConsejosYSugerenciasPresenter _presenter;

    private ArrayList<Address> direcciones;

    public static LocalizadorQuizasQuisisteDecirFragment newInstance(ArrayList<Address> direcciones) {
        LocalizadorQuizasQuisisteDecirFragment fragment = new LocalizadorQuizasQuisisteDecirFragment();
        fragment.direcciones = direcciones;
        return fragment;
    }

    @Override
    protected void doOnPostAttach(Context context) throws Exception {
        component().inject(this);
    }

    @Override
    protected View doOnCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) throws Exception {
        View view = inflater.inflate(R.layout.fragment_localizador_quizas_quisiste_decir, container, false);
        final ListView listView = (ListView) view.findViewById(R.id._listView);

        // The saved list replaces the one from newInstance, and a null from either source becomes
        // an empty list just below.
        if (savedInstanceState != null && savedInstanceState.containsKey(DIRECCIONES)) {
            direcciones = savedInstanceState.getParcelableArrayList(DIRECCIONES);
        }
        if (direcciones == null) {
            direcciones = new ArrayList<>();
        }

        // The adapter is set inside the callback because it needs the activity as its listener; if
        // the host does not implement LocationSelectionListener, the list view gets no adapter and
        // stays empty.
        runOnActivitySafe(new ActivityCallback() {
            @Override
            public void run(BaseActivity activity) {
                if (activity instanceof LocationSelectionListener) {
                    listView.setAdapter(new AddressAdapter(activity, direcciones, (LocationSelectionListener) activity));
                }
            }
        });
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Null is skipped; once doOnCreateView has run, direcciones is at least an empty list, so
        // it is saved.
        if (direcciones != null) {
            outState.putParcelableArrayList(DIRECCIONES, direcciones);
        }
    }
}
