/*
 * Shows the popup that reports a missing phone prefix and number. onCreateView inflates the
 * layout, binds its views and registers the fragment as the activity's active fragment. It then
 * re-renders two texts as HTML and hides the optional configure hint. The texts come from the
 * layout itself: they are read back with getText and passed through Html.fromHtml, so the markup
 * in the text the layout sets is what gets styled.
 */
package es.telsania.mobile.android.newwapicon.push.view.fragment;

import es.telsania.mobile.android.newwapicon.R;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;

import app.core.ActivityCallback;

/**
 * Fragment activar comunicaciones POPUP que informa no hay PREFIJO + MOVIL
 */
public class PushActivacionPopupErrorNoPhone extends PushActivacionFragmentBase {

    @BindView(R.id.se_push_activacion_popup_errornophone_parrafo)
    TextView _tvParrafo;

    @BindView(R.id.se_push_activacion_popup_errornophone_btn_activar_mas_tarde_txt)
    TextView _tvActivarMasTarde;

    /**
     * Optional binding: a layout without this view leaves the field null, which is why
     * onCreateView checks it before use.
     */
    @Nullable
    @BindView(R.id.se_push_activacion_popup_errornophone_puedes_configurar_el_prefijo_movil)
    TextView _tvPuedeConfigurar;

    /**
     * Constructor.
     */
    public PushActivacionPopupErrorNoPhone() {
    }

    /**
     * Constructor builder.
     */
    public static PushActivacionPopupErrorNoPhone newInstance() {
        return new PushActivacionPopupErrorNoPhone();
    }

    // ---------------------
    // Fragment
    // ---------------------

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        final View v = inflater.inflate(R.layout.se_push_activacion_popup_errornophone_fragment, container, false);
        setup(v);

        // toString drops any spans the view already had, so the HTML is parsed from the plain
        // characters only.
        _tvParrafo.setText(Html.fromHtml(_tvParrafo.getText().toString()));
        _tvActivarMasTarde.setText(Html.fromHtml(_tvActivarMasTarde.getText().toString()));

        if (_tvPuedeConfigurar != null) {
            // INVISIBLE rather than GONE hides the view but keeps its space in the layout.
            _tvPuedeConfigurar.setVisibility(View.INVISIBLE);
        }

        return v;
    }

    private void setup(final View v) {
        ButterKnife.bind(this, v);

        runOnActivitySafe(new ActivityCallback() {
            @Override
            public void run(final BaseActivity activity) {
                activity.setActiveFragment(PushActivacionPopupErrorNoPhone.this);
            }
        });
    }
}
