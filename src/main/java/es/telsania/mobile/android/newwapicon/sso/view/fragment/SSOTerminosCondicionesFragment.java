/*
 * Terms-and-conditions screen: onCreateView inflates the layout, binds the annotated views,
 * registers itself as the host activity's active fragment, fills three text views from HTML string
 * resources and sets a bold typeface on the title, subtitle and accept label. The accept button
 * reads the SIM state through the hosting activity and then asks the presenter to show details.
 * The later-activation button asks the presenter to complete the default login.
 */
package es.telsania.mobile.android.newwapicon.sso.view.fragment;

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

public class SSOTerminosCondicionesFragment extends SSOInicioFragmentBase {

    @BindView(R.id.tv_parrafo1)
    TextView _tvParrafo1;
    /**
     * Optional binding: the binding class looks this view up with findOptionalViewAsType, so it
     * stays null when the inflated layout lacks it.
     */
    @BindView(R.id.tv_puede_configurar)
    @Nullable
    TextView _tvPuedeConfigurar;
    @BindView(R.id.tv_activar_mas_tarde)
    TextView _tvActivarMasTarde;
    @BindView(R.id.txt_title)
    TextView _tvTitle;
    @BindView(R.id.txt_subtitle)
    TextView _tvSubtitle;
    @BindView(R.id.tv_aceptar)
    TextView _tvAceptar;
    @BindView(R.id.rl_aceptar_btn)
    View rlAceptarBtn;

    public static SSOTerminosCondicionesFragment newInstance() {
        return new SSOTerminosCondicionesFragment();
    }

    /**
     * Bound without ids here; the binding class attaches this handler to rl_aceptar_btn.
     */
    @OnClick
    void aceptarClick(View v) {
        runOnActivitySafe(new ActivityCallback() {
            @Override
            public void run(BaseActivity activity) {
                ((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE)).getSimState();
                presenter.showDetails();
            }
        });
    }


    /**
     * Attached by the binding class to rl_activar_mas_tarde_trasera, a view that gets no field of
     * its own.
     */
    @Override
    @OnClick
    void activarMasTardeClick(View v) {
        presenter.completeDefaultLogin();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.fragment_sso_terminos_y_condiciones, container, false);

        // Binding must run before the text and typeface calls below, which all use the bound
        // fields.
        ButterKnife.bind(this, view);

        runOnActivitySafe(new ActivityCallback() {
			@Override
			public void run(BaseActivity activity) {
                activity.setActiveFragment(SSOTerminosCondicionesFragment.this);
			}
		});

        _tvParrafo1.setText(Html.fromHtml(getString(R.string.sso_logon_parrafo1_original)));
        // Guards the optional view, which is null when the layout omits it.
        if(_tvPuedeConfigurar != null){
            _tvPuedeConfigurar.setText(Html.fromHtml(getString(R.string.sso_sujeto_terminos_condiciones)));
        }
        _tvActivarMasTarde.setText(Html.fromHtml(getString(R.string.sso_activar_mas_tarde)));
        _tvTitle.setTypeface(SimpleResource.getTypeface("DROIDSANS_BOLD"));
        _tvSubtitle.setTypeface(SimpleResource.getTypeface("DROIDSANS_BOLD"));
        _tvAceptar.setTypeface(SimpleResource.getTypeface("DROIDSANS_BOLD"));

        return view;
    }
}
