/*
 * Screen that takes the text typed in _etCarpeta and hands it to the shared activation presenter
 * through doCarpeta. onCreateView inflates the layout and binds the views. It then registers the
 * field with the host activity's custom keyboard and fills the html-formatted texts and bold
 * typefaces. Pressing return on that keyboard while the field has focus submits just like the
 * entry button; in every other case the base class hides the keyboard.
 */
package es.telsania.mobile.android.newwapicon.push.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import es.telsania.mobile.android.newwapicon.R;
import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;

import app.core.SimpleResource;
import app.core.ActivityCallback;

public class PushActivacionCarpetaFragment extends PushActivacionFragmentBase {
    @BindView(R.id.tvActivar)
    TextView _tvActivar;
    @BindView(R.id.tvActivarMasTarde)
    TextView _tvActivarMasTarde;
    @BindView(R.id.etCarpeta)
    EditText _etCarpeta;
    @BindView(R.id.rlEntrarBtn)
    View rlEntrarBtn;
    @BindView(R.id.tvTitle)
    TextView _tvTitle;
    /**
     * May be null when the inflated layout has no such view, so every use below is null-checked.
     */
    @Nullable
    @BindView(R.id.tvIntroDatos)
    TextView _tvIntroDatos;
    @BindView(R.id.tvAcceso)
    TextView _tvAcceso;
    @BindView(R.id.tvEntrar)
    TextView _tvEntrar;
    @Nullable
    @BindView(R.id.tvPuedeConfigurar)
    TextView _tvPuedeConfigurar;

    public static PushActivacionCarpetaFragment newInstance() {
        PushActivacionCarpetaFragment fragment = new PushActivacionCarpetaFragment();
        return fragment;
    }

    /**
     * The view binding attaches this to the rlEntrarBtn click. Focus and keyboard are dismissed
     * before the typed text is passed on, and _presenter must already have been assigned by the
     * base onActivityCreated.
     */
    @OnClick
    void entrarClick() {
        clearFocus();
        hideCustomKeyboard();
        _presenter.doCarpeta(_etCarpeta.getText().toString());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base return value is discarded; this fragment supplies its own inflated view.
        super.onCreateView(inflater, container, savedInstanceState);
        View v = inflater.inflate(R.layout.frg_push_activacion_carpeta, container, false);
        // Must run before the text assignments below, since binding is what fills the fields they
        // use.
        setup(v);

        _tvActivar.setText(Html.fromHtml(getString(R.string.acceso_obligacion_activar)));
        if (_tvPuedeConfigurar != null) {
            _tvPuedeConfigurar.setText(Html.fromHtml(getString(R.string.acceso_obligacion_configurar)));
        }
        _tvActivarMasTarde.setText(Html.fromHtml(getString(R.string.acceso_obligacion_activar_mas_tarde)));

        _tvTitle.setTypeface(SimpleResource.getTypeface("DROIDSANS_BOLD"));
        _tvAcceso.setTypeface(SimpleResource.getTypeface("DROIDSANS_BOLD"));
        if (_tvIntroDatos != null) {
            _tvIntroDatos.setTypeface(SimpleResource.getTypeface("DROIDSANS_BOLD"));
        }
        _tvEntrar.setTypeface(SimpleResource.getTypeface("DROIDSANS_BOLD"));


        return v;
    }

    /**
     * Binding comes first because the keyboard registration needs the bound EditText and button;
     * afterwards this fragment is announced as the activity's active fragment.
     */
    private void setup(View v) {
        ButterKnife.bind(this, v);

        registerEditTextForCustomKeyboard(_etCarpeta, true);
        setAdjustPanForCustomKeyboard(rlEntrarBtn);

        runOnActivitySafe(new ActivityCallback() {
            @Override
            public void run(BaseActivity activity) {
                activity.setActiveFragment(PushActivacionCarpetaFragment.this);
            }
        });
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * With the field focused, return submits and skips the base behaviour of hiding the keyboard.
     */
    @Override
    public void onReturnPressedCustomKeyboard() {
        if (_etCarpeta.hasFocus()) {
            entrarClick();
            return;
        }
        super.onReturnPressedCustomKeyboard();
    }
}
