/*
 * Wires presenters and app-level services into the app's fragments, as the FragmentInjector built
 * from two fragment modules and an AppComponent. The constructor builds a graph of providers once.
 * Small nested bridge classes fetch one service from the AppComponent on each get(). Factory
 * objects combine those bridges into presenter factories, and ScopedProvider wraps each presenter
 * so that one instance is kept per component. Each inject method then takes its presenter from the
 * matching provider and hands it to a members-injector helper, sometimes with direct AppComponent
 * lookups. Callers get an instance through builder(), set the modules and the app component, and
 * call build() before any injection.
 */
package app.core;

import dagger.internal.ScopedProvider;

import es.telsania.mobile.android.lib.centros.CentrosManager;
import es.telsania.mobile.android.lib.common.contracts.CrashLogger;
import es.telsania.mobile.android.lib.push.PushWrapper;
import es.telsania.mobile.android.newwapicon.ajustes.view.fragment.AbstractConfiguracionMenuFragment;
import es.telsania.mobile.android.newwapicon.ajustes.view.fragment.AtencionClienteFragment;
import es.telsania.mobile.android.newwapicon.ajustes.view.fragment.AvisoLegalFragment;
import es.telsania.mobile.android.newwapicon.ajustes.view.fragment.ConsejosYSugerenciasFragment;
import es.telsania.mobile.android.newwapicon.ajustes.view.fragment.IdiomaConfiguracionFragment;
import es.telsania.mobile.android.newwapicon.ajustes.view.fragment.NotificacionesConfiguracionFragment;
import es.telsania.mobile.android.newwapicon.ajustes.view.fragment.VistaPreviaConfiguracionFragment;
import es.telsania.mobile.android.newwapicon.centros.view.fragment.LocalizadorBusquedaFragment;
import es.telsania.mobile.android.newwapicon.centros.view.fragment.LocalizadorDetalleCentroFragment;
import es.telsania.mobile.android.newwapicon.centros.view.fragment.LocalizadorPersistentFragment;
import es.telsania.mobile.android.newwapicon.centros.view.fragment.LocalizadorQuizasQuisisteDecirFragment;
import es.telsania.mobile.android.newwapicon.centros.view.fragment.MapFullScreenFragment;
import es.telsania.mobile.android.newwapicon.common.utils.ImprovedWebViewUtils;
import es.telsania.mobile.android.newwapicon.common.utils.Utils;
import es.telsania.mobile.android.newwapicon.common.view.fragment.BaseFragment;
import es.telsania.mobile.android.newwapicon.di.CommonFragmentModule;
import es.telsania.mobile.android.newwapicon.di.FragmentModule;
import es.telsania.mobile.android.newwapicon.onboarding.view.fragment.OnboardingFragment;
import es.telsania.mobile.android.newwapicon.publicidad.contracts.PublicidadPresenter;
import es.telsania.mobile.android.newwapicon.publicidad.presenter.PublicidadPresenterImpl_Factory;
import es.telsania.mobile.android.newwapicon.publicidad.view.fragment.PublicidadFragment;
import es.telsania.mobile.android.newwapicon.publicidad.view.fragment.PublicidadFragment_MembersInjector;
import es.telsania.mobile.android.newwapicon.push.contracts.PushActivacionPresenter;
import es.telsania.mobile.android.newwapicon.push.contracts.PushBuzonDetalleMensajePresenter;
import es.telsania.mobile.android.newwapicon.push.contracts.PushBuzonMessagesPresenter;
import es.telsania.mobile.android.newwapicon.push.contracts.PushBuzonNotificacionesDesactivadasPresenter;
import es.telsania.mobile.android.newwapicon.push.presenter.PushActivacionPresenterImpl_Factory;
import es.telsania.mobile.android.newwapicon.push.presenter.PushBuzonDetalleMensajePresenterImpl_Factory;
import es.telsania.mobile.android.newwapicon.push.presenter.PushBuzonMessagesPresenterImpl_Factory;
import es.telsania.mobile.android.newwapicon.push.presenter.PushBuzonNotificacionesDesactivadasPresenterImpl_Factory;
import es.telsania.mobile.android.newwapicon.push.view.fragment.PushActivacionPersistentFragment;
import es.telsania.mobile.android.newwapicon.push.view.fragment.PushActivacionPersistentFragment_MembersInjector;
import es.telsania.mobile.android.newwapicon.push.view.fragment.PushBuzonDetalleMensajeFragment;
import es.telsania.mobile.android.newwapicon.push.view.fragment.PushBuzonDetalleMensajeFragment_MembersInjector;
import es.telsania.mobile.android.newwapicon.push.view.fragment.PushBuzonMessagesFragment;
import es.telsania.mobile.android.newwapicon.push.view.fragment.PushBuzonMessagesFragment_MembersInjector;
import es.telsania.mobile.android.newwapicon.push.view.fragment.PushBuzonNotificacionesDesactivadasFragment;
import es.telsania.mobile.android.newwapicon.push.view.fragment.PushBuzonNotificacionesDesactivadasFragment_MembersInjector;
import es.telsania.mobile.android.newwapicon.servicios.view.fragment.AppsDestacadasPageFragment;
import es.telsania.mobile.android.newwapicon.servicios.view.fragment.CatalogoTodosServiciosViewPagerFragment;
import es.telsania.mobile.android.newwapicon.servicios.view.fragment.ServiciosPageFragment;
import es.telsania.mobile.android.newwapicon.servicios.view.fragment.TodosServiciosPageFragment;
import es.telsania.mobile.android.newwapicon.sso.SSOClient;
import es.telsania.mobile.android.newwapicon.sso.view.fragment.SSOInicioPersistentFragment;
import es.telsania.mobile.android.newwapicon.vistaprevia.view.fragment.VistaPreviaActivacionPersistentFragment;
import es.telsania.mobile.android.newwapicon.wear.WearStateManager;

import javax.inject.Provider;


/**
 * Keeps every provider as a field, so the inject methods, which run after construction, reuse the
 * same scoped instances for as long as this component lives. build() creates instances through the
 * private constructor.
 */
public final class FragmentComponent implements FragmentInjector {
    /**
     * Scoped BaseFragment from FragmentModule. It is the first input to sessionFactory, so it has
     * to be assigned before that factory is created.
     */
    private Provider<BaseFragment> baseFragmentProvider;
    /**
     * Supplies the app component's ConfigManager. It feeds sessionFactory,
     * pushPresenterDependencies, ssoPresenterDependencies and notificacionesDependencies.
     */
    private ClientProvider clientProvider;
    private PreferencesProvider preferencesProvider;
    private ResourceProvider resourceProvider;
    private RepositoryProvider repositoryProvider;
    /**
     * Combines the base fragment with the ConfigManager, AppPreferences, SsoConfigManager and
     * AppRepository bridges. Its only consumer is sessionProvider.
     */
    private FragmentNavigatorFactory sessionFactory;
    /**
     * Scoped CentersView2 built from FragmentModule and sessionFactory. Every presenter factory in
     * the constructor receives it, so all presenters of this component get the same instance.
     */
    private Provider<CentersView2> sessionProvider;
    private ExecutorProvider executorProvider;
    /**
     * Scoped TaskExecutor built from CommonFragmentModule and the ObjectFactory instance. Every
     * presenter factory that takes a scheduler gets this one cached object.
     */
    private Provider<TaskExecutor> schedulerProvider;
    /**
     * Raw presenter factory. The field below wraps it through the module binding inside
     * ScopedProvider, which keeps the first presenter and returns it on later calls.
     */
    private PublicidadPresenterImpl_Factory publicidadPresenterFactory;
    private Provider<PublicidadPresenter> publicidadPresenterProvider;
    private PushWrapperProvider pushWrapperProvider;
    private HandlerProvider handlerProvider;
    private ContextProvider contextProvider;
    /**
     * One dependency shared by both the push activation and SSO presenter factories. It is built
     * from the token, ConfigManager, session, credentials, preference and SSO config sources.
     */
    private NavigatorHolder pushPresenterDependencies;
    private UtilsProvider utilsProvider;
    private CrashLoggerProvider crashLoggerProvider;
    private PushActivacionPresenterImpl_Factory pushActivacionFactory;
    private Provider<PushActivacionPresenter> pushActivacionProvider;
    private SettingsProvider settingsProvider;
    private SsoClientProvider ssoClientProvider;
    /**
     * Inputs for the SSO screen. The scoped provider below yields a SettingsView, which
     * injectSsoInicio sets as the fragment's presenter.
     */
    private SSOLoginPresenterFactory ssoPresenterDependencies;
    private Provider<SettingsView> ssoInicioProvider;
    private PushBuzonMessagesPresenterImpl_Factory pushBuzonMessagesFactory;
    private Provider<PushBuzonMessagesPresenter> pushBuzonMessagesProvider;
    private PushBuzonDetalleMensajePresenterImpl_Factory pushBuzonDetalleFactory;
    private Provider<PushBuzonDetalleMensajePresenter> pushBuzonDetalleProvider;
    private PushBuzonNotificacionesDesactivadasPresenterImpl_Factory pushBuzonNotificacionesFactory;
    private Provider<PushBuzonNotificacionesDesactivadasPresenter> pushBuzonNotificacionesProvider;
    private SessionStateProvider sessionStateProvider;
    private PresenterProvider sessionPresenterDependencies;
    /**
     * Scoped presenter used by both injectServiciosPage and injectCatalogoServicios, so those two
     * fragments receive the same instance.
     */
    private Provider<ServicioView> serviciosProvider;
    /**
     * The app component itself. The inject methods use it for lookups at injection time instead of
     * going through providers. The same object also backs every bridge provider.
     */
    private AppComponent parentComponent;
    /**
     * Built from the same three inputs as appsDependencies (ServicesManager, preferences,
     * session). The two feed different scoped providers, so their presenters are separate objects.
     */
    private CatalogoDependenciesFactory catalogoDependencies;
    private Provider<TodosServiciosFragmentPresenter> todosServiciosProvider;
    private AppsDependenciesFactory appsDependencies;
    private Provider<ServiceView> appsDestacadasProvider;
    private ConfiguracionDependenciesFactory configuracionDependencies;
    /**
     * Typed as Provider of Request. injectConfiguracionMenu passes its value straight to
     * setPresenter.
     */
    private Provider<Request> configuracionMenuProvider;
    private SecondaryConfigProvider secondaryConfigProvider;
    private WebViewUtilsProvider webViewUtilsProvider;
    private NotificacionesDependenciesFactory notificacionesDependencies;
    /**
     * Built from notificacionesDependencies, which take the session, AppConfigStore, preferences,
     * ConfigManager, TokenInfo and web view utils. injectIdioma reads it.
     */
    private Provider<IdiomaConfiguracionPresenter> idiomaProvider;
    private NotificationSettingsPresenterFactory vistaPreviaDependencies;
    /**
     * Built from vistaPreviaDependencies (session, preferences, push wrapper, scheduler).
     * injectNotificacionesConfig reads it.
     */
    private Provider<ContentView> notificacionesProvider;
    private ConfigProvider configProvider;
    private AvisoLegalPresenterFactory avisoLegalDependencies;
    private Provider<AvisoLegalPresenter> avisoLegalProvider;
    private AtencionDependenciesFactory atencionDependencies;
    private Provider<AtencionClientePresenter> atencionClienteProvider;
    /**
     * Bridge to the centres manager. Only the map, centre detail, centre search and persistent
     * locator factories use it.
     */
    private CentrosManagerProvider centrosManagerProvider;
    private MapDependenciesFactory mapDependencies;
    private Provider<CentersListener> mapProvider;
    private LocalizadorDependenciesFactory localizadorDependencies;
    private Provider<CentroLocationListener> localizadorDetalleProvider;
    private CentrosPresenterImplFactory localizadorBusquedaDependencies;
    private Provider<CentrosView> localizadorBusquedaProvider;
    private CentroHolder quizasDependencies;
    /**
     * Scoped presenter used by both injectQuizasQuisisteDecir and injectConsejos, so both
     * fragments receive the same instance while this component lives.
     */
    private Provider<ConsejosYSugerenciasPresenter> quizasProvider;
    private LocalizadorPresenterFactory localizadorPersistentDependencies;
    private Provider<CenterView> localizadorPersistentProvider;
    /**
     * The ApiService and WearStateManager bridges below are used only by the two preview presenter
     * factories.
     */
    private PrimaryServiceProvider primaryServiceProvider;
    private WearStateManagerProvider wearStateProvider;
    private PreviewPresenterFactory vistaPreviaConfigDependencies;
    private Provider<SwitchView> vistaPreviaConfigProvider;
    private VistaPreviaActivacionPresenterFactory vistaPreviaActivacionDependencies;
    private Provider<VistaPreviaActivacionPresenter> vistaPreviaActivacionProvider;

    @Override
    public final void injectPublicidad(PublicidadFragment publicidadFragment) {
        // Every call gets the same presenter instance from the scoped provider while this
        // component exists, so injecting a second fragment shares it.
        PublicidadFragment_MembersInjector.inject_presenter(publicidadFragment, this.publicidadPresenterProvider.get());
    }

    @Override
    public final void injectPushActivacion(PushActivacionPersistentFragment pushActivacionPersistentFragment) {
        PushActivacionPersistentFragment_MembersInjector.inject_presenter(pushActivacionPersistentFragment, this.pushActivacionProvider.get());
    }

    @Override
    public final void injectSsoInicio(SSOInicioPersistentFragment sSOInicioPersistentFragment) {
        // Goes through the shared AppMembersInjector.setPresenter helper, not a fragment-specific
        // injector, and passes the scoped SettingsView.
        AppMembersInjector.setPresenter(sSOInicioPersistentFragment, this.ssoInicioProvider.get());
    }

    @Override
    public final void injectBuzonMessages(PushBuzonMessagesFragment pushBuzonMessagesFragment) {
        // Takes the scoped inbox messages presenter, built from session, push wrapper, scheduler
        // and Utils.
        PushBuzonMessagesFragment_MembersInjector.inject_presenter(pushBuzonMessagesFragment, this.pushBuzonMessagesProvider.get());
    }

    @Override
    public final void injectBuzonDetalle(PushBuzonDetalleMensajeFragment pushBuzonDetalleMensajeFragment) {
        // Takes the scoped message detail presenter, built from session, push wrapper and
        // preferences.
        PushBuzonDetalleMensajeFragment_MembersInjector.inject_presenter(pushBuzonDetalleMensajeFragment, this.pushBuzonDetalleProvider.get());
    }

    @Override
    public final void injectBuzonDesactivadas(PushBuzonNotificacionesDesactivadasFragment pushBuzonNotificacionesDesactivadasFragment) {
        // Takes the scoped presenter whose factory needs only the session provider.
        PushBuzonNotificacionesDesactivadasFragment_MembersInjector.inject_presenter(pushBuzonNotificacionesDesactivadasFragment, this.pushBuzonNotificacionesProvider.get());
    }

    @Override
    public final void injectServiciosPage(ServiciosPageFragment serviciosPageFragment) {
        // The presenter is set first, then settings and the icon provider. If a later lookup
        // returns null, the NullPointerException leaves the fragment with only its presenter set.
        AppMembersInjector.setPresenter(serviciosPageFragment, this.serviciosProvider.get());
        // Read from the app component on each injection, not cached in this component. This is the
        // same getter PreferencesProvider calls.
        AppPreferences appPreferences = this.parentComponent.getAppPreferences();
        if (appPreferences == null) {
            // Same null rule and message as the bridge providers. Here the failure surfaces during
            // injection instead of at a presenter factory's get().
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        AppMembersInjector.setSettings(serviciosPageFragment, appPreferences);
        // ServiceIconProvider is passed in the role of the icon provider.
        ServiceIconProvider activityUtils = this.parentComponent.getActivityUtils();
        if (activityUtils == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        AppMembersInjector.setIconoServiciosProvider(serviciosPageFragment, activityUtils);
    }

    @Override
    public final void injectCatalogoServicios(CatalogoTodosServiciosViewPagerFragment catalogoTodosServiciosViewPagerFragment) {
        // Uses the same scoped presenter as injectServiciosPage. Preferences and icon provider are
        // then looked up in the same order, with the same null checks.
        AppMembersInjector.setPresenter(catalogoTodosServiciosViewPagerFragment, this.serviciosProvider.get());
        AppPreferences appPreferences = this.parentComponent.getAppPreferences();
        if (appPreferences == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        AppMembersInjector.setSettings(catalogoTodosServiciosViewPagerFragment, appPreferences);
        ServiceIconProvider activityUtils = this.parentComponent.getActivityUtils();
        if (activityUtils == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        AppMembersInjector.setIconoServiciosProvider(catalogoTodosServiciosViewPagerFragment, activityUtils);
    }

    @Override
    public final void injectTodosServicios(TodosServiciosPageFragment todosServiciosPageFragment) {
        AppMembersInjector.setPresenter(todosServiciosPageFragment, this.todosServiciosProvider.get());
        AppPreferences appPreferences = this.parentComponent.getAppPreferences();
        if (appPreferences == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        AppMembersInjector.setSettings(todosServiciosPageFragment, appPreferences);
        ServiceIconProvider activityUtils = this.parentComponent.getActivityUtils();
        if (activityUtils == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        AppMembersInjector.setIconoServiciosProvider(todosServiciosPageFragment, activityUtils);
    }

    @Override
    public final void injectAppsDestacadas(AppsDestacadasPageFragment appsDestacadasPageFragment) {
        // Presenter comes from the apps scoped provider. Both lookups after it can still throw
        // NullPointerException after the presenter has been set.
        AppMembersInjector.setPresenter(appsDestacadasPageFragment, this.appsDestacadasProvider.get());
        AppPreferences appPreferences = this.parentComponent.getAppPreferences();
        if (appPreferences == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        AppMembersInjector.setSettings(appsDestacadasPageFragment, appPreferences);
        ServiceIconProvider activityUtils = this.parentComponent.getActivityUtils();
        if (activityUtils == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        AppMembersInjector.setIconoServiciosProvider(appsDestacadasPageFragment, activityUtils);
    }

    @Override
    public final void injectConfiguracionMenu(AbstractConfiguracionMenuFragment abstractConfiguracionMenuFragment) {
        // One presenter instance serves the abstract menu fragment type, so any subclass injected
        // through this method shares it.
        AppMembersInjector.setPresenter(abstractConfiguracionMenuFragment, this.configuracionMenuProvider.get());
    }

    @Override
    public final void injectIdioma(IdiomaConfiguracionFragment idiomaConfiguracionFragment) {
        // The presenter comes from the provider built on notificacionesDependencies.
        AppMembersInjector.setPresenter(idiomaConfiguracionFragment, this.idiomaProvider.get());
    }

    @Override
    public final void injectNotificacionesConfig(NotificacionesConfiguracionFragment notificacionesConfiguracionFragment) {
        // The presenter comes from the provider built on vistaPreviaDependencies. Utils is then
        // read directly from the app component.
        AppMembersInjector.setPresenter(notificacionesConfiguracionFragment, this.notificacionesProvider.get());
        // A direct lookup, so a null Utils fails here after the presenter has already been set.
        Utils utils = this.parentComponent.getUtils();
        if (utils == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        AppMembersInjector.setUtils(notificacionesConfiguracionFragment, utils);
    }

    @Override
    public final void injectAvisoLegal(AvisoLegalFragment avisoLegalFragment) {
        // Its factory takes the session, preferences and the LegalNoticeLifecycle bridge.
        AppMembersInjector.setPresenter(avisoLegalFragment, this.avisoLegalProvider.get());
    }

    @Override
    public final void injectAtencionCliente(AtencionClienteFragment atencionClienteFragment) {
        // Sets the presenter first, then the ConfigManager as the remote URL config manager.
        AppMembersInjector.setPresenter(atencionClienteFragment, this.atencionClienteProvider.get());
        // The same getter ClientProvider wraps, but called here directly on each injection.
        ConfigManager configManager = this.parentComponent.getConfigManager();
        if (configManager == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        AppMembersInjector.setRemoteUrlsConfigManager(atencionClienteFragment, configManager);
    }

    @Override
    public final void injectMapFullScreen(MapFullScreenFragment mapFullScreenFragment) {
        // Its map presenter factory takes the centres manager, session, Utils and scheduler.
        AppMembersInjector.setPresenter(mapFullScreenFragment, this.mapProvider.get());
    }

    @Override
    public final void injectDetalleCentro(LocalizadorDetalleCentroFragment localizadorDetalleCentroFragment) {
        // Its detail presenter factory takes only the centres manager and the session.
        AppMembersInjector.setPresenter(localizadorDetalleCentroFragment, this.localizadorDetalleProvider.get());
    }

    @Override
    public final void injectLocalizadorBusqueda(LocalizadorBusquedaFragment localizadorBusquedaFragment) {
        // Its search presenter factory takes the same two inputs as the detail one, but yields a
        // separate scoped instance.
        AppMembersInjector.setPresenter(localizadorBusquedaFragment, this.localizadorBusquedaProvider.get());
    }

    @Override
    public final void injectQuizasQuisisteDecir(LocalizadorQuizasQuisisteDecirFragment localizadorQuizasQuisisteDecirFragment) {
        // Shares the scoped presenter with injectConsejos.
        AppMembersInjector.setPresenter(localizadorQuizasQuisisteDecirFragment, this.quizasProvider.get());
    }

    @Override
    public final void injectLocalizadorPersistent(LocalizadorPersistentFragment localizadorPersistentFragment) {
        // Its persistent locator presenter adds preferences, Utils and the scheduler to the
        // centres manager and session.
        AppMembersInjector.setPresenter(localizadorPersistentFragment, this.localizadorPersistentProvider.get());
    }

    @Override
    public final void injectVistaPreviaConfig(VistaPreviaConfiguracionFragment vistaPreviaConfiguracionFragment) {
        // Sets the presenter, then Utils. A null Utils throws after the presenter is already set.
        AppMembersInjector.setPresenter(vistaPreviaConfiguracionFragment, this.vistaPreviaConfigProvider.get());
        Utils utils = this.parentComponent.getUtils();
        if (utils == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        AppMembersInjector.setUtils(vistaPreviaConfiguracionFragment, utils);
    }

    @Override
    public final void injectVistaPreviaActivacion(VistaPreviaActivacionPersistentFragment vistaPreviaActivacionPersistentFragment) {
        // Its factory takes eight inputs, including credentials, ApiService, wear state and the
        // crash logger.
        AppMembersInjector.setPresenter(vistaPreviaActivacionPersistentFragment, this.vistaPreviaActivacionProvider.get());
    }

    /**
     * Onboarding receives no presenter, only the ServiceIconProvider icon helper.
     */
    @Override
    public final void injectOnboarding(OnboardingFragment onboardingFragment) {
        // Looked up before anything is set, so a null result leaves the fragment untouched.
        ServiceIconProvider activityUtils = this.parentComponent.getActivityUtils();
        if (activityUtils == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        AppMembersInjector.setIconoServiciosProvider(onboardingFragment, activityUtils);
    }

    @Override
    public final void injectConsejos(ConsejosYSugerenciasFragment consejosYSugerenciasFragment) {
        // Same scoped provider as injectQuizasQuisisteDecir, so both fragments hold one presenter
        // object.
        AppMembersInjector.setPresenter(consejosYSugerenciasFragment, this.quizasProvider.get());
    }

    /**
     * The byte argument is ignored. It only gives this public overload a signature distinct from
     * the private constructor it delegates to.
     */
    public FragmentComponent(ComponentBuilder componentBuilder, byte b) {
        this(componentBuilder);
    }

    private FragmentComponent(ComponentBuilder componentBuilder) {
        // Order matters: each field is passed into later create calls, so a field read before its
        // assignment would be captured as null. Wrapping BaseFragment in ScopedProvider means
        // sessionFactory sees one instance.
        this.baseFragmentProvider = ScopedProvider.create(BaseFragmentFactory.create(componentBuilder.fragmentModule));
        // Bridge providers store only the app component and query it on every get(). Creating them
        // performs no lookup, so a null service shows up only at first use.
        this.clientProvider = new ClientProvider(componentBuilder.component);
        this.preferencesProvider = new PreferencesProvider(componentBuilder.component);
        this.resourceProvider = new ResourceProvider(componentBuilder.component);
        this.repositoryProvider = new RepositoryProvider(componentBuilder.component);
        // Every input here must already be assigned. The four bridges above exist for this call,
        // and RepositoryProvider is used nowhere else.
        this.sessionFactory = FragmentNavigatorFactory.create(this.baseFragmentProvider, this.clientProvider, this.preferencesProvider, this.resourceProvider, this.repositoryProvider);
        // Scoping the session object here is what makes all presenter factories below share it.
        this.sessionProvider = ScopedProvider.create(SessionProviderFactory.create(componentBuilder.fragmentModule, this.sessionFactory));
        this.executorProvider = new ExecutorProvider(componentBuilder.component);
        // Scheduler binding from CommonFragmentModule, cached by ScopedProvider so every presenter
        // gets the same TaskExecutor.
        this.schedulerProvider = ScopedProvider.create(SchedulerFactory.create(componentBuilder.commonFragmentModule, ObjectFactory.getInstance()));
        // The only consumer of executorProvider, which supplies the TrackingClient.
        this.publicidadPresenterFactory = PublicidadPresenterImpl_Factory.create(this.executorProvider, this.preferencesProvider, this.sessionProvider, this.schedulerProvider);
        this.publicidadPresenterProvider = ScopedProvider.create(PublicidadProviderFactory.create(componentBuilder.commonFragmentModule, this.publicidadPresenterFactory));
        this.pushWrapperProvider = new PushWrapperProvider(componentBuilder.component);
        this.handlerProvider = new HandlerProvider(componentBuilder.component);
        this.contextProvider = new ContextProvider(componentBuilder.component);
        // Created before both the push activation and SSO factories, since each takes it as an
        // input.
        this.pushPresenterDependencies = NavigatorHolder.create(this.contextProvider, this.clientProvider, this.sessionProvider, this.handlerProvider, this.preferencesProvider, this.resourceProvider);
        this.utilsProvider = new UtilsProvider(componentBuilder.component);
        this.crashLoggerProvider = new CrashLoggerProvider(componentBuilder.component);
        // Takes nine inputs. pushPresenterDependencies, utilsProvider and crashLoggerProvider must
        // be assigned above this line.
        this.pushActivacionFactory = PushActivacionPresenterImpl_Factory.create(this.pushWrapperProvider, this.handlerProvider, this.pushPresenterDependencies, this.contextProvider, this.sessionProvider, this.utilsProvider, this.preferencesProvider, this.schedulerProvider, this.crashLoggerProvider);
        this.pushActivacionProvider = ScopedProvider.create(PushActivacionPresenterFactory.create(componentBuilder.commonFragmentModule, this.pushActivacionFactory));
        this.settingsProvider = new SettingsProvider(componentBuilder.component);
        this.ssoClientProvider = new SsoClientProvider(componentBuilder.component);
        // Needs settingsProvider and ssoClientProvider, which are created just before it, plus the
        // shared push dependencies.
        this.ssoPresenterDependencies = SSOLoginPresenterFactory.create(this.pushWrapperProvider, this.handlerProvider, this.contextProvider, this.clientProvider, this.preferencesProvider, this.settingsProvider, this.sessionProvider, this.utilsProvider, this.schedulerProvider, this.pushPresenterDependencies, this.ssoClientProvider);
        this.ssoInicioProvider = ScopedProvider.create(SsoInicioProviderFactory.create(componentBuilder.commonFragmentModule, this.ssoPresenterDependencies));
        this.pushBuzonMessagesFactory = PushBuzonMessagesPresenterImpl_Factory.create(this.sessionProvider, this.pushWrapperProvider, this.schedulerProvider, this.utilsProvider);
        this.pushBuzonMessagesProvider = ScopedProvider.create(PushBuzonMessagesPresenterFactory.create(componentBuilder.commonFragmentModule, this.pushBuzonMessagesFactory));
        this.pushBuzonDetalleFactory = PushBuzonDetalleMensajePresenterImpl_Factory.create(this.sessionProvider, this.pushWrapperProvider, this.preferencesProvider);
        this.pushBuzonDetalleProvider = ScopedProvider.create(PushDetailPresenterFactory.create(componentBuilder.commonFragmentModule, this.pushBuzonDetalleFactory));
        // The only presenter input is the session, so this presenter depends on no app component
        // service directly.
        this.pushBuzonNotificacionesFactory = PushBuzonNotificacionesDesactivadasPresenterImpl_Factory.create(this.sessionProvider);
        this.pushBuzonNotificacionesProvider = ScopedProvider.create(PushBuzonNotificacionesPresenterFactory.create(componentBuilder.commonFragmentModule, this.pushBuzonNotificacionesFactory));
        this.sessionStateProvider = new SessionStateProvider(componentBuilder.component);
        // The ServicesManager bridge is created first, because this factory and the catalogue and
        // apps factories all take it.
        this.sessionPresenterDependencies = PresenterProvider.create(this.sessionStateProvider, this.preferencesProvider, this.sessionProvider);
        this.serviciosProvider = ScopedProvider.create(ServiciosPresenterFactory.create(componentBuilder.commonFragmentModule, this.sessionPresenterDependencies));
        // Read only by the inject methods, which run after construction. No constructor step uses
        // it, so its place among these steps does not matter.
        this.parentComponent = componentBuilder.component;
        this.catalogoDependencies = CatalogoDependenciesFactory.create(this.sessionStateProvider, this.preferencesProvider, this.sessionProvider);
        this.todosServiciosProvider = ScopedProvider.create(CommonFragmentServiceFactory.create(componentBuilder.commonFragmentModule, this.catalogoDependencies));
        this.appsDependencies = AppsDependenciesFactory.create(this.sessionStateProvider, this.preferencesProvider, this.sessionProvider);
        this.appsDestacadasProvider = ScopedProvider.create(CommonFragmentPresenterFactory.create(componentBuilder.commonFragmentModule, this.appsDependencies));
        this.configuracionDependencies = ConfiguracionDependenciesFactory.create(this.settingsProvider, this.sessionProvider, this.preferencesProvider, this.handlerProvider);
        this.configuracionMenuProvider = ScopedProvider.create(AjustesMenuFragmentFactory.create(componentBuilder.commonFragmentModule, this.configuracionDependencies));
        this.secondaryConfigProvider = new SecondaryConfigProvider(componentBuilder.component);
        this.webViewUtilsProvider = new WebViewUtilsProvider(componentBuilder.component);
        // The only place the AppConfigStore and web view utils bridges are consumed. The result
        // feeds idiomaProvider.
        this.notificacionesDependencies = NotificacionesDependenciesFactory.create(this.sessionProvider, this.secondaryConfigProvider, this.preferencesProvider, this.clientProvider, this.contextProvider, this.webViewUtilsProvider);
        this.idiomaProvider = ScopedProvider.create(ConfiguracionIdiomaPresenterFactory.create(componentBuilder.commonFragmentModule, this.notificacionesDependencies));
        // The result feeds notificacionesProvider, not a preview provider.
        this.vistaPreviaDependencies = NotificationSettingsPresenterFactory.create(this.sessionProvider, this.preferencesProvider, this.pushWrapperProvider, this.schedulerProvider);
        this.notificacionesProvider = ScopedProvider.create(NotificacionesProviderFactory.create(componentBuilder.commonFragmentModule, this.vistaPreviaDependencies));
        this.configProvider = new ConfigProvider(componentBuilder.component);
        // ConfigProvider supplies the LegalNoticeLifecycle, used only here.
        this.avisoLegalDependencies = AvisoLegalPresenterFactory.create(this.sessionProvider, this.preferencesProvider, this.configProvider);
        this.avisoLegalProvider = ScopedProvider.create(LegalNoticePresenterFactory.create(componentBuilder.commonFragmentModule, this.avisoLegalDependencies));
        this.atencionDependencies = AtencionDependenciesFactory.create(this.sessionProvider);
        this.atencionClienteProvider = ScopedProvider.create(FragmentPresenterFactory.create(componentBuilder.commonFragmentModule, this.atencionDependencies));
        // One centres manager bridge, shared by the four locator-related factories that follow.
        this.centrosManagerProvider = new CentrosManagerProvider(componentBuilder.component);
        this.mapDependencies = MapDependenciesFactory.create(this.centrosManagerProvider, this.sessionProvider, this.utilsProvider, this.schedulerProvider);
        this.mapProvider = ScopedProvider.create(MapaFragmentPresenterFactory.create(componentBuilder.commonFragmentModule, this.mapDependencies));
        this.localizadorDependencies = LocalizadorDependenciesFactory.create(this.centrosManagerProvider, this.sessionProvider);
        this.localizadorDetalleProvider = ScopedProvider.create(LocalizadorDetallePresenterFactory.create(componentBuilder.commonFragmentModule, this.localizadorDependencies));
        this.localizadorBusquedaDependencies = CentrosPresenterImplFactory.create(this.centrosManagerProvider, this.sessionProvider);
        this.localizadorBusquedaProvider = ScopedProvider.create(CentrosPresenterFactory.create(componentBuilder.commonFragmentModule, this.localizadorBusquedaDependencies));
        // Its only input is the session provider.
        this.quizasDependencies = CentroHolder.create(this.sessionProvider);
        this.quizasProvider = ScopedProvider.create(QuizasPresenterFactory.create(componentBuilder.commonFragmentModule, this.quizasDependencies));
        this.localizadorPersistentDependencies = LocalizadorPresenterFactory.create(this.centrosManagerProvider, this.preferencesProvider, this.sessionProvider, this.utilsProvider, this.schedulerProvider);
        this.localizadorPersistentProvider = ScopedProvider.create(CenterPresenterFactory.create(componentBuilder.commonFragmentModule, this.localizadorPersistentDependencies));
        this.primaryServiceProvider = new PrimaryServiceProvider(componentBuilder.component);
        this.wearStateProvider = new WearStateManagerProvider(componentBuilder.component);
        // Needs the ApiService and WearStateManager bridges created on the two preceding lines.
        this.vistaPreviaConfigDependencies = PreviewPresenterFactory.create(this.primaryServiceProvider, this.utilsProvider, this.sessionProvider, this.wearStateProvider);
        this.vistaPreviaConfigProvider = ScopedProvider.create(ConfigPreviewPresenterFactory.create(componentBuilder.commonFragmentModule, this.vistaPreviaConfigDependencies));
        this.vistaPreviaActivacionDependencies = VistaPreviaActivacionPresenterFactory.create(this.handlerProvider, this.primaryServiceProvider, this.sessionProvider, this.utilsProvider, this.preferencesProvider, this.schedulerProvider, this.wearStateProvider, this.crashLoggerProvider);
        // The final step. After it, every field the inject methods read has been assigned.
        this.vistaPreviaActivacionProvider = ScopedProvider.create(VistaPreviaActivacionPresenterBindingFactory.create(componentBuilder.commonFragmentModule, this.vistaPreviaActivacionDependencies));
    }

    /**
     * Mutable holder for the private constructor's inputs. Each setter overwrites any earlier
     * value and returns the builder, so calls can be chained.
     */
    public static final class ComponentBuilder {
        public CommonFragmentModule commonFragmentModule;
        public AppComponent component;
        public FragmentModule fragmentModule;

        /**
         * The byte argument is ignored. builder() uses this overload to reach the private
         * no-argument constructor.
         */
        ComponentBuilder(byte b) {
            this();
        }

        private ComponentBuilder() {
        }

        public ComponentBuilder fragmentModule(FragmentModule fragmentModule) {
            this.fragmentModule = fragmentModule;
            return this;
        }

        public ComponentBuilder commonFragmentModule(CommonFragmentModule commonFragmentModule) {
            this.commonFragmentModule = commonFragmentModule;
            return this;
        }

        /**
         * This component becomes parentComponent and the source of every bridge provider.
         */
        public ComponentBuilder appComponent(AppComponent component) {
            this.component = component;
            return this;
        }

        /**
         * A missing commonFragmentModule is created here, since it holds no state; fragmentModule
         * and the app component must be set before.
         */
        public FragmentInjector build() {
            if (commonFragmentModule == null) {
                commonFragmentModule = new CommonFragmentModule();
            }
            // Passes the builder itself, and the constructor reads its public fields directly. The
            // result is typed as FragmentInjector, so callers see only the inject methods.
            return new FragmentComponent(this);
        }
    }

    /**
     * Each call returns a new builder with all three fields null.
     */
    public static ComponentBuilder builder() {
        return new ComponentBuilder((byte) 0);
    }

    /**
     * Supplies the app component's ConfigManager. It calls the getter on every get() without
     * caching; any sharing comes from the ScopedProvider wrappers of its consumers.
     */
    static final class ClientProvider implements Provider<ConfigManager> {
        private final AppComponent appComponent;

        @Override // javax.inject.Provider
        public final ConfigManager get() {
            ConfigManager configManager = this.appComponent.getConfigManager();
            if (configManager == null) {
                // A null from the app component fails here, at the first get(), not when the
                // component is built.
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return configManager;
        }

        ClientProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Supplies the TokenInfo from getTokenInfo(). It is used by pushPresenterDependencies, the
     * push activation and SSO factories, and notificacionesDependencies.
     */
    static final class ContextProvider implements Provider<TokenInfo> {
        private final AppComponent appComponent;

        @Override // javax.inject.Provider
        public final TokenInfo get() {
            TokenInfo tokenInfo = this.appComponent.getTokenInfo();
            if (tokenInfo == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return tokenInfo;
        }

        ContextProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Supplies the CrashLogger. Only the push activation and preview activation factories take it.
     */
    static final class CrashLoggerProvider implements Provider<CrashLogger> {
        private final AppComponent appComponent;

        @Override // javax.inject.Provider
        public final CrashLogger get() {
            CrashLogger logger = this.appComponent.getCrashLogger();
            if (logger == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return logger;
        }

        CrashLoggerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Supplies the ApiService. Only the two preview presenter factories use it.
     */
    static final class PrimaryServiceProvider implements Provider<ApiService> {
        private final AppComponent appComponent;

        @Override // javax.inject.Provider
        public final ApiService get() {
            ApiService apiService = this.appComponent.getApiService();
            if (apiService == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return apiService;
        }

        PrimaryServiceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Supplies SsoConfigManager through getBasePresenter(), not a resource object.
     */
    static final class ResourceProvider implements Provider<SsoConfigManager> {
        private final AppComponent appComponent;

        @Override // javax.inject.Provider
        public final SsoConfigManager get() {
            // This SsoConfigManager feeds sessionFactory and pushPresenterDependencies.
            SsoConfigManager basePresenter = this.appComponent.getBasePresenter();
            if (basePresenter == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return basePresenter;
        }

        ResourceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Supplies the LegalNoticeLifecycle from the app component, for the legal notice presenter
     * only.
     */
    static final class ConfigProvider implements Provider<LegalNoticeLifecycle> {
        private final AppComponent appComponent;

        @Override // javax.inject.Provider
        public final LegalNoticeLifecycle get() {
            LegalNoticeLifecycle lifecycle = this.appComponent.getLegalNoticeLifecycle();
            if (lifecycle == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return lifecycle;
        }

        ConfigProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Supplies Utils to presenter factories. The inject methods call getUtils() directly instead
     * of using this bridge.
     */
    static final class UtilsProvider implements Provider<Utils> {
        private final AppComponent appComponent;

        @Override // javax.inject.Provider
        public final Utils get() {
            Utils utils = this.appComponent.getUtils();
            if (utils == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return utils;
        }

        UtilsProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Supplies the ConfigManager2 from getSettingsConfigManager(). It is used by the SSO and
     * settings menu factories.
     */
    static final class SettingsProvider implements Provider<ConfigManager2> {
        private final AppComponent appComponent;

        @Override // javax.inject.Provider
        public final ConfigManager2 get() {
            ConfigManager2 settingsManager = this.appComponent.getSettingsConfigManager();
            if (settingsManager == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return settingsManager;
        }

        SettingsProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Supplies the TrackingClient. Only the publicity presenter factory takes it.
     */
    static final class ExecutorProvider implements Provider<TrackingClient> {
        private final AppComponent appComponent;

        @Override // javax.inject.Provider
        public final TrackingClient get() {
            TrackingClient trackingClient = this.appComponent.getTrackingClient();
            if (trackingClient == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return trackingClient;
        }

        ExecutorProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Supplies AppPreferences. It goes into most presenter factories and into sessionFactory.
     */
    static final class PreferencesProvider implements Provider<AppPreferences> {
        private final AppComponent appComponent;

        @Override // javax.inject.Provider
        public final AppPreferences get() {
            AppPreferences appPreferences = this.appComponent.getAppPreferences();
            if (appPreferences == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return appPreferences;
        }

        PreferencesProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Supplies the CredentialsManager. It is used by the push, SSO, settings menu and preview
     * activation dependencies.
     */
    static final class HandlerProvider implements Provider<CredentialsManager> {
        private final AppComponent appComponent;

        @Override // javax.inject.Provider
        public final CredentialsManager get() {
            CredentialsManager credentialsManager = this.appComponent.getCredentialsManager();
            if (credentialsManager == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return credentialsManager;
        }

        HandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Supplies the AppRepository. Its only consumer is sessionFactory.
     */
    static final class RepositoryProvider implements Provider<AppRepository> {
        private final AppComponent appComponent;

        @Override // javax.inject.Provider
        public final AppRepository get() {
            AppRepository appRepository = this.appComponent.getAppRepository();
            if (appRepository == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return appRepository;
        }

        RepositoryProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Supplies the AppConfigStore, consumed only by notificacionesDependencies.
     */
    static final class SecondaryConfigProvider implements Provider<AppConfigStore> {
        private final AppComponent appComponent;

        @Override // javax.inject.Provider
        public final AppConfigStore get() {
            AppConfigStore configStore = this.appComponent.getAppConfigStore();
            if (configStore == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return configStore;
        }

        SecondaryConfigProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Supplies the SSOClient, consumed only by the SSO presenter dependencies.
     */
    static final class SsoClientProvider implements Provider<SSOClient> {
        private final AppComponent appComponent;

        @Override // javax.inject.Provider
        public final SSOClient get() {
            SSOClient client = this.appComponent.getSsoClient();
            if (client == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return client;
        }

        SsoClientProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Supplies the ImprovedWebViewUtils, consumed only by notificacionesDependencies.
     */
    static final class WebViewUtilsProvider implements Provider<ImprovedWebViewUtils> {
        private final AppComponent appComponent;

        @Override // javax.inject.Provider
        public final ImprovedWebViewUtils get() {
            ImprovedWebViewUtils utils = this.appComponent.getImprovedWebViewUtils();
            if (utils == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return utils;
        }

        WebViewUtilsProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Supplies the ServicesManager. It is used by the servicios, catalogue and featured apps
     * factories.
     */
    static final class SessionStateProvider implements Provider<ServicesManager> {
        private final AppComponent appComponent;

        @Override // javax.inject.Provider
        public final ServicesManager get() {
            ServicesManager servicesManager = this.appComponent.getServicesManager();
            if (servicesManager == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return servicesManager;
        }

        SessionStateProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Supplies the PushWrapper. It is used by the push activation, SSO, inbox messages, message
     * detail and notification settings factories.
     */
    static final class PushWrapperProvider implements Provider<PushWrapper> {
        private final AppComponent appComponent;

        @Override // javax.inject.Provider
        public final PushWrapper get() {
            PushWrapper wrapper = this.appComponent.getPushWrapper();
            if (wrapper == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return wrapper;
        }

        PushWrapperProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Supplies the CentrosManager to the map, centre detail, search and persistent locator
     * factories.
     */
    static final class CentrosManagerProvider implements Provider<CentrosManager> {
        private final AppComponent appComponent;

        @Override // javax.inject.Provider
        public final CentrosManager get() {
            CentrosManager manager = this.appComponent.getCentrosManager();
            if (manager == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return manager;
        }

        CentrosManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Supplies the WearStateManager, used only by the two preview presenter factories.
     */
    static final class WearStateManagerProvider implements Provider<WearStateManager> {
        private final AppComponent appComponent;

        @Override // javax.inject.Provider
        public final WearStateManager get() {
            WearStateManager manager = this.appComponent.getWearStateManager();
            if (manager == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return manager;
        }

        WearStateManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }
}
