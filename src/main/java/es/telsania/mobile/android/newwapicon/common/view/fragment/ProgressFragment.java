/*
 * Simpler loading fragment that inflates the progress layout, binds the spinner image and the
 * caption, starts the rotation animation and gives the caption a bold typeface.
 */
package es.telsania.mobile.android.newwapicon.common.view.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Optional;

import es.telsania.mobile.android.newwapicon.R;

import app.core.SimpleResource;

public class ProgressFragment extends Fragment {

    @BindView(R.id._ivLoading)
    ImageView _ivLoading;
    @BindView(R.id._tvEstableciendo)
    TextView _tvEstableciendo;

    @Override
    @Optional
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_progress, container, false);

        // Must run before the field uses below.
        ButterKnife.bind(this, view);

        // Only the animation needs the host Activity; the typeface below is applied even when the
        // host is missing or finishing.
        if (getActivity() != null && !getActivity().isFinishing()) {
            _ivLoading.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.rotate_pasarela_infinite));
        }
        _tvEstableciendo.setTypeface(SimpleResource.getTypeface("DROIDSANS_BOLD"));

        return view;
    }

}
