/*
 * Hosts the single-sign-on start screen. It shows login, PIN-recovery, SMS and information
 * fragments in main_content and fits the action bar to whichever fragment is active. It sends
 * back, home and custom-keyboard events to a presenter held by a headless fragment tagged
 * persistent_fragment. onCreate reuses that fragment if the fragment manager already holds it;
 * otherwise it creates it from the intent extras on a runnable posted 1 ms later, and adds the
 * login fragment on a second runnable at 2 ms. The presenter calls back through the SSOInicioView
 * methods, which change the active fragment only when it has the expected type, and the progress
 * overlay is added and removed by two runnables that share one tag.
 */
package es.telsania.mobile.android.newwapicon.sso.view.activity;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.ShareCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.ShareActionProvider;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnTouch;

import es.telsania.mobile.android.newwapicon.R;
import es.telsania.mobile.android.newwapicon.common.view.customComponents.CustomKeyboardSSO;
import es.telsania.mobile.android.newwapicon.common.view.fragment.BaseFragment;
import es.telsania.mobile.android.newwapicon.common.view.fragment.ProgressBrowserFragment;
import es.telsania.mobile.android.newwapicon.push.view.fragment.PushActivacionCarpetaFragment;
import es.telsania.mobile.android.newwapicon.push.view.fragment.PushActivacionMasInfoFragment;
import es.telsania.mobile.android.newwapicon.push.view.fragment.PushActivacionPopupErrorNoPhone;
import es.telsania.mobile.android.newwapicon.push.view.fragment.PushActivacionTerminosCondicionesFragment;
import es.telsania.mobile.android.newwapicon.sso.view.fragment.SSOCarpetaFragment;
import es.telsania.mobile.android.newwapicon.sso.view.fragment.SSOHeLeidoFragment;
import es.telsania.mobile.android.newwapicon.sso.view.fragment.SSOInicioFragmentBase;
import es.telsania.mobile.android.newwapicon.sso.view.fragment.HideKeyboardCallback;
import es.telsania.mobile.android.newwapicon.sso.view.fragment.SSOInicioPersistentFragment;
import es.telsania.mobile.android.newwapicon.sso.view.fragment.SSOLoginFragment;
import es.telsania.mobile.android.newwapicon.sso.view.fragment.SSOMasInfoFragment;
import es.telsania.mobile.android.newwapicon.sso.view.fragment.SSOPopupErrorNoPhone;
import es.telsania.mobile.android.newwapicon.sso.view.fragment.SSORecuperacionPINFragment;
import es.telsania.mobile.android.newwapicon.sso.view.fragment.FillYearListCallback;
import es.telsania.mobile.android.newwapicon.sso.view.fragment.FillMonthListCallback;
import es.telsania.mobile.android.newwapicon.sso.view.fragment.ScrollBodyToBottomRunnable;
import es.telsania.mobile.android.newwapicon.sso.view.fragment.ScrollBodyToTopRunnable;
import es.telsania.mobile.android.newwapicon.sso.view.fragment.SSORecuperacionPINPaso2Fragment;
import es.telsania.mobile.android.newwapicon.sso.view.fragment.SSORecuperacionPINPaso3Fragment;
import es.telsania.mobile.android.newwapicon.sso.view.fragment.SSOSMS2Fragment;
import es.telsania.mobile.android.newwapicon.sso.view.fragment.SSOSMSFragment;
import es.telsania.mobile.android.newwapicon.sso.view.fragment.SSOTerminosCondicionesFragment;

import app.core.FingerprintFlowActivity;
import app.core.FingerprintFlowManager;
import app.core.SSOInicioView;
import app.core.SimpleResource;
import app.core.Task2;

/**
 * Implements KeyboardListener because onCreate registers this activity as the custom keyboard's
 * listener, so show, hide, return and next presses arrive in the on*CustomKeyboard methods below.
 */
public class SSOInicioActivity extends FingerprintFlowActivity implements SSOInicioView, CustomKeyboardSSO.KeyboardListener {

    /**
     * onBackPressed treats a state of 1 on this keyboard as "showing": in that case the back press
     * only hides the keyboard and does not navigate.
     */
    @BindView(R.id.customkeyboard)
    public CustomKeyboardSSO _customkeyboard;
    @BindView(R.id.rlSeparator)
    RelativeLayout _rlSeparator;
    @BindView(R.id.rlHuellaBtn)
    View _rlHuellaBtn;
    @BindView(R.id.etIdentificacion)
    EditText _etIdentificacion;
    @BindView(R.id.toolbar)
    Toolbar _toolbar;
    /**
     * The keyboard callbacks animate this layout's top and bottom margins, and they cast its
     * layout params to RelativeLayout.LayoutParams, so its parent must be a RelativeLayout.
     */
    @BindView(R.id.main_layout)
    LinearLayout _mainLayout;
    @BindView(R.id.tvDemo)
    TextView _tvDemo;
    @BindView(R.id.tvAltaLO)
    TextView _tvAltaLO;
    @BindView(R.id.tvCambiarUsuario)
    TextView _tvCambiarUsuario;
    /**
     * Read from EXTRA_PUBLICIDAD_LO in onCreate and used only when a new persistent fragment is
     * created.
     */
    private boolean publicidadLo = false;

    /**
     * Taken from the URL extra. It stays null when the extra is absent and is handed to
     * SSOInicioPersistentFragment.newInstance.
     */
    private String url;

    /**
     * Stays false when EXTRA_FINGERPRINT is missing. The true default passed to getBoolean applies
     * only when the key exists but does not hold a boolean.
     */
    private boolean fingerprintEnabled;

    /**
     * Stays null from onCreate until the posted creation runnable runs, unless the fragment
     * manager restored it. The presenter-forwarding methods dereference it without checking for
     * null, so they must not run before it exists; onBackPressed is the only place that checks.
     */
    public SSOInicioPersistentFragment persistentFragment;

    private FragmentManager fragmentManager;

    public boolean firstRun = false;


    @Override
    public void onCreate(final Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.sso_layout_inicio_activity);
        // Each extra is read only when present, so a missing key leaves the matching field at its
        // default of null or false.
        Bundle extras = getIntent().getExtras();
        if (null != extras && extras.containsKey("URL")) {
            url = getIntent().getExtras().getString("URL");
        }

        if (null != extras && extras.containsKey("EXTRA_PUBLICIDAD_LO")) {
            publicidadLo = getIntent().getExtras().getBoolean("EXTRA_PUBLICIDAD_LO");
        }

        if (null != extras && extras.containsKey("EXTRA_FINGERPRINT")) {
            fingerprintEnabled = getIntent().getExtras().getBoolean("EXTRA_FINGERPRINT", true);
        }

        // The lookup by tag comes before any creation, so a recreated activity reuses the fragment
        // the manager restored instead of adding a second presenter holder.
        fragmentManager = getSupportFragmentManager();
        persistentFragment = (SSOInicioPersistentFragment) fragmentManager.findFragmentByTag("persistent_fragment");
        // The views must be bound before the keyboard fields below are assigned; otherwise
        // _customkeyboard is still null at that point.
        injectViews();
        _customkeyboard.rootView = null;
        // Makes this activity both the keyboard's listener and its owning activity, so keyboard
        // events come back to the callbacks below.
        _customkeyboard.listener = this;
        _customkeyboard.activity = this;
        // Creation is deferred by 1 ms on the main-thread Handler. isFinishing stops a closing
        // activity from getting the fragment, and commitAllowingStateLoss lets the commit go
        // through even if state has already been saved.
        if (persistentFragment == null) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!isFinishing()) {
                        persistentFragment = SSOInicioPersistentFragment.newInstance(publicidadLo, url, fingerprintEnabled);
                        fragmentManager.beginTransaction().add(persistentFragment, "persistent_fragment").commitAllowingStateLoss();
                    }
                }
            }, 1);
        }
        setToolbar(_toolbar, "");
        // The fingerprint button and separator start hidden; no code here shows them again.
        _rlHuellaBtn.setVisibility(View.INVISIBLE);

        _rlSeparator.setVisibility(View.INVISIBLE);

        _tvDemo.setText(Html.fromHtml(getString(R.string.sso_text_demo)));
        _tvAltaLO.setText(Html.fromHtml(getString(R.string.sso_hasta_ahora_text_alta_lo)));

        // Queued with a 2 ms delay, so it runs after the 1 ms runnable that creates the persistent
        // fragment. It is skipped when restoring from saved state because main_content is then
        // restored by the fragment manager.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isFinishing()) {
                    if (savedInstanceState == null) {
                        addFragment(R.id.main_content, SSOLoginFragment.newInstance());
                    }
                }
            }
        }, 2);

        // Every back-stack change calls updateToolBar again, so the header always matches the new
        // top fragment.
        getSupportFragmentManager().addOnBackStackChangedListener(
                new FragmentManager.OnBackStackChangedListener() {
                    @Override
                    public void onBackStackChanged() {
                        updateToolBar();
                    }
                });
    }

    @Override
    public void setToolbar(Toolbar toolbar, String title) {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayOptions(android.app.ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setCustomView(R.layout.sso_componentes_cabecera_inicio);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this, android.R.color.white)));
        TextView tv_titulo_barra = (TextView) findViewById(R.id.cabecera_barra_toolbar_title);
        if (tv_titulo_barra != null) {
            tv_titulo_barra.setTypeface(SimpleResource.getTypeface("DROIDSANS_BOLD"));
        }
    }

    @Override
    public void updateToolBar() {
        super.updateToolBar();
        getSupportActionBar().show();

        if (getActiveFragment() instanceof SSOCarpetaFragment || getActiveFragment() instanceof SSOLoginFragment) {
            getSupportActionBar().setCustomView(R.layout.sso_componentes_cabecera_inicio);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            TextView tv_titulo_barra = (TextView) findViewById(R.id.cabecera_barra_toolbar_title);
            if (tv_titulo_barra != null) {
                tv_titulo_barra.setTypeface(SimpleResource.getTypeface("DROIDSANS_BOLD"));
            }
        } else if (getActiveFragment() instanceof SSOHeLeidoFragment) {
            getSupportActionBar().setCustomView(R.layout.sso_componentes_cabecera_back);
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            getSupportActionBar().setHomeButtonEnabled(false);
        } else if (getActiveFragment() instanceof SSORecuperacionPINFragment || getActiveFragment() instanceof SSORecuperacionPINPaso2Fragment || getActiveFragment() instanceof SSORecuperacionPINPaso3Fragment) {
            getSupportActionBar().setCustomView(R.layout.sso_componentes_cabecera_toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            TextView tv_titulo_barra = (TextView) findViewById(R.id.cabecera_barra_toolbar_title);
            ImageView iv_logo = (ImageView) findViewById(R.id.cabecera_toolbar_logo);
            iv_logo.setVisibility(View.GONE);
            tv_titulo_barra.setText(getString(R.string.sso_tv_titulo_2));
            tv_titulo_barra.setTypeface(SimpleResource.getTypeface("DROIDSANS_BOLD"));

        } else if (getActiveFragment() instanceof SSOMasInfoFragment) {
            getSupportActionBar().setCustomView(R.layout.sso_componentes_cabecera_toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            TextView tv_titulo_barra = (TextView) findViewById(R.id.cabecera_barra_toolbar_title);
            ImageView iv_logo = (ImageView) findViewById(R.id.cabecera_toolbar_logo);
            iv_logo.setVisibility(View.GONE);
            tv_titulo_barra.setTypeface(SimpleResource.getTypeface("DROIDSANS_BOLD"));
            tv_titulo_barra.setText(getString(R.string.sso_tv_titulo_1));
        } else if (getActiveFragment() instanceof SSOPopupErrorNoPhone) {

            getSupportActionBar().setCustomView(R.layout.sso_componentes_cabecera_toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            TextView tv_titulo_barra = (TextView) findViewById(R.id.cabecera_barra_toolbar_title);
            ImageView iv_logo = (ImageView) findViewById(R.id.cabecera_toolbar_logo);
            iv_logo.setVisibility(View.GONE);
            tv_titulo_barra.setText(getString(R.string.sso_tv_titulo_pop_up_error));
            tv_titulo_barra.setTypeface(SimpleResource.getTypeface("DROIDSANS_BOLD"));
        } else if (getActiveFragment() instanceof SSOTerminosCondicionesFragment) {
            getSupportActionBar().setCustomView(R.layout.sso_componentes_cabecera_back);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        } else if (getActiveFragment() instanceof PushActivacionPopupErrorNoPhone || getActiveFragment() instanceof SSOSMSFragment || getActiveFragment() instanceof SSOSMS2Fragment) {
            getSupportActionBar().hide();
        } else if (getActiveFragment() instanceof PushActivacionMasInfoFragment || getActiveFragment() instanceof PushActivacionTerminosCondicionesFragment || getActiveFragment() instanceof PushActivacionCarpetaFragment || getActiveFragment() instanceof SSOLoginFragment) {
            getSupportActionBar().setCustomView(R.layout.sso_componentes_cabecera_back);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        } else {

            // Any other fragment, or no active fragment, gets the back header with up disabled.
            getSupportActionBar().setCustomView(R.layout.sso_componentes_cabecera_back);
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            getSupportActionBar().setHomeButtonEnabled(false);


        }
        // Rebuilds the options menu so that doOnCreateOptionsMenu adds or drops the share item for
        // the new fragment.
        invalidateOptionsMenu();
    }


    @Override
    public void showErrorWithAction(Task2 callback) {
        super.notifyUser(R.string.dialog_title_generic_error, R.string.sso_generic_milestone_error, new ErrorWithActionCommandLabel(this, getString(R.string.popup_generic_bt), callback));
    }

    @Override
    public void showError() {
        // Passes a null callback, so the label's execute does nothing and the dialog only shows
        // the message.
        super.notifyUser(R.string.dialog_title_generic_error, R.string.sso_generic_milestone_error_2, new ErrorCommandLabel(this, getString(R.string.popup_generic_bt), null));
    }

    @Override
    public void showErrorWithCallback(Task2 callback) {
        super.notifyUser(R.string.dialog_title_generic_error, R.string.sso_generic_milestone_error_2, new ErrorCommandLabel(this, getString(R.string.popup_generic_bt), callback));
    }

    @Override
    public void showWarningWithCallback(Task2 callback) {
        super.notifyUser(R.string.dialog_title_generic_error, R.string.sso_generic_milestone_warning, new WarningCommandLabel(this, getString(R.string.popup_generic_bt), callback));
    }

    @Override
    public boolean doOnCreateOptionsMenu(Menu menu) throws Exception {
        if (getActiveFragment() instanceof SSOTerminosCondicionesFragment) {
            this.getMenuInflater().inflate(R.menu.shareable_intent_menu, menu);
            MenuItem item = menu.findItem(R.id.menu_item_share);
            ShareActionProvider myShareActionProvider = (ShareActionProvider) MenuItemCompat.getActionProvider(item);
            if (myShareActionProvider != null) {
                String message = String.valueOf(Html.fromHtml(getResources().getString(R.string.share_intent_subject)));
                Intent myShareIntent = ShareCompat.IntentBuilder.from(this).setType("text/plain").setText(message).getIntent();
                myShareActionProvider.setShareIntent(myShareIntent);
            }
        }
        return true;
    }


    @Override
    public boolean doOnOptionsItemSelected(MenuItem item) throws Exception {

        switch (item.getItemId()) {
            case android.R.id.home:
                if (getActiveFragment() instanceof SSORecuperacionPINFragment) {
                    persistentFragment._presenter.cancelPinRecovery();
                } else if (getActiveFragment() instanceof SSOMasInfoFragment || getActiveFragment() instanceof SSOTerminosCondicionesFragment) {

                    persistentFragment._presenter.doGoBack();

                } else {
                    persistentFragment._presenter.doGoBack();
                }
                return false;
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        boolean listaMesCaducidadVisible = false;
        if (_customkeyboard.state == 1) {
            //ocultamos el teclado
            _customkeyboard.hideKeyboard(true);
        } else if (persistentFragment == null) {
            // sin fragmento persistente no hay nada que hacer
        } else if (getActiveFragment() instanceof SSORecuperacionPINFragment) {
            // On PIN-recovery step one, a back press first closes an open expiry list and scrolls
            // the body to the top. Only a press with the list closed cancels recovery.
            listaMesCaducidadVisible = ((SSORecuperacionPINFragment) getActiveFragment())._llCaducidadListContainer.getVisibility() == View.VISIBLE;
            if (listaMesCaducidadVisible) {
                SSORecuperacionPINFragment recuperacionPINO = (SSORecuperacionPINFragment) getActiveFragment();

                if (recuperacionPINO._llCaducidadListContainer != null) {
                    recuperacionPINO._llCaducidadListContainer.setVisibility(View.GONE);
                }
                recuperacionPINO._scrollBody.post(new ScrollBodyToTopRunnable(recuperacionPINO));
            } else {
                persistentFragment._presenter.cancelPinRecovery();
            }
        } else if (getActiveFragment() instanceof SSOMasInfoFragment || getActiveFragment() instanceof SSOTerminosCondicionesFragment) {
            persistentFragment._presenter.doGoBack();
        } else if (getActiveFragment() instanceof SSOHeLeidoFragment) {
            // Back from SSOHeLeidoFragment continues the login instead of returning to the
            // previous screen.
            persistentFragment._presenter.continueLogin();
        } else if (getActiveFragment() instanceof SSORecuperacionPINFragment || getActiveFragment() instanceof SSORecuperacionPINPaso2Fragment || getActiveFragment() instanceof SSORecuperacionPINPaso3Fragment) {
            persistentFragment._presenter.doGoBack();
        } else {
            // Every remaining fragment type leaves the decision to the presenter's navigateBack.
            persistentFragment._presenter.navigateBack();
        }
    }

    public void showProgress() {

    }

    @Override
    public void refreshLogin() {
        BaseFragment loginFragment = getActiveFragment();
        if (loginFragment != null && loginFragment instanceof SSOLoginFragment) {
            ((SSOLoginFragment) loginFragment).resetLogin();
        }
    }


    @Override
    public void showHeLeidoFragment(String urlGraciasLO) {
        this.runOnUiThread(new RemoveProgressBrowserRunnable(this));
        addFragment(R.id.main_content, SSOHeLeidoFragment.newInstance(), true);
    }

    @Override
    public void setSmsCountdown(int countDown) {
        BaseFragment smsFragment = getActiveFragment();
        if (smsFragment != null && smsFragment instanceof SSOSMSFragment) {
            SSOSMSFragment fragment = ((SSOSMSFragment) smsFragment);
            fragment._tvCtaAtras.setText(String.format(fragment.getString(R.string.sso_bt_atras_sms_countdown), countDown));
        }
    }

    @Override
    public void showMonthList() {
        if (getActiveFragment() instanceof SSORecuperacionPINFragment) {
            SSORecuperacionPINFragment recuperacionPINO = (SSORecuperacionPINFragment) getActiveFragment();
            recuperacionPINO._llCaducidadListContainer.setVisibility(View.VISIBLE);
            recuperacionPINO._listViewAnyo.setVisibility(View.INVISIBLE);
            recuperacionPINO._listViewMes.setVisibility(View.VISIBLE);
            recuperacionPINO.runOnActivitySafe(new FillMonthListCallback(recuperacionPINO));

        }
    }

    @Override
    public void showYearList() {
        if (getActiveFragment() instanceof SSORecuperacionPINFragment) {
            SSORecuperacionPINFragment recuperacionPIN = (SSORecuperacionPINFragment) getActiveFragment();
            recuperacionPIN._llCaducidadListContainer.setVisibility(View.VISIBLE);
            recuperacionPIN._listViewAnyo.setVisibility(View.VISIBLE);
            recuperacionPIN._listViewMes.setVisibility(View.INVISIBLE);
            recuperacionPIN.runOnActivitySafe(new FillYearListCallback(recuperacionPIN));

        }
    }

    @Override
    public void showSmsError() {
        notifyUser(R.string.dialog_title_generic_error, R.string.sso_generic_error, R.string.popup_generic_bt);
    }

    @Override
    public void showConnectionError() {
        notifyUser(R.string.dialog_title_generic_error, R.string.sso_generic_milestone_error_2_desc_retry, R.string.popup_generic_bt);
    }

    @Override
    public void showConnectionErrorRetry() {
        notifyUser(R.string.dialog_title_generic_error, R.string.sso_generic_milestone_error_2_desc_retry, R.string.popup_generic_bt);
    }

    @Override
    public void showPinError() {
        notifyUser(R.string.dialog_title_generic_error, R.string.sso_generic_error_pin, R.string.popup_generic_bt);
    }

    @Override
    public void onEmptyAction() {

    }

    @Override
    public void showProgressBrowser() {
        runOnUiThread(new AppRunnable1(this));
    }

    @Override
    public void onUrlChanged(String url) {
        getActiveFragment();
    }

    @Override
    public void hideProgressBrowser() {
        this.runOnUiThread(new RemoveProgressBrowserRunnable(this));
    }

    @Override
    public void onIdle() {
    }

    @OnTouch
    public boolean onTouchMainLayout() {
        View view = this.getCurrentFocus();
        if (view != null) {
            view.clearFocus();
        }
        hideKeyboard();
        return false;
    }

    public void setAdjustPanForCustomKeyboard(View editText) {
        _customkeyboard.setAdjustPanComponent(editText);
    }

    public final void hideKeyboard() {
        // Hides the custom keyboard and then the system input method, using the focused view's
        // window token. When nothing is focused it passes null as the token.
        _customkeyboard.hideKeyboard(true);
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow((null == getCurrentFocus()) ? null : getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    public void onHideCustomKeyboard(int heightToKeep) {
        persistentFragment._presenter.setProgressShown(false);

        if (_logger.isDebugEnabled()) {
            _logger.debug("onHideCustomKeyboard()");
        }
        if (getActiveFragment() != null) {
            getActiveFragment();
        }

        if (heightToKeep > 0) {
            // animamos _mainLayout hacia abajo
            final ValueAnimator valueAnimator = ValueAnimator.ofInt(heightToKeep, 0);
            valueAnimator.setDuration(300);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                public void onAnimationUpdate(ValueAnimator animation) {
                    RelativeLayout.LayoutParams marginLayoutParams = (RelativeLayout.LayoutParams) _mainLayout.getLayoutParams();
                    // Top margin is negative and bottom margin positive by the same amount, so the
                    // layout moves up without changing its height; for example, an animated value
                    // of 200 gives top -200 and bottom 200.
                    marginLayoutParams.setMargins(0, (Integer) animation.getAnimatedValue() * -1, 0, (Integer) animation.getAnimatedValue());
                    _mainLayout.setLayoutParams(marginLayoutParams);
                }
            });
            valueAnimator.start();
        }
    }

    @Override
    public void onShowCustomKeyboard(int heightToKeep) {
        persistentFragment._presenter.setProgressShown(true);

        if (heightToKeep > 0) {
            // animamos _mainLayout hacia arriba
            final ValueAnimator valueAnimator = ValueAnimator.ofInt(0, heightToKeep);
            valueAnimator.setDuration(300);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                public void onAnimationUpdate(ValueAnimator animation) {
                    RelativeLayout.LayoutParams marginLayoutParams = (RelativeLayout.LayoutParams) _mainLayout.getLayoutParams();
                    marginLayoutParams.setMargins(0, (Integer) animation.getAnimatedValue() * -1, 0, (Integer) animation.getAnimatedValue());
                    _mainLayout.setLayoutParams(marginLayoutParams);
                }
            });
            valueAnimator.start();
        }
        // When the keyboard opens on PIN-recovery step one, the expiry-list container is closed,
        // provided it is bound.
        if (getActiveFragment() instanceof SSORecuperacionPINFragment) {
            SSORecuperacionPINFragment recuperacionPINO = (SSORecuperacionPINFragment) getActiveFragment();
            if (recuperacionPINO._llCaducidadListContainer != null) {
                recuperacionPINO._llCaducidadListContainer.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onReturnPressedCustomKeyboard() {
        if (_logger.isDebugEnabled()) {
            _logger.debug("onReturnPressedCustomKeyboard()");
        }
        if (getActiveFragment() != null && getActiveFragment() instanceof SSOInicioFragmentBase) {
            ((SSOInicioFragmentBase) getActiveFragment()).invokeActivityAction();
        }
    }

    @Override
    public void onNextPressedCustomKeyboard(int nextInputText) {
        if (_logger.isDebugEnabled()) {
            _logger.debug("onNextPressedCustomKeyboard()");
        }

        if (getActiveFragment() instanceof SSOLoginFragment) {
            View componenteSiguiente;
            componenteSiguiente = ((SSOLoginFragment) getActiveFragment()).rootView.findViewById(nextInputText);
            componenteSiguiente.requestFocus();
        } else if (getActiveFragment() instanceof SSORecuperacionPINFragment) {
            SSORecuperacionPINFragment recuperacionPINO = (SSORecuperacionPINFragment) getActiveFragment();
            if (nextInputText == recuperacionPINO._tvMes.getId()) {
                // Opens the month list, hides the keyboard and scrolls the body to the bottom so
                // that the list can be reached.
                recuperacionPINO.mesClick();
                recuperacionPINO.runOnActivitySafe(new HideKeyboardCallback(recuperacionPINO));

                recuperacionPINO._scrollBody.post(new ScrollBodyToBottomRunnable(recuperacionPINO));

            }
        }
    }

    @Override
    public void launchLineaAbierta() {
        persistentFragment._presenter.openLineaAbierta();
    }

    @Override
    public FingerprintFlowManager getFingerprintFlowManager() {
        return persistentFragment._presenter.getFingerprintFlowManager();
    }

    /**
     * Adds ProgressBrowserFragment only when the layout contains main_progress_overlay. Any
     * exception from the add is caught and dropped.
     */
    private static class AppRunnable1 implements Runnable {
        private SSOInicioActivity activity;

        public AppRunnable1(SSOInicioActivity activity) {
            this.activity = activity;
        }

        public final void run() {
            try {
                if (this.activity.findViewById(R.id.main_progress_overlay) != null) {
                    // The tag must match the tag that RemoveProgressBrowserRunnable looks up when it removes
                    // the overlay.
                    this.activity.addFragment(R.id.main_progress_overlay, new ProgressBrowserFragment(), "progress_browser_fragment");
                }
            } catch (Exception e) {
            }
        }
    }
}
