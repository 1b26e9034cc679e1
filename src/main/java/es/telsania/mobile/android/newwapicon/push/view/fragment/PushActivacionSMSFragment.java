/*
 * Shows the waiting screen after an SMS has been requested for the given phone number. It displays
 * the number in the first paragraph, pulses a loading image and shows a countdown text that the
 * presenter sets through refreshCountDown. onActivityCreated tells the presenter the view is ready
 * through onCreateSMSView, and onDestroyView tells it the view is going away. setup binds the
 * views and registers this fragment as the activity's active fragment.
 */
package es.telsania.mobile.android.newwapicon.push.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.telsania.mobile.android.newwapicon.R;
import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;

import app.core.ActivityCallback;
import app.core.SimpleResource;

public class PushActivacionSMSFragment extends PushActivacionFragmentBase {
    /**
     * Bundle key written by newInstance and read in onCreateView to fill the first paragraph.
     */
    private static final String KEY_MOVIL = "movil";

    @BindView(R.id.p1) TextView _tvParrafo1;
    @Nullable @BindView(R.id.puedeConfigurar) TextView _tvPuedeConfigurar;
    @BindView(R.id.ctaAtras) TextView _tvCtaAtras;
    @BindView(R.id.activarMasTarde) TextView _tvActivarMasTarde;
    @BindView(R.id.ivLoadingCercle) ImageView _ivLoadingCercle;
    @BindView(R.id.title) TextView _tvTitle;

    public static PushActivacionSMSFragment newInstance(String movil){
        PushActivacionSMSFragment f = new PushActivacionSMSFragment();
        Bundle b = new Bundle();
        b.putString(KEY_MOVIL, movil);
        f.setArguments(b);

        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View vLayout = inflater.inflate(R.layout.pushactivacionsms, container, false);

        setup(vLayout);

        // The number from the arguments replaces the format specifier before the HTML is parsed.
        _tvParrafo1.setText(Html.fromHtml(String.format(getString(R.string.push_activacion_sms_p1),getArguments().getString(KEY_MOVIL))));
        if(_tvPuedeConfigurar != null) {
            _tvPuedeConfigurar.setText(Html.fromHtml(getString(R.string.push_activacion_puede_configurar)));
        }
        _tvActivarMasTarde.setText(Html.fromHtml(getString(R.string.push_activacion_activar_mas_tarde)));

        // Loading the animation needs a context, taken from the activity, so the animation only
        // starts when an activity is available.
        runOnActivitySafe(new ActivityCallback() {
            @Override
            public void run(BaseActivity base_activity) {
                _ivLoadingCercle.startAnimation(AnimationUtils.loadAnimation(
                        base_activity, R.anim.alpha_animation));
            }
        });

        _tvTitle.setTypeface(SimpleResource.getTypeface(
                "DROIDSANS_BOLD"));

        return vLayout;
    }

    private void setup(final View vLayout) {
        ButterKnife.bind(this, vLayout);
        runOnActivitySafe(new ActivityCallback() {
            @Override
            public void run(final BaseActivity act) {
                act.setActiveFragment(PushActivacionSMSFragment.this);
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The presenter is notified only when both the activity and the presenter are present.
        runOnActivitySafe(new ActivityCallback() {
            @Override
            public void run(final BaseActivity act) {
                if(_presenter != null) {
                    _presenter.onCreateSMSView();
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        // The presenter is told before super.onDestroyView runs, so it hears of the teardown
        // before the base class handles it.
        if(_presenter != null) {
            _presenter.onDestroyView();
        }

        super.onDestroyView();
    }

    /**
     * The fragment keeps no count of its own; each call writes the given value into the resource's
     * placeholder, so 45 shows the text with 45 in place of its integer specifier.
     */
    public void refreshCountDown(int segundos){
        _tvCtaAtras.setText(String.format(getString(R.string.push_activacion_countdown_atras), segundos));
    }
}
