/*
 * Lets the user choose one of three GoogleMap map types. mapaType, sateliteType and hibridoType
 * each call selectMapType, which stores the type and updates the bold labels through showSelected.
 * It then tells the host activity through MapTypeListener, if the host implements it. The current
 * type starts from newInstance and survives recreation through the saved state.
 */
package es.telsania.mobile.android.newwapicon.centros.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.android.gms.maps.GoogleMap;

import es.telsania.mobile.android.newwapicon.R;
import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;
import es.telsania.mobile.android.newwapicon.common.view.fragment.BaseFragment;

import app.core.ActivityCallback;
import app.core.SimpleResource;

/**
 * Selector del tipo de mapa (mapa, satelite, hibrido). El tipo elegido se comunica a la activity
 * que lo contiene a traves de MapTypeListener.
 */
public class LocalizadorSelectMapTypeFragment extends BaseFragment {

    /**
     * Implementado por las activities que alojan el selector.
     */
    public interface MapTypeListener {
        void onMapTypeChanged(int mapType);
    }

    private static final String MAP_TYPE = "MAP_TYPE";

    RelativeLayout rlMapaTypeBtn;
    RelativeLayout rlSateliteTypeBtn;
    RelativeLayout rlHibridoTypeBtn;
    TextView tvMapaType;
    TextView tvSateliteType;
    TextView tvHibridoType;

    /**
     * Holds a GoogleMap MAP_TYPE constant, MAP_TYPE_NORMAL unless newInstance or the saved state
     * sets another.
     */
    private int mapType = GoogleMap.MAP_TYPE_NORMAL;

    public static LocalizadorSelectMapTypeFragment newInstance(int mapType) {
        LocalizadorSelectMapTypeFragment fragment = new LocalizadorSelectMapTypeFragment();
        fragment.mapType = mapType;
        return fragment;
    }

    @Override
    protected View doOnCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) throws Exception {
        View view = inflater.inflate(R.layout.fragment_localizador_map_type, container, false);
        ButterKnife.bind(this, view);

        if (savedInstanceState != null) {
            // getInt falls back to the current mapType when the key is absent, so the value from
            // newInstance is kept.
            mapType = savedInstanceState.getInt(MAP_TYPE, mapType);
        }
        // Must run after ButterKnife.bind, since showSelected uses the three label fields
        // directly.
        showSelected();
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(MAP_TYPE, mapType);
    }

    void mapaType(View view) {
        selectMapType(GoogleMap.MAP_TYPE_NORMAL);
    }

    void sateliteType(View view) {
        selectMapType(GoogleMap.MAP_TYPE_SATELLITE);
    }

    void hibridoType(View view) {
        selectMapType(GoogleMap.MAP_TYPE_HYBRID);
    }

    private void selectMapType(final int type) {
        // State and labels change before the host is told, and the host is told even when the type
        // has not changed.
        mapType = type;
        showSelected();
        runOnActivitySafe(new ActivityCallback() {
            @Override
            public void run(BaseActivity activity) {
                // The type sent is the captured parameter; a host without MapTypeListener only
                // sees the label change.
                if (activity instanceof MapTypeListener) {
                    ((MapTypeListener) activity).onMapTypeChanged(type);
                }
            }
        });
    }

    /**
     * Marca en negrita la etiqueta del tipo de mapa actual.
     */
    private void showSelected() {
        // A value outside the three constants, for example one passed to newInstance, leaves all
        // three labels regular.
        tvMapaType.setTypeface(SimpleResource.getTypeface(mapType == GoogleMap.MAP_TYPE_NORMAL ? "DROIDSANS_BOLD" : "DROIDSANS_REGULAR"));
        tvSateliteType.setTypeface(SimpleResource.getTypeface(mapType == GoogleMap.MAP_TYPE_SATELLITE ? "DROIDSANS_BOLD" : "DROIDSANS_REGULAR"));
        tvHibridoType.setTypeface(SimpleResource.getTypeface(mapType == GoogleMap.MAP_TYPE_HYBRID ? "DROIDSANS_BOLD" : "DROIDSANS_REGULAR"));
    }
}
