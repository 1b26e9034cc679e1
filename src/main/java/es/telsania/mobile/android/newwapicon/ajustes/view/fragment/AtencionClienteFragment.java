/*
 * Customer service screen that loads a remote page into a WebView while a rotating loading panel
 * is shown. doOnCreateView binds views, injects dependencies, starts the spinner through the
 * activity, installs AtencionClienteWebViewClient and loads a URL built from a string template and
 * a remote config value. The client then reads _presenter, _webView and _rlProgressLoading
 * directly to hide the panel, report errors or pass tel: links to the presenter.
 */
package es.telsania.mobile.android.newwapicon.ajustes.view.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.telsania.mobile.android.newwapicon.R;
import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;
import es.telsania.mobile.android.newwapicon.common.view.fragment.BaseFragment;

import javax.inject.Inject;

import app.core.ActivityCallback;
import app.core.AtencionClientePresenter;
import app.core.ConfigManager;
import app.core.SimpleResource;

public class AtencionClienteFragment extends BaseFragment {

    @Inject
    public AtencionClientePresenter _presenter;

    @Inject
    public ConfigManager _remoteUrlsConfigManager;

    @BindView(R.id._webView)
    WebView _webView;

    @BindView(R.id._rlProgressLoading)
    LinearLayout _rlProgressLoading;

    @BindView(R.id._ivLoading)
    ImageView _ivLoading;

    @BindView(R.id._ivLogoLO)
    ImageView _ivLogoLO;

    @BindView(R.id._tvEstableciendo)
    TextView _tvEstableciendo;

    public static Fragment newInstance() {
        return new AtencionClienteFragment();
    }

    @Override
    public View doOnCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) throws Exception {
        View rootView = inflater.inflate(R.layout.fragment_atencion_cliente, container, false);
        // Binding and injection come first: the callback and the client use bound views, and the
        // URL step reads _remoteUrlsConfigManager, which inject sets.
        ButterKnife.bind(this, rootView);
        component().inject(this);

        final AtencionClienteFragment fragment = this;
        // Loading the rotation animation needs an activity context, which runOnActivitySafe
        // supplies to the callback.
        runOnActivitySafe(new ActivityCallback() {
            @Override
            public void run(BaseActivity activity) {
                _rlProgressLoading.setVisibility(View.VISIBLE);
                _tvEstableciendo.setTypeface(SimpleResource.getTypeface("DROIDSANS_BOLD"));
                _tvEstableciendo.setText(Html.fromHtml(fragment.getString(R.string.mobile_tx_estableciendo)));

                Animation rotation = AnimationUtils.loadAnimation(activity, R.anim.rotate_indefinitely);
                _ivLoading.startAnimation(rotation);
            }
        });

        _webView.setWebViewClient(new AtencionClienteWebViewClient(this));

        // A missing ATENCION_CLIENTE value becomes an empty string, because String.replace throws
        // NullPointerException on a null replacement; the placeholder is then just removed, so a
        // template $ATENCION_CLIENTE$/x yields /x.
        String urlServer = _remoteUrlsConfigManager.getConfigValue("ATENCION_CLIENTE");
        if (urlServer == null) {
            urlServer = "";
        }
        String URL = getString(R.string.urlAtencionCliente);
        URL = URL.replace("$ATENCION_CLIENTE$",urlServer);
        _webView.loadUrl(URL);

        return rootView;
    }
}
