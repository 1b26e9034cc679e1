/*
 * Fragment for choosing a centre type and starting a search, driven through an injected
 * CentrosView presenter. After injection on attach, the fragment registers itself with the
 * presenter as a CentroCallback. The button handlers call showTipo, hide or refresh on the
 * presenter. The callback methods then update the type labels or forward a search to the host
 * activity, but only if that host implements SearchListener. The selected tipoCentro survives
 * recreation through the saved-instance bundle.
 */
package es.telsania.mobile.android.newwapicon.centros.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import es.telsania.mobile.android.lib.centros.model.TipoCentro;
import es.telsania.mobile.android.newwapicon.R;
import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;
import es.telsania.mobile.android.newwapicon.common.view.fragment.BaseFragment;

import javax.inject.Inject;

import app.core.ActivityCallback;
import app.core.CentroCallback;
import app.core.CentrosView;
import app.core.SimpleResource;

/**
 * Busqueda de centros: tipo de centro (todas, empresas, banca privada), oficinas cercanas y
 * busqueda por codigo de oficina o por direccion. Los resultados se entregan a la activity a
 * traves de SearchListener.
 */
public class LocalizadorBusquedaFragment extends BaseFragment implements CentroCallback {

    /**
     * Implementado por las activities que alojan la busqueda.
     */
    public interface SearchListener {
        void searchByCode(String code);

        void searchByQuery(String address);

        void searchByType(TipoCentro centerType);
    }

    /**
     * Bundle key for tipoCentro, written in onSaveInstanceState and read back in doOnCreateView.
     */
    private static final String TIPO_CENTRO = "TIPO_CENTRO";

    @Inject
    public CentrosView _presenter;

    RelativeLayout _rlTodasOficinasBtn;
    RelativeLayout _rlEmpresasBtn;
    RelativeLayout _rlPrivadaBtn;
    RelativeLayout rlOficinasCercanasBtn;
    TextView _tvTodasOficinas;
    TextView _tvEmpresa;
    TextView _tvPrivada;
    TextView _tvBuscar;
    TextView _tvTitle;
    EditText _etOficina;
    EditText _etDireccion;
    View rlBuscar;

    public TipoCentro tipoCentro = TipoCentro.TODOS;

    public static LocalizadorBusquedaFragment newInstance(TipoCentro tipoCentro) {
        LocalizadorBusquedaFragment fragment = new LocalizadorBusquedaFragment();
        if (tipoCentro != null) {
            fragment.tipoCentro = tipoCentro;
        }
        return fragment;
    }

    @Override
    protected void doOnPostAttach(Context context) throws Exception {
        // Injection must come first so _presenter is set before showCallback registers this
        // fragment as its CentroCallback.
        component().inject(this);
        _presenter.showCallback(this);
    }

    @Override
    protected View doOnCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) throws Exception {
        View view = inflater.inflate(R.layout.fragment_localizador_busqueda, container, false);
        ButterKnife.bind(this, view);

        // A saved type replaces the one set by newInstance, so a recreated fragment keeps the last
        // selection.
        if (savedInstanceState != null && savedInstanceState.containsKey(TIPO_CENTRO)) {
            tipoCentro = (TipoCentro) savedInstanceState.getSerializable(TIPO_CENTRO);
        }
        _tvBuscar.setTypeface(SimpleResource.getTypeface("DROIDSANS_BOLD"));
        // _tvTitle is null-checked because it may be unbound, while _tvBuscar is used directly and
        // must exist in the layout.
        if (_tvTitle != null) {
            _tvTitle.setTypeface(SimpleResource.getTypeface("DROIDSANS_BOLD"));
        }
        // Only asks the presenter to apply the type; the bold and regular label styles are set in
        // onTipo.
        _presenter.showTipo(tipoCentro);
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(TIPO_CENTRO, tipoCentro);
    }

    void todasOficinas(View view) {
        _presenter.showTipo(TipoCentro.TODOS);
    }

    void empresas(View view) {
        _presenter.showTipo(TipoCentro.CENTROS_EMPRESAS);
    }

    void privada(View view) {
        _presenter.showTipo(TipoCentro.CENTROS_BANCA_PRIVADA);
    }

    void cercanas(View view) {
        _presenter.hide();
    }

    void buscar(View view) {
        _presenter.refresh();
    }

    /**
     * Tipo de centro seleccionado: se guarda y se marca su etiqueta.
     */
    @Override
    public void onTipo(TipoCentro tipo) {
        // Stored before the null check, so the type is kept and saved even when the labels are not
        // bound.
        tipoCentro = tipo;
        // Only _tvTodasOficinas is tested, so the other two labels must be bound with it. Exactly
        // one label turns bold: for CENTROS_EMPRESAS, _tvEmpresa is bold and the other two are
        // regular.
        if (_tvTodasOficinas != null) {
            _tvTodasOficinas.setTypeface(SimpleResource.getTypeface(tipo == TipoCentro.TODOS ? "DROIDSANS_BOLD" : "DROIDSANS_REGULAR"));
            _tvEmpresa.setTypeface(SimpleResource.getTypeface(tipo == TipoCentro.CENTROS_EMPRESAS ? "DROIDSANS_BOLD" : "DROIDSANS_REGULAR"));
            _tvPrivada.setTypeface(SimpleResource.getTypeface(tipo == TipoCentro.CENTROS_BANCA_PRIVADA ? "DROIDSANS_BOLD" : "DROIDSANS_REGULAR"));
        }
    }

    /**
     * Oficinas cercanas del tipo seleccionado.
     */
    @Override
    public void onLoaded() {
        runOnActivitySafe(new ActivityCallback() {
            @Override
            public void run(BaseActivity activity) {
                // A host that does not implement SearchListener is skipped. tipoCentro is read
                // when the callback runs, not when it is queued.
                if (activity instanceof SearchListener) {
                    ((SearchListener) activity).searchByType(tipoCentro);
                }
            }
        });
    }

    /**
     * Buscar: por codigo de oficina si se ha escrito, si no por direccion.
     */
    @Override
    public void onError() {
        // Both fields are read and trimmed before queuing, so text made only of spaces counts as
        // empty.
        final String oficina = _etOficina.getText().toString().trim();
        final String direccion = _etDireccion.getText().toString().trim();
        runOnActivitySafe(new ActivityCallback() {
            @Override
            public void run(BaseActivity activity) {
                if (!(activity instanceof SearchListener)) {
                    return;
                }
                // The office code takes priority: if both fields are filled, only searchByCode
                // runs, and if both are empty nothing is sent.
                if (oficina.length() > 0) {
                    ((SearchListener) activity).searchByCode(oficina);
                } else if (direccion.length() > 0) {
                    ((SearchListener) activity).searchByQuery(direccion);
                }
            }
        });
    }
}
