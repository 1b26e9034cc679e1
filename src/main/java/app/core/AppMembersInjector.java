/*
 * Writes dependency objects into fields of many application objects: presenters, activities,
 * fragments, navigators, utility classes, a receiver and a service. Each static method takes the
 * target object and one value and assigns that value to one field of the target. Nothing is
 * checked, copied or returned, so the target holds exactly the reference passed in. Methods share
 * names across targets and are overloaded on the target type, so the declared type of the first
 * argument picks which field gets written. The class keeps no state; targets share a dependency
 * only when a caller passes the same object to several setters.
 */
package app.core;

import android.app.Application;

import es.telsania.mobile.android.lib.centros.CentrosManager;
import es.telsania.mobile.android.lib.common.contracts.CrashLogger;
import es.telsania.mobile.android.lib.push.PushWrapper;
import es.telsania.mobile.android.newwapicon.ajustes.presenter.AjustesEntornoPresenterImpl;
import es.telsania.mobile.android.newwapicon.ajustes.presenter.AjustesMenuPresenterImpl;
import es.telsania.mobile.android.newwapicon.ajustes.presenter.AvisoLegalPresenterImpl;
import es.telsania.mobile.android.newwapicon.ajustes.presenter.ConfiguracionIdiomaPresenterImpl;
import es.telsania.mobile.android.newwapicon.ajustes.presenter.ConfiguracionNotificacionesPresenterImpl;
import es.telsania.mobile.android.newwapicon.ajustes.presenter.ConfiguracionVistaPreviaPresenterImpl;
import es.telsania.mobile.android.newwapicon.ajustes.presenter.SeleccionIdiomaPresenterImpl;
import es.telsania.mobile.android.newwapicon.ajustes.view.activity.ConfiguracionActivity;
import es.telsania.mobile.android.newwapicon.ajustes.view.activity.SeleccionIdiomaActivity;
import es.telsania.mobile.android.newwapicon.ajustes.view.fragment.AbstractConfiguracionMenuFragment;
import es.telsania.mobile.android.newwapicon.ajustes.view.fragment.AtencionClienteFragment;
import es.telsania.mobile.android.newwapicon.ajustes.view.fragment.AvisoLegalFragment;
import es.telsania.mobile.android.newwapicon.ajustes.view.fragment.ConsejosYSugerenciasFragment;
import es.telsania.mobile.android.newwapicon.ajustes.view.fragment.IdiomaConfiguracionFragment;
import es.telsania.mobile.android.newwapicon.ajustes.view.fragment.NotificacionesConfiguracionFragment;
import es.telsania.mobile.android.newwapicon.ajustes.view.fragment.VistaPreviaConfiguracionFragment;
import es.telsania.mobile.android.newwapicon.centros.presenter.BusquedaCentroPresenterImpl;
import es.telsania.mobile.android.newwapicon.centros.presenter.LocalizadorPresenterImpl;
import es.telsania.mobile.android.newwapicon.centros.presenter.MapaFragmentPresenterImpl;
import es.telsania.mobile.android.newwapicon.centros.view.activity.LocalizadorActivity;
import es.telsania.mobile.android.newwapicon.centros.view.activity.LocalizadorBusquedaActivity;
import es.telsania.mobile.android.newwapicon.centros.view.activity.LocalizadorDetalleCentroActivity;
import es.telsania.mobile.android.newwapicon.centros.view.activity.LocalizadorListadoActivity;
import es.telsania.mobile.android.newwapicon.centros.view.activity.LocalizadorQuizasQuisisteDecirActivity;
import es.telsania.mobile.android.newwapicon.centros.view.fragment.LocalizadorBusquedaFragment;
import es.telsania.mobile.android.newwapicon.centros.view.fragment.LocalizadorDetalleCentroFragment;
import es.telsania.mobile.android.newwapicon.centros.view.fragment.LocalizadorPersistentFragment;
import es.telsania.mobile.android.newwapicon.centros.view.fragment.LocalizadorQuizasQuisisteDecirFragment;
import es.telsania.mobile.android.newwapicon.centros.view.fragment.MapFullScreenFragment;
import es.telsania.mobile.android.newwapicon.common.presenter.BaseBrowserSimplePresenterImpl;
import es.telsania.mobile.android.newwapicon.common.presenter.BasePresenter;
import es.telsania.mobile.android.newwapicon.common.utils.ImprovedWebViewUtils;
import es.telsania.mobile.android.newwapicon.common.utils.Utils;
import es.telsania.mobile.android.newwapicon.common.view.AbstractNavigatorImpl;
import es.telsania.mobile.android.newwapicon.common.view.FragmentNavigatorImpl;
import es.telsania.mobile.android.newwapicon.common.view.activity.BrowserActivity;
import es.telsania.mobile.android.newwapicon.common.view.activity.ImprovedBrowserActivity;
import es.telsania.mobile.android.newwapicon.config.utils.NetworkChangeReceiver;
import es.telsania.mobile.android.newwapicon.fingerprint.FingerprintFlowManagerImpl;
import es.telsania.mobile.android.newwapicon.fingerprint.presenter.FingerprintEnrollmentPresenterImpl;
import es.telsania.mobile.android.newwapicon.fingerprint.view.activity.FingerprintEnrollmentActivity;
import es.telsania.mobile.android.newwapicon.main.presenter.MainPresenterImpl;
import es.telsania.mobile.android.newwapicon.main.presenter.SplashPresenterImpl;
import es.telsania.mobile.android.newwapicon.main.view.activity.MainActivity;
import es.telsania.mobile.android.newwapicon.main.view.activity.SplashActivity;
import es.telsania.mobile.android.newwapicon.onboarding.presenter.OnBoardingPresenterImpl;
import es.telsania.mobile.android.newwapicon.onboarding.view.activity.OnboardingActivity;
import es.telsania.mobile.android.newwapicon.onboarding.view.fragment.OnboardingFragment;
import es.telsania.mobile.android.newwapicon.servicios.presenter.CatalogoAppsPresenterImpl;
import es.telsania.mobile.android.newwapicon.servicios.view.activity.CatalogoAppsTabActivity;
import es.telsania.mobile.android.newwapicon.servicios.view.fragment.AppsDestacadasPageFragment;
import es.telsania.mobile.android.newwapicon.servicios.view.fragment.CatalogoTodosServiciosViewPagerFragment;
import es.telsania.mobile.android.newwapicon.servicios.view.fragment.ServiciosPageFragment;
import es.telsania.mobile.android.newwapicon.servicios.view.fragment.TodosServiciosPageFragment;
import es.telsania.mobile.android.newwapicon.sso.SSOClient;
import es.telsania.mobile.android.newwapicon.sso.presenter.SSOLoginPresenterImpl;
import es.telsania.mobile.android.newwapicon.sso.view.fragment.SSOInicioPersistentFragment;
import es.telsania.mobile.android.newwapicon.vistaprevia.VistaPreviaDataManager;
import es.telsania.mobile.android.newwapicon.vistaprevia.presenter.VistaPreviaActivacionPresenterImpl;
import es.telsania.mobile.android.newwapicon.vistaprevia.view.fragment.VistaPreviaActivacionPersistentFragment;
import es.telsania.mobile.android.newwapicon.wear.WearListenerService;
import es.telsania.mobile.android.newwapicon.wear.WearStateManager;

/**
 * Declared final, so it cannot be subclassed. Every method in it is static and is called through
 * the class name, without an instance. It implements FieldInjector with WearListenerService as the
 * type argument; the setters for that service come last.
 */
public final class AppMembersInjector implements FieldInjector<WearListenerService> {
    /**
     * AppMembersInjector is in app.core, extends nothing and writes fields of classes in other
     * packages, so each written field must be public for the assignment to compile. Renaming such
     * a field, or making it less visible, breaks the matching line here. This holds for every
     * setter below.
     */
    public static void setSettings(AjustesEntornoPresenterImpl instance, AppPreferences _settings) {
        // A null instance throws NullPointerException on this assignment. A null _settings is
        // stored without complaint, so a missing dependency surfaces only if the presenter later
        // dereferences the field.
        instance._settings = _settings;
    }

    /**
     * Only AjustesEntornoPresenterImpl takes an EnvironmentConfig. It is stored in
     * entornosSettings, the one field in this class written without a leading underscore.
     */
    public static void setEntornosSettings(AjustesEntornoPresenterImpl instance,
            EnvironmentConfig entornosSettings) {
        instance.entornosSettings = entornosSettings;
    }

    /**
     * Shares its name with the overload above. Java picks between them at compile time from the
     * first argument's declared type. A variable declared as AjustesMenuPresenterImpl resolves
     * here, and one declared as AjustesEntornoPresenterImpl resolves to the earlier setSettings.
     */
    public static void setSettings(AjustesMenuPresenterImpl instance, AppPreferences _settings) {
        instance._settings = _settings;
    }

    /**
     * Every setFingerPrintWrapper overload takes a CredentialsManager. The targets are
     * AjustesMenuPresenterImpl, ImprovedWebViewUtils, BrowserActivity, ImprovedBrowserActivity,
     * FingerprintFlowManagerImpl and MainPresenterImpl, so one CredentialsManager object can be
     * handed to all six.
     */
    public static void setFingerPrintWrapper(AjustesMenuPresenterImpl instance,
            CredentialsManager _fingerPrintWrapper) {
        instance._fingerPrintWrapper = _fingerPrintWrapper;
    }

    /**
     * The last call wins. Calling this twice on one presenter, first with preferences A and then
     * with B, leaves _settings holding B, with nothing kept of A.
     */
    public static void setSettings(AvisoLegalPresenterImpl instance, AppPreferences _settings) {
        instance._settings = _settings;
    }

    /**
     * LegalNoticeLifecycle goes to three targets: AvisoLegalPresenterImpl,
     * SeleccionIdiomaPresenterImpl and SplashPresenterImpl. Passing one object to all three lets
     * them see the same state in it, because only the reference is stored.
     */
    public static void setAvisoLegalWrapper(AvisoLegalPresenterImpl instance,
            LegalNoticeLifecycle _avisoLegalWrapper) {
        instance._avisoLegalWrapper = _avisoLegalWrapper;
    }

    /**
     * ConfiguracionIdiomaPresenterImpl is wired through five setters, from _languageController to
     * _improvedWebViewUtils. None reads another's field, so this class imposes no order on those
     * calls.
     */
    public static void setLanguageController(ConfiguracionIdiomaPresenterImpl instance,
            AppConfigStore _languageController) {
        instance._languageController = _languageController;
    }

    public static void setSettings(ConfiguracionIdiomaPresenterImpl instance, AppPreferences _settings) {
        instance._settings = _settings;
    }

    /**
     * _remoteUrlsConfigManager setters take ConfigManager, while the setConfigManager overloads
     * take ConfigManager2. The two cannot be passed in each other's place unless one type extends
     * the other.
     */
    public static void setRemoteUrlsConfigManager(ConfiguracionIdiomaPresenterImpl instance,
            ConfigManager _remoteUrlsConfigManager) {
        instance._remoteUrlsConfigManager = _remoteUrlsConfigManager;
    }

    /**
     * _entornosInfoProvider takes TokenInfo in each overload: ConfiguracionIdiomaPresenterImpl,
     * SeleccionIdiomaPresenterImpl, BrowserActivity and OnBoardingPresenterImpl.
     */
    public static void setEntornosInfoProvider(ConfiguracionIdiomaPresenterImpl instance,
            TokenInfo _entornosInfoProvider) {
        instance._entornosInfoProvider = _entornosInfoProvider;
    }

    /**
     * Stores the reference, not a snapshot. Fields that the ImprovedWebViewUtils setters further
     * down write on that object are therefore seen by every holder:
     * ConfiguracionIdiomaPresenterImpl, SeleccionIdiomaPresenterImpl, MainPresenterImpl and
     * SplashPresenterImpl.
     */
    public static void setImprovedWebViewUtils(ConfiguracionIdiomaPresenterImpl instance,
            ImprovedWebViewUtils _improvedWebViewUtils) {
        instance._improvedWebViewUtils = _improvedWebViewUtils;
    }

    /**
     * ConfiguracionNotificacionesPresenterImpl receives three values: AppPreferences here, then a
     * PushWrapper and a TaskExecutor.
     */
    public static void setSettings(ConfiguracionNotificacionesPresenterImpl instance,
            AppPreferences _settings) {
        instance._settings = _settings;
    }

    /**
     * PushWrapper comes from the imported push package, and this presenter is the only target that
     * takes one.
     */
    public static void setPushWrapper(ConfiguracionNotificacionesPresenterImpl instance,
            PushWrapper _pushWrapper) {
        instance._pushWrapper = _pushWrapper;
    }

    /**
     * Every _mainThread setter takes a TaskExecutor. Which thread work runs on is decided by the
     * executor object passed in, not by this assignment.
     */
    public static void setMainThread(ConfiguracionNotificacionesPresenterImpl instance,
            TaskExecutor _mainThread) {
        instance._mainThread = _mainThread;
    }

    /**
     * ConfiguracionVistaPreviaPresenterImpl receives only this value. WearStateManager also goes
     * to BrowserActivity, ImprovedBrowserActivity, NetworkChangeReceiver,
     * VistaPreviaActivacionPresenterImpl and WearListenerService, six targets in all.
     */
    public static void setWearStateManager(ConfiguracionVistaPreviaPresenterImpl instance,
            WearStateManager _wearStateManager) {
        instance._wearStateManager = _wearStateManager;
    }

    /**
     * SeleccionIdiomaPresenterImpl gets six dependencies, from here down to
     * setImprovedWebViewUtils. Unlike ConfiguracionIdiomaPresenterImpl, it receives no
     * AppPreferences.
     */
    public static void setAvisoLegalWrapper(SeleccionIdiomaPresenterImpl instance,
            LegalNoticeLifecycle _avisoLegalWrapper) {
        instance._avisoLegalWrapper = _avisoLegalWrapper;
    }

    public static void setMainThread(SeleccionIdiomaPresenterImpl instance,
            TaskExecutor _mainThread) {
        instance._mainThread = _mainThread;
    }

    /**
     * OnboardingManager is taken by SeleccionIdiomaPresenterImpl, MainPresenterImpl,
     * SplashPresenterImpl and OnBoardingPresenterImpl.
     */
    public static void setOnboardingManager(SeleccionIdiomaPresenterImpl instance,
            OnboardingManager _onboardingManager) {
        instance._onboardingManager = _onboardingManager;
    }

    public static void setRemoteUrlsConfigManager(SeleccionIdiomaPresenterImpl instance,
            ConfigManager _remoteUrlsConfigManager) {
        instance._remoteUrlsConfigManager = _remoteUrlsConfigManager;
    }

    public static void setEntornosInfoProvider(SeleccionIdiomaPresenterImpl instance,
            TokenInfo _entornosInfoProvider) {
        instance._entornosInfoProvider = _entornosInfoProvider;
    }

    public static void setImprovedWebViewUtils(SeleccionIdiomaPresenterImpl instance,
            ImprovedWebViewUtils _improvedWebViewUtils) {
        instance._improvedWebViewUtils = _improvedWebViewUtils;
    }

    /**
     * Accepts any ViewContract. Nothing here ties this value to the AjustesEntornoPresenterImpl
     * object wired by the first two setters.
     */
    public static void setAjustesEntornoPresenter(ConfiguracionActivity instance,
            ViewContract _ajustesEntornoPresenter) {
        instance._ajustesEntornoPresenter = _ajustesEntornoPresenter;
    }

    public static void setSettings(ConfiguracionActivity instance, AppPreferences _settings) {
        instance._settings = _settings;
    }

    /**
     * ConfiguracionActivity has three fields written by separate calls. Skipping one leaves that
     * field at whatever value the activity already held.
     */
    public static void setPresenter(ConfiguracionActivity instance,
            ConfiguracionPresenter _presenter) {
        instance._presenter = _presenter;
    }

    /**
     * Each _presenter overload names its own parameter type, here MessageView. That type, not the
     * field name, decides what a caller may pass.
     */
    public static void setPresenter(SeleccionIdiomaActivity instance, MessageView _presenter) {
        instance._presenter = _presenter;
    }

    /**
     * An instance of any subclass of AbstractConfiguracionMenuFragment fits this overload. If such
     * a subclass also has its own setPresenter overload here, Java picks the more specific
     * declared type.
     */
    public static void setPresenter(AbstractConfiguracionMenuFragment instance,
            Request _presenter) {
        instance._presenter = _presenter;
    }

    public static void setPresenter(AtencionClienteFragment instance,
            AtencionClientePresenter _presenter) {
        instance._presenter = _presenter;
    }

    /**
     * _remoteUrlsConfigManager has seven targets, each taking ConfigManager:
     * ConfiguracionIdiomaPresenterImpl, SeleccionIdiomaPresenterImpl, AtencionClienteFragment,
     * AbstractNavigatorImpl, BrowserActivity, ImprovedBrowserActivity and OnBoardingPresenterImpl.
     */
    public static void setRemoteUrlsConfigManager(AtencionClienteFragment instance,
            ConfigManager _remoteUrlsConfigManager) {
        instance._remoteUrlsConfigManager = _remoteUrlsConfigManager;
    }

    public static void setPresenter(AvisoLegalFragment instance, AvisoLegalPresenter _presenter) {
        instance._presenter = _presenter;
    }

    /**
     * ConsejosYSugerenciasPresenter is also the parameter type for
     * LocalizadorDetalleCentroActivity and LocalizadorQuizasQuisisteDecirFragment, so the compiler
     * accepts one such object for all three.
     */
    public static void setPresenter(ConsejosYSugerenciasFragment instance,
            ConsejosYSugerenciasPresenter _presenter) {
        instance._presenter = _presenter;
    }

    public static void setPresenter(IdiomaConfiguracionFragment instance,
            IdiomaConfiguracionPresenter _presenter) {
        instance._presenter = _presenter;
    }

    public static void setPresenter(NotificacionesConfiguracionFragment instance,
            ContentView _presenter) {
        instance._presenter = _presenter;
    }

    /**
     * Utils is both a value passed in and a target, through setApplication. Every holder shares
     * the object, so the _application stored in it is what each holder sees when it reads it.
     */
    public static void setUtils(NotificacionesConfiguracionFragment instance,
            Utils _utils) {
        instance._utils = _utils;
    }

    public static void setPresenter(VistaPreviaConfiguracionFragment instance,
            SwitchView _presenter) {
        instance._presenter = _presenter;
    }

    public static void setUtils(VistaPreviaConfiguracionFragment instance, Utils _utils) {
        instance._utils = _utils;
    }

    /**
     * BusquedaCentroPresenterImpl, LocalizadorPresenterImpl and MapaFragmentPresenterImpl each
     * receive exactly a Utils and a TaskExecutor from this class.
     */
    public static void setUtils(BusquedaCentroPresenterImpl instance, Utils _utils) {
        instance._utils = _utils;
    }

    public static void setMainThread(BusquedaCentroPresenterImpl instance, TaskExecutor _mainThread) {
        instance._mainThread = _mainThread;
    }

    public static void setUtils(LocalizadorPresenterImpl instance, Utils _utils) {
        instance._utils = _utils;
    }

    public static void setMainThread(LocalizadorPresenterImpl instance, TaskExecutor _mainThread) {
        instance._mainThread = _mainThread;
    }

    public static void setUtils(MapaFragmentPresenterImpl instance, Utils _utils) {
        instance._utils = _utils;
    }

    public static void setMainThread(MapaFragmentPresenterImpl instance, TaskExecutor _mainThread) {
        instance._mainThread = _mainThread;
    }

    /**
     * LocalizadorActivity receives only Utils; this class has no setPresenter overload for it.
     */
    public static void setUtils(LocalizadorActivity instance, Utils _utils) {
        instance._utils = _utils;
    }

    /**
     * LocalizadorQuizasQuisisteDecirActivity's setter takes the same LocalizadorBusquedaPresenter
     * type.
     */
    public static void setPresenter(LocalizadorBusquedaActivity instance,
            LocalizadorBusquedaPresenter _presenter) {
        instance._presenter = _presenter;
    }

    public static void setPresenter(LocalizadorDetalleCentroActivity instance,
            ConsejosYSugerenciasPresenter _presenter) {
        instance._presenter = _presenter;
    }

    public static void setPresenter(LocalizadorListadoActivity instance,
            LocalizadorListadoPresenter _presenter) {
        instance._presenter = _presenter;
    }

    public static void setPresenter(LocalizadorQuizasQuisisteDecirActivity instance,
            LocalizadorBusquedaPresenter _presenter) {
        instance._presenter = _presenter;
    }

    /**
     * The four centre fragments take four different _presenter types: CentrosView,
     * CentroLocationListener, CenterView and CentersListener. A value built for one fits another
     * only if their types are related by inheritance.
     */
    public static void setPresenter(LocalizadorBusquedaFragment instance,
            CentrosView _presenter) {
        instance._presenter = _presenter;
    }

    public static void setPresenter(LocalizadorDetalleCentroFragment instance,
            CentroLocationListener _presenter) {
        instance._presenter = _presenter;
    }

    public static void setPresenter(LocalizadorPersistentFragment instance,
            CenterView _presenter) {
        instance._presenter = _presenter;
    }

    public static void setPresenter(LocalizadorQuizasQuisisteDecirFragment instance,
            ConsejosYSugerenciasPresenter _presenter) {
        instance._presenter = _presenter;
    }

    public static void setPresenter(MapFullScreenFragment instance, CentersListener _presenter) {
        instance._presenter = _presenter;
    }

    /**
     * SSOClient goes to BaseBrowserSimplePresenterImpl, BrowserActivity, MainPresenterImpl and
     * SSOLoginPresenterImpl.
     */
    public static void setSsoClient(BaseBrowserSimplePresenterImpl instance,
            SSOClient _ssoClient) {
        instance._ssoClient = _ssoClient;
    }

    /**
     * The parameter is typed as FingerprintFlowManagerImpl in all four overloads; the others are
     * MainPresenterImpl, OnBoardingPresenterImpl and SSOLoginPresenterImpl. That object is itself
     * a target further down, and its own fields are seen by every holder because only the
     * reference is stored.
     */
    public static void setFingerprintFlowManager(BaseBrowserSimplePresenterImpl instance,
            FingerprintFlowManagerImpl _fingerprintFlowManager) {
        instance._fingerprintFlowManager = _fingerprintFlowManager;
    }

    /**
     * Any object whose declared type is a subclass of BasePresenter resolves here unless a more
     * specific setNavigator exists. BrowserActivity and ImprovedBrowserActivity have their own
     * overloads, both also taking CentersView2.
     */
    public static void setNavigator(BasePresenter instance, CentersView2 _navigator) {
        instance._navigator = _navigator;
    }

    /**
     * ImprovedWebViewUtils has three fields written here: a CredentialsManager, a ConfigManager2
     * and AppPreferences.
     */
    public static void setFingerPrintWrapper(ImprovedWebViewUtils instance,
            CredentialsManager _fingerPrintWrapper) {
        instance._fingerPrintWrapper = _fingerPrintWrapper;
    }

    public static void setConfigManager(ImprovedWebViewUtils instance,
            ConfigManager2 _configManager) {
        instance._configManager = _configManager;
    }

    public static void setSettings(ImprovedWebViewUtils instance, AppPreferences _settings) {
        instance._settings = _settings;
    }

    /**
     * Utils is the only target that takes an android.app.Application.
     */
    public static void setApplication(Utils instance, Application _application) {
        instance._application = _application;
    }

    /**
     * AbstractNavigatorImpl receives ConfigManager, AppPreferences and SsoConfigManager.
     * FragmentNavigatorImpl has only setLifecycleInfoProvider of its own, and can use these three
     * overloads only if its type is a subtype of AbstractNavigatorImpl.
     */
    public static void setRemoteUrlsConfigManager(AbstractNavigatorImpl instance,
            ConfigManager _remoteUrlsConfigManager) {
        instance._remoteUrlsConfigManager = _remoteUrlsConfigManager;
    }

    public static void setSettings(AbstractNavigatorImpl instance, AppPreferences _settings) {
        instance._settings = _settings;
    }

    /**
     * _ssoConfigManager takes SsoConfigManager in every overload: AbstractNavigatorImpl,
     * BrowserActivity, ImprovedBrowserActivity, FingerprintFlowManagerImpl and
     * OnBoardingPresenterImpl.
     */
    public static void setSsoConfigManager(AbstractNavigatorImpl instance,
            SsoConfigManager _ssoConfigManager) {
        instance._ssoConfigManager = _ssoConfigManager;
    }

    /**
     * FragmentNavigatorImpl is the only target that takes an AppRepository, stored in
     * _lifecycleInfoProvider.
     */
    public static void setLifecycleInfoProvider(FragmentNavigatorImpl instance,
            AppRepository _lifecycleInfoProvider) {
        instance._lifecycleInfoProvider = _lifecycleInfoProvider;
    }

    /**
     * BrowserActivity has eleven setters here, from _presenter to _crashLogger.
     * ImprovedBrowserActivity has nine, the same set without _entornosInfoProvider and _ssoClient.
     * No setter calls another, so each list must be called in full.
     */
    public static void setPresenter(BrowserActivity instance, BrowserPresenter _presenter) {
        instance._presenter = _presenter;
    }

    public static void setEntornosInfoProvider(BrowserActivity instance,
            TokenInfo _entornosInfoProvider) {
        instance._entornosInfoProvider = _entornosInfoProvider;
    }

    public static void setConfigManager(BrowserActivity instance,
            ConfigManager2 _configManager) {
        instance._configManager = _configManager;
    }

    public static void setRemoteUrlsConfigManager(BrowserActivity instance,
            ConfigManager _remoteUrlsConfigManager) {
        instance._remoteUrlsConfigManager = _remoteUrlsConfigManager;
    }

    public static void setSsoConfigManager(BrowserActivity instance,
            SsoConfigManager _ssoConfigManager) {
        instance._ssoConfigManager = _ssoConfigManager;
    }

    public static void setSettings(BrowserActivity instance, AppPreferences _settings) {
        instance._settings = _settings;
    }

    public static void setFingerPrintWrapper(BrowserActivity instance,
            CredentialsManager _fingerPrintWrapper) {
        instance._fingerPrintWrapper = _fingerPrintWrapper;
    }

    public static void setNavigator(BrowserActivity instance, CentersView2 _navigator) {
        instance._navigator = _navigator;
    }

    public static void setSsoClient(BrowserActivity instance, SSOClient _ssoClient) {
        instance._ssoClient = _ssoClient;
    }

    public static void setWearStateManager(BrowserActivity instance,
            WearStateManager _wearStateManager) {
        instance._wearStateManager = _wearStateManager;
    }

    /**
     * CrashLogger comes from the imported common contracts package. It is taken by
     * BrowserActivity, ImprovedBrowserActivity, MainActivity and
     * VistaPreviaActivacionPresenterImpl.
     */
    public static void setCrashLogger(BrowserActivity instance, CrashLogger _crashLogger) {
        instance._crashLogger = _crashLogger;
    }

    /**
     * Takes the same BrowserPresenter type as BrowserActivity's setter, so one presenter object
     * fits either activity.
     */
    public static void setPresenter(ImprovedBrowserActivity instance,
            BrowserPresenter _presenter) {
        instance._presenter = _presenter;
    }

    public static void setConfigManager(ImprovedBrowserActivity instance,
            ConfigManager2 _configManager) {
        instance._configManager = _configManager;
    }

    public static void setRemoteUrlsConfigManager(ImprovedBrowserActivity instance,
            ConfigManager _remoteUrlsConfigManager) {
        instance._remoteUrlsConfigManager = _remoteUrlsConfigManager;
    }

    public static void setSsoConfigManager(ImprovedBrowserActivity instance,
            SsoConfigManager _ssoConfigManager) {
        instance._ssoConfigManager = _ssoConfigManager;
    }

    public static void setSettings(ImprovedBrowserActivity instance, AppPreferences _settings) {
        instance._settings = _settings;
    }

    public static void setFingerPrintWrapper(ImprovedBrowserActivity instance,
            CredentialsManager _fingerPrintWrapper) {
        instance._fingerPrintWrapper = _fingerPrintWrapper;
    }

    public static void setNavigator(ImprovedBrowserActivity instance, CentersView2 _navigator) {
        instance._navigator = _navigator;
    }

    public static void setWearStateManager(ImprovedBrowserActivity instance,
            WearStateManager _wearStateManager) {
        instance._wearStateManager = _wearStateManager;
    }

    public static void setCrashLogger(ImprovedBrowserActivity instance, CrashLogger _crashLogger) {
        instance._crashLogger = _crashLogger;
    }

    /**
     * NetworkChangeReceiver takes Utils, a BannerRefreshListener and a WearStateManager. Each is
     * stored as given, with no check that they match the instances handed to other targets.
     */
    public static void setUtils(NetworkChangeReceiver instance, Utils _utils) {
        instance._utils = _utils;
    }

    public static void setConfigController(NetworkChangeReceiver instance,
            BannerRefreshListener _configController) {
        // Storing a new value replaces the old reference. Nothing here unregisters or notifies the
        // BannerRefreshListener that was there before.
        instance._configController = _configController;
    }

    public static void setWearStateManager(NetworkChangeReceiver instance,
            WearStateManager _wearStateManager) {
        instance._wearStateManager = _wearStateManager;
    }

    /**
     * FingerprintFlowManagerImpl stores its own CredentialsManager. MainPresenterImpl receives
     * both a FingerprintFlowManagerImpl and a CredentialsManager, and nothing here checks that the
     * two CredentialsManager references are the same object.
     */
    public static void setFingerPrintWrapper(FingerprintFlowManagerImpl instance,
            CredentialsManager _fingerPrintWrapper) {
        instance._fingerPrintWrapper = _fingerPrintWrapper;
    }

    public static void setSettings(FingerprintFlowManagerImpl instance, AppPreferences _settings) {
        instance._settings = _settings;
    }

    public static void setSsoConfigManager(FingerprintFlowManagerImpl instance,
            SsoConfigManager _ssoConfigManager) {
        instance._ssoConfigManager = _ssoConfigManager;
    }

    /**
     * FingerprintEnrollmentPresenterImpl gets a Utils, AppPreferences and a TaskExecutor, each
     * through its own call.
     */
    public static void setUtils(FingerprintEnrollmentPresenterImpl instance, Utils _utils) {
        instance._utils = _utils;
    }

    public static void setSettings(FingerprintEnrollmentPresenterImpl instance,
            AppPreferences _settings) {
        instance._settings = _settings;
    }

    public static void setMainThread(FingerprintEnrollmentPresenterImpl instance,
            TaskExecutor _mainThread) {
        instance._mainThread = _mainThread;
    }

    /**
     * The activity's _presenter takes a SessionManager; any implementation of that type is
     * accepted.
     */
    public static void setPresenter(FingerprintEnrollmentActivity instance,
            SessionManager _presenter) {
        instance._presenter = _presenter;
    }

    /**
     * MainPresenterImpl takes eight dependencies, the most of any PresenterImpl target here. The
     * calls run from setUtils down to setImprovedWebViewUtils, in no required order.
     */
    public static void setUtils(MainPresenterImpl instance, Utils _utils) {
        instance._utils = _utils;
    }

    public static void setMainThread(MainPresenterImpl instance, TaskExecutor _mainThread) {
        instance._mainThread = _mainThread;
    }

    public static void setFingerprintFlowManager(MainPresenterImpl instance,
            FingerprintFlowManagerImpl _fingerprintFlowManager) {
        instance._fingerprintFlowManager = _fingerprintFlowManager;
    }

    public static void setFingerPrintWrapper(MainPresenterImpl instance,
            CredentialsManager _fingerPrintWrapper) {
        instance._fingerPrintWrapper = _fingerPrintWrapper;
    }

    public static void setSsoClient(MainPresenterImpl instance, SSOClient _ssoClient) {
        instance._ssoClient = _ssoClient;
    }

    /**
     * MainPresenterImpl is the only target that takes a VistaPreviaDataManager.
     */
    public static void setVistaPreviaDataManager(MainPresenterImpl instance,
            VistaPreviaDataManager _vistaPreviaDataManager) {
        instance._vistaPreviaDataManager = _vistaPreviaDataManager;
    }

    public static void setOnboardingManager(MainPresenterImpl instance,
            OnboardingManager _onboardingManager) {
        instance._onboardingManager = _onboardingManager;
    }

    public static void setImprovedWebViewUtils(MainPresenterImpl instance,
            ImprovedWebViewUtils _improvedWebViewUtils) {
        instance._improvedWebViewUtils = _improvedWebViewUtils;
    }

    /**
     * SplashPresenterImpl receives five values: AppPreferences, TaskExecutor,
     * LegalNoticeLifecycle, OnboardingManager and ImprovedWebViewUtils.
     */
    public static void setSettings(SplashPresenterImpl instance, AppPreferences _settings) {
        instance._settings = _settings;
    }

    public static void setMainThread(SplashPresenterImpl instance, TaskExecutor _mainThread) {
        instance._mainThread = _mainThread;
    }

    public static void setAvisoLegalWrapper(SplashPresenterImpl instance,
            LegalNoticeLifecycle _avisoLegalWrapper) {
        instance._avisoLegalWrapper = _avisoLegalWrapper;
    }

    public static void setOnboardingManager(SplashPresenterImpl instance,
            OnboardingManager _onboardingManager) {
        instance._onboardingManager = _onboardingManager;
    }

    public static void setImprovedWebViewUtils(SplashPresenterImpl instance,
            ImprovedWebViewUtils _improvedWebViewUtils) {
        instance._improvedWebViewUtils = _improvedWebViewUtils;
    }

    /**
     * MainActivity has three setters here: a FingerprintView presenter, a ServiceIconProvider and
     * a CrashLogger.
     */
    public static void setPresenter(MainActivity instance, FingerprintView _presenter) {
        instance._presenter = _presenter;
    }

    /**
     * _iconoServiciosProvider takes ServiceIconProvider in all five targets that have it. Each call
     * stores only the reference it is given.
     */
    public static void setIconoServiciosProvider(MainActivity instance,
            ServiceIconProvider _iconoServiciosProvider) {
        instance._iconoServiciosProvider = _iconoServiciosProvider;
    }

    public static void setCrashLogger(MainActivity instance, CrashLogger _crashLogger) {
        instance._crashLogger = _crashLogger;
    }

    /**
     * SplashActivity receives only its presenter, typed NavigationController.
     */
    public static void setPresenter(SplashActivity instance, NavigationController _presenter) {
        instance._presenter = _presenter;
    }

    /**
     * OnBoardingPresenterImpl gets six dependencies, from OnboardingManager down to
     * AppPreferences, each stored with no check against the others.
     */
    public static void setOnboardingManager(OnBoardingPresenterImpl instance,
            OnboardingManager _onboardingManager) {
        instance._onboardingManager = _onboardingManager;
    }

    public static void setSsoConfigManager(OnBoardingPresenterImpl instance,
            SsoConfigManager _ssoConfigManager) {
        instance._ssoConfigManager = _ssoConfigManager;
    }

    public static void setFingerprintFlowManager(OnBoardingPresenterImpl instance,
            FingerprintFlowManagerImpl _fingerprintFlowManager) {
        instance._fingerprintFlowManager = _fingerprintFlowManager;
    }

    public static void setEntornosInfoProvider(OnBoardingPresenterImpl instance,
            TokenInfo _entornosInfoProvider) {
        instance._entornosInfoProvider = _entornosInfoProvider;
    }

    public static void setRemoteUrlsConfigManager(OnBoardingPresenterImpl instance,
            ConfigManager _remoteUrlsConfigManager) {
        instance._remoteUrlsConfigManager = _remoteUrlsConfigManager;
    }

    public static void setSettings(OnBoardingPresenterImpl instance, AppPreferences _settings) {
        instance._settings = _settings;
    }

    /**
     * OnboardingActivity receives an OnBoardingPresenter and AppPreferences; OnboardingFragment,
     * below, receives only a ServiceIconProvider.
     */
    public static void setPresenter(OnboardingActivity instance,
            OnBoardingPresenter _presenter) {
        instance._presenter = _presenter;
    }

    public static void setSettings(OnboardingActivity instance, AppPreferences _settings) {
        instance._settings = _settings;
    }

    public static void setIconoServiciosProvider(OnboardingFragment instance,
            ServiceIconProvider _iconoServiciosProvider) {
        instance._iconoServiciosProvider = _iconoServiciosProvider;
    }

    public static void setMainThread(CatalogoAppsPresenterImpl instance, TaskExecutor _mainThread) {
        instance._mainThread = _mainThread;
    }

    /**
     * CatalogoAppsTabActivity's _presenter takes CatalogoAppsPresenter. CatalogoAppsPresenterImpl, set
     * up above, receives only a TaskExecutor here.
     */
    public static void setPresenter(CatalogoAppsTabActivity instance,
            CatalogoAppsPresenter _presenter) {
        instance._presenter = _presenter;
    }

    /**
     * A second call with different preferences replaces the activity's _settings reference
     * outright.
     */
    public static void setSettings(CatalogoAppsTabActivity instance, AppPreferences _settings) {
        instance._settings = _settings;
    }

    public static void setPresenter(AppsDestacadasPageFragment instance,
            ServiceView _presenter) {
        instance._presenter = _presenter;
    }

    public static void setSettings(AppsDestacadasPageFragment instance, AppPreferences _settings) {
        instance._settings = _settings;
    }

    public static void setIconoServiciosProvider(AppsDestacadasPageFragment instance,
            ServiceIconProvider _iconoServiciosProvider) {
        instance._iconoServiciosProvider = _iconoServiciosProvider;
    }

    public static void setPresenter(CatalogoTodosServiciosViewPagerFragment instance,
            ServicioView _presenter) {
        instance._presenter = _presenter;
    }

    public static void setSettings(CatalogoTodosServiciosViewPagerFragment instance,
            AppPreferences _settings) {
        instance._settings = _settings;
    }

    public static void setIconoServiciosProvider(CatalogoTodosServiciosViewPagerFragment instance,
            ServiceIconProvider _iconoServiciosProvider) {
        instance._iconoServiciosProvider = _iconoServiciosProvider;
    }

    public static void setPresenter(ServiciosPageFragment instance, ServicioView _presenter) {
        instance._presenter = _presenter;
    }

    public static void setSettings(ServiciosPageFragment instance, AppPreferences _settings) {
        instance._settings = _settings;
    }

    public static void setIconoServiciosProvider(ServiciosPageFragment instance,
            ServiceIconProvider _iconoServiciosProvider) {
        instance._iconoServiciosProvider = _iconoServiciosProvider;
    }

    public static void setPresenter(TodosServiciosPageFragment instance,
            TodosServiciosFragmentPresenter _presenter) {
        instance._presenter = _presenter;
    }

    public static void setSettings(TodosServiciosPageFragment instance,
            AppPreferences _settings) {
        instance._settings = _settings;
    }

    public static void setIconoServiciosProvider(TodosServiciosPageFragment instance,
            ServiceIconProvider _iconoServiciosProvider) {
        instance._iconoServiciosProvider = _iconoServiciosProvider;
    }

    /**
     * SSOLoginPresenterImpl receives Utils, a TaskExecutor, a FingerprintFlowManagerImpl and an
     * SSOClient.
     */
    public static void setUtils(SSOLoginPresenterImpl instance, Utils _utils) {
        instance._utils = _utils;
    }

    public static void setMainThread(SSOLoginPresenterImpl instance, TaskExecutor _mainThread) {
        instance._mainThread = _mainThread;
    }

    public static void setFingerprintFlowManager(SSOLoginPresenterImpl instance,
            FingerprintFlowManagerImpl _fingerprintFlowManager) {
        instance._fingerprintFlowManager = _fingerprintFlowManager;
    }

    public static void setSsoClient(SSOLoginPresenterImpl instance, SSOClient _ssoClient) {
        instance._ssoClient = _ssoClient;
    }

    /**
     * SSOInicioPersistentFragment's _presenter takes a SettingsView.
     */
    public static void setPresenter(SSOInicioPersistentFragment instance,
            SettingsView _presenter) {
        instance._presenter = _presenter;
    }

    /**
     * VistaPreviaActivacionPresenterImpl gets five values, from Utils down to CrashLogger.
     */
    public static void setUtils(VistaPreviaActivacionPresenterImpl instance, Utils _utils) {
        instance._utils = _utils;
    }

    public static void setSettings(VistaPreviaActivacionPresenterImpl instance,
            AppPreferences _settings) {
        instance._settings = _settings;
    }

    public static void setMainThread(VistaPreviaActivacionPresenterImpl instance,
            TaskExecutor _mainThread) {
        instance._mainThread = _mainThread;
    }

    public static void setWearStateManager(VistaPreviaActivacionPresenterImpl instance,
            WearStateManager _wearStateManager) {
        instance._wearStateManager = _wearStateManager;
    }

    public static void setCrashLogger(VistaPreviaActivacionPresenterImpl instance,
            CrashLogger _crashLogger) {
        instance._crashLogger = _crashLogger;
    }

    /**
     * The persistent fragment's _presenter takes a VistaPreviaActivacionPresenter, the only setter
     * that takes that type.
     */
    public static void setPresenter(VistaPreviaActivacionPersistentFragment instance,
            VistaPreviaActivacionPresenter _presenter) {
        instance._presenter = _presenter;
    }

    /**
     * WearListenerService, the FieldInjector type argument, has three setters.
     * _vistaPreviaAccessManager takes an ApiService, and the next two take a WearStateManager and
     * a CentrosManager.
     */
    public static void setVistaPreviaAccessManager(WearListenerService instance,
            ApiService _vistaPreviaAccessManager) {
        instance._vistaPreviaAccessManager = _vistaPreviaAccessManager;
    }

    public static void setWearStateManager(WearListenerService instance,
            WearStateManager _wearStateManager) {
        instance._wearStateManager = _wearStateManager;
    }

    /**
     * CentrosManager comes from the imported centros package, and WearListenerService is the only
     * target that takes one.
     */
    public static void setCentrosManager(WearListenerService instance,
            CentrosManager _centrosManager) {
        instance._centrosManager = _centrosManager;
    }
}
