/*
 * Hosts the main screen: a drawer with a configuration menu fragment, advertising banner
 * fragments, a featured-services area and a preview panel driven by a VistaPreviaActivityDelegate.
 * The featured-services area is a paged ViewPager on phones and a ListView on tablets.
 * doOnPostCreate inflates the layout, binds views, injects dependencies and only then builds the
 * delegate, so every method that dereferences vistaPreviaDelegate depends on that call having run.
 * The drawer, options menu and mailbox container share state through drawerClosed, drawerMustOpen,
 * publicidadVisible and unreadCount, which are saved in onSaveInstanceState and restored on
 * re-creation. User actions are mostly forwarded to the injected FingerprintView presenter, while
 * the ServicesView callbacks toggle views or delegate to the preview panel.
 */
package es.telsania.mobile.android.newwapicon.main.view.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import es.telsania.mobile.android.lib.common.contracts.CrashLogger;
import es.telsania.mobile.android.lib.common.contracts.RunnableRequestPermission;
import es.telsania.mobile.android.lib.common.rest.model.CuentaDetalleMovimientos;
import es.telsania.mobile.android.lib.common.rest.model.CuentaPrincipal;
import es.telsania.mobile.android.lib.common.rest.model.TarjetaGenerica;
import es.telsania.mobile.android.lib.publicidad.model.BannerPosition;
import es.telsania.mobile.android.lib.servicios.model.Servicio;
import es.telsania.mobile.android.newwapicon.R;
import es.telsania.mobile.android.newwapicon.ajustes.view.fragment.AbstractConfiguracionMenuFragment;
import es.telsania.mobile.android.newwapicon.common.utils.CommandLabel;
import es.telsania.mobile.android.newwapicon.common.view.customComponents.SecureCardView;
import es.telsania.mobile.android.newwapicon.publicidad.view.fragment.PublicidadFragment;
import es.telsania.mobile.android.newwapicon.push.notificaciones.FcmPush;
import es.telsania.mobile.android.newwapicon.push.view.activity.PushActivacionActivity;
import es.telsania.mobile.android.newwapicon.servicios.view.adapter.AppsDestacadasTabletAdapter;

import java.util.List;

import javax.inject.Inject;

import rx.functions.Action1;
import app.core.ActivityUtils;
import app.core.ServiceIconProvider;
import es.telsania.mobile.android.newwapicon.servicios.view.adapter.AppsDestacadasPagerAdapter;
import app.core.DefaultConfiguracionMenuFragment;
import app.core.FilterListener;
import app.core.FingerprintFlowActivity;
import app.core.FingerprintFlowManager;
import app.core.FingerprintView;
import app.core.LanguageAware;
import app.core.LoginSource;
import app.core.MainApplication;
import rx.Observable;
import app.core.ServicesView;
import app.core.SimpleResource;
import rx.Subscription;
import app.core.Task2;

/**
 * Implements the tablet adapter's click listener because showServiceList passes this activity to
 * AppsDestacadasTabletAdapter as the receiver of item clicks.
 */
public class MainActivity extends FingerprintFlowActivity implements ServicesView, AppsDestacadasTabletAdapter.OnServicioClickListener {

	/**
	 * Used only when building the tablet services list adapter in showServiceList.
	 */
	@Inject
	public ServiceIconProvider _iconoServiciosProvider;

    /**
     * Receives the SecurityException logged when the lifecycle stream reports the app as tampered
     * in doOnPostResume.
     */
    @Inject
    public CrashLogger _crashLogger;

    @BindView(R.id.drawer_layout)
    public DrawerLayout _drawerLayout;

    @BindView(R.id.toolbar)
    Toolbar _toolbar;

    @BindView(R.id.tvLOTitle1)
    TextView _tvLOTitle1;

    @BindView(R.id.tvLOTitle2)
    TextView _tvLOTitle2;

    @BindView(R.id.tvLocalizadorTitle1)
    TextView _tvLocalizadorTitle1;

    @BindView(R.id.tvLocalizadorTitle2)
    TextView _tvLocalizadorTitle2;

    @BindView(R.id.tvLOBtn)
    TextView _tvLOBtn;

    @Nullable
    @BindView(R.id.vpAppsDestacadas)
    ViewPager _vpAppsDestacadas;

    @Nullable
    @BindView(R.id.llPageIndicator)
    LinearLayout _llPageIndicator;

    @BindView(R.id.tvAppTitle)
    TextView _tvAppsTitle;

    @BindView(R.id.tvAppSubtitle)
    TextView _tvAppsSubtitle;

    @Nullable
    @BindView(R.id.llBuzonFragmentContainer)
    LinearLayout _llBuzonFragmentContainer;

    @BindView(R.id.llLineaAbierta)
    View llLineaAbierta;

    @BindView(R.id.rlApps)
    View rlApps;

    /**
     * Only written in tablet branches; onLanguageUpdate null-checks it, while doOnPostCreate
     * writes it directly on tablets.
     */
    @Nullable
    @BindView(R.id.tvHazteCliente)
    TextView _tvHazteCliente;

    @Nullable
    @BindView(R.id.tvWebClasica)
    TextView _tvWebClasica;

    @Nullable
    @BindView(R.id.rlHazteClienteBtn)
    View rlHazteClienteBtn;

    @Nullable
    @BindView(R.id.rlWebClasica)
    View rlWebClasica;

    /**
     * Created in doOnPostCreate; doOnCreateOptionsMenu calls it unguarded, so the menu must not be
     * built before that setup has run.
     */
    private ActionBarDrawerToggle drawerToggle;

    /**
     * Public so other code can set it; when true and the mailbox is visible, a back press calls
     * the presenter's onCancel instead of hiding the mailbox, then resets the flag.
     */
    public boolean backFromFlow;

    private AppsDestacadasTabletAdapter appsAdapter;

    /**
     * Injected in doOnPostCreate and then handed to the preview delegate; almost every click,
     * lifecycle step and callback here goes through it.
     */
    @Inject
    public FingerprintView _presenter;

    /**
     * Consumed at most once per resume: doOnPostResume opens the drawer on tablets when this is
     * set and then clears it.
     */
    public boolean drawerMustOpen = false;

    /**
     * Starts true; read by the options menu and back handling, and updated by the drawer toggle
     * callbacks, the tablet navigation click handler and the extra drawer listener.
     */
    public boolean drawerClosed = true;

    /**
     * Tracks whether the mailbox container is shown: showBuzonFragment sets it only when the
     * container exists, and hideBuzonFragment clears it unconditionally.
     */
    public boolean publicidadVisible = false;

    @BindView(R.id.rlLocalizadorBtn)
    View rlLocalizadorBtn;

    /**
     * Holds the lifecycle-events subscription made in doOnPostResume; doOnPrePause unsubscribes it
     * and nulls it so each resume subscribes exactly once.
     */
    private Subscription subscription;

    /**
     * Ignored while the preview panel has a pending close. Otherwise it requests fine-location
     * permission, and only a granted first result makes the presenter dismiss its dialog; a denied
     * or empty result does nothing. showLoading2 also routes here, so the same guard applies to
     * it.
     */
    @OnClick
    void launchMap() {
        if (vistaPreviaDelegate.pendingClose) return;

        MainActivity activity = this;

        checkPermission(Manifest.permission.ACCESS_FINE_LOCATION, new RunnableRequestPermission() {
            @Override
            public final void run(String[] permissions, int[] grantResults) {
                // The array can be empty when the permission request is interrupted, so the length
                // is checked before reading index 0.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    activity._presenter.dismissDialog();
                }
            }
        });
    }

    /**
     * Like the other click handlers, it does nothing while the preview panel is waiting to close,
     * so taps cannot start a new flow in that state.
     */
    @OnClick
    void launchLO(View view) {
        if (vistaPreviaDelegate.pendingClose) return;
        _presenter.bindActivity(this);
    }

    @Override
    public void launchLineaAbierta() {
        _presenter.showDialogFor(this);
    }

    @OnClick
    void launchEditarApps(View view) {
        if (vistaPreviaDelegate.pendingClose) return;
        // Passes the layout type so the presenter can tell the tablet case from the phone case.
        _presenter.setFingerprintEnabled(isTabletLayout());
    }

    @OnClick
    @Optional
    void launchHazteCliente(View view) {
        if (vistaPreviaDelegate.pendingClose) return;
        _presenter.showTitle(getString(2134114543));
    }

    @OnClick
    @Optional
    void launchWebClasica(View view) {
        if (vistaPreviaDelegate.pendingClose) return;
        _presenter.showMessage(getString(2134114544));
    }

    VistaPreviaActivityDelegate vistaPreviaDelegate;

    /**
     * The order matters: the views and the injected presenter must exist before the delegate is
     * constructed, and the delegate must exist before hideExpandPanel and the drawer listener that
     * calls showNavigation.
     */
    @Override
    public void doOnPostCreate(Bundle savedInstanceState) throws Exception {
        setContentView(2133852163);
        injectViews();
        component().inject(this);

        vistaPreviaDelegate = new VistaPreviaActivityDelegate(this, this, _presenter);
        // Binds the delegate's annotated fields and click handlers against this activity's view
        // hierarchy, so the delegate shares the same inflated layout.
        ButterKnife.bind(vistaPreviaDelegate, this);

        _presenter.showServices(this);
        _presenter.startScanning();

        // On re-creation the drawer, mailbox and badge state come back from the keys written in
        // onSaveInstanceState, and the menu is rebuilt so it reflects them.
        if (savedInstanceState != null) {
            drawerClosed = savedInstanceState.getBoolean("DRAWER_STATE");
            drawerMustOpen = savedInstanceState.getBoolean("DRAWER_MUST_BE_STATE");
            publicidadVisible = savedInstanceState.getBoolean("FRAGMENT_PUBLICIDAD_VISIBILITY");
            unreadCount = savedInstanceState.getInt("COUNT_UNREADED_MESSAGES");
            invalidateOptionsMenu();
        }

        setSupportActionBar(_toolbar);
        // On phones this toggle becomes the drawer listener and keeps drawerClosed in step with
        // the drawer; on tablets it only supplies the custom home indicator.
        drawerToggle = new ActionBarDrawerToggle(
                this,
                _drawerLayout,
                _toolbar,
                2134114449,
                2134114448
        ) {

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                drawerClosed = true;

                // The lookup uses the same container that receives
                // DefaultConfiguracionMenuFragment further down, so a closed drawer reopens with
                // the menu scrolled back to its top.
                if (getSupportFragmentManager().findFragmentById(2131230855) instanceof AbstractConfiguracionMenuFragment) {
                    AbstractConfiguracionMenuFragment fragment = (AbstractConfiguracionMenuFragment) getSupportFragmentManager().findFragmentById(2131230855);

                    if (fragment._scroll != null) {
                        fragment._scroll.fullScroll(ScrollView.FOCUS_UP);
                    }
                }
                invalidateOptionsMenu();
            }

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, slideOffset);
            }

            @Override
            public void onDrawerStateChanged(int newState) {
                super.onDrawerStateChanged(newState);
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                drawerClosed = false;
                invalidateOptionsMenu();
            }
        };

        // setDisplayOptions replaces all display flags with custom-view-only, which is why the
        // home and up flags are set again right after.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);

        // Tablets hide the home/up affordance and use their own navigation click handler below;
        // phones keep it so the toggle's drawer icon acts as the navigation button.
        if (isTabletLayout()) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            getSupportActionBar().setHomeButtonEnabled(false);
        } else {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }

        getSupportActionBar().setCustomView(2133655559);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(
                ContextCompat.getColor(this, android.R.color.white)));

        getSupportActionBar().setTitle("");

        // On tablets the toggle is not registered as a drawer listener, so drawerClosed is
        // maintained by this click handler and by the extra listener added at the end of this
        // method.
        if (isTabletLayout()) {
            drawerToggle.setDrawerIndicatorEnabled(false);
            Drawable drawable = ResourcesCompat.getDrawable(getResources(), 2131165560, getTheme());
            drawerToggle.setHomeAsUpIndicator(drawable);

            _toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap while the drawer is open closes it and resets the menu scroll;
                    // otherwise the mailbox is hidden first if shown, and then the drawer opens,
                    // so the two panels are never both open from this path.
                    if (_drawerLayout.isDrawerOpen(Gravity.LEFT)) {
                        drawerClosed = true;
                        _drawerLayout.closeDrawer(Gravity.LEFT);

                        if (getSupportFragmentManager().findFragmentById(2131230855) instanceof AbstractConfiguracionMenuFragment) {
                            AbstractConfiguracionMenuFragment fragment = (AbstractConfiguracionMenuFragment) getSupportFragmentManager().findFragmentById(2131230855);

                            if (fragment._scroll != null) {
                                fragment._scroll.fullScroll(ScrollView.FOCUS_UP);
                            }
                        }
                        return;
                    }

                    if (publicidadVisible) {
                        hideBuzonFragment();
                    }
                    drawerClosed = false;
                    _drawerLayout.openDrawer(Gravity.LEFT);
                }
            });
        } else {
            // On phones the toggle drives the drawer icon and state; syncState aligns the icon
            // with the current drawer position.
            drawerToggle.setDrawerIndicatorEnabled(true);
            _drawerLayout.setDrawerListener(drawerToggle);
            drawerToggle.syncState();
            invalidateOptionsMenu();
        }

        // Fragments are added only on a fresh start because on re-creation the FragmentManager
        // restores them itself, and adding again would stack duplicates in the same containers.
        if (savedInstanceState == null) {
            // Tablets get three banner positions and phones two; the third banner container stays
            // empty on phones, and refreshPublicidad tolerates that.
            if (isTabletLayout()) {
                addFragment(2131231144, PublicidadFragment.newInstance(BannerPosition.TABLET_TOP));
                addFragment(2131231142, PublicidadFragment.newInstance(BannerPosition.TABLET_RIGHT));
                addFragment(2131231140, PublicidadFragment.newInstance(BannerPosition.TABLET_LEFT));
            } else {
                addFragment(2131231144, PublicidadFragment.newInstance(BannerPosition.SMARTPHONE_TOP));
                addFragment(2131231142, PublicidadFragment.newInstance(BannerPosition.SMARTPHONE_RIGHT));
            }
            addFragment(2131230855, DefaultConfiguracionMenuFragment.newInstance());
        }

        if (isTabletLayout()) {
            _tvHazteCliente.setText(Html.fromHtml(getString(2134114506)));
            _tvWebClasica.setText(Html.fromHtml(getString(2134114304)));
        }

        // The preview panel always starts collapsed, whatever state was restored.
        vistaPreviaDelegate.hideExpandPanel();

        // Restores the mailbox container's visibility from the saved flag, since the view itself
        // starts in its layout default.
        if (_llBuzonFragmentContainer != null) {
            _llBuzonFragmentContainer.setVisibility((publicidadVisible) ? View.VISIBLE : View.GONE);
        }

        _tvLOBtn.setTypeface(SimpleResource.getTypeface("DROIDSANS_BOLD"));

        _tvLocalizadorTitle1.setTypeface(SimpleResource.getTypeface("DROIDSANS_BOLD"));
        _tvLocalizadorTitle2.setTypeface(SimpleResource.getTypeface("DROIDSANS_BOLD"));

        _tvAppsTitle.setTypeface(SimpleResource.getTypeface("DROIDSANS_BOLD"));

        _tvLOTitle1.setTypeface(SimpleResource.getTypeface("ROBOTO_ITALIC"));
        _tvLOTitle2.setTypeface(SimpleResource.getTypeface("ROBOTO_BOLD_ITALIC"));

        // Only a SecureCardView reports obscured touches; in that case such touches on the card
        // are passed to the presenter through setActivity.
        if (this.llLineaAbierta instanceof SecureCardView) {

            final MainActivity activity = this;

            ((SecureCardView) this.llLineaAbierta).setOnFilterListener(new FilterListener() {
                @Override
                public final void onObscuredTouch() {
                    activity._presenter.setActivity(activity);
                }
            });
        }

        final MainActivity activity = this;

        // Added alongside the toggle rather than replacing it: setDrawerListener sets the single
        // legacy listener, while addDrawerListener appends, so on phones both fire. Opening the
        // drawer resets the preview panel to its navigation view.
        _drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                activity.vistaPreviaDelegate.showNavigation();
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                activity.drawerClosed = true;
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
    }

    @Override
    public void doOnPreDestroy() throws Exception {
        // Runs before the activity is torn down, giving the presenter a last call while it is
        // still attached.
        this._presenter.showLoadingMovementsPlaceholder();
    }

    @Override
    public void doOnPrePause() throws Exception {
        super.doOnPrePause();

        // Nulling the field lets doOnPostResume tell that nothing is left to unsubscribe.
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }
        _presenter.resetState();
    }

    /**
     * The three handlers run on the new intent here. setIntent is not called, so getIntent() in
     * doOnPostResume still returns the original intent, whose extras are handled separately.
     */
    @Override
    public void onNewIntent(Intent intent) {

        super.onNewIntent(intent);

        handleMessageIntent(intent);
        handleApp2AppIntent(intent);

        handleLandingIntent(intent);

    }

    /**
     * Runs every resume, so each step either undoes the previous resume's work or consumes
     * one-shot data, such as intent extras removed after use or the drawerMustOpen flag cleared
     * once used.
     */
    @Override
    public void doOnPostResume() throws Exception {

        if (subscription != null) {
            subscription.unsubscribe();
        }

        // The stream's items are cast to Boolean. A true value logs a SecurityException and shows
        // a dialog whose confirm action closes every activity and ends the process with exit code
        // 0.
        Observable lifecycleEvents$ = ActivityUtils.getLifecycleEvents();

        Action1 callback = new Action1() {
            @Override
            public final void call(Object tampered) {
                if ((Boolean) tampered) {
                    _crashLogger.logException(new SecurityException("Aplicación alterada (tampered)"));

                    notifyUser(2134114318, 2134114455, new CommandLabel(android.R.string.yes) {
                        @Override
                        public void execute() {
                            closeAllActivities();
                            System.exit(0);
                        }
                    });

                }
            }
        };

        subscription = lifecycleEvents$.subscribe(callback);

        // A flag set on the application object makes the push error dialog show on this resume.
        if (((MainApplication) getApplication()).resolvableError) {
            FcmPush.showErrorDialog(this);
        }

        // Each handler removes its own extra after acting, so a later resume with the same intent
        // does not repeat the action.
        handleMessageIntent(getIntent());
        handleApp2AppIntent(getIntent());
        handleLandingIntent(getIntent());

        Intent intent = getIntent();
        final Bundle extras = intent.getExtras();
        if (extras != null) {
            // The extra is removed after showError so the same action does not fire again on the
            // next resume.
            if (extras.containsKey("action_key")) {
                System.out.println("*** MainActivity " + extras.getString("action_key"));
                _presenter.showError(extras.getString("action_key"));
                intent.removeExtra("action_key");
            }
        }

        // Reapplies localized texts on every resume, so a language change made while this activity
        // was hidden is picked up.
        onLanguageUpdate();

        this.invalidateOptionsMenu();

        // Opens the drawer on tablets only when it is closed and a deferred open was requested;
        // the flag is cleared first so this happens once.
        if (isTabletLayout() && !_drawerLayout.isDrawerOpen(Gravity.LEFT) && drawerMustOpen) {
            drawerMustOpen = false;
            _drawerLayout.openDrawer(Gravity.LEFT);
            drawerClosed = true;
        }

        // The presenter is started, attached to this activity, told to stop scanning and then told
        // to finish any flow, in that order.
        _presenter.onStart();
        _presenter.attachActivity(this);
        _presenter.stopScanning();

        _presenter.finishFlow();

    }

    /**
     * A message_id extra opens the mailbox: on tablets through showBuzonFragment, on phones by
     * calling the presenter's setVisible with false. Removing the extra stops later resumes from
     * reopening it.
     */
    private void handleMessageIntent(Intent intent) {
        /* Mensaje */
        final Bundle extras = intent.getExtras();
        if (extras != null) {
            if (extras.containsKey("message_id")) {

                if (isTabletLayout()) {
                    this.showBuzonFragment();
                } else {
                    _presenter.setVisible(isTabletLayout());
                }

                intent.removeExtra("message_id");
            }
        }
    }

    /**
     * An APP2APP extra's string value goes to the presenter together with this activity; the extra
     * is then removed so it is handled only once.
     */
    private void handleApp2AppIntent(Intent intent) {
        /* App2App */
        final Bundle extras = intent.getExtras();
        if (extras != null) {
            if (extras.containsKey("APP2APP")) {
                _presenter.showNamedMessage(this, extras.getString("APP2APP"));
                intent.removeExtra("APP2APP");
            }
        }
    }

    /**
     * A LANDING_URL extra's value is passed to the presenter's showWarning and then removed so it
     * runs only once.
     */
    private void handleLandingIntent(Intent intent) {
        /* Landing */
        final Bundle extras = intent.getExtras();
        if (extras != null) {
            if (extras.containsKey("LANDING_URL")) {
                _presenter.showWarning(extras.getString("LANDING_URL"));
                intent.removeExtra("LANDING_URL");
            }
        }
    }

    /**
     * Reapplies every localized text: the toolbar areas, the preview panel labels, the banners and
     * the two mailbox fragments. Tablets and phones use different localizer titles, and only
     * tablets have the HTML-formatted customer and classic-web texts.
     */
    @Override
    public void onLanguageUpdate() {

        if (this._presenter != null) {
            this._presenter.showSuccess();
        }

        if (isTabletLayout()) {
            _tvLocalizadorTitle1.setText(getString(2134114542));
            _tvLocalizadorTitle2.setText(getString(2134114523));

            if (_tvHazteCliente != null) {
                _tvHazteCliente.setText(Html.fromHtml(getString(2134114506)));
            }

            if (_tvWebClasica != null) {
                _tvWebClasica.setText(Html.fromHtml(getString(2134114304)));
            }
        } else {
            _tvLocalizadorTitle1.setText(getString(2134114521));
            _tvLocalizadorTitle2.setText(getString(2134114522));
        }

        _tvLOTitle1.setText(getString(2134114308));
        // The second title uses a fixed literal rather than a string resource, so it reads the
        // same in every language.
        _tvLOTitle2.setText("Orvalis Online");
        _tvLOBtn.setText(getString(2134114519));

        _tvAppsTitle.setText(getString(2134114311));
        _tvAppsSubtitle.setText(getString(2134114312));

        //region Vista previa

        if (vistaPreviaDelegate != null) {
            // Each preview label is looked up inside the delegate's container and null-checked, so
            // a label missing from the current layout is skipped instead of failing.
            VistaPreviaActivityDelegate delegate = vistaPreviaDelegate;

            TextView label = (TextView) delegate._vistaPreviaContainer.findViewById(2131231442);
            if (label != null) {
                label.setText(delegate.context.getString(2134114712));
            }
            label = (TextView) delegate._vistaPreviaContainer.findViewById(2131231486);
            if (label != null) {
                label.setText(delegate.context.getString(2134114728));
            }
            label = (TextView) delegate._vistaPreviaContainer.findViewById(2131231390);
            if (label != null) {
                label.setText(delegate.context.getString(2134114404));
            }
            label = (TextView) delegate._vistaPreviaContainer.findViewById(2131231473);
            if (label != null) {
                label.setText(delegate.context.getString(2134114715));
            }
            label = (TextView) delegate._vistaPreviaContainer.findViewById(2131231458);
            if (label != null) {
                label.setText(delegate.context.getString(2134114714));
            }
            label = (TextView) delegate._vistaPreviaContainer.findViewById(2131231399);
            if (label != null) {
                label.setText(delegate.context.getString(2134114713));
            }
            label = (TextView) delegate._vistaPreviaContainer.findViewById(2131231474);
            if (label != null) {
                label.setText(delegate.context.getString(2134114710));
            }
            label = (TextView) delegate._vistaPreviaContainer.findViewById(2131231411);
            if (label != null) {
                label.setText(delegate.context.getString(2134114711));
            }
            label = (TextView) delegate._vistaPreviaContainer.findViewById(2131231391);
            if (label != null) {
                label.setText(delegate.context.getString(2134114404));
            }
            label = (TextView) delegate._vistaPreviaContainer.findViewById(2131231457);
            if (label != null) {
                label.setText(delegate.context.getString(2134114729));
            }
            label = (TextView) delegate._vistaPreviaContainer.findViewById(2131231494);
            if (label != null) {
                label.setText(delegate.context.getString(2134114733));
            }
            label = (TextView) delegate._vistaPreviaContainer.findViewById(2131231495);
            if (label != null) {
                label.setText(delegate.context.getString(2134114734));
            }
            label = (TextView) delegate._vistaPreviaContainer.findViewById(2131231459);
            if (label != null) {
                label.setText(delegate.context.getString(2134114730));
            }
            label = (TextView) delegate._vistaPreviaContainer.findViewById(2131231496);
            if (label != null) {
                label.setText(delegate.context.getString(2134114736));
            }
            label = (TextView) delegate._vistaPreviaContainer.findViewById(2131231461);
            if (label != null) {
                label.setText(delegate.context.getString(2134114735));
            }
            label = (TextView) delegate._vistaPreviaContainer.findViewById(2131231488);
            if (label != null) {
                label.setText(delegate.context.getString(2134114467));
            }
            label = (TextView) delegate._vistaPreviaContainer.findViewById(2131231456);
            if (label != null) {
                label.setText(delegate.context.getString(2134114739));
            }
            label = (TextView) delegate._vistaPreviaContainer.findViewById(2131231493);
            if (label != null) {
                label.setText(delegate.context.getString(2134114742));
            }
            label = (TextView) delegate._vistaPreviaContainer.findViewById(2131231455);
            if (label != null) {
                label.setText(delegate.context.getString(2134114741));
            }
            label = (TextView) delegate._vistaPreviaContainer.findViewById(2131231397);
            if (label != null) {
                label.setText(delegate.context.getString(2134114740));
            }
            label = (TextView) delegate._vistaPreviaContainer.findViewById(2131231400);
            if (label != null) {
                label.setText(delegate.context.getString(2134114732));
            }
            label = (TextView) delegate._vistaPreviaContainer.findViewById(2131231491);
            if (label != null) {
                label.setText(delegate.context.getString(2134114738));
            }
            label = (TextView) delegate._vistaPreviaContainer.findViewById(2131231460);
            if (label != null) {
                label.setText(delegate.context.getString(2134114737));
            }
            label = (TextView) delegate._vistaPreviaContainer.findViewById(2131231460);
            if (label != null) {
                label.setText(delegate.context.getString(2134114737));
            }
            label = (TextView) delegate._vistaPreviaContainer.findViewById(2131231401);
            if (label != null) {
                label.setText(delegate.context.getString(2134114732));
            }
        }

        //endregion

        refreshPublicidad(false);

        // Both mailbox containers (the ones hideBuzonFragment clears) are notified; a fragment
        // found there must implement LanguageAware, or the cast throws ClassCastException.
        Fragment fragment = getSupportFragmentManager().findFragmentById(2131230859);
        if (fragment != null) {
            ((LanguageAware) fragment).onLanguageUpdate();
        }

        fragment = getSupportFragmentManager().findFragmentById(2131230858);
        if (fragment != null) {
            ((LanguageAware) fragment).onLanguageUpdate();
        }
    }

    /**
     * Looks up six banner containers: the three that doOnPostCreate fills and three more that are
     * only read here. With reattach true, a posted Runnable detaches and re-attaches every banner
     * found in a single transaction, which rebuilds their views; without it, they are only
     * revalidated.
     */
    private void refreshPublicidad(final boolean reattach) {
        final Fragment publicidad1 = getSupportFragmentManager().findFragmentById(2131231144);
        final Fragment publicidad2 = getSupportFragmentManager().findFragmentById(2131231142);
        final Fragment publicidad3 = getSupportFragmentManager().findFragmentById(2131231140);

        final Fragment publicidad4 = getSupportFragmentManager().findFragmentById(2131231145);
        final Fragment publicidad5 = getSupportFragmentManager().findFragmentById(2131231143);
        final Fragment publicidad6 = getSupportFragmentManager().findFragmentById(2131231141);

        if (reattach) {
            // Posting defers the transaction until the current message finishes.
            // commitAllowingStateLoss and the swallowed IllegalStateException let it run even
            // after the activity state has been saved.
            new Handler().post(new Runnable() {
                private MainActivity activity = MainActivity.this;

                @Override
                public final void run() {
                    try {
                        FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();

                        if (publicidad1 != null) {
                            fragmentTransaction.detach(publicidad1);
                            fragmentTransaction.attach(publicidad1);
                        }

                        if (publicidad2 != null) {
                            fragmentTransaction.detach(publicidad2);
                            fragmentTransaction.attach(publicidad2);
                        }

                        if (publicidad3 != null) {
                            fragmentTransaction.detach(publicidad3);
                            fragmentTransaction.attach(publicidad3);
                        }

                        if (publicidad4 != null) {
                            fragmentTransaction.detach(publicidad4);
                            fragmentTransaction.attach(publicidad4);
                        }

                        if (publicidad5 != null) {
                            fragmentTransaction.detach(publicidad5);
                            fragmentTransaction.attach(publicidad5);
                        }

                        if (publicidad6 != null) {
                            fragmentTransaction.detach(publicidad6);
                            fragmentTransaction.attach(publicidad6);
                        }

                        fragmentTransaction.commitAllowingStateLoss();
                    } catch (IllegalStateException e) {
                    }
                }
            });
        }

        // Validation runs right away, before the posted reattach. instanceof is already false for
        // null, so the null test adds nothing, and non-banner fragments are skipped.
        if (publicidad1 != null && publicidad1 instanceof PublicidadFragment) {
            ((PublicidadFragment) publicidad1).validatePublicidad();
        }

        if (publicidad2 != null && publicidad2 instanceof PublicidadFragment) {
            ((PublicidadFragment) publicidad2).validatePublicidad();
        }

        if (publicidad3 != null && publicidad3 instanceof PublicidadFragment) {
            ((PublicidadFragment) publicidad3).validatePublicidad();
        }

        if (publicidad4 != null && publicidad4 instanceof PublicidadFragment) {
            ((PublicidadFragment) publicidad4).validatePublicidad();
        }

        if (publicidad5 != null && publicidad5 instanceof PublicidadFragment) {
            ((PublicidadFragment) publicidad5).validatePublicidad();
        }

        if (publicidad6 != null && publicidad6 instanceof PublicidadFragment) {
            ((PublicidadFragment) publicidad6).validatePublicidad();
        }
    }

    /**
     * Picks the action bar look from two facts, whether the drawer is closed and whether the
     * layout is a tablet. An open drawer on a phone gets its own toolbar view with a title and no
     * new-notification icon. Tablets get the same look in both drawer states.
     */
    @Override
    public boolean doOnCreateOptionsMenu(Menu menu) throws Exception {
        getMenuInflater().inflate(2131427332, menu);

        if (drawerClosed) {
            if (!isTabletLayout()) {
                getSupportActionBar().setCustomView(2133655559);
                getSupportActionBar().setBackgroundDrawable(new ColorDrawable(
                        ContextCompat.getColor(this, android.R.color.white)));

                getSupportActionBar().setTitle("");

                drawerToggle.setDrawerIndicatorEnabled(true);
                drawerToggle.syncState();
            } else {
                getSupportActionBar().setCustomView(2133655559);
                getSupportActionBar().setBackgroundDrawable(new ColorDrawable(
                        ContextCompat.getColor(this, android.R.color.white)));

                getSupportActionBar().setTitle("");

                drawerToggle.setDrawerIndicatorEnabled(false);
                Drawable drawable = ResourcesCompat.getDrawable(getResources(), 2131165560, getTheme());
                drawerToggle.setHomeAsUpIndicator(drawable);

                getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                getSupportActionBar().setHomeButtonEnabled(false);

                drawerToggle.syncState();
            }
        } else {
            if (!isTabletLayout()) {
                getSupportActionBar().setCustomView(2133524527);
                getSupportActionBar().setBackgroundDrawable(new ColorDrawable(
                        ContextCompat.getColor(this, android.R.color.white)));

                // The views at 799 and 805 come from the custom view set just above, so they must
                // exist in that layout or the calls that follow throw NullPointerException.
                TextView _tvMainToolbar = (TextView) findViewById(2131231480);
                _tvMainToolbar.setText(getString(2134114438));
                _tvMainToolbar.setTypeface(SimpleResource.getTypeface("DROIDSANS_BOLD"));

                drawerToggle.syncState();

                ImageView _ivNewNotification = (ImageView) findViewById(2131230933);
                _ivNewNotification.setVisibility(View.GONE);
            } else {
                getSupportActionBar().setCustomView(2133655559);
                getSupportActionBar().setBackgroundDrawable(new ColorDrawable(
                        ContextCompat.getColor(this, android.R.color.white)));

                getSupportActionBar().setTitle("");

                drawerToggle.setDrawerIndicatorEnabled(false);
                Drawable drawable = ResourcesCompat.getDrawable(getResources(), 2131165560, getTheme());
                drawerToggle.setHomeAsUpIndicator(drawable);

                getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                getSupportActionBar().setHomeButtonEnabled(false);

                drawerToggle.syncState();
            }
        }

        // The menu action view is only set up when the presenter reports fingerprint unavailable;
        // otherwise the item is hidden. It shows on tablets at any time and on phones only while
        // the drawer is closed.
        MenuItem item = menu.findItem(2131230746);
        item.setActionView(2133524531);

        if (item != null && item.getActionView() != null) {
            if (!_presenter.isFingerprintAvailable()) {
                if (isTabletLayout() || drawerClosed) {
                    item.setVisible(true);
                } else {
                    item.setVisible(false);
                }

                RelativeLayout indicator = (RelativeLayout) item.getActionView().findViewById(2131231260);
                // The badge is clamped to two digits: 150 unread shows "99" and 7 shows "7". At
                // zero the indicator becomes INVISIBLE, which keeps its space in the layout.
                if (unreadCount > 0) {
                    int total = unreadCount;

                    if (total > 99) {
                        total = 99;
                    }

                    indicator.setVisibility(View.VISIBLE);

                    TextView badge = (TextView) item.getActionView().findViewById(2131231487);
                    if (badge != null) {
                        badge.setText(String.valueOf(total));
                    }

                } else {
                    indicator.setVisibility(View.INVISIBLE);

                    if (_presenter.isFingerprintAvailable()) {
                        ImageView imageView = (ImageView) item.getActionView().findViewById(2131230936);
                        imageView.setImageDrawable(ContextCompat.getDrawable(this,
                                2131165593));
                    }
                }

                final MainActivity activity = this;

                // A custom action view consumes its own clicks, so this listener sends taps to the
                // same handler that doOnOptionsItemSelected uses.
                item.getActionView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View clickedView) {
                        activity.onMenuButtonPressed();
                    }
                });
            } else {
                item.setVisible(false);
            }
        }

        return true;
    }

    @Override
    public boolean doOnOptionsItemSelected(MenuItem item) throws Exception {
        // Only the menu action item is handled; returning false for any other item lets the
        // framework handle it.
        switch (item.getItemId()) {
            case 2131230746:
                onMenuButtonPressed();

                return true;

            default:
                return false;
        }
    }

    /**
     * Always resets the preview panel to its navigation view first. On tablets it closes an open
     * drawer and then toggles the mailbox; on phones the presenter is told to show the mailbox
     * instead.
     */
    private void onMenuButtonPressed() {
        vistaPreviaDelegate.showNavigation();

        if (isTabletLayout()) {
            if (!drawerClosed) {
                _drawerLayout.closeDrawer(Gravity.LEFT);
                drawerClosed = true;
            }
            if (publicidadVisible) {
                hideBuzonFragment();
            } else {
                showBuzonFragment();
            }
        } else {
            _presenter.setVisible(isTabletLayout());
        }
    }

    /**
     * The flag is set only when the container exists, but the presenter is notified either way.
     */
    public final void showBuzonFragment() {
        if (_llBuzonFragmentContainer != null) {
            _llBuzonFragmentContainer.setVisibility(View.VISIBLE);
            publicidadVisible = true;
        }
        _presenter.setVisible(isTabletLayout());
    }

    /**
     * Removes the fragments in both mailbox containers before hiding the container, so reopening
     * it starts from fresh fragments.
     */
    public final void hideBuzonFragment() {
        removeFragment(getSupportFragmentManager().findFragmentById(2131230858));
        removeFragment(getSupportFragmentManager().findFragmentById(2131230859));
        if (_llBuzonFragmentContainer != null) {
            _llBuzonFragmentContainer.setVisibility(View.GONE);
        }
        publicidadVisible = false;
    }

    /**
     * The keys match the ones read back in doOnPostCreate; renaming one side alone would silently
     * lose that state.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("DRAWER_STATE", drawerClosed);
        outState.putBoolean("DRAWER_MUST_BE_STATE", drawerMustOpen);
        outState.putBoolean("FRAGMENT_PUBLICIDAD_VISIBILITY", publicidadVisible);
        outState.putInt("COUNT_UNREADED_MESSAGES", unreadCount);
    }

    /**
     * Restored from saved state and set by selectService; doOnCreateOptionsMenu reads it to draw
     * the badge.
     */
    private int unreadCount = 0;

    /**
     * Five services fit on each page, and the page count is rounded up: 12 services gives 2 full
     * pages plus a remainder, so 3 dots; 10 gives 2; 5 gives 1, which hides the indicator but
     * keeps its space. With 0 services there are 0 pages, so the indicator shows with no dots. The
     * dot at index current gets the selected drawable.
     */
    final void updatePageIndicator(int numbers, int current) {
        _llPageIndicator.removeAllViews();
        int nbPage = 0;
        if (numbers % 5 == 0) {
            nbPage = (numbers / 5);
        } else {
            nbPage = (numbers / 5) + 1;
        }

        if (nbPage == 1) {
            _llPageIndicator.setVisibility(View.INVISIBLE);
        } else {
            _llPageIndicator.setVisibility(View.VISIBLE);
            for (int i = 0; i < nbPage; i++) {

                ImageView ivPageIndicator = new ImageView(this);
                if (i == current) {
                    ivPageIndicator.setImageDrawable(ContextCompat.getDrawable(this,
                            2131165529));
                } else {
                    ivPageIndicator.setImageDrawable(ContextCompat.getDrawable(this,
                            2131165528));
                }

                ivPageIndicator.setPadding(5, 0, 5, 0);
                _llPageIndicator.addView(ivPageIndicator);
            }
        }
    }

    @Override
    public void startProgress() {
        super.startProgress();
    }

    @Override
    public void stopProgress() {
        super.stopProgress();
    }

    /**
     * Builds the services area after a 200 ms delay, then skips the work if the activity started
     * finishing or was destroyed in the meantime. Phones get a paged adapter and a dot indicator
     * that follows page changes; tablets get a list whose item clicks come back to
     * onServicioClick.
     */
    @Override
    public final void showServiceList(List<Servicio> services) {

        final MainActivity activity = this;

        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    if (!activity.isTabletLayout()) {

                        AppsDestacadasPagerAdapter pagerAdapter = new AppsDestacadasPagerAdapter(
                                activity.getSupportFragmentManager(), activity, services);

                        _vpAppsDestacadas.setAdapter(pagerAdapter);

                        int count = services.size();

                        updatePageIndicator(count, 0);

                        _vpAppsDestacadas.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                            @Override
                            public final void onPageScrollStateChanged(int state) {

                            }

                            @Override
                            public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                            }

                            @Override
                            public final void onPageSelected(int position) {
                                activity.updatePageIndicator(count, position);
                            }

                        });
                    } else {
                        // Setup ListView
                        ListView lvApps = (ListView) findViewById(2131231030);
                        appsAdapter = new AppsDestacadasTabletAdapter(activity, services, activity,
                                _iconoServiciosProvider);
                        lvApps.setAdapter(appsAdapter);
                    }
                }
            }
        }, 200L);
    }

    @Override
    public final void showEmpty() {
        // Rebuilding the menu refreshes the badge and the menu item's visibility.
        this.invalidateOptionsMenu();
    }

    /**
     * The incoming value is stored as the unread count and the menu is rebuilt to draw it on the
     * badge.
     */
    @Override
    public final void selectService(int position) {
        this.unreadCount = position;
        this.invalidateOptionsMenu();
    }

    @Override
    public final void onResume2() {
        // runOnUiThread runs the refresh at once when already on the UI thread and posts it
        // otherwise; the reattach itself is posted again inside refreshPublicidad.
        runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                refreshPublicidad(true);
            }
        });
    }

    /**
     * With the drawer open, back closes the mailbox if it is shown, else closes the drawer when
     * the default menu is showing, else lets the presenter go back inside the menu. With the
     * drawer closed, back handles the mailbox (or cancels the flow if backFromFlow is set), then
     * any pending preview close. Only when none of these apply does the activity finish.
     */
    @Override
    public void doOnBackPressed() throws Exception {
        if (!drawerClosed) {
            if (getSupportFragmentManager().findFragmentById(2131230855) instanceof DefaultConfiguracionMenuFragment
                    || publicidadVisible) {
                if (publicidadVisible) {
                    hideBuzonFragment();
                } else {
                    _drawerLayout.closeDrawer(Gravity.LEFT);
                    drawerClosed = true;
                }
            } else {
                _presenter.doGoBack();
            }
        } else {
            if (publicidadVisible) {
                if (backFromFlow) {
                    _presenter.onCancel();
                    backFromFlow = false;
                } else {
                    hideBuzonFragment();
                }
            } else {
                // While the preview close is pending, back is consumed: the movements progress is
                // hidden only if the close has not already started.
                if (vistaPreviaDelegate.pendingClose) {
                    if (!vistaPreviaDelegate.closePending) {
                        vistaPreviaDelegate.presenter.hideMovementsProgress();
                    }
                } else {
                    finish();
                    super.doOnBackPressed();
                }
            }
        }
    }

    @Override
    public final void onServicioClick(Servicio servicio) {
        _presenter.showService(servicio);
    }

    /**
     * Reattaches the banners on the UI thread, then shows the presenter's fingerprint prompt and
     * restarts it.
     */
    @Override
    public final void clearList() {
        runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                refreshPublicidad(true);
            }
        });
        _presenter.showFingerprintPrompt();
        _presenter.onStart();
    }

    @Override
    public FingerprintFlowManager getFingerprintFlowManager() {
        // The activity exposes the presenter's flow manager rather than holding one itself.
        return _presenter.getFlowManager();
    }

    @Override
    public final void showRetry() {
        // Opens the drawer without touching drawerClosed; on phones the toggle's onDrawerOpened
        // updates it.
        _drawerLayout.openDrawer(Gravity.LEFT);
    }

    @Override
    public final void refresh() {
        final MainActivity activity = this;

        // The dialog's action opens the push activation screen with LoginAjustes as its start type
        // and then clears the presenter's error.
        notifyUser(2134114410, 2134114582, new CommandLabel(2134114309) {
            @Override
            public void execute() {
                Intent intent = new Intent(activity, PushActivacionActivity.class);
                intent.putExtra("PUSH_REGISTER_START_TYPE", LoginSource.LoginAjustes);
                activity.startActivity(intent);
                activity._presenter.clearError();
            }
        });

    }

    @Override
    public final void showAccountDetails(CuentaPrincipal account, CuentaDetalleMovimientos detalleMovimientos) {
        vistaPreviaDelegate.showAccountDetails(account, detalleMovimientos);
    }

    @Override
    public final void showCard(TarjetaGenerica card) {
        vistaPreviaDelegate.showCard(card);
    }

    @Override
    public final void showNavigation() {
        vistaPreviaDelegate.showNavigation();
    }

    @Override
    public final void showSummary() {
        vistaPreviaDelegate.showSummary();
    }

    /**
     * This and the similar state methods below each hide both preview progress views and then
     * reveal one specific state view in the delegate.
     */
    @Override
    public final void hideLoading() {
        vistaPreviaDelegate._rlProgressVistaPrevia.setVisibility(View.GONE);
        vistaPreviaDelegate._rlProgressTarjeta.setVisibility(View.GONE);
        vistaPreviaDelegate._vistaPreviaNoConfig.setVisibility(View.VISIBLE);
    }

    @Override
    public final void showRefreshing() {
        vistaPreviaDelegate.showRefreshing();
    }

    @Override
    public final void showPrompt() {
        vistaPreviaDelegate.applyClosedLayout();
    }

    @Override
    public final void hideMessage() {
        vistaPreviaDelegate.hideMessage();
    }

    @Override
    public final void showSuccess() {
        vistaPreviaDelegate.showSuccess();
    }

    @Override
    public final void showCards() {
        // Only the card progress is hidden here; the no-card notice and the preview data are shown
        // together.
        vistaPreviaDelegate._rlProgressTarjeta.setVisibility(View.GONE);
        vistaPreviaDelegate._llNoTarjeta.setVisibility(View.VISIBLE);
        vistaPreviaDelegate._vistaPreviaData.setVisibility(View.VISIBLE);
    }

    @Override
    public final void hideNavigation() {
        vistaPreviaDelegate._rlProgressVistaPrevia.setVisibility(View.GONE);
        vistaPreviaDelegate._rlProgressTarjeta.setVisibility(View.GONE);
        vistaPreviaDelegate._vistaPreviaSessionExpired.setVisibility(View.VISIBLE);
    }


    @Override
    public final void showDialog() {
        vistaPreviaDelegate._rlProgressVistaPrevia.setVisibility(View.GONE);
        vistaPreviaDelegate._rlProgressTarjeta.setVisibility(View.GONE);
        vistaPreviaDelegate._vistapreviaUsuarioEmpresa.setVisibility(View.VISIBLE);
    }

    @Override
    public final void dismissDialog() {
        vistaPreviaDelegate.dismissDialog();
    }

    @Override
    public final void showLoading() {
        vistaPreviaDelegate._rlProgressVistaPrevia.setVisibility(View.GONE);
        vistaPreviaDelegate._rlProgressTarjeta.setVisibility(View.GONE);
        vistaPreviaDelegate._vistaPreviaNuevaVersion.setVisibility(View.VISIBLE);
    }

    /**
     * The confirm action runs the given task; a null task just closes the dialog.
     */
    @Override
    public final void showMessage(final Task2 task) {
        super.notifyUser(2134114389, 2134114456, new CommandLabel(getString(2134114309)) {
            @Override
            public void execute() {
                if (task != null) {
                    task.execute();
                }
            }
        });
    }

    @Override
    public final void hideLoading2() {
        // Lets the presenter trigger the same path as tapping the menu action item.
        onMenuButtonPressed();
    }

    @Override
    public final void showLoading2() {
        // Goes through launchMap, so it does nothing while the preview panel has a pending close.
        launchMap();
    }

    @Override
    public final void showDetails() {
        final MainActivity activity = this;

        // Confirming the dialog resets the preview panel to its navigation view.
        notifyUser(2134114389, 2134114731, new CommandLabel(2134114350) {
            @Override
            public void execute() {

                activity.vistaPreviaDelegate.showNavigation();
            }
        });
    }

    @Override
    public final void showEmptyState() {
        vistaPreviaDelegate.showEmptyState();
    }

}
