/*
 * Builds a screen with more information inside the push activation flow. onCreateView inflates the
 * layout, binds its one paragraph view through ButterKnife and registers the fragment as the
 * activity's active fragment. It then fills the paragraph with HTML-rendered text, picking the
 * text by whether the activity uses a tablet layout. Both activity-dependent steps go through
 * runOnActivitySafe, so what happens when no activity is available depends on that inherited
 * helper.
 */
package es.telsania.mobile.android.newwapicon.push.view.fragment;

import es.telsania.mobile.android.newwapicon.R;

import android.os.Bundle;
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
 * Fragment con mas informacion sobre la activacion de comunicaciones.
 */
public class PushActivacionMasInfoFragment extends PushActivacionFragmentBase {

    /**
     * Assigned only by ButterKnife.bind inside setup, so it stays null until onCreateView has
     * called setup and must not be touched earlier.
     */
    @BindView(R.id.se_push_activacion_masinfo_parrafo1)
    TextView _tvParrafo1;

    /**
     * Constructor.
     */
    public PushActivacionMasInfoFragment() {
    }

    /**
     * Constructor builder.
     */
    public static PushActivacionMasInfoFragment newInstance() {
        return new PushActivacionMasInfoFragment();
    }

    // ---------------------
    // Fragment
    // ---------------------

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated with attachToRoot false, so the container only supplies layout parameters and
        // the fragment framework attaches the returned view itself.
        final View v = inflater.inflate(R.layout.se_push_activacion_masinfo_fragment, container, false);
        // setup has to run before the text is set, because _tvParrafo1 is only assigned by the
        // bind call inside it.
        setup(v);

        // The paragraph text differs between tablet and phone layouts
        runOnActivitySafe(new ActivityCallback() {
            @Override
            public void run(final BaseActivity activity) {
                if (activity.isTabletLayout()) {
                    _tvParrafo1.setText(Html.fromHtml(getString(R.string.se_push_activacion_masinfo_parrafo_tablet)));
                } else {
                    _tvParrafo1.setText(Html.fromHtml(getString(R.string.se_push_activacion_masinfo_parrafo)));
                }
            }
        });
        return v;
    }

    private void setup(final View v) {
        ButterKnife.bind(this, v);

        runOnActivitySafe(new ActivityCallback() {
            @Override
            public void run(final BaseActivity activity) {
                activity.setActiveFragment(PushActivacionMasInfoFragment.this);
            }
        });
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
