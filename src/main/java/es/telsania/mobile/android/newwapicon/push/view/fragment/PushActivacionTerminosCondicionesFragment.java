/*
 * Shows the terms and conditions step of push activation as HTML text with bold titles and an
 * accept button. On accept it reads the SIM state from the telephony service and passes the
 * presenter a flag that is true when a SIM is present. The fragment takes no arguments. setup
 * binds the views and registers this fragment as the activity's active fragment.
 */
package es.telsania.mobile.android.newwapicon.push.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import es.telsania.mobile.android.newwapicon.R;
import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;

import app.core.ActivityCallback;
import app.core.SimpleResource;

public class PushActivacionTerminosCondicionesFragment extends PushActivacionFragmentBase {

    @BindView(R.id.p1) TextView _tvParrafo1;
    @Nullable @BindView(R.id.puedeConfigurar) TextView _tvPuedeConfigurar;
    @BindView(R.id.activarMasTarde) TextView _tvActivarMasTarde;
    @BindView(R.id.rlAceptarBtn) View rlAceptarBtn;
    @BindView(R.id.aceptar) TextView _tvAceptar;
    @BindView(R.id.title) TextView _tvTitle;
    @BindView(R.id.subtitle) TextView _tvSubtitle;

    /**
     * No Bundle is set, since nothing in this fragment reads arguments.
     */
    public static PushActivacionTerminosCondicionesFragment newInstance(){
        PushActivacionTerminosCondicionesFragment f = new PushActivacionTerminosCondicionesFragment();
        return f;
    }

    /**
     * Runs only when the activity is available, because the telephony service is obtained from it.
     */
    @OnClick(R.id.rlAceptarBtn) void aceptarClick(View view) {
        runOnActivitySafe(new ActivityCallback() {
            @Override
            public void run(final BaseActivity act) {
                TelephonyManager telMg = (TelephonyManager) act.getSystemService(Context.TELEPHONY_SERVICE);
                int simState = telMg.getSimState();
                // Only SIM_STATE_ABSENT gives false; every other state, such as unknown, locked or
                // ready, yields true.
                boolean notaEnabled = simState != TelephonyManager.SIM_STATE_ABSENT;
                // The flag goes to the presenter unchanged; this fragment takes no further action
                // on accept.
                _presenter.doAceptarTerminosYCondiciones(notaEnabled);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View vLayout = inflater.inflate(R.layout.pushactivaciontc, container, false);

        // Binding must come before the lines below, which write to the bound fields.
        setup(vLayout);

        _tvParrafo1.setText(Html.fromHtml(getString(R.string.push_activacion_tc_p1)));
        if(_tvPuedeConfigurar != null) {
            _tvPuedeConfigurar.setText(Html.fromHtml(getString(R.string.push_activacion_puede_configurar)));
        }
        _tvActivarMasTarde.setText(Html.fromHtml(getString(R.string.push_activacion_activar_mas_tarde)));

        _tvAceptar.setTypeface(SimpleResource.getTypeface(
                "DROIDSANS_BOLD"));
        _tvTitle.setTypeface(SimpleResource.getTypeface(
                "DROIDSANS_BOLD"));
        _tvSubtitle.setTypeface(SimpleResource.getTypeface(
                "DROIDSANS_BOLD"));

        return vLayout;
    }

    private void setup(final View vLayout) {
        ButterKnife.bind(this, vLayout);
        runOnActivitySafe(new ActivityCallback() {
            @Override
            public void run(final BaseActivity act) {
                act.setActiveFragment(PushActivacionTerminosCondicionesFragment.this);
            }
        });
    }

}
