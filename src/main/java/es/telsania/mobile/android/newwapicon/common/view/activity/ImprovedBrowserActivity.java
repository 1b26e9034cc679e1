/*
 * Shows a web page in a WebView that is held by the application object and reused by each instance
 * of this activity. onCreate reads the target URL and the EXTRA_LO flag from the intent and
 * prepares the loading overlay. doOnPostStart creates and loads the shared WebView if there is
 * none yet, moves it into the container and hands it to a BrowserActivityDelegate, which
 * configures it and receives activity results. onSaveInstanceState records when the activity went
 * to the background, and doOnPostResume compares that time with the cache expiry to decide whether
 * to reset the WebView and close. The back key and perform() run the same reset-and-finish steps.
 */
package es.telsania.mobile.android.newwapicon.common.view.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.telsania.mobile.android.lib.common.contracts.CrashLogger;
import es.telsania.mobile.android.newwapicon.R;
import es.telsania.mobile.android.newwapicon.common.utils.Utils;
import es.telsania.mobile.android.newwapicon.common.view.AbstractNavigatorImpl;
import es.telsania.mobile.android.newwapicon.wear.WearStateManager;

import javax.inject.Inject;

import app.core.BrowserCloser;
import app.core.AppConfigStore;
import app.core.AppPreferences;
import app.core.SsoConfigManager;
import app.core.BrowserPresenter;
import app.core.CentersView2;
import app.core.ConfigManager;
import app.core.ConfigManager2;
import app.core.CredentialsManager;
import app.core.MainApplication;
import app.core.SimpleResource;

/**
 * Web Browser
 */
public class ImprovedBrowserActivity extends BaseActivity implements BrowserCloser {

    @Inject
    public BrowserPresenter _presenter;

    @Inject
    public AppPreferences _settings;

    @Inject
    public CredentialsManager _fingerPrintWrapper;

    @Inject
    public CentersView2 _navigator;

    @Inject
    public CrashLogger _crashLogger;

    @Inject
    public ConfigManager2 _configManager;

    @Inject
    public ConfigManager _remoteUrlsConfigManager;

    @Inject
    public SsoConfigManager _ssoConfigManager;

    @Inject
    public WearStateManager _wearStateManager;

    @BindView(R.id.rl_container)
    RelativeLayout _rlContainer;

    @BindView(R.id.rl_progress_loading)
    LinearLayout _rlProgressLoading;

    @BindView(R.id.iv_loading)
    ImageView _ivLoading;

    @BindView(R.id.iv_logo_lo)
    ImageView _ivLogoLO;

    @BindView(R.id.tv_establishing)
    TextView _tvEstableciendo;

    /**
     * Created in doOnPostStart after the WebView is attached; onActivityResult forwards every
     * result to it.
     */
    private BrowserActivityDelegate delegate;
    /**
     * The application's shared WebView, taken in doOnPostStart; when it is null, nothing is added
     * to the container.
     */
    private WebView webView;
    private String url;
    private String userAgent;
    private boolean finishing = false;
    /**
     * Taken from the EXTRA_LO intent extra, and false when that extra is absent.
     */
    private boolean extraLo;
    /**
     * True when the URL contains "LINEAABIERTA" or EXTRA_LO is set. It decides whether the back
     * key asks for confirmation and whether the background-expiry reset applies.
     */
    private boolean inLineaAbierta;
    private Bundle savedInstanceState;
    /**
     * -1 means no background time is recorded. It is set in onSaveInstanceState, restored from the
     * saved bundle, and cleared after each resume check.
     */
    private long backgroundTimestamp;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browser);

        injectViews();

        // Injection must come before the next line, which reads the injected _settings.
        component().inject(this);

        AppConfigStore.applyLanguage(_settings.language, this);

        Bundle extras = getIntent().getExtras();
        url = extras.getString("URL");
        extraLo = false;
        if (extras.containsKey("EXTRA_LO"))
            extraLo = extras.getBoolean("EXTRA_LO");

        // For example, a URL such as ".../LINEAABIERTA/..." sets this to true even when EXTRA_LO
        // is false.
        inLineaAbierta = url.contains("LINEAABIERTA") || extraLo;

        backgroundTimestamp = -1;

        // The overlay text and animation are set up only on a fresh start. When the activity is
        // recreated, only the background timestamp is restored.
        if (savedInstanceState == null) {
            _tvEstableciendo.setTypeface(SimpleResource.getTypeface("DROIDSANS_BOLD"));

            if (extraLo) {
                // If the application has already loaded the page, the overlay is hidden, but its
                // text and animation are still set.
                if (((MainApplication) getApplication()).pageLoaded) {
                    _rlProgressLoading.setVisibility(View.GONE);
                }
                _tvEstableciendo.setText(Html.fromHtml(getString(R.string.estableciendo_conexion_lo)));

                Animation rotation = AnimationUtils.loadAnimation(this, R.animator.clockwise_rotation);
                _ivLoading.startAnimation(rotation);

            } else {
                // Outside LO mode the overlay is always hidden, although its text and spinner are
                // still prepared.
                _rlProgressLoading.setVisibility(View.GONE);
                _tvEstableciendo.setText(Html.fromHtml(getString(R.string.estableciendo_conexion)));
                Animation rotation = AnimationUtils.loadAnimation(this, R.animator.clockwise_rotation);
                _ivLoading.startAnimation(rotation);
            }
        } else {
            backgroundTimestamp = savedInstanceState.getLong("START_BACKGROUND");
        }

        this.savedInstanceState = savedInstanceState;

    }

    @Override
    protected void doOnPostStart() throws Exception {
        super.doOnPostStart();

        MainApplication mainApplication = ((MainApplication) getApplication());

        // The first time, the URL is built by putting the LINEA_ABIERTA config value (an empty
        // string when it is missing) into the ROC template. The result is then passed through
        // buildLocalizadorUrl with the localizer host, URL-config version and relative path.
        if (mainApplication.webView == null) {
            mainApplication.initWebView();

            String linea_abierta = mainApplication.component.getConfigManager().getConfigValue("LINEA_ABIERTA");
            if(linea_abierta == null) {
                linea_abierta = "";
            }

            String cleanUrl = mainApplication.component.getUrlConfig().getRocUrlTemplate().replace("%LINEA_ABIERTA%", linea_abierta);
            String finalUrl = AbstractNavigatorImpl.buildLocalizadorUrl(
                    cleanUrl,
                    mainApplication.component.getLocalizerConfig().host,
                    String.valueOf(mainApplication.component.getUrlConfig().getVersion()),
                    mainApplication.component.getLocalizerConfig().relativePath
            );
            mainApplication.loadUrl(finalUrl);
        }

        webView = mainApplication.webView;

        if (webView != null) {
            userAgent = webView.getSettings().getUserAgentString();
            // A view can have only one parent, and addView throws IllegalStateException if the
            // WebView is still attached elsewhere. So the container is emptied and the WebView is
            // detached from its old parent first.
            _rlContainer.removeAllViews();
            if (webView.getParent() instanceof ViewGroup) {
                ((ViewGroup) webView.getParent()).removeView(webView);
            }

            try {
                _rlContainer.addView(webView, 0);
            } catch (IllegalStateException ex) {
            }
        }

        //Initialize the delegate
        delegate = new BrowserActivityDelegate(this, this, webView, _remoteUrlsConfigManager, _ssoConfigManager, _fingerPrintWrapper,
                _navigator, _presenter, _crashLogger);

        //Inject views
        ButterKnife.bind(delegate, this);

        //Do webview configuration
        delegate.configureWebView();

        // If the application flagged a failed load, its current URL is loaded again in the shared
        // WebView.
        if (((MainApplication) getApplication()).loadError) {
            MainApplication mainApplication2 = (MainApplication) getApplication();
            mainApplication2.loadUrl(mainApplication2.currentUrl);
        }
    }

    @Override
    protected void doOnPostResume() throws Exception {
        super.doOnPostResume();

        // Returning here also skips the orientation lock further down.
        if (_configManager == null || _configManager.cacheConfig == null) {
            return;
        }

        // An expiredSeconds of -1 selects a 600-second default. For example, 300 gives a limit of
        // 300000 ms, so a resume 301 s after saving state triggers the reset.
        long timeoutSeconds = ((_configManager.cacheConfig.expiredSeconds != -1) ? _configManager.cacheConfig.expiredSeconds : 600L);

        long CACHE_LIMIT = timeoutSeconds * 1000;
        // The reset applies only in LINEAABIERTA mode and only when a background time was
        // recorded. Execution continues after finish(), so the timestamp below is still cleared.
        if (inLineaAbierta && backgroundTimestamp != -1 && ((System.currentTimeMillis() - backgroundTimestamp) > CACHE_LIMIT)) {
            ((MainApplication) getApplication()).initWebView();
            _rlContainer.removeAllViews();
            MainApplication mainApplication = (MainApplication) getApplication();
            mainApplication.loadUrl(mainApplication.currentUrl);
            finish();
        }
        // Cleared so that a later resume without a new save cannot reuse an old time.
        backgroundTimestamp = -1;

        // When Utils.isDeviceSettingOn reports false, the current orientation is locked: portrait
        // stays portrait, and anything else is locked to landscape.
        if (!Utils.isDeviceSettingOn(this.getContentResolver())) {
            if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } else {
                this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        }
    }

    @Override
    protected void doOnPreStop() throws Exception {
        super.doOnPreStop();
    }

    @Override
    public void onResume() {
        super.onResume();

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the shared WebView so it is no longer held by this activity's view tree, and
        // marks LINEAABIERTA as left in the wear state.
        _rlContainer.removeView(webView);
        _wearStateManager.setInLineaAbierta(false);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Reapplies the stored language after each configuration change.
        AppConfigStore.applyLanguage(_settings.language, this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        webView.saveState(outState);
        // Stored both in the field and in the bundle, so doOnPostResume can read it on the same
        // instance or on a recreated one.
        backgroundTimestamp = System.currentTimeMillis();
        outState.putLong("START_BACKGROUND", backgroundTimestamp);
        super.onSaveInstanceState(outState);
    }


    @Override
    protected boolean doOnKeyDown(int keyCode, KeyEvent event) throws Exception {

        // In LINEAABIERTA mode, back only opens a confirmation dialog, and accepting it calls
        // perform(). Otherwise back resets the WebView and finishes. Any other key returns true.
        if (keyCode == KeyEvent.KEYCODE_BACK && inLineaAbierta) {
            // A final reference that the anonymous listener can capture.
            final BrowserCloser activity = this;

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(R.string.alert_password_release_message)
                    .setPositiveButton(R.string.alert_confirm_leave_accept, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            activity.perform();
                        }
                    })
                    .setNegativeButton(R.string.alert_confirm_leave_cancel, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // User cancelled the dialog
                        }
                    });

            AlertDialog dialog = builder.create();
            dialog.show();

            return false;
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            ((MainApplication) getApplication()).initWebView();
            _rlContainer.removeAllViews();
            MainApplication mainApplication = (MainApplication) getApplication();
            mainApplication.loadUrl(mainApplication.currentUrl);
            finish();
        }

        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        delegate.handleActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public final void perform() {
        ((MainApplication) getApplication()).initWebView();
        _rlContainer.removeAllViews();
        MainApplication mainApplication = (MainApplication) getApplication();
        mainApplication.loadUrl(mainApplication.currentUrl);
        finish();
    }

}
