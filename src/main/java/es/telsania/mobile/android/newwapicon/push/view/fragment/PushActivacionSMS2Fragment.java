/*
 * Shows the step that activates communications automatically by SMS for a given mobile number,
 * with a button to switch to manual entry. newInstance stores the number in the fragment arguments
 * under KEY_MOVIL. onCreateView formats that number into the first paragraph, renders several
 * texts as HTML and gives the intro and the title a bold typeface. Tapping the manual-entry button
 * asks the presenter to move to manual SMS entry.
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
import butterknife.OnClick;

import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;

import app.core.SimpleResource;
import app.core.ActivityCallback;

/**
 * Fragment activar comunicaciones automaticamente por SMS ENLACE 2
 */
public class PushActivacionSMS2Fragment extends PushActivacionFragmentBase {

    /**
     * Arguments key shared by newInstance and onCreateView. Keeping the number in the arguments
     * lets it survive fragment recreation.
     */
    private static final String KEY_MOVIL = "movil";

    @BindView(R.id.se_push_activacion_sms2_parrafo1)
    TextView _tvParrafo1;

    @Nullable
    @BindView(R.id.se_push_activacion_sms2_puedes_configurar_el_prefijo_movil)
    TextView _tvPuedeConfigurar;

    @BindView(R.id.se_push_activacion_sms2_btn_activar_mas_tarde_txt)
    TextView _tvActivarMasTarde;

    @BindView(R.id.rlIntroManualBtn)
    View rlIntroManualBtn;

    @BindView(R.id.se_push_activacion_sms2_intro_txt)
    TextView _tvIntro;

    @BindView(R.id.se_push_activacion_sms2_title_txt)
    TextView _tvTitle;

    /**
     * Constructor.
     */
    public PushActivacionSMS2Fragment() {
    }

    /**
     * Constructor builder.
     */
    public static PushActivacionSMS2Fragment newInstance(final String movil) {

        // Build the fragment through newInstance: the no-argument constructor leaves the arguments
        // null, and onCreateView would then throw on getArguments().
        final PushActivacionSMS2Fragment fragment = new PushActivacionSMS2Fragment();

        final Bundle args = new Bundle();
        args.putString(KEY_MOVIL, movil);

        fragment.setArguments(args);

        return fragment;
    }

    @OnClick(R.id.rlIntroManualBtn)
    void introManualClick(final View v) {
        _presenter.doIntroducirSMSManualmente();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        final View v = inflater.inflate(R.layout.se_push_activacion_sms2_fragment, container, false);
        setup(v);

        // String.format puts the number into the resource text first, and Html.fromHtml parses the
        // combined result afterwards.
        _tvParrafo1.setText(Html.fromHtml(String.format(getString(R.string.se_push_activacion_sms2_parrafo), getArguments().getString(KEY_MOVIL))));
        if (_tvPuedeConfigurar != null) {
            // Set only when the layout contains the optional hint view.
            _tvPuedeConfigurar.setText(Html.fromHtml(getString(R.string.se_push_activacion_sms2_puedes_configurar)));
        }
        _tvActivarMasTarde.setText(Html.fromHtml(getString(R.string.se_push_activacion_sms2_btn_activar_mas_tarde)));

        _tvIntro.setTypeface(SimpleResource.getTypeface("DROIDSANS_BOLD"));
        _tvTitle.setTypeface(SimpleResource.getTypeface("DROIDSANS_BOLD"));

        return v;
    }

    private void setup(final View v) {
        ButterKnife.bind(this, v);

        runOnActivitySafe(new ActivityCallback() {
            @Override
            public void run(final BaseActivity activity) {
                activity.setActiveFragment(PushActivacionSMS2Fragment.this);
            }
        });
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Registers as the active fragment again once the activity exists, in addition to the call
        // made in setup during onCreateView.
        runOnActivitySafe(new ActivityCallback() {
            @Override
            public void run(final BaseActivity activity) {
                activity.setActiveFragment(PushActivacionSMS2Fragment.this);
            }
        });
    }
}
