/*
 * Shows the screen that waits for the SMS. onCreateView inflates the layout, looks up the title
 * and countdown views, registers this fragment as the host's active fragment and sets the title
 * typeface. Once the host activity exists, onActivityCreated calls presenter.confirm.
 */
package es.telsania.mobile.android.newwapicon.sso.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import es.telsania.mobile.android.newwapicon.R;
import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;

import app.core.ActivityCallback;
import app.core.SimpleResource;

/**
 * SSO activation step that waits for the SMS. The host activity writes the back countdown into
 * _tvCtaAtras (setSmsCountdown) while this screen is on top.
 */
public class SSOSMSFragment extends SSOInicioFragmentBase {

    TextView _tvTitle;
    /**
     * Public, unlike _tvTitle, so code outside this class can write to it; it stays null until
     * onCreateView has run.
     */
    public TextView _tvCtaAtras;

    /**
     * Takes no arguments, unlike SSOSMS3Fragment, since this step shows nothing from its caller.
     */
    public static SSOSMSFragment newInstance() {
        return new SSOSMSFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.sso_sms_fragment, container, false);
        ButterKnife.bind(this, view);
        _tvTitle = (TextView) view.findViewById(R.id.tvTitle);
        _tvCtaAtras = (TextView) view.findViewById(R.id.ctaAtras);

        runOnActivitySafe(new ActivityCallback() {
            @Override
            public void run(BaseActivity act) {
                act.setActiveFragment(SSOSMSFragment.this);
            }
        });

        _tvTitle.setTypeface(SimpleResource.getTypeface("DROIDSANS_BOLD"));
        return view;
    }

    /**
     * The presenter starts the countdown of this step once the host activity exists.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        runOnActivitySafe(new ActivityCallback() {
            @Override
            public void run(BaseActivity act) {
                // With no presenter at this point, confirm is skipped and this method does not try
                // it again.
                if (presenter != null) {
                    presenter.confirm();
                }
            }
        });
    }
}
