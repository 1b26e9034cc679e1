/*
 * Wires one graph of dependencies for a set of activities and fills each activity's fields from
 * it. The constructor creates all wiring once and in a fixed order. App-wide objects come from an
 * AppComponent through the small adapter classes at the end of the file; each adapter asks it
 * again on every get() and turns a null into NullPointerException. Presenter factories are fed
 * those adapters plus a few component-level scoped objects. Callers go through builder(), set the
 * modules and appComponent, call build(), and then call the inject method matching the activity.
 * Each inject method pushes a cached presenter, app-wide objects or both into the activity.
 */
package app.core;

import dagger.internal.ScopedProvider;

import es.telsania.mobile.android.lib.centros.CentrosManager;
import es.telsania.mobile.android.lib.common.contracts.CrashLogger;
import es.telsania.mobile.android.lib.push.PushWrapper;
import es.telsania.mobile.android.newwapicon.ajustes.view.activity.ConfiguracionActivity;
import es.telsania.mobile.android.newwapicon.ajustes.view.activity.SeleccionIdiomaActivity;
import es.telsania.mobile.android.newwapicon.centros.view.activity.LocalizadorActivity;
import es.telsania.mobile.android.newwapicon.centros.view.activity.LocalizadorBusquedaActivity;
import es.telsania.mobile.android.newwapicon.centros.view.activity.LocalizadorDetalleCentroActivity;
import es.telsania.mobile.android.newwapicon.centros.view.activity.LocalizadorListadoActivity;
import es.telsania.mobile.android.newwapicon.centros.view.activity.LocalizadorQuizasQuisisteDecirActivity;
import es.telsania.mobile.android.newwapicon.common.utils.ImprovedWebViewUtils;
import es.telsania.mobile.android.newwapicon.common.utils.Utils;
import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;
import es.telsania.mobile.android.newwapicon.common.view.activity.BrowserActivity;
import es.telsania.mobile.android.newwapicon.common.view.activity.ImprovedBrowserActivity;
import es.telsania.mobile.android.newwapicon.di.ActivityModule;
import es.telsania.mobile.android.newwapicon.di.CommonActivityModule;
import es.telsania.mobile.android.newwapicon.fingerprint.view.activity.FingerprintEnrollmentActivity;
import es.telsania.mobile.android.newwapicon.main.view.activity.MainActivity;
import es.telsania.mobile.android.newwapicon.main.view.activity.SplashActivity;
import es.telsania.mobile.android.newwapicon.onboarding.view.activity.OnboardingActivity;
import es.telsania.mobile.android.newwapicon.push.contracts.PushBuzonNotificacionesPresenter;
import es.telsania.mobile.android.newwapicon.push.presenter.PushBuzonNotificacionesPresenterImpl_Factory;
import es.telsania.mobile.android.newwapicon.push.view.activity.PushBuzonNotificacionesActivity;
import es.telsania.mobile.android.newwapicon.push.view.activity.PushBuzonNotificacionesActivity_MembersInjector;
import es.telsania.mobile.android.newwapicon.servicios.view.activity.CatalogoAppsTabActivity;
import es.telsania.mobile.android.newwapicon.sso.SSOClient;
import es.telsania.mobile.android.newwapicon.vistaprevia.VistaPreviaDataManager;
import es.telsania.mobile.android.newwapicon.wear.WearStateManager;

import javax.inject.Provider;

/**
 * Injects activities with their presenters and with app-wide objects. App-wide objects come from
 * appComponent through thin Provider adapters. Presenters are built by factories over those
 * adapters and wrapped in ScopedProvider, which memoizes, so one instance of this class hands the
 * same presenter to every activity that asks for that kind.
 */
public final class ActivityComponentImpl implements ActivityInjector {
    /**
     * Scoped, so BaseActivityFactory runs at most once per component, on the first get(). It is
     * the first input of repositoryHolder, so it must be assigned before that factory is created.
     */
    private Provider<BaseActivity> baseActivityProvider;
    private RemoteUrlsConfigManagerProvider remoteUrlsConfigManagerFactory;
    private AppPreferencesProvider appPreferencesFactory;
    private ActivityProvider sessionFactory;
    private ActivityPresenterFactory repositoryHolder;
    /**
     * Scoped object built from activityModule and repositoryHolder. It is passed to every
     * presenter factory created after it, and both browser activities also receive it directly as
     * their navigator, so they all share what this provider caches.
     */
    private Provider<CentersView2> serviceProvider;
    private InfoProvider infoFactory;
    private PushProvider settingsFactory;
    private LoginProvider loginFactory;
    private PushWrapperProvider pushWrapperFactory;
    private PreferencesProvider preferencesFactory;
    private UtilsProvider utilsFactory;
    /**
     * Scoped result of SchedulerModule.provideScheduler. It is passed to presenterHolder,
     * helperHolder, viewHolder, pushPresenterFactory, searchHolder, busquedaHolder and
     * onboardingHolder, so those factories share one cached TaskExecutor per component.
     */
    private Provider<TaskExecutor> componentProvider;
    private LocationProvider locationFactory;
    /**
     * Not wrapped in ScopedProvider here. It is reused as an input by presenterHolder,
     * routerHolder, pushPresenterFactory and wearHolder.
     */
    private NavigatorHolder navigatorHolder;
    private SsoClientProvider ssoClientFactory;
    private PreviewManagerProvider previewManagerFactory;
    private AuthProvider authFactory;
    private WebViewUtilsProvider webViewUtilsFactory;
    private MainPresenterFactory presenterHolder;
    private Provider<FingerprintView> sessionProvider;
    /**
     * The inject methods call getters on this directly. The adapter fields each hold their own
     * reference to the same object, taken from the builder.
     */
    private AppComponent appComponent;
    private UserDataProvider userDataFactory;
    private RawDataProvider rawDataFactory;
    private SplashPresenterFactory helperHolder;
    private Provider<NavigationController> splashProvider;
    private RouterHolder routerHolder;
    /**
     * Shared by injectBrowserActivity and injectImprovedBrowserActivity, so both activities
     * injected from one component receive the same presenter object.
     */
    private Provider<BrowserPresenter> browserProvider;
    private SeleccionIdiomaPresenterFactory viewHolder;
    private Provider<MessageView> catalogProvider;
    private ContextProvider contextFactory;
    private DataHolder dataHolder;
    private Provider<ViewContract> configProvider;
    private SettingsPresenterFactory buzonHolder;
    private Provider<ConfiguracionPresenter> managerProvider;
    private PushBuzonNotificacionesPresenterImpl_Factory pushPresenterFactory;
    private Provider<PushBuzonNotificacionesPresenter> pushPresenterProvider;
    private LocalizerHolder localizerHolder;
    private Provider<LocalizadorListadoPresenter> listProvider;
    private CentroHolder centroHolder;
    private Provider<ConsejosYSugerenciasPresenter> detailProvider;
    private SearchHolder searchHolder;
    private Provider<CatalogoAppsPresenter> appsTabProvider;
    private CentrosManagerProvider centrosFactory;
    private BusquedaHolder busquedaHolder;
    /**
     * Read by both injectLocalizadorBusquedaActivity and
     * injectLocalizadorQuizasQuisisteDecirActivity. Because it is scoped, the first call builds
     * the presenter and the second activity gets that very object.
     */
    private Provider<LocalizadorBusquedaPresenter> busquedaProvider;
    private FingerprintPresenterFactory onboardingHolder;
    private Provider<SessionManager> fingerprintProvider;
    private WearHolder wearHolder;
    private Provider<OnBoardingPresenter> onboardingProvider;

    /**
     * Order matters here because each create call captures the field values it is given at that
     * moment. A provider assigned after the factory that uses it would reach that factory as null.
     * For example, repositoryHolder needs baseActivityProvider and the three adapters created just
     * before it, and serviceProvider in turn needs repositoryHolder. ScopedProvider defers the
     * wrapped factory until the first get(), so no presenter is built during construction by this
     * code.
     */
    private ActivityComponentImpl(Builder builder) {
        this.appComponent = builder.appComponent;
        // activityModule feeds only two bindings: this one and serviceProvider.
        this.baseActivityProvider = ScopedProvider.create(BaseActivityFactory.create(builder.activityModule));
        this.remoteUrlsConfigManagerFactory = new RemoteUrlsConfigManagerProvider(builder.appComponent);
        this.appPreferencesFactory = new AppPreferencesProvider(builder.appComponent);
        this.sessionFactory = new ActivityProvider(builder.appComponent);
        // Takes baseActivityProvider, the remote URLs adapter, the settings adapter and the SSO
        // config adapter, in that order. All four must already be assigned.
        this.repositoryHolder = ActivityPresenterFactory.create(this.baseActivityProvider, this.remoteUrlsConfigManagerFactory, this.appPreferencesFactory, this.sessionFactory);
        this.serviceProvider = ScopedProvider.create(ActivityModuleFactory.create(builder.activityModule, this.repositoryHolder));
        this.infoFactory = new InfoProvider(builder.appComponent);
        this.settingsFactory = new PushProvider(builder.appComponent);
        this.loginFactory = new LoginProvider(builder.appComponent);
        this.pushWrapperFactory = new PushWrapperProvider(builder.appComponent);
        this.preferencesFactory = new PreferencesProvider(builder.appComponent);
        this.utilsFactory = new UtilsProvider(builder.appComponent);
        // ObjectFactory.getInstance() is evaluated once, here, and its result is bound into the
        // scheduler binding. Wrapping the binding once gives every later factory the same cached
        // scheduler.
        this.componentProvider = ScopedProvider.create(SchedulerModule.provideScheduler(builder.commonModule, ObjectFactory.getInstance()));
        this.locationFactory = new LocationProvider(builder.appComponent);
        // Takes serviceProvider and locationFactory, so it has to come after both of them. Its
        // later users receive this same factory object.
        this.navigatorHolder = NavigatorHolder.create(this.loginFactory, this.remoteUrlsConfigManagerFactory, this.serviceProvider, this.locationFactory, this.appPreferencesFactory, this.sessionFactory);
        this.ssoClientFactory = new SsoClientProvider(builder.appComponent);
        this.previewManagerFactory = new PreviewManagerProvider(builder.appComponent);
        this.authFactory = new AuthProvider(builder.appComponent);
        this.webViewUtilsFactory = new WebViewUtilsProvider(builder.appComponent);
        // The main presenter factory takes sixteen inputs, and each must already be assigned. This
        // is why ssoClientFactory, previewManagerFactory, authFactory and webViewUtilsFactory are
        // created just above it.
        this.presenterHolder = MainPresenterFactory.create(this.infoFactory, this.appPreferencesFactory, this.settingsFactory, this.loginFactory, this.pushWrapperFactory, this.remoteUrlsConfigManagerFactory, this.preferencesFactory, this.serviceProvider, this.utilsFactory, this.componentProvider, this.navigatorHolder, this.locationFactory, this.ssoClientFactory, this.previewManagerFactory, this.authFactory, this.webViewUtilsFactory);
        // The binding through commonModule yields the object typed FingerprintView that
        // injectMainActivity sets as the presenter. Because it is scoped, repeated injections from
        // this component share it.
        this.sessionProvider = ScopedProvider.create(MainPresenterBindingFactory.create(builder.commonModule, this.presenterHolder));
        this.userDataFactory = new UserDataProvider(builder.appComponent);
        this.rawDataFactory = new RawDataProvider(builder.appComponent);
        // The splash factory needs userDataFactory and rawDataFactory, which are created
        // immediately before it and are used by no earlier factory.
        this.helperHolder = SplashPresenterFactory.create(this.settingsFactory, this.loginFactory, this.userDataFactory, this.remoteUrlsConfigManagerFactory, this.serviceProvider, this.appPreferencesFactory, this.componentProvider, this.rawDataFactory, this.authFactory, this.webViewUtilsFactory);
        this.splashProvider = ScopedProvider.create(SplashPresenterBindingFactory.create(builder.commonModule, this.helperHolder));
        // Combines serviceProvider, the SSO client adapter and navigatorHolder. It is the only
        // input besides commonModule for browserProvider.
        this.routerHolder = RouterHolder.create(this.serviceProvider, this.ssoClientFactory, this.navigatorHolder);
        this.browserProvider = ScopedProvider.create(BrowserPresenterFactory.create(builder.commonModule, this.routerHolder));
        // Feeds catalogProvider, which injectSeleccionIdiomaActivity reads. rawDataFactory is
        // shared with the splash factory.
        this.viewHolder = SeleccionIdiomaPresenterFactory.create(this.appPreferencesFactory, this.serviceProvider, this.rawDataFactory, this.componentProvider, this.authFactory, this.remoteUrlsConfigManagerFactory, this.loginFactory, this.webViewUtilsFactory);
        this.catalogProvider = ScopedProvider.create(LanguageSelectionPresenterFactory.create(builder.commonModule, this.viewHolder));
        this.contextFactory = new ContextProvider(builder.appComponent);
        // contextFactory is created just before this factory because dataHolder is its only user.
        // The result ends up in configProvider for ConfiguracionActivity.
        this.dataHolder = DataHolder.create(this.serviceProvider, this.contextFactory, this.appPreferencesFactory);
        this.configProvider = ScopedProvider.create(ViewContractFactory.create(builder.commonModule, this.dataHolder));
        // Takes only serviceProvider. Its scoped binding, managerProvider, becomes the second
        // presenter of ConfiguracionActivity.
        this.buzonHolder = SettingsPresenterFactory.create(this.serviceProvider);
        this.managerProvider = ScopedProvider.create(DependencyFactory.create(builder.commonModule, this.buzonHolder));
        // Uses the generated factory for the push inbox presenter directly rather than a holder
        // class. The binding on the next line adapts it to the PushBuzonNotificacionesPresenter
        // contract.
        this.pushPresenterFactory = PushBuzonNotificacionesPresenterImpl_Factory.create(this.remoteUrlsConfigManagerFactory, this.settingsFactory, this.serviceProvider, this.pushWrapperFactory, this.appPreferencesFactory, this.componentProvider, this.navigatorHolder, this.loginFactory);
        this.pushPresenterProvider = ScopedProvider.create(PushBuzonNotificacionesPresenterFactory.create(builder.commonModule, this.pushPresenterFactory));
        // The list factory and the detail factory below each take serviceProvider alone.
        this.localizerHolder = LocalizerHolder.create(this.serviceProvider);
        this.listProvider = ScopedProvider.create(LocalizadorListadoPresenterFactory.create(builder.commonModule, this.localizerHolder));
        this.centroHolder = CentroHolder.create(this.serviceProvider);
        this.detailProvider = ScopedProvider.create(DetalleCentroPresenterFactory.create(builder.commonModule, this.centroHolder));
        // Feeds appsTabProvider, which becomes the presenter of CatalogoAppsTabActivity.
        this.searchHolder = SearchHolder.create(this.infoFactory, this.appPreferencesFactory, this.serviceProvider, this.componentProvider);
        this.appsTabProvider = ScopedProvider.create(ResultCallbackFactory.create(builder.commonModule, this.searchHolder));
        // Created only here, just before busquedaHolder, because that factory is its only user.
        this.centrosFactory = new CentrosManagerProvider(builder.appComponent);
        this.busquedaHolder = BusquedaHolder.create(this.centrosFactory, this.appPreferencesFactory, this.serviceProvider, this.utilsFactory, this.componentProvider);
        this.busquedaProvider = ScopedProvider.create(BranchSearchPresenterFactory.create(builder.commonModule, this.busquedaHolder));
        // Its scoped binding, fingerprintProvider, is what injectFingerprintEnrollmentActivity
        // sets.
        this.onboardingHolder = FingerprintPresenterFactory.create(this.locationFactory, this.serviceProvider, this.utilsFactory, this.appPreferencesFactory, this.componentProvider);
        this.fingerprintProvider = ScopedProvider.create(FingerprintEnrollmentPresenterFactory.create(builder.commonModule, this.onboardingHolder));
        // Takes seven inputs, including navigatorHolder, all created earlier. Its scoped binding,
        // onboardingProvider, is the presenter for OnboardingActivity.
        this.wearHolder = WearHolder.create(this.serviceProvider, this.authFactory, this.sessionFactory, this.navigatorHolder, this.loginFactory, this.remoteUrlsConfigManagerFactory, this.appPreferencesFactory);
        this.onboardingProvider = ScopedProvider.create(OnBoardingPresenterFactory.create(builder.commonModule, this.wearHolder));
    }

    /**
     * A public route into the private constructor; the byte argument has no effect on the result.
     */
    public ActivityComponentImpl(Builder builder, byte b) {
        this(builder);
    }

    /**
     * Returns a Builder whose three fields all start as null.
     */
    public static Builder builder() {
        return new Builder((byte) 0);
    }

    /**
     * Sets the cached main presenter first, then fetches the icon provider and the crash logger.
     * If either getter returns null, a NullPointerException is thrown after the presenter has
     * already been set, leaving the activity partly injected.
     */
    @Override
    public final void injectMainActivity(MainActivity mainActivity) {
        // The first call builds the presenter through presenterHolder, and later calls on this
        // component return that same object.
        AppMembersInjector.setPresenter(mainActivity, this.sessionProvider.get());
        AppComponent appComponent = this.appComponent;
        ServiceIconProvider iconoServiciosProvider = appComponent.getIconoServiciosProvider();
        if (iconoServiciosProvider == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        AppMembersInjector.setIconoServiciosProvider(mainActivity, iconoServiciosProvider);
        CrashLogger crashLogger = appComponent.getCrashLogger();
        if (crashLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        AppMembersInjector.setCrashLogger(mainActivity, crashLogger);
    }

    @Override
    public final void injectSplashActivity(SplashActivity splashActivity) {
        AppMembersInjector.setPresenter(splashActivity, this.splashProvider.get());
    }

    /**
     * Sets the shared browser presenter, nine objects from appComponent, and the navigator, in
     * this fixed order. A null from any getter throws at once, and every setter that ran before it
     * stays applied.
     */
    @Override
    public final void injectBrowserActivity(BrowserActivity browserActivity) {
        AppMembersInjector.setPresenter(browserActivity, this.browserProvider.get());
        AppComponent appComponent = this.appComponent;
        // This getter and the others below run on every injection; nothing here caches them, so
        // repeated calls rely on appComponent for instance identity.
        TokenInfo entornosInfoProvider = appComponent.getEntornosInfoProvider();
        if (entornosInfoProvider == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        AppMembersInjector.setEntornosInfoProvider(browserActivity, entornosInfoProvider);
        ConfigManager2 configManager = appComponent.getSettingsConfigManager();
        if (configManager == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        AppMembersInjector.setConfigManager(browserActivity, configManager);
        ConfigManager remoteUrlsConfigManager = appComponent.getRemoteUrlsConfigManager();
        if (remoteUrlsConfigManager == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        AppMembersInjector.setRemoteUrlsConfigManager(browserActivity, remoteUrlsConfigManager);
        SsoConfigManager ssoConfigManager = appComponent.getSsoConfigManager();
        if (ssoConfigManager == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        AppMembersInjector.setSsoConfigManager(browserActivity, ssoConfigManager);
        AppPreferences settings = appComponent.getSettings();
        if (settings == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        AppMembersInjector.setSettings(browserActivity, settings);
        CredentialsManager fingerPrintWrapper = appComponent.getFingerPrintWrapper();
        if (fingerPrintWrapper == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        AppMembersInjector.setFingerPrintWrapper(browserActivity, fingerPrintWrapper);
        // The navigator is the component-scoped serviceProvider value, not an appComponent getter,
        // so it has no null guard here.
        AppMembersInjector.setNavigator(browserActivity, this.serviceProvider.get());
        SSOClient ssoClient = appComponent.getSsoClient();
        if (ssoClient == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        AppMembersInjector.setSsoClient(browserActivity, ssoClient);
        WearStateManager wearStateManager = appComponent.getWearStateManager();
        if (wearStateManager == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        AppMembersInjector.setWearStateManager(browserActivity, wearStateManager);
        CrashLogger crashLogger = appComponent.getCrashLogger();
        if (crashLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        AppMembersInjector.setCrashLogger(browserActivity, crashLogger);
    }

    @Override
    public final void injectSeleccionIdiomaActivity(SeleccionIdiomaActivity seleccionIdiomaActivity) {
        // The language selection presenter comes from catalogProvider, which is built from
        // viewHolder.
        AppMembersInjector.setPresenter(seleccionIdiomaActivity, this.catalogProvider.get());
    }

    /**
     * Receives two presenters from two scoped providers. configProvider's object goes to
     * setAjustesEntornoPresenter and managerProvider's to setPresenter. The settings null check
     * sits between them, so a null settings leaves the second presenter unset.
     */
    @Override
    public final void injectConfiguracionActivity(ConfiguracionActivity configuracionActivity) {
        AppMembersInjector.setAjustesEntornoPresenter(configuracionActivity, this.configProvider.get());
        AppComponent appComponent = this.appComponent;
        AppPreferences settings = appComponent.getSettings();
        if (settings == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        AppMembersInjector.setSettings(configuracionActivity, settings);
        AppMembersInjector.setPresenter(configuracionActivity, this.managerProvider.get());
    }

    @Override
    public final void injectPushBuzonNotificacionesActivity(PushBuzonNotificacionesActivity pushBuzonNotificacionesActivity) {
        // Goes through the members injector generated for this activity instead of
        // AppMembersInjector; the injected presenter is the cached push inbox presenter.
        PushBuzonNotificacionesActivity_MembersInjector.inject_presenter(pushBuzonNotificacionesActivity, this.pushPresenterProvider.get());
    }

    /**
     * No presenter is injected: the activity gets only Utils, read straight from appComponent
     * rather than through utilsFactory. A null Utils throws before anything is set.
     */
    @Override
    public final void injectLocalizadorActivity(LocalizadorActivity localizadorActivity) {
        Utils utils = this.appComponent.getUtils();
        if (utils == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        AppMembersInjector.setUtils(localizadorActivity, utils);
    }

    @Override
    public final void injectLocalizadorListadoActivity(LocalizadorListadoActivity localizadorListadoActivity) {
        // The list presenter is built from localizerHolder, which depends only on serviceProvider.
        AppMembersInjector.setPresenter(localizadorListadoActivity, this.listProvider.get());
    }

    @Override
    public final void injectLocalizadorDetalleCentroActivity(LocalizadorDetalleCentroActivity localizadorDetalleCentroActivity) {
        // The detail presenter is built from centroHolder, which depends only on serviceProvider.
        AppMembersInjector.setPresenter(localizadorDetalleCentroActivity, this.detailProvider.get());
    }

    @Override
    public final void injectCatalogoAppsTabActivity(CatalogoAppsTabActivity catalogoAppsTabActivity) {
        // The presenter is set before settings are fetched, so a null settings throws after the
        // presenter is already in place.
        AppMembersInjector.setPresenter(catalogoAppsTabActivity, this.appsTabProvider.get());
        AppComponent appComponent = this.appComponent;
        AppPreferences settings = appComponent.getSettings();
        if (settings == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        AppMembersInjector.setSettings(catalogoAppsTabActivity, settings);
    }

    @Override
    public final void injectLocalizadorBusquedaActivity(LocalizadorBusquedaActivity localizadorBusquedaActivity) {
        // The first of the two activities that read busquedaProvider.
        AppMembersInjector.setPresenter(localizadorBusquedaActivity, this.busquedaProvider.get());
    }

    @Override
    public final void injectLocalizadorQuizasQuisisteDecirActivity(LocalizadorQuizasQuisisteDecirActivity localizadorQuizasQuisisteDecirActivity) {
        // Gets the same cached presenter as LocalizadorBusquedaActivity; whichever of the two is
        // injected first triggers its construction.
        AppMembersInjector.setPresenter(localizadorQuizasQuisisteDecirActivity, this.busquedaProvider.get());
    }

    @Override
    public final void injectFingerprintEnrollmentActivity(FingerprintEnrollmentActivity fingerprintEnrollmentActivity) {
        // The presenter comes from fingerprintProvider, built over onboardingHolder.
        AppMembersInjector.setPresenter(fingerprintEnrollmentActivity, this.fingerprintProvider.get());
    }

    @Override
    public final void injectOnboardingActivity(OnboardingActivity onboardingActivity) {
        // Sets the presenter from onboardingProvider, built over wearHolder, and then the
        // settings, under the same partial-injection rule as the other methods.
        AppMembersInjector.setPresenter(onboardingActivity, this.onboardingProvider.get());
        AppComponent appComponent = this.appComponent;
        AppPreferences settings = appComponent.getSettings();
        if (settings == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        AppMembersInjector.setSettings(onboardingActivity, settings);
    }

    /**
     * Follows injectBrowserActivity with the same presenter and navigator, but it skips the
     * entornos info provider and the SSO client. This leaves seven objects from appComponent, set
     * in the same relative order.
     */
    @Override
    public final void injectImprovedBrowserActivity(ImprovedBrowserActivity improvedBrowserActivity) {
        AppMembersInjector.setPresenter(improvedBrowserActivity, this.browserProvider.get());
        AppComponent appComponent = this.appComponent;
        ConfigManager2 configManager = appComponent.getSettingsConfigManager();
        if (configManager == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        AppMembersInjector.setConfigManager(improvedBrowserActivity, configManager);
        ConfigManager remoteUrlsConfigManager = appComponent.getRemoteUrlsConfigManager();
        if (remoteUrlsConfigManager == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        AppMembersInjector.setRemoteUrlsConfigManager(improvedBrowserActivity, remoteUrlsConfigManager);
        SsoConfigManager ssoConfigManager = appComponent.getSsoConfigManager();
        if (ssoConfigManager == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        AppMembersInjector.setSsoConfigManager(improvedBrowserActivity, ssoConfigManager);
        AppPreferences settings = appComponent.getSettings();
        if (settings == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        AppMembersInjector.setSettings(improvedBrowserActivity, settings);
        CredentialsManager fingerPrintWrapper = appComponent.getFingerPrintWrapper();
        if (fingerPrintWrapper == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        AppMembersInjector.setFingerPrintWrapper(improvedBrowserActivity, fingerPrintWrapper);
        AppMembersInjector.setNavigator(improvedBrowserActivity, this.serviceProvider.get());
        WearStateManager wearStateManager = appComponent.getWearStateManager();
        if (wearStateManager == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        AppMembersInjector.setWearStateManager(improvedBrowserActivity, wearStateManager);
        CrashLogger crashLogger = appComponent.getCrashLogger();
        if (crashLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        AppMembersInjector.setCrashLogger(improvedBrowserActivity, crashLogger);
    }

    /**
     * A holder with public fields, passed straight to the component constructor, or filled through
     * its setters and build().
     */
    public static final class Builder {
        /**
         * When left null, build() replaces it with a new CommonActivityModule; activityModule and
         * appComponent get no such default.
         */
        public CommonActivityModule commonModule;
        public ActivityModule activityModule;
        public AppComponent appComponent;

        /**
         * The package-level route used by builder(); the byte argument is ignored and it delegates
         * to the empty constructor.
         */
        Builder(byte b) {
            this();
        }

        private Builder() {
        }

        /**
         * Each setter stores its argument as given, null included, and returns this for chaining.
         * Calling a setter twice keeps the last value.
         */
        public Builder activityModule(ActivityModule activityModule) {
            this.activityModule = activityModule;
            return this;
        }

        public Builder commonActivityModule(CommonActivityModule commonModule) {
            this.commonModule = commonModule;
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        /**
         * A missing commonModule is created here, since it holds no state; activityModule and
         * appComponent must be set before.
         */
        public ActivityInjector build() {
            // Only commonModule gets a default here. A null activityModule or appComponent is
            // passed to the constructor as is, and the adapters store appComponent without
            // checking it.
            if (commonModule == null) {
                commonModule = new CommonActivityModule();
            }
            // Each build() call makes a fresh component with its own scoped providers, so
            // presenters are shared only among activities injected from the same instance.
            return new ActivityComponentImpl(this);
        }
    }

    /**
     * Stores appComponent and reads getRemoteUrlsConfigManager() again on every get(), with no
     * cache of its own. It is fed to repositoryHolder, navigatorHolder, presenterHolder,
     * helperHolder, viewHolder, pushPresenterFactory and wearHolder.
     */
    static final class RemoteUrlsConfigManagerProvider implements Provider<ConfigManager> {
        private final AppComponent appComponent;

        RemoteUrlsConfigManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override // javax.inject.Provider
        public final ConfigManager get() {
            ConfigManager remoteUrlsConfigManager = this.appComponent.getRemoteUrlsConfigManager();
            // A null result becomes a NullPointerException at get() time, not at construction,
            // because the constructor only stores the reference.
            if (remoteUrlsConfigManager == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return remoteUrlsConfigManager;
        }
    }

    /**
     * Reads getSettings() on each get(). It is fed to eleven factories: every presenter factory
     * except routerHolder, buzonHolder, localizerHolder and centroHolder.
     */
    static final class AppPreferencesProvider implements Provider<AppPreferences> {
        private final AppComponent appComponent;

        AppPreferencesProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override // javax.inject.Provider
        public final AppPreferences get() {
            AppPreferences settings = this.appComponent.getSettings();
            if (settings == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return settings;
        }
    }

    /**
     * Reads getSsoConfigManager() on each get(). It is stored in sessionFactory and fed to
     * repositoryHolder, navigatorHolder and wearHolder.
     */
    static final class ActivityProvider implements Provider<SsoConfigManager> {
        private final AppComponent appComponent;

        ActivityProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override // javax.inject.Provider
        public final SsoConfigManager get() {
            SsoConfigManager ssoConfigManager = this.appComponent.getSsoConfigManager();
            if (ssoConfigManager == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return ssoConfigManager;
        }
    }

    /**
     * Supplies getServicesManager() to the main and search presenter factories.
     */
    static final class InfoProvider implements Provider<ServicesManager> {
        private final AppComponent appComponent;

        InfoProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override // javax.inject.Provider
        public final ServicesManager get() {
            ServicesManager appInfo = this.appComponent.getServicesManager();
            if (appInfo == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return appInfo;
        }
    }

    /**
     * Supplies getSettingsConfigManager(), a ConfigManager2. It is stored in the field settingsFactory.
     */
    static final class PushProvider implements Provider<ConfigManager2> {
        private final AppComponent appComponent;

        PushProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Its instance is fed to presenterHolder, helperHolder and pushPresenterFactory, and a
         * null config manager throws here on each call.
         */
        @Override // javax.inject.Provider
        public final ConfigManager2 get() {
            ConfigManager2 configManager = this.appComponent.getSettingsConfigManager();
            if (configManager == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return configManager;
        }
    }

    /**
     * Reads getEntornosInfoProvider() on each get(). It is stored in loginFactory and fed to
     * navigatorHolder, presenterHolder, helperHolder, viewHolder, pushPresenterFactory and
     * wearHolder.
     */
    static final class LoginProvider implements Provider<TokenInfo> {
        private final AppComponent appComponent;

        LoginProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override // javax.inject.Provider
        public final TokenInfo get() {
            TokenInfo entornosInfoProvider = this.appComponent.getEntornosInfoProvider();
            if (entornosInfoProvider == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return entornosInfoProvider;
        }
    }

    /**
     * Reads getPushWrapper() on each get(); only presenterHolder and pushPresenterFactory receive
     * it.
     */
    static final class PushWrapperProvider implements Provider<PushWrapper> {
        private final AppComponent appComponent;

        PushWrapperProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override // javax.inject.Provider
        public final PushWrapper get() {
            PushWrapper pushWrapper = this.appComponent.getPushWrapper();
            if (pushWrapper == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return pushWrapper;
        }
    }

    /**
     * Reads getApiService() on each get(). It is stored in preferencesFactory and used by
     * presenterHolder alone.
     */
    static final class PreferencesProvider implements Provider<ApiService> {
        private final AppComponent appComponent;

        PreferencesProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override // javax.inject.Provider
        public final ApiService get() {
            ApiService apiService = this.appComponent.getApiService();
            if (apiService == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return apiService;
        }
    }

    /**
     * Reads getUtils() on each get() for presenterHolder, busquedaHolder and onboardingHolder.
     * injectLocalizadorActivity calls the same getter directly instead.
     */
    static final class UtilsProvider implements Provider<Utils> {
        private final AppComponent appComponent;

        UtilsProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override // javax.inject.Provider
        public final Utils get() {
            Utils utils = this.appComponent.getUtils();
            if (utils == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return utils;
        }
    }

    /**
     * Reads getFingerPrintWrapper() on each get(). It is stored in locationFactory and fed to
     * navigatorHolder, presenterHolder and onboardingHolder.
     */
    static final class LocationProvider implements Provider<CredentialsManager> {
        private final AppComponent appComponent;

        LocationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override // javax.inject.Provider
        public final CredentialsManager get() {
            CredentialsManager fingerPrintWrapper = this.appComponent.getFingerPrintWrapper();
            if (fingerPrintWrapper == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return fingerPrintWrapper;
        }
    }

    /**
     * Reads getSsoClient() on each get() for presenterHolder and routerHolder.
     */
    static final class SsoClientProvider implements Provider<SSOClient> {
        private final AppComponent appComponent;

        SsoClientProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override // javax.inject.Provider
        public final SSOClient get() {
            SSOClient ssoClient = this.appComponent.getSsoClient();
            if (ssoClient == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return ssoClient;
        }
    }

    /**
     * Reads getVistaPreviaDataManager() on each get(); presenterHolder is its only user.
     */
    static final class PreviewManagerProvider implements Provider<VistaPreviaDataManager> {
        private final AppComponent appComponent;

        PreviewManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override // javax.inject.Provider
        public final VistaPreviaDataManager get() {
            VistaPreviaDataManager vistaPreviaDataManager = this.appComponent.getVistaPreviaDataManager();
            if (vistaPreviaDataManager == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return vistaPreviaDataManager;
        }
    }

    /**
     * Reads getOnboardingManager() on each get(). It is stored in authFactory and fed to
     * presenterHolder, helperHolder, viewHolder and wearHolder.
     */
    static final class AuthProvider implements Provider<OnboardingManager> {
        private final AppComponent appComponent;

        AuthProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override // javax.inject.Provider
        public final OnboardingManager get() {
            OnboardingManager onboardingManager = this.appComponent.getOnboardingManager();
            if (onboardingManager == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return onboardingManager;
        }
    }

    /**
     * Reads getImprovedWebViewUtils() on each get() for presenterHolder, helperHolder and
     * viewHolder.
     */
    static final class WebViewUtilsProvider implements Provider<ImprovedWebViewUtils> {
        private final AppComponent appComponent;

        WebViewUtilsProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override // javax.inject.Provider
        public final ImprovedWebViewUtils get() {
            ImprovedWebViewUtils improvedWebViewUtils = this.appComponent.getImprovedWebViewUtils();
            if (improvedWebViewUtils == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return improvedWebViewUtils;
        }
    }

    /**
     * Reads getBannerRefreshListener() on each get(). It is stored in userDataFactory and used
     * only by helperHolder.
     */
    static final class UserDataProvider implements Provider<BannerRefreshListener> {
        private final AppComponent appComponent;

        UserDataProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override // javax.inject.Provider
        public final BannerRefreshListener get() {
            BannerRefreshListener bannerRefreshListener = this.appComponent.getBannerRefreshListener();
            if (bannerRefreshListener == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return bannerRefreshListener;
        }
    }

    /**
     * Reads getLegalNoticeLifecycle() on each get(). It is stored in rawDataFactory and shared by
     * helperHolder and viewHolder.
     */
    static final class RawDataProvider implements Provider<LegalNoticeLifecycle> {
        private final AppComponent appComponent;

        RawDataProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override // javax.inject.Provider
        public final LegalNoticeLifecycle get() {
            LegalNoticeLifecycle legalNoticeLifecycle = this.appComponent.getLegalNoticeLifecycle();
            if (legalNoticeLifecycle == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return legalNoticeLifecycle;
        }
    }

    /**
     * Reads getEnvironmentConfig() on each get(). It is stored in contextFactory and used only by
     * dataHolder.
     */
    static final class ContextProvider implements Provider<EnvironmentConfig> {
        private final AppComponent appComponent;

        ContextProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override // javax.inject.Provider
        public final EnvironmentConfig get() {
            EnvironmentConfig environmentConfig = this.appComponent.getEnvironmentConfig();
            if (environmentConfig == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return environmentConfig;
        }
    }

    /**
     * Reads getCentrosManager() on each get() for busquedaHolder, its only user; a null result
     * throws at that point.
     */
    static final class CentrosManagerProvider implements Provider<CentrosManager> {
        private final AppComponent appComponent;

        CentrosManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override // javax.inject.Provider
        public final CentrosManager get() {
            CentrosManager centrosManager = this.appComponent.getCentrosManager();
            if (centrosManager == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return centrosManager;
        }
    }
}
