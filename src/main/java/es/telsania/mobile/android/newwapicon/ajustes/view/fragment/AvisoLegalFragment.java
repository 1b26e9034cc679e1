/*
 * Legal notice screen that shows HTML supplied by the presenter in a WebView. doOnCreateView binds
 * views, injects the presenter, hides the loading panel and configures the WebView. When content
 * is available, it loads that content with the charset the presenter reports.
 */
package es.telsania.mobile.android.newwapicon.ajustes.view.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.telsania.mobile.android.newwapicon.R;
import es.telsania.mobile.android.newwapicon.common.view.fragment.BaseFragment;

import javax.inject.Inject;

import app.core.AvisoLegalPresenter;
import app.core.SimpleResource;

public class AvisoLegalFragment extends BaseFragment {

	@Inject
	public AvisoLegalPresenter _presenter;

	@BindView(R.id._rlProgressLoading)
	LinearLayout _rlProgressLoading;

	@BindView(R.id._webViewAvisoLegal)
	WebView _webView;
	
	@BindView(R.id._tvEstableciendo)
    TextView _tvEstableciendo;

	public static Fragment newInstance() {
		return new AvisoLegalFragment();
	}

	@Override
	public View doOnCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) throws Exception {
		View rootView = inflater.inflate(R.layout.fragment_avisolegal, container, false);
		ButterKnife.bind(this, rootView);
		component().inject(this);

		// The content comes from the presenter rather than a network load, so the panel is hidden
		// at once and nothing in this class shows it again.
		_rlProgressLoading.setVisibility(View.GONE);
		
		WebSettings webSettings = _webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setUseWideViewPort(true);
        
        // The listener gives the WebView focus on touch and returns false, so scrolling and taps
        // still reach the page.
        _webView.setOnTouchListener(new AvisoLegalFocusOnTouchListener(this));
		
		String content = _presenter.getAvisoLegalContent();
		// With null content the WebView stays empty. The MIME string joins text/html with the
		// presenter's charset, e.g. text/html; charset=UTF-8. The null base URL means relative
		// links do not resolve against any site.
		if (content != null) {
			_webView.loadDataWithBaseURL(null, content, "text/html; charset=" + _presenter.getAvisoLegalCharset(), null, null);
		}
		_tvEstableciendo.setTypeface(SimpleResource.getTypeface("DROIDSANS_BOLD"));
		return rootView;
	}
}
