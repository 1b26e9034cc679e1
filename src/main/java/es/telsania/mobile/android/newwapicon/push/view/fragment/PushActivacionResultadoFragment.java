/*
 * Shows the result of push activation and closes the flow when the accept button is tapped.
 * onCreateView inflates and binds the layout, registers the fragment as the activity's active
 * fragment and sets a bold typeface on the title and the button text. The click handler drives the
 * presenter inherited from the base class.
 */
package es.telsania.mobile.android.newwapicon.push.view.fragment;

import es.telsania.mobile.android.newwapicon.R;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;

import app.core.SimpleResource;
import app.core.ActivityCallback;

/**
 * Fragment con el resultado de la activacion de comunicaciones.
 */
public class PushActivacionResultadoFragment extends PushActivacionFragmentBase {

    /**
     * The binding class binds this field and also attaches aceptarClick to it as the click
     * listener.
     */
    @BindView(R.id.rlAceptarBtn)
    View rlAceptarBtn;

    @BindView(R.id.se_push_activacion_resultado_title_txt)
    TextView _tvTitle;

    @BindView(R.id.se_push_activacion_resultado_btn_aceptar_txt)
    TextView _tvAceptar;

    public static PushActivacionResultadoFragment newInstance() {
        return new PushActivacionResultadoFragment();
    }

    @OnClick(R.id.rlAceptarBtn)
    void aceptarClick(final View view) {
        runOnActivitySafe(new ActivityCallback() {
            @Override
            public void run(final BaseActivity activity) {
                // doClose runs before any navigation. On a phone layout a second doGoBack follows,
                // so a phone calls doGoBack twice and a tablet once.
                _presenter.doClose();
                _presenter.doGoBack();

                if (!activity.isTabletLayout()) {
                    _presenter.doGoBack();
                }
            }
        });
    }

    // ---------------------
    // Fragment
    // ---------------------

    /***
     * Constructor.
     */
    public PushActivacionResultadoFragment() {
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        final View v = inflater.inflate(R.layout.se_push_activacion_resultado_fragment, container, false);
        setup(v);

        // The typeface is looked up by name through SimpleResource for each view; both views get
        // the same bold face.
        _tvTitle.setTypeface(SimpleResource.getTypeface("DROIDSANS_BOLD"));
        _tvAceptar.setTypeface(SimpleResource.getTypeface("DROIDSANS_BOLD"));

        return v;
    }

    private void setup(final View v) {
        ButterKnife.bind(this, v);

        runOnActivitySafe(new ActivityCallback() {
            @Override
            public void run(final BaseActivity activity) {
                activity.setActiveFragment(PushActivacionResultadoFragment.this);
            }
        });
    }
}
