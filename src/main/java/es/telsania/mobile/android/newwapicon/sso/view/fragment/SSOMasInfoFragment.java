/*
 * Shows an information screen with one paragraph whose HTML text depends on whether the host
 * activity uses a tablet layout. onCreateView inflates and binds the layout, then picks the text
 * through the activity. onActivityCreated registers the fragment as the activity's active
 * fragment.
 */
package es.telsania.mobile.android.newwapicon.sso.view.fragment;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.telsania.mobile.android.newwapicon.R;
import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;

import app.core.ActivityCallback;

public class SSOMasInfoFragment extends SSOInicioFragmentBase
{
    @BindView(R.id.textview_parrafo1_mas_info_64687485) TextView _tvParrafo1;

    public static SSOMasInfoFragment newInstance() {
        return new SSOMasInfoFragment();
    }

    public SSOMasInfoFragment() {
        super();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View rootView = inflater.inflate(R.layout.sso_fragment_mas_info, container, false);

        ButterKnife.bind(this, rootView);

        final SSOMasInfoFragment fragment = this;
        // Needs the activity to ask for its layout kind. Tablet and phone get different string
        // resources, and both are rendered as HTML.
        runOnActivitySafe(new ActivityCallback()
        {
            @Override
            public void run(final BaseActivity activity) {
                if (activity.isTabletLayout()) {
                    fragment._tvParrafo1.setText(Html.fromHtml(getString(R.string.parrafo1_mas_info_gen_pinospinesgnok_77015583)));
                } else {
                    fragment._tvParrafo1.setText(Html.fromHtml(getString(R.string.parrafo1_mas_info_12722090)));
                }
            }
        });

        return rootView;
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        final SSOMasInfoFragment fragment = this;
        // Marks this fragment as the activity's active one once the activity has been created.
        runOnActivitySafe(new ActivityCallback()
        {
            @Override
            public void run(final BaseActivity activity) {
                activity.setActiveFragment(fragment);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
