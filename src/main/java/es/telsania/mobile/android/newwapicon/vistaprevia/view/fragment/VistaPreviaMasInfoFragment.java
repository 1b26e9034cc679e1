/*
 * Builds the "more info" preview screen: it inflates its layout, binds views through ButterKnife,
 * registers itself as the host activity's active fragment and gives the title a bold typeface when
 * the title view exists. The back control goes to the fragment's presenter, or to the hosting
 * MainActivity's presenter when there is none. The post-create and view-destruction overrides only
 * delegate to the superclass.
 */
package es.telsania.mobile.android.newwapicon.vistaprevia.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import es.telsania.mobile.android.newwapicon.R;
import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;
import es.telsania.mobile.android.newwapicon.main.view.activity.MainActivity;

import app.core.ActivityCallback;
import app.core.SimpleResource;

public class VistaPreviaMasInfoFragment extends VistaPreviaActivacionBaseFragment {

    /**
     * Nullable, so onCreateView checks it before styling.
     */
    @Nullable
    @BindView(R.id.vistaprevia_mas_info_title)
    TextView _tvTitle;

    public static VistaPreviaMasInfoFragment newInstance() {
        return new VistaPreviaMasInfoFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass's returned view is ignored; this fragment's own inflated layout is
        // returned instead.
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        View v = inflater.inflate(R.layout.fragment_vistaprevia_mas_info, container, false);
        // Binding must happen before the title check below, or _tvTitle would still be unset.
        ButterKnife.bind(this, v);

        runOnActivitySafe(activity -> activity.setActiveFragment(VistaPreviaMasInfoFragment.this));

        if (_tvTitle != null) {
            _tvTitle.setTypeface(SimpleResource.getTypeface("DROIDSANS_BOLD"));
        }
        return v;
    }

    @Override
    public void doOnPostCreate(Bundle savedInstanceState) throws Exception {
        super.doOnPostCreate(savedInstanceState);
    }

    @OnClick({R.id.vistaprevia_mas_info_atras})
    @Optional
    void atras(View v) {
        if (presenter != null) {
            presenter.doGoBack();
        } else {
            runOnActivitySafe(new ActivityCallback() {
                @Override
                public void run(BaseActivity activity) {
                    // With no presenter and a host that is not a MainActivity, the click does
                    // nothing.
                    if (activity instanceof MainActivity) {
                        ((MainActivity) activity)._presenter.doGoBack();
                    }
                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
