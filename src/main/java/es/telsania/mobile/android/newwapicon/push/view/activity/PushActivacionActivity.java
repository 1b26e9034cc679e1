/*
 * Hosts the push-notification activation flow as an activity whose screens are fragments shown in
 * R.id.mainFrame. The presenter is never held directly. It is always read from a
 * PushActivacionPersistentFragment, which onCreate looks up by tag and adds only when the fragment
 * manager does not already hold one. onCreate binds views, sets up the toolbar, and picks the
 * first screen from the intent extras. It also keeps the toolbar in step with the back stack and
 * subscribes to FcmPush's registration status bus, which onDestroy later unsubscribes. Dialogs go
 * through notifyUser with OK commands, and custom keyboard callbacks animate the main layout and
 * forward to the active fragment.
 */
package es.telsania.mobile.android.newwapicon.push.view.activity;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.ShareCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.ActionBar;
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

import es.telsania.mobile.android.lib.common.contracts.RunnableRequestPermission;
import es.telsania.mobile.android.newwapicon.R;
import es.telsania.mobile.android.newwapicon.common.utils.CommandLabel;
import es.telsania.mobile.android.newwapicon.common.view.customComponents.CustomKeyboardSSO;
import es.telsania.mobile.android.newwapicon.common.view.fragment.BaseFragment;
import es.telsania.mobile.android.newwapicon.push.contracts.PushActivacionPresenter;
import es.telsania.mobile.android.newwapicon.push.contracts.PushActivacionView;
import es.telsania.mobile.android.newwapicon.push.notificaciones.FcmPush;
import es.telsania.mobile.android.newwapicon.push.notificaciones.RegistrationStatusData;
import es.telsania.mobile.android.newwapicon.push.view.fragment.PushActivacionCarpetaFragment;
import es.telsania.mobile.android.newwapicon.push.view.fragment.PushActivacionFragmentBase;
import es.telsania.mobile.android.newwapicon.push.view.fragment.PushActivacionLoginFragment;
import es.telsania.mobile.android.newwapicon.push.view.fragment.PushActivacionMasInfoFragment;
import es.telsania.mobile.android.newwapicon.push.view.fragment.PushActivacionPersistentFragment;
import es.telsania.mobile.android.newwapicon.push.view.fragment.PushActivacionPopupErrorNoPhone;
import es.telsania.mobile.android.newwapicon.push.view.fragment.PushActivacionSMS2Fragment;
import es.telsania.mobile.android.newwapicon.push.view.fragment.PushActivacionSMS3Fragment;
import es.telsania.mobile.android.newwapicon.push.view.fragment.PushActivacionSMSFragment;
import es.telsania.mobile.android.newwapicon.push.view.fragment.PushActivacionTerminosCondicionesFragment;

import rx.Subscription;
import rx.functions.Action1;
import app.core.FingerprintFlowActivity;
import app.core.Task2;
import app.core.FingerprintFlowManager;
import app.core.LoginSource;
import app.core.MainApplication;
import app.core.SimpleResource;

/**
 * Serves as the PushActivacionView for the presenter and as the KeyboardListener of the custom
 * keyboard that setup wires to this activity.
 */
public class PushActivacionActivity extends FingerprintFlowActivity implements PushActivacionView, CustomKeyboardSSO.KeyboardListener {

    /**
     * Must stay constant across recreations, because onCreate uses findFragmentByTag with it to
     * locate the persistent fragment that was added earlier.
     */
    private static final String TAG_PERSISTENT_FRAGMENT = "persistent_fragment";
    private PushActivacionPersistentFragment _persistentFragment;

    @BindView(R.id.toolbar)
    Toolbar _toolbar;
    /**
     * Set only on a fresh start whose extras carry PUSH_REGISTER_START_TYPE; after a recreation it
     * stays null, and onStart then leaves the presenter's value untouched.
     */
    private LoginSource _startType;

    @BindView(R.id.customkeyboard)
    CustomKeyboardSSO _customkeyboard;

    @BindView(R.id.mainLayout)
    LinearLayout _mainLayout;

    private RelativeLayout adjustPanForCustomKeyboard;

    /**
     * Duration in milliseconds of the margin animations in onShowCustomKeyboard and
     * onHideCustomKeyboard.
     */
    private static final int KEYBOARD_ADJUSTPAN_DURATION = 300;

    /**
     * Kept so onDestroy can stop status callbacks from reaching this activity once it is gone.
     */
    private Subscription _registrationStatusSubscription;

    /**
     * Delegates to _persistentFragment, so it works only after onCreate has assigned that field;
     * an earlier call fails with a NullPointerException.
     */
    public PushActivacionPresenter getPresenter() {
        return _persistentFragment.getPresenter();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_base_push_activacion);

        final FragmentManager fragmentManager = this.getSupportFragmentManager();

        // On recreation the fragment manager still holds the fragment under this tag, so the
        // existing instance and its presenter are reused. Otherwise a new one is added with no
        // container view. Because commit() only schedules the transaction, the fragment is not
        // attached yet when onCreate continues.
        _persistentFragment = (PushActivacionPersistentFragment) fragmentManager.findFragmentByTag(TAG_PERSISTENT_FRAGMENT);
        if (_persistentFragment == null) {
            _persistentFragment = new PushActivacionPersistentFragment();
            fragmentManager.beginTransaction().add(_persistentFragment, TAG_PERSISTENT_FRAGMENT).commit();
        }

        // setup must come before setToolbar, because _toolbar is a @BindView field that setToolbar
        // reads.
        setup();

        setToolbar(_toolbar, "");
        initializeActivity(savedInstanceState);

        // Every push or pop of the back stack reruns updateToolBar, so the action bar always
        // matches the fragment now on top.
        getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                PushActivacionActivity.this.updateToolBar();
            }
        });

        // A Completed status stores data.getExtra() as the device token in the push manager
        // config, and UserResolvableError shows FcmPush's error dialog. Any other status is
        // ignored.
        _registrationStatusSubscription = FcmPush.RegistrationStatusBus()
                .subscribe(new Action1<RegistrationStatusData>() {
                    @Override
                    public void call(RegistrationStatusData data) {
                        switch (data.getRegistrationStatus()) {
                            case Completed:
                                ((MainApplication) PushActivacionActivity.this.getApplication()).component.getPushManager().getConfig().setDeviceToken(data.getExtra());
                                break;
                            case UserResolvableError:
                                FcmPush.showErrorDialog(PushActivacionActivity.this);
                                break;
                        }
                    }
                });
    }

    @Override
    public void setToolbar(Toolbar toolbar, String title) {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setHomeButtonEnabled(false);
        getSupportActionBar().setCustomView(R.layout.toolbar_caixa_logo);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this, android.R.color.white)));
    }

    @Override
    public void updateToolBar() {
        super.updateToolBar();
        getSupportActionBar().show();
        if (getActiveFragment() instanceof PushActivacionMasInfoFragment) {
            getSupportActionBar().setCustomView(R.layout.toolbar_generic);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            // These views are looked up after setCustomView, so they come from the toolbar_generic
            // layout just inflated.
            TextView title = (TextView) findViewById(R.id.title_text_view);
            ImageView logo = (ImageView) findViewById(R.id.logo_image_view);
            logo.setVisibility(View.GONE);

            title.setText(getString(R.string.push_buzon_notificaciones_mas_info));
            title.setTypeface(SimpleResource.getTypeface("DROIDSANS_BOLD"));

        } else if (getActiveFragment() instanceof PushActivacionPopupErrorNoPhone) {
            getSupportActionBar().hide();
        } else {
            getSupportActionBar().setCustomView(R.layout.toolbar_caixa_logo);
            if (getActiveFragment() instanceof PushActivacionMasInfoFragment
                    || getActiveFragment() instanceof PushActivacionTerminosCondicionesFragment
                    || getActiveFragment() instanceof PushActivacionCarpetaFragment) {

                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setHomeButtonEnabled(true);
            } else {
                getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                getSupportActionBar().setHomeButtonEnabled(false);
            }
        }
        // Forces doOnCreateOptionsMenu to run again for the new fragment, which may in turn hide
        // or show the bar.
        invalidateOptionsMenu();
    }

    /**
     * Only a fresh start adds a first screen; after recreation the fragment manager restores the
     * fragments itself, and adding again would stack duplicates. Example: start type LoginAjustes
     * with action_key "k" adds PushActivacionLoginFragment.newInstance("k"), while MasInfo adds
     * the info screen. Missing extras add nothing.
     */
    private void initializeActivity(final Bundle savedInstanceState) {
        String key = null;
        if (savedInstanceState == null) {
            final Bundle extras = getIntent().getExtras();
            if (extras != null) {
                if (extras.containsKey("PUSH_REGISTER_START_TYPE")) {
                    _startType = (LoginSource) extras.getSerializable("PUSH_REGISTER_START_TYPE");
                    if (extras.containsKey("action_key")) {
                        key = extras.getString("action_key");
                    }
                    switch (_startType) {
                        case MasInfo:
                            addFragment(R.id.mainFrame, PushActivacionMasInfoFragment.newInstance());
                            break;
                        case LoginAjustes:
                        case LoginStartup:
                            addFragment(R.id.mainFrame, PushActivacionLoginFragment.newInstance(key));
                            break;
                    }
                }
            }
        }
    }

    /**
     * Clears the keyboard's rootView and points its activity and listener at this activity, so
     * keyboard events arrive in the on*CustomKeyboard callbacks below.
     */
    private void setup() {
        this.injectViews();

        this._customkeyboard.rootView = null;
        this._customkeyboard.activity = PushActivacionActivity.this;
        this._customkeyboard.listener = (CustomKeyboardSSO.KeyboardListener) PushActivacionActivity.this;
    }

    /**
     * Writes the start type only while the presenter has none. After recreation, _startType is
     * null, so the value from the first launch survives in the persistent fragment's presenter.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (_persistentFragment.getPresenter().getPushRegisterStartType() == null) {
            _persistentFragment.getPresenter().setPushRegisterStartType(_startType);
        }
    }

    /**
     * Unsubscribing before super.onDestroy stops bus events from touching a destroyed activity,
     * and nulling the field makes a repeated call harmless.
     */
    @Override
    public void onDestroy() {
        if (_registrationStatusSubscription != null) {
            _registrationStatusSubscription.unsubscribe();
            _registrationStatusSubscription = null;
        }
        super.onDestroy();
    }

    /**
     * Shows a warning dialog whose OK button runs the given command, or only dismisses the dialog
     * when command is null. The other notifyError methods below follow the same pattern with
     * different messages.
     */
    @Override
    public void notifyErrorSessionExpired(final Task2 command) {

        super.notifyUser(R.string.rgistro_titulo_aviso,
                R.string.push_error_refresh_session,
                new CommandLabel(getString(R.string.ok)) {
                    @Override
                    public void execute() {
                        if (command != null) {
                            command.execute();
                        }
                    }
                });
    }

    /**
     * Passing null means OK only dismisses the dialog.
     */
    @Override
    public void notifyErrorUnknownError() {
        notifyErrorUnknownError(null);
    }

    @Override
    public void notifyErrorUnknownError(final Task2 command) {
        super.notifyUser(R.string.rgistro_titulo_aviso,
                R.string.push_error_unknown,
                new CommandLabel(getString(R.string.ok)) {
                    @Override
                    public void execute() {
                        if (command != null) {
                            command.execute();
                        }
                    }
                });
    }

    @Override
    public void notifyErrorNoMobile(final Task2 command) {
        super.notifyUser(R.string.rgistro_titulo_aviso,
                R.string.push_error_nophone,
                new CommandLabel(getString(R.string.ok)) {
                    @Override
                    public void execute() {
                        if (command != null) {
                            command.execute();
                        }
                    }
                });
    }

    @Override
    public void notifyErrorDeviceNotRegistered(final Task2 command) {
        super.notifyUser(R.string.rgistro_titulo_aviso,
                R.string.push_error_devicenotregistered,
                new CommandLabel(getString(R.string.ok)) {
                    @Override
                    public void execute() {
                        if (command != null) {
                            command.execute();
                        }
                    }
                });
    }

    /**
     * The share item is inflated only on the terms-and-conditions screen, and its intent is set
     * only if the action provider exists. The bar is hidden on the SMS, SMS2 and no-phone screens.
     * Because this runs after invalidateOptionsMenu, its show or hide wins over the one in
     * updateToolBar.
     */
    @Override
    public boolean doOnCreateOptionsMenu(Menu menu) throws Exception {

        if (getActiveFragment() instanceof PushActivacionTerminosCondicionesFragment) {
            getMenuInflater().inflate(R.menu.menu_login_operaciones, menu);
            ShareActionProvider shareActionProvider = (ShareActionProvider) MenuItemCompat.getActionProvider(menu.findItem(R.id.share_menu_item));
            if (shareActionProvider != null) {
                shareActionProvider.setShareIntent(createShareIntent());
            }
        }


        if (getActiveFragment() instanceof PushActivacionSMSFragment
                || getActiveFragment() instanceof PushActivacionSMS2Fragment
                || getActiveFragment() instanceof PushActivacionPopupErrorNoPhone) {
            getSupportActionBar().hide();
        } else {
            getSupportActionBar().show();
        }
        return true;
    }

    /**
     * The toolbar up button asks the presenter to go back; the method always returns false.
     */
    @Override
    public boolean doOnOptionsItemSelected(final MenuItem item) throws Exception {
        final int itemId = item.getItemId();

        switch (itemId) {
            case android.R.id.home:
                _persistentFragment.getPresenter().doGoBack();

                break;

            default:
                break;
        }
        return false;
    }

    /**
     * Html.fromHtml strips the markup from the string resource, so the share intent carries plain
     * text to match its text/plain type.
     */
    private Intent createShareIntent() {
        String html = String.valueOf(Html.fromHtml(getResources().getString(R.string.globals_shareLink)));
        return ShareCompat.IntentBuilder.from(this)
                .setType("text/plain")
                .setText(html)
                .getIntent();
    }

    /**
     * When the custom keyboard is open (state 1), back only closes it. Otherwise back acts only on
     * the Carpeta, MasInfo and TerminosCondiciones screens, where it pops the back stack if it has
     * entries or else closes the flow through the presenter. On every other screen back does
     * nothing.
     */
    @Override
    public void onBackPressed() {
        boolean visible = (_customkeyboard.state == 1 ? true : false);
        if (visible) {
            _customkeyboard.hideKeyboard(true);
        } else {
            if (getActiveFragment() instanceof PushActivacionCarpetaFragment
                    || getActiveFragment() instanceof PushActivacionMasInfoFragment
                    || getActiveFragment() instanceof PushActivacionTerminosCondicionesFragment
                    ) {
                if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                    super.onBackPressed();
                } else {
                    _persistentFragment.getPresenter().doClose();
                }
            }
        }
    }

    /**
     * OK here closes the whole flow through the presenter, as do the consultivo and migrado popups
     * below.
     */
    @Override
    public void notifyUserActivarMasTarde() {
        notifyUser(R.string.push_activar_mas_tarde_enhorabuena_title,
                R.string.push_activar_mas_tarde_enhorabuena,
                new CommandLabel(getString(R.string.ok)) {
                    @Override
                    public void execute() {
                        _persistentFragment.getPresenter().doClose();
                    }
                });
    }

    /**
     * The count reaches only a PushActivacionSMSFragment on top; on any other screen it is
     * dropped.
     */
    @Override
    public void refreshCountDown(int count) {
        BaseFragment fragment = getActiveFragment();
        if (fragment != null) {
            if (fragment instanceof PushActivacionSMSFragment) {
                ((PushActivacionSMSFragment) fragment).refreshCountDown(count);
            }
        }
    }

    @Override
    public void checkPermissionReceiveSMS(RunnableRequestPermission runnableRequestPermission) {

    }

    @Override
    public void notifyUsuarioConsultivoPopUp() {
        notifyUser(R.string.push_activacion_activacion_errorgenerico_title,
                R.string.push_activacion_no_se_permite_opera_para_todo,
                new CommandLabel(getString(R.string.ok)) {
                    @Override
                    public void execute() {
                        _persistentFragment.getPresenter().doClose();
                    }
                });
    }

    @Override
    public void notifyUsuarioMigradoPopUp() {
        notifyUser(R.string.rgistro_titulo_aviso,
                R.string.push_activacion_usuario_pro_errormensaje,
                new CommandLabel(getString(R.string.ok)) {
                    @Override
                    public void execute() {
                        _persistentFragment.getPresenter().doClose();
                    }
                });
    }

    /**
     * Only a PushActivacionSMS3Fragment on top gets the reset; otherwise the call has no effect.
     */
    @Override
    public void resetCodigoSMSEdit() {
        BaseFragment fragment = getActiveFragment();
        if (fragment != null) {
            if (fragment instanceof PushActivacionSMS3Fragment) {
                ((PushActivacionSMS3Fragment) fragment).resetCodigoSMSEdit();
            }
        }
    }

    //Metodos Teclado

    @OnTouch(R.id.mainLayout)
    public boolean onTouchMainLayout() {
        clearFocus();
        hideCustomKeyboard();
        // Returning false leaves the touch unconsumed, so other handlers still receive it after
        // focus and keyboards are cleared.
        return false;
    }

    protected void clearFocus() {
        View v = getCurrentFocus();
        if (v != null) {
            v.clearFocus();
        }
    }

    /**
     * Binds the given EditText to the custom keyboard, passing hiddenMask through unchanged.
     */
    public void registerEditTextForCustomKeyboard(EditText etText, boolean hiddenMask) {
        this._customkeyboard.bindEditText(etText, hiddenMask);
    }

    public void setAdjustPanForCustomKeyboard(View layout) {
        this._customkeyboard.setAdjustPanComponent(layout);
    }

    /**
     * Hides both the custom keyboard and the system input method. When nothing has focus, a null
     * window token is passed.
     */
    public void hideCustomKeyboard() {
        _customkeyboard.hideKeyboard(true);
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow((null == getCurrentFocus()) ? null : getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Notifies the top fragment through PushActivacionFragmentBase, then slides the layout back
     * down when height is positive.
     */
    @Override
    public void onHideCustomKeyboard(int height) {
        if(_logger.isDebugEnabled()) {
            _logger.debug("onHideCustomKeyboard()");
        }
        if (getActiveFragment() != null) {
            ((PushActivacionFragmentBase) getActiveFragment()).onHideCustomKeyboard();
        }
        if (height > 0) {
            // Runs the reverse of the show animation. For example, with height 400 the top margin
            // goes from -400 to 0 and the bottom margin from 400 to 0 over 300 ms, returning
            // _mainLayout to its place.
            ValueAnimator animator = ValueAnimator.ofInt(height, 0);
            animator.setDuration(KEYBOARD_ADJUSTPAN_DURATION);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                public void onAnimationUpdate(ValueAnimator animation) {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) _mainLayout.getLayoutParams();
                    layoutParams.setMargins(0, (int) animation.getAnimatedValue() * -1, 0, (int) animation.getAnimatedValue());
                    _mainLayout.setLayoutParams(layoutParams);
                }
            });
            animator.start();
        }
    }

    /**
     * Only a positive height triggers an animation; there is no fragment callback on show.
     */
    @Override
    public void onShowCustomKeyboard(int height) {
        if (height > 0) {
            ValueAnimator animator = ValueAnimator.ofInt(0, height);
            animator.setDuration(KEYBOARD_ADJUSTPAN_DURATION);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                public void onAnimationUpdate(ValueAnimator animation) {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) _mainLayout.getLayoutParams();
                    // A negative top margin lifts _mainLayout by the animated value, and the equal
                    // bottom margin keeps its size. For example, with height 400 the layout ends
                    // 400 px higher, above the keyboard.
                    layoutParams.setMargins(0, (int) animation.getAnimatedValue() * -1, 0, (int) animation.getAnimatedValue());
                    _mainLayout.setLayoutParams(layoutParams);
                }
            });
            animator.start();
        }
    }

    @Override
    public void onReturnPressedCustomKeyboard() {
        if(_logger.isDebugEnabled()) {
            _logger.debug("onReturnPressedCustomKeyboard()");
        }
        // The login fragment gets its own handler; any other top fragment is treated as a
        // PushActivacionFragmentBase.
        if(getActiveFragment() instanceof PushActivacionLoginFragment) {
            ((PushActivacionLoginFragment)getActiveFragment()).onReturnPressedCustomKeyboard();
        }
        else {
            ((PushActivacionFragmentBase) getActiveFragment()).onReturnPressedCustomKeyboard();
        }
    }

    @Override
    public void onNextPressedCustomKeyboard(int viewId) {
        if(_logger.isDebugEnabled()) {
            _logger.debug("onNextPressedCustomKeyboard()");
        }
        // Next is forwarded only to the login fragment, which receives the id of the view that
        // triggered it; on other screens it is ignored.
        if(getActiveFragment() instanceof PushActivacionLoginFragment) {
            ((PushActivacionLoginFragment)getActiveFragment()).onNextPressedCustomKeyboard(viewId);
        }
    }

    @Override
    public void launchLineaAbierta() {
        // Delegates to the presenter, so it needs onCreate to have run first, like every
        // getPresenter call.
        this.getPresenter().doLaunchLO();
    }

    @Override
    public FingerprintFlowManager getFingerprintFlowManager() {
        // The fingerprint manager is taken from the presenter each time rather than stored in the
        // activity.
        return this.getPresenter().getFingerprintFlowManager();
    }
}
