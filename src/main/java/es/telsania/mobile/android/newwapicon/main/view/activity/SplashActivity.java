/*
 * Shows the loading screen and hands launch data to the NavigationController presenter.
 * doOnPostCreate finishes on an EXIT extra or when other activities are running, and restores the
 * started flag. doOnPostStart, once per started flag, starts a thread that reads the launch
 * intent, waits on the application's initSemaphore, injects views and dependencies, opens the
 * presenter and calls showDialog before releasing the semaphore. The presenter calls back through
 * showError, and an activity result with request code 3255 calls its close().
 */
package es.telsania.mobile.android.newwapicon.main.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import es.telsania.mobile.android.newwapicon.R;
import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;

import javax.inject.Inject;

import app.core.ErrorView;
import app.core.MainApplication;
import app.core.NavigationController;
import app.core.SimpleResource;

/**
 * Actividad principal de la aplicación.
 */
public class SplashActivity extends BaseActivity implements ErrorView {

    @Inject
    public NavigationController _presenter;

    /**
     * Saved and restored across recreation so that a recreated activity does not start the launch
     * thread a second time.
     */
    private boolean started;

    @BindView(R.id.tvCargando)
    TextView _tvCargando;

    @Override
    public void doOnPostCreate(final Bundle savedInstanceState) {
        final boolean isLogout = this.getIntent().getBooleanExtra("EXIT", false);
        // finish() does not end this method, so the content view is still set afterwards.
        if (isLogout) {
            this.finish();
        }

        if (!((MainApplication) this.getApplication()).onlyActivityRunning()) {
            this.finish();
        }

        if (savedInstanceState != null) {
            started = savedInstanceState.getBoolean("KEY_IS_STARTED");
        }

        this.setContentView(R.layout.activity_splash);
    }

    @Override
    public void onSaveInstanceState(final Bundle pBundle) {
        super.onSaveInstanceState(pBundle);
        pBundle.putBoolean("KEY_IS_STARTED", started);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        started = savedInstanceState.getBoolean("KEY_IS_STARTED");
    }

    @Override
    public void doOnPostStart() throws Exception {
        super.doOnPostStart();

        if (!this.started) {
            this.started = true;

            Thread th = new Thread(new Runnable() {
                @Override
                public void run() {
                    String messageId = null;
                    String referral = null;
                    String action = null;
                    String url = null;
                    // A push action with extras yields only message_id; on that path the action
                    // can come only from action_key below.
                    if ("es.telsania.mobile.android.newwapicon.push.notificaciones.messageGCM".equals(getIntent().getAction())
                            && getIntent().getExtras() != null) {
                        messageId = getIntent().getExtras().getString("message_id");

                    } else {
                        final Uri data = getIntent().getData();

                        if (data != null) {
                            // The host decides what the link means: app2app carries the referral
                            // in REF, and http or https are rebuilt into a URL as in
                            // IntentReceiverActivity and dropped unless allowed.
                            if ("app2app".equals(data.getHost())) {
                                referral = data.getQueryParameter("REF");

                            } else if ("http".equals(data.getHost ()) || "https".equals(data.getHost ())) {
                                url = data.getHost () + ":/" + data.getPath ();

                                if (!isAllowedUrl(url)) {
                                    url = null;
                                }
                            }
                        }

                        // Only the actions localizador and notificaciones, compared
                        // case-insensitively, are forwarded as the action.
                        if ("localizador".equalsIgnoreCase(getIntent().getAction())
                                || "notificaciones".equalsIgnoreCase(getIntent().getAction())) {
                            action = getIntent().getAction();
                        }
                    }


                    // Obtenemos action_key por si viene a la app en vez de action
                    if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("action_key")) {
                        // An action_key extra overrides any action chosen above, on both branches.
                        action = getIntent().getExtras().getString("action_key");
                    }

                    ((MainApplication) getApplication()).initSemaphore.acquireUninterruptibly();
                    // Injection starts only after the initSemaphore permit is taken, and that
                    // permit is released only after showDialog returns.
                    SplashActivity.this.injectViews();
                    SplashActivity.this.component().inject(SplashActivity.this);
                    _presenter.open(SplashActivity.this);


                    // This runnable is posted, not awaited, so it may run before or after
                    // showDialog below; a true isOpen() triggers initWebView.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            SplashActivity.this._tvCargando.setTypeface(SimpleResource.getTypeface("DROIDSANS_BOLD"));
                            if (_presenter.isOpen()) {
                                ((MainApplication) getApplication()).initWebView();
                            }
                        }
                    });
                    _presenter.showDialog(messageId, referral, action, url);
                    ((MainApplication) getApplication()).initSemaphore.release();
                }
            });
            th.start();

        }
    }

    /**
     * Same checks as IntentReceiverActivity.isAllowedUrl, using that class's host list.
     */
    private static boolean isAllowedUrl(final String url) {
        if (url.indexOf('\\') >= 0) {
            return false;
        }
        final Uri uri = Uri.parse(url);
        return uri.getUserInfo() == null && IntentReceiverActivity.isTrustedHost(uri.getHost());
    }

    @Override
    public void doOnPostResume() throws Exception {
        super.doOnPostResume();
    }

    @Override
    public void doOnActivityResult(final int pRequestCode, final int pResultCode, final Intent pData) throws Exception {
        super.doOnActivityResult(pRequestCode, pResultCode, pData);

        // _presenter is null until the launch thread injects it, so a result arriving earlier is
        // ignored.
        if (pRequestCode == 3255 && this._presenter != null) {
            this._presenter.close();
        }

    }

    @Override
    public final void showError(final String pUrl) {
        // showDialog calls this from the launch thread, so the URL is loaded on the UI thread.
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                ((MainApplication) getApplication()).loadUrl(pUrl);
            }
        });

    }
}
