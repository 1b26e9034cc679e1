/*
 * Loading-screen fragment that inflates the browser progress layout and binds its views by id. It
 * then themes the layout with a background colour, a bold typeface, an HTML-formatted caption, an
 * endlessly rotating image and a logo.
 */
package es.telsania.mobile.android.newwapicon.common.view.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Optional;

import es.telsania.mobile.android.newwapicon.R;

import app.core.SimpleResource;

public class ProgressBrowserFragment extends Fragment {
    @BindView(R.id._ivLoading)
    ImageView _ivLoading;
    @BindView(R.id._rlProgressLoading)
    LinearLayout _rlProgressLoading;
    @BindView(R.id._tvEstableciendo)
    TextView _tvEstableciendo;
    @BindView(R.id._ivLogoLO)
    ImageView _ivLogoLO;

    @Override
    @Optional
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the FragmentManager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_progress_browser, container, false);
        // Binding must come before the styling below, since the annotated fields stay null until
        // it runs.
        ButterKnife.bind(this, view);

        // Styling needs a live Activity for the colours, drawables and animation. If the host is
        // gone or finishing, the inflated view is returned unstyled.
        if (getActivity() != null && !getActivity().isFinishing()) {
            _rlProgressLoading.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.app_content_theme_background));
            _tvEstableciendo.setTypeface(SimpleResource.getTypeface("DROIDSANS_BOLD"));
            _tvEstableciendo.setText(Html.fromHtml(getString(R.string.compcombacci_txt_cab_barra_progreso)));
            _ivLoading.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.rotate_pasarela_infinite));
            _ivLogoLO.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.logo_lo));
        }

        return view;
    }

}
