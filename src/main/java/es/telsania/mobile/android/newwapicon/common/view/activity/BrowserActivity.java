/*
 * Hosts a WebView that shows a remote page, optionally opened through an SSO begin/end handshake.
 * onCreate reads the launch mode from intent extras, shows a loading overlay, hands WebView setup
 * to BrowserActivityDelegate and then loads a URL in one of three ways. perform() is the single
 * exit path: it ends the SSO web session when that feature is enabled and always finishes the
 * activity. While resumed, a Handler loop sends periodic keep-alives. backgroundStartTime, written
 * in onSaveInstanceState and checked in doOnPostResume, closes an expired session after the app
 * returns from the background.
 */
package es.telsania.mobile.android.newwapicon.common.view.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.telsania.mobile.android.lib.common.contracts.CrashLogger;
import es.telsania.mobile.android.newwapicon.R;
import es.telsania.mobile.android.newwapicon.common.utils.Utils;
import es.telsania.mobile.android.newwapicon.sso.SSOClient;
import es.telsania.mobile.android.newwapicon.sso.login.model.ResponseBegin;
import es.telsania.mobile.android.newwapicon.wear.WearStateManager;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.functions.Action1;
import app.core.BrowserCloser;
import app.core.AppConfigStore;
import app.core.AppPreferences;
import app.core.SsoConfigManager;
import app.core.BrowserPresenter;
import app.core.CentersView2;
import app.core.ConfigManager;
import app.core.ConfigManager2;
import app.core.CredentialsManager;
import app.core.FingerprintFlowActivity;
import app.core.FingerprintFlowManager;
import app.core.ObservableSubscriber;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import app.core.SimpleResource;
import app.core.Task2;
import app.core.TokenInfo;

public class BrowserActivity extends FingerprintFlowActivity implements BrowserCloser {

    @BindView(R.id.webview)
    WebView _webview;
    private String url;

    @BindView(R.id.ivLoading)
    ImageView _ivLoading;

    @BindView(R.id.ivLogoLO)
    ImageView _ivLogoLO;

    @BindView(R.id.loading_holder)
    LinearLayout _rlProgressLoading;

    @BindView(R.id.tvEstableciendo)
    TextView _tvEstableciendo;

    @Inject
    public ConfigManager _remoteUrlsConfigManager;
    @Inject
    public SsoConfigManager _ssoConfigManager;
    @Inject
    public SSOClient _ssoClient;
    @Inject
    public CredentialsManager _fingerPrintWrapper;
    @Inject
    public CentersView2 _navigator;
    @Inject
    public CrashLogger _crashLogger;
    @Inject
    public BrowserPresenter _presenter;

    @Inject
    public WearStateManager _wearStateManager;

    @Inject
    public AppPreferences _settings;

    private BrowserActivityDelegate delegate;
    private boolean lineaAbierta;
    private boolean loMode;
    private String session;
    private boolean publicidad;
    private boolean operativa = false;
    /**
     * Epoch millis of the last onSaveInstanceState, or -1 when the activity has not gone to the
     * background since the last check.
     */
    private long backgroundStartTime;
    private Runnable refreshRunnable;
    /**
     * Created with the activity, so the keep-alive runnable is posted to the main thread's looper.
     */
    private Handler handler = new Handler();
    @Inject
    public TokenInfo _entornosInfoProvider;

    @Inject
    public ConfigManager2 _configManager;


    /**
     * Set to true only after the SSO begin call succeeds and its URL is loaded.
     */
    boolean entered = false;

    private boolean ssoFlowPending = false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sliding_drawer_browser);

        injectViews();
        component().inject(this);
        AppConfigStore.applyLanguage(_settings.language, this);

        // The mode extras form an else-if chain, so only the first key found counts. EXTRA_LO
        // takes its boolean value, EXTRA_PUBLICIDAD_LO forces loMode on, and EXTRA_OPERATIVA also
        // carries the session cookie value.
        Bundle extras = getIntent().getExtras();
        url = extras.getString("URL");
        loMode = false;

        if (extras.containsKey("EXTRA_LO")) {
            loMode = extras.getBoolean("EXTRA_LO");
        } else if (extras.containsKey("EXTRA_PUBLICIDAD_LO")) {
            loMode = true;
        } else if (extras.containsKey("EXTRA_PUBLICIDAD")) {
            publicidad = true;
        } else if (extras.containsKey("EXTRA_OPERATIVA")) {
            operativa = true;
            session = extras.getString("EXTRA_SESION");
        }

        // Line-open mode turns on the back-key confirmation and the background expiry. It starts
        // when the URL holds the marker text or loMode is on, so EXTRA_LO=false with a plain URL
        // leaves it off.
        lineaAbierta = url.contains("LINEAABIERTA") || loMode;
        backgroundStartTime = -1;


        // The overlay is set up only on a first launch. On recreation the saved background time is
        // restored, so the expiry check still runs.
        if (savedInstanceState == null) {
            _tvEstableciendo.setTypeface(SimpleResource.getTypeface("DROIDSANS_BOLD"));

            if (loMode) {
                _rlProgressLoading.setVisibility(View.VISIBLE);
                if (_configManager.updater.enabled) {
                    _tvEstableciendo.setText(Html.fromHtml(getString(R.string.starting_lobp)));
                } else {
                    _tvEstableciendo.setText(Html.fromHtml(getString(R.string.starting_lo)));
                }
                _ivLoading.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_icon_loading_center));


            } else if (publicidad) {
                _rlProgressLoading.setVisibility(View.VISIBLE);
                _tvEstableciendo.setText(Html.fromHtml(getString(R.string.loading)));
                _ivLogoLO.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.lo_logo));
                _ivLoading.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_icon_loading_center));


            } else {
                _rlProgressLoading.setVisibility(View.VISIBLE);
                _tvEstableciendo.setText(Html.fromHtml(getString(R.string.loading)));
                _ivLoading.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_icon_loading_center));
            }
        } else {
            backgroundStartTime = savedInstanceState.getLong("START_BACKGROUND");
        }
        WebSettings webSettings = _webview.getSettings();
        webSettings.setJavaScriptEnabled(true);

        //Use wideviewport
        webSettings.setUseWideViewPort(true);

        // From Lollipop on, the WebView is drawn on a hardware layer. Older versions keep the
        // default layer type.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            _webview.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        }

        // Built only after injection, because it takes the injected managers. Binding it with
        // ButterKnife gives it this activity's views before configureWebView runs.
        delegate = new BrowserActivityDelegate(this, this, _webview, _remoteUrlsConfigManager, _ssoConfigManager, _fingerPrintWrapper, _navigator, _presenter, _crashLogger);
        ButterKnife.bind(delegate, this);
        delegate.configureWebView();

        // Giving the WebView focus on touch down and up lets page inputs receive the keyboard.
        // Returning false leaves the event for the WebView to handle.
        _webview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_UP:
                        if (!v.hasFocus()) {
                            v.requestFocus();
                        }
                        break;
                }
                return false;
            }
        });



        // The updater flag together with line-open mode selects the SSO path. The page URL comes
        // from beginWeb, and on failure the user is notified and the activity finishes.
        if(_configManager.updater.enabled && lineaAbierta){
            ssoFlowPending = false;
            Observable observable = _ssoClient.beginWeb();
            Action1 onSuccess = new Action1() {
                @Override
                public void call(Object result) {
                    final ResponseBegin response = (ResponseBegin) result;
                    // The success callback may arrive off the main thread, so the WebView load is
                    // posted to the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            entered = true;
                            _webview.loadUrl(response.getUrl());
                            _logger.debug("HEMOS ENTRADO BIEN");

                        }
                    });
                }
            };
            Action1 onError = new Action1() {
                @Override
                public void call(Object result) {
                    Throwable error = (Throwable) result;
                    notifyUserFromException(error, new Task2() {
                        @Override
                        public void execute() {
                            finish();
                        }
                    });
                }
            };
            observable.subscribe(new ObservableSubscriber(observable, onError, onSuccess));
        }else if (!delegate.handleUrl(url)) {
            ssoFlowPending = false;
            if (operativa) {
                CookieManager cookieManager = CookieManager.getInstance();
                cookieManager.setAcceptCookie(true);
                cookieManager.setCookie(url, session);
            }
            // Only on KitKat is the URL loaded with an extra header map. Every other version uses
            // the plain load.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
                Map<String, String> extraHeaders = new HashMap<>();
                extraHeaders.put("some-key", "some-value");
                _webview.loadUrl(url, extraHeaders);
            } else {
                _webview.loadUrl(url);
            }
        } else {
            perform();
        }
    }

    @Override
    public void launchLineaAbierta() {

    }

    @Override
    public FingerprintFlowManager getFingerprintFlowManager() {
        return _presenter.getFingerprintFlowManager();
    }

    /**
     * Every exit route (back key, dialog confirm, expiry, delegate-handled URL) ends here. When
     * the SSO view is enabled, endWeb is observed on the main thread, and both its success and its
     * error finish the activity. Otherwise the activity finishes right away.
     */
    @Override
    public final void perform() {
        if (_ssoConfigManager.view.enabled) {
            Observable observable = _ssoClient.service.endWeb().observeOn(AndroidSchedulers.mainThread());
            Action1 onSuccess = new Action1() {
                @Override
                public void call(Object response) {
                    finish();
                    _logger.debug("SALIMOS bien  endWeb");
                }
            };
            Action1 onError = new Action1() {
                @Override
                public void call(Object error) {
                    _logger.debug("ENTRAMOS mal  en fin web");
                    finish();
                }
            };
            observable.subscribe(new ObservableSubscriber(observable, onError, onSuccess));
        } else {
            finish();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Re-applies the saved language, because a configuration change can reset the locale.
        AppConfigStore.applyLanguage(_settings.language, this);
    }

    @Override
    protected void doOnPostResume() throws Exception {
        super.doOnPostResume();

        // Without cache configuration, the expiry check and the orientation lock are both skipped.
        if (_configManager == null || _configManager.cacheConfig == null) {
            return;
        }
        // expiredSeconds of -1 means the 600-second default. For example, 300 gives 300000 ms and
        // -1 gives 600000 ms.
        long ttl = (_configManager.cacheConfig.expiredSeconds != -1 ? _configManager.cacheConfig.expiredSeconds : 600L) * 1000L;
        // If a line-open session was in the background longer than the TTL, perform() closes it.
        // For example, with a 600000 ms TTL, 700000 ms in the background triggers it.
        if (lineaAbierta && backgroundStartTime != -1) {
            if (System.currentTimeMillis() - backgroundStartTime > ttl) {
                perform();
            }

        }
        // Cleared on every resume, so one background period is checked only once.
        backgroundStartTime = -1;

        boolean isDeviceSettingOn = Utils.isDeviceSettingOn(getContentResolver());
        // When the device setting is off, the activity is locked to its current orientation and
        // does not rotate.
        if (!isDeviceSettingOn) {
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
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
        // The keep-alive period is keepAliveSeconds × 1000, or 60000 ms when unset. For example,
        // 30 gives 30000 ms. The first call runs at once, and each run reposts itself.
        if (_ssoConfigManager.view != null && _ssoConfigManager.view.enabled) {
            final Long refreshSesionTime = (_ssoConfigManager.view.enabled && _ssoConfigManager.view.keepAliveSeconds != null ? _ssoConfigManager.view.keepAliveSeconds * 1000L : 60000L);
            // Any earlier loop is removed first, so repeated resumes do not stack parallel
            // keep-alive loops.
            handler.removeCallbacks(refreshRunnable);
            refreshRunnable = new Runnable() {
                @Override
                public void run() {
                    _presenter.keepAlive();
                    handler.postDelayed(this, refreshSesionTime);
                }
            };
            handler.post(refreshRunnable);
        }
    }


    @Override

    public void onDestroy() {
        super.onDestroy();
        // Stops the self-reposting keep-alive loop and tells the wear state that the line-open
        // view has closed.
        handler.removeCallbacks(refreshRunnable);
        _wearStateManager.setInLineaAbierta(false);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        _webview.saveState(outState);
        // Records when the app left the foreground. doOnPostResume compares this time with the
        // TTL, and onCreate restores it after recreation.
        backgroundStartTime = System.currentTimeMillis();
        outState.putLong("START_BACKGROUND", backgroundStartTime);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected boolean doOnKeyDown(int keyCode, KeyEvent event) throws Exception {
        // In line-open mode, back shows a confirmation. Exit calls perform(), and cancel does
        // nothing. A plain back calls perform() directly. Other keys only return true.
        if (keyCode == KeyEvent.KEYCODE_BACK && lineaAbierta) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(R.string.LO_alert_exithome)
                    .setPositiveButton(R.string.LO_Salir, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            perform();
                        }
                    })
                    .setNegativeButton(R.string.LO_Cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {

                        }
                    });
            AlertDialog dialog = builder.create();
            dialog.show();
            return false;
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            perform();
            return true;
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results go only to the delegate, which owns the WebView's flows that started other
        // activities.
        delegate.handleActivityResult(requestCode, resultCode, data);
    }
}
