/*
 * Builds and holds the object graph that supplies presenters and helpers to the app's fragments,
 * using Dagger's Provider, Factory and MembersInjector types. Builder collects a FragmentModule,
 * an optional CommonFragmentModule and an ApplicationComponent, then the private constructor runs
 * initialize(), which wires every provider and injector once, in dependency order. App-wide
 * objects such as Settings, PushWrapper or CentrosManager are fetched from the
 * ApplicationComponent on each request. Fragment-level objects (fragment context, Navigator, main
 * thread, one presenter per screen type) are wrapped in ScopedProvider, so each component instance
 * hands out one shared copy. The inject methods then fill a given fragment's fields from these
 * providers.
 */
package es.telsania.mobile.android.newwapicon.di.components;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import es.telsania.mobile.android.lib.centros.CentrosManager;
import es.telsania.mobile.android.lib.publicidad.PublicidadManager;
import es.telsania.mobile.android.lib.push.PushWrapper;
import es.telsania.mobile.android.lib.servicios.ServiciosManager;
import es.telsania.mobile.android.newwapicon.ajustes.contracts.AjustesMenuPresenter;
import es.telsania.mobile.android.newwapicon.ajustes.contracts.AtencionClientePresenter;
import es.telsania.mobile.android.newwapicon.ajustes.contracts.AvisoLegalPresenter;
import es.telsania.mobile.android.newwapicon.ajustes.contracts.ConfiguracionIdiomaPresenter;
import es.telsania.mobile.android.newwapicon.ajustes.contracts.ConfiguracionNotificacionesPresenter;
import es.telsania.mobile.android.newwapicon.ajustes.presenter.AjustesMenuPresenterImpl;
import es.telsania.mobile.android.newwapicon.ajustes.presenter.AjustesMenuPresenterImpl_Factory;
import es.telsania.mobile.android.newwapicon.ajustes.presenter.AjustesMenuPresenterImpl_MembersInjector;
import es.telsania.mobile.android.newwapicon.ajustes.presenter.AtencionClientePresenterImpl;
import es.telsania.mobile.android.newwapicon.ajustes.presenter.AtencionClientePresenterImpl_Factory;
import es.telsania.mobile.android.newwapicon.ajustes.presenter.AvisoLegalPresenterImpl;
import es.telsania.mobile.android.newwapicon.ajustes.presenter.AvisoLegalPresenterImpl_Factory;
import es.telsania.mobile.android.newwapicon.ajustes.presenter.AvisoLegalPresenterImpl_MembersInjector;
import es.telsania.mobile.android.newwapicon.ajustes.presenter.ConfiguracionIdiomaPresenterImpl;
import es.telsania.mobile.android.newwapicon.ajustes.presenter.ConfiguracionIdiomaPresenterImpl_Factory;
import es.telsania.mobile.android.newwapicon.ajustes.presenter.ConfiguracionIdiomaPresenterImpl_MembersInjector;
import es.telsania.mobile.android.newwapicon.ajustes.presenter.ConfiguracionNotificacionesPresenterImpl;
import es.telsania.mobile.android.newwapicon.ajustes.presenter.ConfiguracionNotificacionesPresenterImpl_Factory;
import es.telsania.mobile.android.newwapicon.ajustes.presenter.ConfiguracionNotificacionesPresenterImpl_MembersInjector;
import es.telsania.mobile.android.newwapicon.ajustes.view.fragment.AbstractConfiguracionMenuFragment;
import es.telsania.mobile.android.newwapicon.ajustes.view.fragment.AbstractConfiguracionMenuFragment_MembersInjector;
import es.telsania.mobile.android.newwapicon.ajustes.view.fragment.AtencionClienteFragment;
import es.telsania.mobile.android.newwapicon.ajustes.view.fragment.AtencionClienteFragment_MembersInjector;
import es.telsania.mobile.android.newwapicon.ajustes.view.fragment.AvisoLegalFragment;
import es.telsania.mobile.android.newwapicon.ajustes.view.fragment.AvisoLegalFragment_MembersInjector;
import es.telsania.mobile.android.newwapicon.ajustes.view.fragment.IdiomaConfiguracionFragment;
import es.telsania.mobile.android.newwapicon.ajustes.view.fragment.IdiomaConfiguracionFragment_MembersInjector;
import es.telsania.mobile.android.newwapicon.ajustes.view.fragment.NotificacionesConfiguracionFragment;
import es.telsania.mobile.android.newwapicon.ajustes.view.fragment.NotificacionesConfiguracionFragment_MembersInjector;
import es.telsania.mobile.android.newwapicon.avisolegal.AvisoLegalWrapper;
import es.telsania.mobile.android.newwapicon.centros.contracts.BusquedaCentroFragmentPresenter;
import es.telsania.mobile.android.newwapicon.centros.contracts.DetalleCentroFragmentPresenter;
import es.telsania.mobile.android.newwapicon.centros.contracts.LocalizadorPresenter;
import es.telsania.mobile.android.newwapicon.centros.contracts.MapaFragmentPresenter;
import es.telsania.mobile.android.newwapicon.centros.presenter.BusquedaCentroFragmentPresenterImpl;
import es.telsania.mobile.android.newwapicon.centros.presenter.BusquedaCentroFragmentPresenterImpl_Factory;
import es.telsania.mobile.android.newwapicon.centros.presenter.DetalleCentroFragmentPresenterImpl;
import es.telsania.mobile.android.newwapicon.centros.presenter.DetalleCentroFragmentPresenterImpl_Factory;
import es.telsania.mobile.android.newwapicon.centros.presenter.LocalizadorPresenterImpl;
import es.telsania.mobile.android.newwapicon.centros.presenter.LocalizadorPresenterImpl_Factory;
import es.telsania.mobile.android.newwapicon.centros.presenter.LocalizadorPresenterImpl_MembersInjector;
import es.telsania.mobile.android.newwapicon.centros.presenter.MapaFragmentPresenterImpl;
import es.telsania.mobile.android.newwapicon.centros.presenter.MapaFragmentPresenterImpl_Factory;
import es.telsania.mobile.android.newwapicon.centros.presenter.MapaFragmentPresenterImpl_MembersInjector;
import es.telsania.mobile.android.newwapicon.centros.view.fragment.LocalizadorBusquedaFragment;
import es.telsania.mobile.android.newwapicon.centros.view.fragment.LocalizadorBusquedaFragment_MembersInjector;
import es.telsania.mobile.android.newwapicon.centros.view.fragment.LocalizadorDetalleCentroFragment;
import es.telsania.mobile.android.newwapicon.centros.view.fragment.LocalizadorDetalleCentroFragment_MembersInjector;
import es.telsania.mobile.android.newwapicon.centros.view.fragment.LocalizadorPersistentFragment;
import es.telsania.mobile.android.newwapicon.centros.view.fragment.LocalizadorPersistentFragment_MembersInjector;
import es.telsania.mobile.android.newwapicon.centros.view.fragment.LocalizadorQuizasQuisisteDecirFragment;
import es.telsania.mobile.android.newwapicon.centros.view.fragment.LocalizadorQuizasQuisisteDecirFragment_MembersInjector;
import es.telsania.mobile.android.newwapicon.centros.view.fragment.MapFullScreenFragment;
import es.telsania.mobile.android.newwapicon.centros.view.fragment.MapFullScreenFragment_MembersInjector;
import es.telsania.mobile.android.newwapicon.common.contracts.EntornosInfoProvider;
import es.telsania.mobile.android.newwapicon.common.contracts.MainThread;
import es.telsania.mobile.android.newwapicon.common.contracts.Navigator;
import es.telsania.mobile.android.newwapicon.common.contracts.SimplePresenter;
import es.telsania.mobile.android.newwapicon.common.presenter.BasePresenter;
import es.telsania.mobile.android.newwapicon.common.presenter.BasePresenter_MembersInjector;
import es.telsania.mobile.android.newwapicon.common.presenter.SimplePresenterImpl;
import es.telsania.mobile.android.newwapicon.common.presenter.SimplePresenterImpl_Factory;
import es.telsania.mobile.android.newwapicon.common.utils.AndroidMainThread_Factory;
import es.telsania.mobile.android.newwapicon.common.utils.LanguageController;
import es.telsania.mobile.android.newwapicon.common.utils.Settings;
import es.telsania.mobile.android.newwapicon.common.utils.SmsBroadcastReceiver;
import es.telsania.mobile.android.newwapicon.common.utils.SmsBroadcastReceiver_Factory;
import es.telsania.mobile.android.newwapicon.common.utils.Utils;
import es.telsania.mobile.android.newwapicon.common.utils.Utils_Factory;
import es.telsania.mobile.android.newwapicon.common.utils.Utils_MembersInjector;
import es.telsania.mobile.android.newwapicon.common.view.FragmentNavigatorImpl;
import es.telsania.mobile.android.newwapicon.common.view.FragmentNavigatorImpl_Factory;
import es.telsania.mobile.android.newwapicon.common.view.fragment.BaseFragment;
import es.telsania.mobile.android.newwapicon.di.CommonFragmentModule;
import es.telsania.mobile.android.newwapicon.di.CommonFragmentModule_ProvideAjustesMenuPresenterFactory;
import es.telsania.mobile.android.newwapicon.di.CommonFragmentModule_ProvideAtencionClientePresenterFactory;
import es.telsania.mobile.android.newwapicon.di.CommonFragmentModule_ProvideAvisoLegalPresenterFactory;
import es.telsania.mobile.android.newwapicon.di.CommonFragmentModule_ProvideBusquedaCentroFragmentPresenterFactory;
import es.telsania.mobile.android.newwapicon.di.CommonFragmentModule_ProvideCatalogoAppsFragmentPresenterFactory;
import es.telsania.mobile.android.newwapicon.di.CommonFragmentModule_ProvideCentrosFragmentPresenterFactory;
import es.telsania.mobile.android.newwapicon.di.CommonFragmentModule_ProvideCentrosPresenterFactory;
import es.telsania.mobile.android.newwapicon.di.CommonFragmentModule_ProvideConfiguracionIdiomaPresenterFactory;
import es.telsania.mobile.android.newwapicon.di.CommonFragmentModule_ProvideConfiguracionNotificacionesPresenterFactory;
import es.telsania.mobile.android.newwapicon.di.CommonFragmentModule_ProvideDetalleCentroFragmentPresenterFactory;
import es.telsania.mobile.android.newwapicon.di.CommonFragmentModule_ProvideMainThreadFactory;
import es.telsania.mobile.android.newwapicon.di.CommonFragmentModule_ProvidePublicidadPresenterFactory;
import es.telsania.mobile.android.newwapicon.di.CommonFragmentModule_ProvidePushActivacionPresenterFactory;
import es.telsania.mobile.android.newwapicon.di.CommonFragmentModule_ProvidePushBuzonDetalleMensajePresenterFactory;
import es.telsania.mobile.android.newwapicon.di.CommonFragmentModule_ProvidePushBuzonMessagesPresenterFactory;
import es.telsania.mobile.android.newwapicon.di.CommonFragmentModule_ProvidePushBuzonNotificacionesDesactivadasPresenterFactory;
import es.telsania.mobile.android.newwapicon.di.CommonFragmentModule_ProvideServiciosPresenterFactory;
import es.telsania.mobile.android.newwapicon.di.CommonFragmentModule_ProvideSimplePresenterFactory;
import es.telsania.mobile.android.newwapicon.di.CommonFragmentModule_ProvideTodosServiciosPresenterFactory;
import es.telsania.mobile.android.newwapicon.di.FragmentModule;
import es.telsania.mobile.android.newwapicon.di.FragmentModule_GetFragmentContextFactory;
import es.telsania.mobile.android.newwapicon.di.FragmentModule_ProvideNavigatorFactory;
import es.telsania.mobile.android.newwapicon.publicidad.contracts.PublicidadPresenter;
import es.telsania.mobile.android.newwapicon.publicidad.presenter.PublicidadPresenterImpl;
import es.telsania.mobile.android.newwapicon.publicidad.presenter.PublicidadPresenterImpl_Factory;
import es.telsania.mobile.android.newwapicon.publicidad.presenter.PublicidadPresenterImpl_MembersInjector;
import es.telsania.mobile.android.newwapicon.publicidad.view.fragment.PublicidadFragment;
import es.telsania.mobile.android.newwapicon.publicidad.view.fragment.PublicidadFragment_MembersInjector;
import es.telsania.mobile.android.newwapicon.push.contracts.PushActivacionPresenter;
import es.telsania.mobile.android.newwapicon.push.contracts.PushBuzonDetalleMensajePresenter;
import es.telsania.mobile.android.newwapicon.push.contracts.PushBuzonMessagesPresenter;
import es.telsania.mobile.android.newwapicon.push.contracts.PushBuzonNotificacionesDesactivadasPresenter;
import es.telsania.mobile.android.newwapicon.push.presenter.PushActivacionPresenterImpl;
import es.telsania.mobile.android.newwapicon.push.presenter.PushActivacionPresenterImpl_Factory;
import es.telsania.mobile.android.newwapicon.push.presenter.PushActivacionPresenterImpl_MembersInjector;
import es.telsania.mobile.android.newwapicon.push.presenter.PushBuzonDetalleMensajePresenterImpl;
import es.telsania.mobile.android.newwapicon.push.presenter.PushBuzonDetalleMensajePresenterImpl_Factory;
import es.telsania.mobile.android.newwapicon.push.presenter.PushBuzonDetalleMensajePresenterImpl_MembersInjector;
import es.telsania.mobile.android.newwapicon.push.presenter.PushBuzonMessagesPresenterImpl;
import es.telsania.mobile.android.newwapicon.push.presenter.PushBuzonMessagesPresenterImpl_Factory;
import es.telsania.mobile.android.newwapicon.push.presenter.PushBuzonMessagesPresenterImpl_MembersInjector;
import es.telsania.mobile.android.newwapicon.push.presenter.PushBuzonNotificacionesDesactivadasPresenterImpl;
import es.telsania.mobile.android.newwapicon.push.presenter.PushBuzonNotificacionesDesactivadasPresenterImpl_Factory;
import es.telsania.mobile.android.newwapicon.push.view.fragment.PushActivacionPersistentFragment;
import es.telsania.mobile.android.newwapicon.push.view.fragment.PushActivacionPersistentFragment_MembersInjector;
import es.telsania.mobile.android.newwapicon.push.view.fragment.PushBuzonDetalleMensajeFragment;
import es.telsania.mobile.android.newwapicon.push.view.fragment.PushBuzonDetalleMensajeFragment_MembersInjector;
import es.telsania.mobile.android.newwapicon.push.view.fragment.PushBuzonMessagesFragment;
import es.telsania.mobile.android.newwapicon.push.view.fragment.PushBuzonMessagesFragment_MembersInjector;
import es.telsania.mobile.android.newwapicon.push.view.fragment.PushBuzonNotificacionesDesactivadasFragment;
import es.telsania.mobile.android.newwapicon.push.view.fragment.PushBuzonNotificacionesDesactivadasFragment_MembersInjector;
import es.telsania.mobile.android.newwapicon.servicios.contracts.AppsDestacadasPresenter;
import es.telsania.mobile.android.newwapicon.servicios.contracts.CatalogoAppsFragmentPresenter;
import es.telsania.mobile.android.newwapicon.servicios.contracts.TodosServiciosFragmentPresenter;
import es.telsania.mobile.android.newwapicon.servicios.presenter.AppsDestacadasPresenterImpl;
import es.telsania.mobile.android.newwapicon.servicios.presenter.AppsDestacadasPresenterImpl_Factory;
import es.telsania.mobile.android.newwapicon.servicios.presenter.CatalogoAppsFragmentPresenterImpl;
import es.telsania.mobile.android.newwapicon.servicios.presenter.CatalogoAppsFragmentPresenterImpl_Factory;
import es.telsania.mobile.android.newwapicon.servicios.presenter.TodosServiciosPresenterImpl;
import es.telsania.mobile.android.newwapicon.servicios.presenter.TodosServiciosPresenterImpl_Factory;
import es.telsania.mobile.android.newwapicon.servicios.utils.IconoServiciosProvider;
import es.telsania.mobile.android.newwapicon.servicios.view.fragment.AppsDestacadasPageFragment;
import es.telsania.mobile.android.newwapicon.servicios.view.fragment.AppsDestacadasPageFragment_MembersInjector;
import es.telsania.mobile.android.newwapicon.servicios.view.fragment.CatalogoTodosServiciosViewPagerFragment;
import es.telsania.mobile.android.newwapicon.servicios.view.fragment.CatalogoTodosServiciosViewPagerFragment_MembersInjector;
import es.telsania.mobile.android.newwapicon.servicios.view.fragment.ServiciosPageFragment;
import es.telsania.mobile.android.newwapicon.servicios.view.fragment.ServiciosPageFragment_MembersInjector;
import es.telsania.mobile.android.newwapicon.servicios.view.fragment.TodosServiciosPageFragment;
import es.telsania.mobile.android.newwapicon.servicios.view.fragment.TodosServiciosPageFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Each instance is one scope: scoped providers cache their first result inside it, so two
 * fragments injected through the same component share the same presenter, Navigator and main
 * thread, while a second component built from a new Builder gets fresh copies of all of them.
 */
public final class DaggerCommonFragmentComponent implements CommonFragmentComponent {
  /**
   * Scoped, so the BaseFragment taken from FragmentModule is read once and reused by both the
   * navigator chain and fragmentContext().
   */
  private Provider<BaseFragment> getFragmentContextProvider;

  /**
   * Unscoped: every get() builds a new FragmentNavigatorImpl from the cached fragment context, but
   * it is only read through provideNavigatorProvider, whose cache means it runs at most once per
   * component.
   */
  private Provider<FragmentNavigatorImpl> fragmentNavigatorImplProvider;

  /**
   * Cached Navigator; basePresenterMembersInjector hands this one instance to every presenter
   * built here, so all presenters of a component navigate through the same object.
   */
  private Provider<Navigator> provideNavigatorProvider;

  /**
   * Shared first step of most presenter injectors below: it sets the BasePresenter-level members
   * from provideNavigatorProvider before each subclass injector sets its own fields.
   */
  private MembersInjector<BasePresenter> basePresenterMembersInjector;

  /**
   * Cached MainThread built from AndroidMainThread_Factory through the CommonFragmentModule
   * method, shared by the publicidad, push, configuration, map and localizador presenters.
   */
  private Provider<MainThread> provideMainThreadProvider;

  private MembersInjector<PublicidadPresenterImpl> publicidadPresenterImplMembersInjector;

  /**
   * Not scoped: each get() calls the ApplicationComponent again, so any caching of the
   * PublicidadManager is left to that component.
   */
  private Provider<PublicidadManager> publicidadManagerProvider;

  /**
   * Settings is read by many presenters and by the servicios fragments; like the other
   * ApplicationComponent-backed providers, every get() asks the parent component and rejects null.
   */
  private Provider<Settings> settingsProvider;

  private Provider<PublicidadPresenterImpl> publicidadPresenterImplProvider;

  private Provider<PublicidadPresenter> providePublicidadPresenterProvider;

  private MembersInjector<PublicidadFragment> publicidadFragmentMembersInjector;

  /**
   * Application from the parent component, feeding both Utils and SmsBroadcastReceiver.
   */
  private Provider<Application> applicationProvider;

  private MembersInjector<Utils> utilsMembersInjector;

  /**
   * Unscoped: every injection that takes Utils receives a newly built instance with its
   * Application member set.
   */
  private Provider<Utils> utilsProvider;

  /**
   * Unscoped, so each PushActivacionPresenterImpl built gets its own SmsBroadcastReceiver
   * constructed with the Application.
   */
  private Provider<SmsBroadcastReceiver> smsBroadcastReceiverProvider;

  private MembersInjector<PushActivacionPresenterImpl> pushActivacionPresenterImplMembersInjector;

  /**
   * PushWrapper from the parent component, used by the push activation, mailbox and notification
   * settings presenters.
   */
  private Provider<PushWrapper> pushWrapperProvider;

  private Provider<PushActivacionPresenterImpl> pushActivacionPresenterImplProvider;

  private Provider<PushActivacionPresenter> providePushActivacionPresenterProvider;

  private MembersInjector<PushActivacionPersistentFragment>
      pushActivacionPersistentFragmentMembersInjector;

  private MembersInjector<PushBuzonMessagesPresenterImpl> pushBuzonMessagesPresenterImplMembersInjector;

  private Provider<PushBuzonMessagesPresenterImpl> pushBuzonMessagesPresenterImplProvider;

  private Provider<PushBuzonMessagesPresenter> providePushBuzonMessagesPresenterProvider;

  private MembersInjector<PushBuzonMessagesFragment> pushBuzonMessagesFragmentMembersInjector;

  /**
   * EntornosInfoProvider from the parent component; only the message detail presenter consumes it.
   */
  private Provider<EntornosInfoProvider> entornosInfoProvider;

  private MembersInjector<PushBuzonDetalleMensajePresenterImpl>
      pushBuzonDetalleMensajePresenterImplMembersInjector;

  private Provider<PushBuzonDetalleMensajePresenterImpl>
      pushBuzonDetalleMensajePresenterImplProvider;

  private Provider<PushBuzonDetalleMensajePresenter> providePushBuzonDetalleMensajePresenterProvider;

  private MembersInjector<PushBuzonDetalleMensajeFragment>
      pushBuzonDetalleMensajeFragmentMembersInjector;

  private MembersInjector<PushBuzonNotificacionesDesactivadasPresenterImpl>
      pushBuzonNotificacionesDesactivadasPresenterImplMembersInjector;

  private Provider<PushBuzonNotificacionesDesactivadasPresenterImpl>
      pushBuzonNotificacionesDesactivadasPresenterImplProvider;

  private Provider<PushBuzonNotificacionesDesactivadasPresenter>
      providePushBuzonNotificacionesDesactivadasPresenterProvider;

  private MembersInjector<PushBuzonNotificacionesDesactivadasFragment>
      pushBuzonNotificacionesDesactivadasFragmentMembersInjector;

  private MembersInjector<CatalogoAppsFragmentPresenterImpl>
      catalogoAppsFragmentPresenterImplMembersInjector;

  /**
   * ServiciosManager from the parent component; the catalogue, all-services and featured-apps
   * presenters each take it as a constructor argument.
   */
  private Provider<ServiciosManager> serviciosManagerProvider;

  private Provider<CatalogoAppsFragmentPresenterImpl> catalogoAppsFragmentPresenterImplProvider;

  private Provider<CatalogoAppsFragmentPresenter> provideCatalogoAppsFragmentPresenterProvider;

  /**
   * IconoServiciosProvider from the parent component, injected straight into the three servicios
   * page fragments rather than into a presenter.
   */
  private Provider<IconoServiciosProvider> iconoServiciosProvider;

  private MembersInjector<ServiciosPageFragment> serviciosPageFragmentMembersInjector;

  private MembersInjector<CatalogoTodosServiciosViewPagerFragment>
      catalogoTodosServiciosViewPagerFragmentMembersInjector;

  private MembersInjector<TodosServiciosPresenterImpl> todosServiciosPresenterImplMembersInjector;

  private Provider<TodosServiciosPresenterImpl> todosServiciosPresenterImplProvider;

  private Provider<TodosServiciosFragmentPresenter> provideTodosServiciosPresenterProvider;

  private MembersInjector<TodosServiciosPageFragment> todosServiciosPageFragmentMembersInjector;

  private MembersInjector<AppsDestacadasPresenterImpl> appsDestacadasPresenterImplMembersInjector;

  private Provider<AppsDestacadasPresenterImpl> appsDestacadasPresenterImplProvider;

  /**
   * Despite its name, this provider yields the AppsDestacadasPresenter backed by
   * AppsDestacadasPresenterImpl.
   */
  private Provider<AppsDestacadasPresenter> provideServiciosPresenterProvider;

  private MembersInjector<AppsDestacadasPageFragment> appsDestacadasPageFragmentMembersInjector;

  private MembersInjector<AjustesMenuPresenterImpl> ajustesMenuPresenterImplMembersInjector;

  private Provider<AjustesMenuPresenterImpl> ajustesMenuPresenterImplProvider;

  private Provider<AjustesMenuPresenter> provideAjustesMenuPresenterProvider;

  private MembersInjector<AbstractConfiguracionMenuFragment>
      abstractConfiguracionMenuFragmentMembersInjector;

  /**
   * LanguageController from the parent component; only the language configuration presenter takes
   * it.
   */
  private Provider<LanguageController> languageControllerProvider;

  private MembersInjector<ConfiguracionIdiomaPresenterImpl>
      configuracionIdiomaPresenterImplMembersInjector;

  private Provider<ConfiguracionIdiomaPresenterImpl> configuracionIdiomaPresenterImplProvider;

  private Provider<ConfiguracionIdiomaPresenter> provideConfiguracionIdiomaPresenterProvider;

  private MembersInjector<IdiomaConfiguracionFragment> idiomaConfiguracionFragmentMembersInjector;

  private MembersInjector<ConfiguracionNotificacionesPresenterImpl>
      configuracionNotificacionesPresenterImplMembersInjector;

  private Provider<ConfiguracionNotificacionesPresenterImpl>
      configuracionNotificacionesPresenterImplProvider;

  private Provider<ConfiguracionNotificacionesPresenter>
      provideConfiguracionNotificacionesPresenterProvider;

  private MembersInjector<NotificacionesConfiguracionFragment>
      notificacionesConfiguracionFragmentMembersInjector;

  /**
   * AvisoLegalWrapper from the parent component, injected as a member of AvisoLegalPresenterImpl.
   */
  private Provider<AvisoLegalWrapper> avisoLegalWrapperProvider;

  private MembersInjector<AvisoLegalPresenterImpl> avisoLegalPresenterImplMembersInjector;

  private Provider<AvisoLegalPresenterImpl> avisoLegalPresenterImplProvider;

  private Provider<AvisoLegalPresenter> provideAvisoLegalPresenterProvider;

  private MembersInjector<AvisoLegalFragment> avisoLegalFragmentMembersInjector;

  private MembersInjector<AtencionClientePresenterImpl> atencionClientePresenterImplMembersInjector;

  private Provider<AtencionClientePresenterImpl> atencionClientePresenterImplProvider;

  private Provider<AtencionClientePresenter> provideAtencionClientePresenterProvider;

  private MembersInjector<AtencionClienteFragment> atencionClienteFragmentMembersInjector;

  private MembersInjector<MapaFragmentPresenterImpl> mapaFragmentPresenterImplMembersInjector;

  /**
   * CentrosManager from the parent component, a constructor argument for the map, centre detail,
   * centre search and localizador presenters.
   */
  private Provider<CentrosManager> centrosManagerProvider;

  private Provider<MapaFragmentPresenterImpl> mapaFragmentPresenterImplProvider;

  /**
   * Despite its name, this provider yields the MapaFragmentPresenter built from
   * MapaFragmentPresenterImpl.
   */
  private Provider<MapaFragmentPresenter> provideCentrosFragmentPresenterProvider;

  private MembersInjector<MapFullScreenFragment> mapFullScreenFragmentMembersInjector;

  private MembersInjector<DetalleCentroFragmentPresenterImpl>
      detalleCentroFragmentPresenterImplMembersInjector;

  private Provider<DetalleCentroFragmentPresenterImpl> detalleCentroFragmentPresenterImplProvider;

  private Provider<DetalleCentroFragmentPresenter> provideDetalleCentroFragmentPresenterProvider;

  private MembersInjector<LocalizadorDetalleCentroFragment>
      localizadorDetalleCentroFragmentMembersInjector;

  private MembersInjector<BusquedaCentroFragmentPresenterImpl>
      busquedaCentroFragmentPresenterImplMembersInjector;

  private Provider<BusquedaCentroFragmentPresenterImpl> busquedaCentroFragmentPresenterImplProvider;

  private Provider<BusquedaCentroFragmentPresenter> provideBusquedaCentroFragmentPresenterProvider;

  private MembersInjector<LocalizadorBusquedaFragment> localizadorBusquedaFragmentMembersInjector;

  private MembersInjector<SimplePresenterImpl> simplePresenterImplMembersInjector;

  private Provider<SimplePresenterImpl> simplePresenterImplProvider;

  /**
   * Cached SimplePresenter; the "quizás quisiste decir" fragment is its only consumer here.
   */
  private Provider<SimplePresenter> provideSimplePresenterProvider;

  private MembersInjector<LocalizadorQuizasQuisisteDecirFragment>
      localizadorQuizasQuisisteDecirFragmentMembersInjector;

  private MembersInjector<LocalizadorPresenterImpl> localizadorPresenterImplMembersInjector;

  private Provider<LocalizadorPresenterImpl> localizadorPresenterImplProvider;

  /**
   * Despite its name, this provider yields the LocalizadorPresenter built from
   * LocalizadorPresenterImpl.
   */
  private Provider<LocalizadorPresenter> provideCentrosPresenterProvider;

  private MembersInjector<LocalizadorPersistentFragment> localizadorPersistentFragmentMembersInjector;

  /**
   * Private so that instances only come from Builder.build(), which has already checked that the
   * required parts are set.
   */
  private DaggerCommonFragmentComponent(Builder builder) {
    // Only checked when the JVM runs with assertions enabled; build() never passes null, so this
    // guards only against other callers.
    assert builder != null;
    initialize(builder);
  }

  /**
   * Entry point: callers chain fragmentModule(...) and applicationComponent(...), optionally
   * commonFragmentModule(...), then build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each field is set after every field it passes to a create() call, because the factories
   * capture the provider references given at creation; moving an assignment above one of its
   * inputs would hand a null provider over and fail on first use. The anonymous Factory classes
   * read builder.applicationComponent at each get(), so the Builder stays referenced for the
   * component's lifetime, while builder.fragmentModule and builder.commonFragmentModule are
   * captured here once.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The FragmentModule method is asked for the fragment only on the first get(), after which
    // ScopedProvider returns the same BaseFragment.
    this.getFragmentContextProvider =
        ScopedProvider.create(
            FragmentModule_GetFragmentContextFactory.create(builder.fragmentModule));
    // The supertype step is a no-op, so a FragmentNavigatorImpl gets only its constructor
    // argument, the cached fragment context.
    this.fragmentNavigatorImplProvider =
        FragmentNavigatorImpl_Factory.create(
            MembersInjectors.<FragmentNavigatorImpl>noOp(), getFragmentContextProvider);
    // FragmentModule may adapt or replace the FragmentNavigatorImpl; whatever it returns first is
    // what every later navigator() call and presenter receives.
    this.provideNavigatorProvider =
        ScopedProvider.create(
            FragmentModule_ProvideNavigatorFactory.create(
                builder.fragmentModule, fragmentNavigatorImplProvider));
    // Built before any presenter injector because each of them passes this object on as its first,
    // BasePresenter-level step.
    this.basePresenterMembersInjector = BasePresenter_MembersInjector.create(provideNavigatorProvider);
    // AndroidMainThread_Factory is handed to the CommonFragmentModule method, and the scoped
    // wrapper makes that call happen once per component.
    this.provideMainThreadProvider =
        ScopedProvider.create(
            CommonFragmentModule_ProvideMainThreadFactory.create(
                builder.commonFragmentModule, AndroidMainThread_Factory.create()));
    // Sets BasePresenter members first, then the MainThread field of PublicidadPresenterImpl.
    this.publicidadPresenterImplMembersInjector =
        PublicidadPresenterImpl_MembersInjector.create(
            basePresenterMembersInjector, provideMainThreadProvider);
    // The same pattern repeats for every ApplicationComponent dependency: an inline Factory whose
    // get() asks the parent component on each call and throws if it got null, since these methods
    // are not marked @Nullable.
    this.publicidadManagerProvider =
        new Factory<PublicidadManager>() {
          @Override
          public PublicidadManager get() {
            PublicidadManager provided = builder.applicationComponent.publicidadManager();
            // A null here fails at the point of use, inside whichever presenter or fragment
            // injection first asked for it, not when the component is built.
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    this.settingsProvider =
        new Factory<Settings>() {
          @Override
          public Settings get() {
            Settings provided = builder.applicationComponent.settings();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    // Unscoped: each get() constructs a PublicidadPresenterImpl with a PublicidadManager and
    // Settings fetched now, then runs the members injector on it.
    this.publicidadPresenterImplProvider =
        PublicidadPresenterImpl_Factory.create(
            publicidadPresenterImplMembersInjector, publicidadManagerProvider, settingsProvider);
    // Through this scoped wrapper the CommonFragmentModule method is called with a new impl only
    // once; later injections reuse that presenter.
    this.providePublicidadPresenterProvider =
        ScopedProvider.create(
            CommonFragmentModule_ProvidePublicidadPresenterFactory.create(
                builder.commonFragmentModule, publicidadPresenterImplProvider));
    // Fragment injection sets only the presenter field; the no-op supertype step means nothing is
    // injected for the fragment's superclasses by this injector.
    this.publicidadFragmentMembersInjector =
        PublicidadFragment_MembersInjector.create(
            MembersInjectors.<PublicidadFragment>noOp(), providePublicidadPresenterProvider);
    this.applicationProvider =
        new Factory<Application>() {
          @Override
          public Application get() {
            Application provided = builder.applicationComponent.application();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    // Utils receives its Application through a member field, not its constructor.
    this.utilsMembersInjector = Utils_MembersInjector.create(applicationProvider);
    // Utils_Factory takes no constructor arguments, so each Utils is built empty and then given
    // its Application by utilsMembersInjector.
    this.utilsProvider = Utils_Factory.create(utilsMembersInjector);
    // Built with the Application as constructor argument and no member injection.
    this.smsBroadcastReceiverProvider =
        SmsBroadcastReceiver_Factory.create(
            MembersInjectors.<SmsBroadcastReceiver>noOp(), applicationProvider);
    // The activation presenter gets Utils, Settings, an SMS receiver and the main thread as
    // members; the order of these arguments matches the create() signature, not a runtime order of
    // use.
    this.pushActivacionPresenterImplMembersInjector =
        PushActivacionPresenterImpl_MembersInjector.create(
            basePresenterMembersInjector,
            utilsProvider,
            settingsProvider,
            smsBroadcastReceiverProvider,
            provideMainThreadProvider);
    this.pushWrapperProvider =
        new Factory<PushWrapper>() {
          @Override
          public PushWrapper get() {
            PushWrapper provided = builder.applicationComponent.pushWrapper();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    // Only PushWrapper is a constructor argument; the rest of the presenter's dependencies arrive
    // through the members injector right after construction.
    this.pushActivacionPresenterImplProvider =
        PushActivacionPresenterImpl_Factory.create(
            pushActivacionPresenterImplMembersInjector, pushWrapperProvider);
    // Scoped, so PushActivacionPersistentFragment always gets the same activation presenter within
    // one component.
    this.providePushActivacionPresenterProvider =
        ScopedProvider.create(
            CommonFragmentModule_ProvidePushActivacionPresenterFactory.create(
                builder.commonFragmentModule, pushActivacionPresenterImplProvider));
    // Like the other fragment injectors, this one only sets the presenter from the scoped
    // provider.
    this.pushActivacionPersistentFragmentMembersInjector =
        PushActivacionPersistentFragment_MembersInjector.create(
            MembersInjectors.<PushActivacionPersistentFragment>noOp(),
            providePushActivacionPresenterProvider);
    // The mailbox presenter takes all its dependencies as members: PushWrapper, MainThread and a
    // fresh Utils.
    this.pushBuzonMessagesPresenterImplMembersInjector =
        PushBuzonMessagesPresenterImpl_MembersInjector.create(
            basePresenterMembersInjector,
            pushWrapperProvider,
            provideMainThreadProvider,
            utilsProvider);
    // The factory passes no constructor arguments, so everything the presenter needs comes from
    // the members injector.
    this.pushBuzonMessagesPresenterImplProvider =
        PushBuzonMessagesPresenterImpl_Factory.create(pushBuzonMessagesPresenterImplMembersInjector);
    this.providePushBuzonMessagesPresenterProvider =
        ScopedProvider.create(
            CommonFragmentModule_ProvidePushBuzonMessagesPresenterFactory.create(
                builder.commonFragmentModule, pushBuzonMessagesPresenterImplProvider));
    // Fills PushBuzonMessagesFragment with the cached mailbox presenter.
    this.pushBuzonMessagesFragmentMembersInjector =
        PushBuzonMessagesFragment_MembersInjector.create(
            MembersInjectors.<PushBuzonMessagesFragment>noOp(),
            providePushBuzonMessagesPresenterProvider);
    this.entornosInfoProvider =
        new Factory<EntornosInfoProvider>() {
          @Override
          public EntornosInfoProvider get() {
            EntornosInfoProvider provided = builder.applicationComponent.entornosInfoProvider();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    // The message detail presenter takes PushWrapper, Settings and EntornosInfoProvider as
    // members, after the BasePresenter step.
    this.pushBuzonDetalleMensajePresenterImplMembersInjector =
        PushBuzonDetalleMensajePresenterImpl_MembersInjector.create(
            basePresenterMembersInjector, pushWrapperProvider, settingsProvider, entornosInfoProvider);
    // Members-only construction, like the mailbox presenter above.
    this.pushBuzonDetalleMensajePresenterImplProvider =
        PushBuzonDetalleMensajePresenterImpl_Factory.create(
            pushBuzonDetalleMensajePresenterImplMembersInjector);
    this.providePushBuzonDetalleMensajePresenterProvider =
        ScopedProvider.create(
            CommonFragmentModule_ProvidePushBuzonDetalleMensajePresenterFactory.create(
                builder.commonFragmentModule, pushBuzonDetalleMensajePresenterImplProvider));
    // Fills PushBuzonDetalleMensajeFragment with the cached detail presenter.
    this.pushBuzonDetalleMensajeFragmentMembersInjector =
        PushBuzonDetalleMensajeFragment_MembersInjector.create(
            MembersInjectors.<PushBuzonDetalleMensajeFragment>noOp(),
            providePushBuzonDetalleMensajePresenterProvider);
    // delegatingTo means this presenter has no injected members of its own; only the
    // BasePresenter-level navigator is set.
    this.pushBuzonNotificacionesDesactivadasPresenterImplMembersInjector =
        MembersInjectors.<PushBuzonNotificacionesDesactivadasPresenterImpl>delegatingTo(
            basePresenterMembersInjector);
    // No constructor arguments, so the built presenter holds nothing but what BasePresenter
    // injection provides.
    this.pushBuzonNotificacionesDesactivadasPresenterImplProvider =
        PushBuzonNotificacionesDesactivadasPresenterImpl_Factory.create(
            pushBuzonNotificacionesDesactivadasPresenterImplMembersInjector);
    // Cached per component like every other presenter provider here.
    this.providePushBuzonNotificacionesDesactivadasPresenterProvider =
        ScopedProvider.create(
            CommonFragmentModule_ProvidePushBuzonNotificacionesDesactivadasPresenterFactory
                .create(
                    builder.commonFragmentModule,
                    pushBuzonNotificacionesDesactivadasPresenterImplProvider));
    this.pushBuzonNotificacionesDesactivadasFragmentMembersInjector =
        PushBuzonNotificacionesDesactivadasFragment_MembersInjector.create(
            MembersInjectors.<PushBuzonNotificacionesDesactivadasFragment>noOp(),
            providePushBuzonNotificacionesDesactivadasPresenterProvider);
    // No own members: the catalogue presenter gets only the navigator through member injection,
    // with its real dependencies passed to the constructor below.
    this.catalogoAppsFragmentPresenterImplMembersInjector =
        MembersInjectors.<CatalogoAppsFragmentPresenterImpl>delegatingTo(
            basePresenterMembersInjector);
    this.serviciosManagerProvider =
        new Factory<ServiciosManager>() {
          @Override
          public ServiciosManager get() {
            ServiciosManager provided = builder.applicationComponent.serviciosManager();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    // Constructor takes ServiciosManager and Settings, each fetched from the parent component at
    // build time.
    this.catalogoAppsFragmentPresenterImplProvider =
        CatalogoAppsFragmentPresenterImpl_Factory.create(
            catalogoAppsFragmentPresenterImplMembersInjector,
            serviciosManagerProvider,
            settingsProvider);
    // This one cached presenter is shared by two fragment types: if ServiciosPageFragment is
    // injected first, the presenter is built then, and a later
    // CatalogoTodosServiciosViewPagerFragment injection from the same component receives that same
    // instance.
    this.provideCatalogoAppsFragmentPresenterProvider =
        ScopedProvider.create(
            CommonFragmentModule_ProvideCatalogoAppsFragmentPresenterFactory.create(
                builder.commonFragmentModule, catalogoAppsFragmentPresenterImplProvider));
    this.iconoServiciosProvider =
        new Factory<IconoServiciosProvider>() {
          @Override
          public IconoServiciosProvider get() {
            IconoServiciosProvider provided = builder.applicationComponent.iconoServiciosProvider();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    // Besides the shared catalogue presenter, the fragment gets Settings and
    // IconoServiciosProvider directly.
    this.serviciosPageFragmentMembersInjector =
        ServiciosPageFragment_MembersInjector.create(
            MembersInjectors.<ServiciosPageFragment>noOp(),
            provideCatalogoAppsFragmentPresenterProvider,
            settingsProvider,
            iconoServiciosProvider);
    // Same three inputs as the ServiciosPageFragment injector, including the same cached
    // presenter.
    this.catalogoTodosServiciosViewPagerFragmentMembersInjector =
        CatalogoTodosServiciosViewPagerFragment_MembersInjector.create(
            MembersInjectors.<CatalogoTodosServiciosViewPagerFragment>noOp(),
            provideCatalogoAppsFragmentPresenterProvider,
            settingsProvider,
            iconoServiciosProvider);
    // Only BasePresenter-level injection; the all-services presenter takes its managers through
    // the constructor.
    this.todosServiciosPresenterImplMembersInjector =
        MembersInjectors.<TodosServiciosPresenterImpl>delegatingTo(
            basePresenterMembersInjector);
    // Constructed with ServiciosManager and Settings.
    this.todosServiciosPresenterImplProvider =
        TodosServiciosPresenterImpl_Factory.create(
            todosServiciosPresenterImplMembersInjector, serviciosManagerProvider, settingsProvider);
    this.provideTodosServiciosPresenterProvider =
        ScopedProvider.create(
            CommonFragmentModule_ProvideTodosServiciosPresenterFactory.create(
                builder.commonFragmentModule, todosServiciosPresenterImplProvider));
    // Gets its own presenter plus Settings and the icon provider, matching the other servicios
    // pages.
    this.todosServiciosPageFragmentMembersInjector =
        TodosServiciosPageFragment_MembersInjector.create(
            MembersInjectors.<TodosServiciosPageFragment>noOp(),
            provideTodosServiciosPresenterProvider,
            settingsProvider,
            iconoServiciosProvider);
    // Only the navigator is injected; dependencies go through the constructor.
    this.appsDestacadasPresenterImplMembersInjector =
        MembersInjectors.<AppsDestacadasPresenterImpl>delegatingTo(
            basePresenterMembersInjector);
    // Constructed with ServiciosManager and Settings, the same inputs as the catalogue and
    // all-services presenters.
    this.appsDestacadasPresenterImplProvider =
        AppsDestacadasPresenterImpl_Factory.create(
            appsDestacadasPresenterImplMembersInjector, serviciosManagerProvider, settingsProvider);
    // Cached featured-apps presenter for AppsDestacadasPageFragment.
    this.provideServiciosPresenterProvider =
        ScopedProvider.create(
            CommonFragmentModule_ProvideServiciosPresenterFactory.create(
                builder.commonFragmentModule, appsDestacadasPresenterImplProvider));
    // Same shape as the other servicios page injectors: presenter, Settings, icon provider.
    this.appsDestacadasPageFragmentMembersInjector =
        AppsDestacadasPageFragment_MembersInjector.create(
            MembersInjectors.<AppsDestacadasPageFragment>noOp(),
            provideServiciosPresenterProvider,
            settingsProvider,
            iconoServiciosProvider);
    // The settings menu presenter gets Settings as a member after the BasePresenter step.
    this.ajustesMenuPresenterImplMembersInjector =
        AjustesMenuPresenterImpl_MembersInjector.create(basePresenterMembersInjector, settingsProvider);
    // Members-only construction.
    this.ajustesMenuPresenterImplProvider =
        AjustesMenuPresenterImpl_Factory.create(ajustesMenuPresenterImplMembersInjector);
    this.provideAjustesMenuPresenterProvider =
        ScopedProvider.create(
            CommonFragmentModule_ProvideAjustesMenuPresenterFactory.create(
                builder.commonFragmentModule, ajustesMenuPresenterImplProvider));
    // inject(AbstractConfiguracionMenuFragment) uses this, so any subclass passed there gets only
    // the settings menu presenter from this injector.
    this.abstractConfiguracionMenuFragmentMembersInjector =
        AbstractConfiguracionMenuFragment_MembersInjector.create(
            MembersInjectors.<AbstractConfiguracionMenuFragment>noOp(),
            provideAjustesMenuPresenterProvider);
    this.languageControllerProvider =
        new Factory<LanguageController>() {
          @Override
          public LanguageController get() {
            LanguageController provided = builder.applicationComponent.languageController();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    // Language configuration presenter: LanguageController is injected as a member.
    this.configuracionIdiomaPresenterImplMembersInjector =
        ConfiguracionIdiomaPresenterImpl_MembersInjector.create(
            basePresenterMembersInjector, languageControllerProvider);
    // No constructor arguments; the LanguageController arrives through member injection.
    this.configuracionIdiomaPresenterImplProvider =
        ConfiguracionIdiomaPresenterImpl_Factory.create(
            configuracionIdiomaPresenterImplMembersInjector);
    this.provideConfiguracionIdiomaPresenterProvider =
        ScopedProvider.create(
            CommonFragmentModule_ProvideConfiguracionIdiomaPresenterFactory.create(
                builder.commonFragmentModule, configuracionIdiomaPresenterImplProvider));
    // Fills IdiomaConfiguracionFragment with the cached language presenter.
    this.idiomaConfiguracionFragmentMembersInjector =
        IdiomaConfiguracionFragment_MembersInjector.create(
            MembersInjectors.<IdiomaConfiguracionFragment>noOp(),
            provideConfiguracionIdiomaPresenterProvider);
    // Notification settings presenter takes Settings, PushWrapper and MainThread as members.
    this.configuracionNotificacionesPresenterImplMembersInjector =
        ConfiguracionNotificacionesPresenterImpl_MembersInjector.create(
            basePresenterMembersInjector,
            settingsProvider,
            pushWrapperProvider,
            provideMainThreadProvider);
    // Members-only construction.
    this.configuracionNotificacionesPresenterImplProvider =
        ConfiguracionNotificacionesPresenterImpl_Factory.create(
            configuracionNotificacionesPresenterImplMembersInjector);
    this.provideConfiguracionNotificacionesPresenterProvider =
        ScopedProvider.create(
            CommonFragmentModule_ProvideConfiguracionNotificacionesPresenterFactory.create(
                builder.commonFragmentModule, configuracionNotificacionesPresenterImplProvider));
    // Beside its presenter, this fragment receives a fresh Utils instance on each injection.
    this.notificacionesConfiguracionFragmentMembersInjector =
        NotificacionesConfiguracionFragment_MembersInjector.create(
            MembersInjectors.<NotificacionesConfiguracionFragment>noOp(),
            provideConfiguracionNotificacionesPresenterProvider,
            utilsProvider);
    this.avisoLegalWrapperProvider =
        new Factory<AvisoLegalWrapper>() {
          @Override
          public AvisoLegalWrapper get() {
            AvisoLegalWrapper provided = builder.applicationComponent.avisoLegalWrapper();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    // Legal notice presenter: Settings and AvisoLegalWrapper are set as members.
    this.avisoLegalPresenterImplMembersInjector =
        AvisoLegalPresenterImpl_MembersInjector.create(
            basePresenterMembersInjector, settingsProvider, avisoLegalWrapperProvider);
    // Members-only construction.
    this.avisoLegalPresenterImplProvider =
        AvisoLegalPresenterImpl_Factory.create(avisoLegalPresenterImplMembersInjector);
    this.provideAvisoLegalPresenterProvider =
        ScopedProvider.create(
            CommonFragmentModule_ProvideAvisoLegalPresenterFactory.create(
                builder.commonFragmentModule, avisoLegalPresenterImplProvider));
    // Fills AvisoLegalFragment with the cached legal notice presenter.
    this.avisoLegalFragmentMembersInjector =
        AvisoLegalFragment_MembersInjector.create(
            MembersInjectors.<AvisoLegalFragment>noOp(), provideAvisoLegalPresenterProvider);
    // Customer service presenter has no members of its own beyond BasePresenter's.
    this.atencionClientePresenterImplMembersInjector =
        MembersInjectors.<AtencionClientePresenterImpl>delegatingTo(
            basePresenterMembersInjector);
    // No constructor arguments, so only the navigator is injected.
    this.atencionClientePresenterImplProvider =
        AtencionClientePresenterImpl_Factory.create(atencionClientePresenterImplMembersInjector);
    this.provideAtencionClientePresenterProvider =
        ScopedProvider.create(
            CommonFragmentModule_ProvideAtencionClientePresenterFactory.create(
                builder.commonFragmentModule, atencionClientePresenterImplProvider));
    // Fills AtencionClienteFragment with the cached customer service presenter.
    this.atencionClienteFragmentMembersInjector =
        AtencionClienteFragment_MembersInjector.create(
            MembersInjectors.<AtencionClienteFragment>noOp(),
            provideAtencionClientePresenterProvider);
    // Map presenter gets Utils and MainThread as members; CentrosManager goes through the
    // constructor below.
    this.mapaFragmentPresenterImplMembersInjector =
        MapaFragmentPresenterImpl_MembersInjector.create(
            basePresenterMembersInjector, utilsProvider, provideMainThreadProvider);
    this.centrosManagerProvider =
        new Factory<CentrosManager>() {
          @Override
          public CentrosManager get() {
            CentrosManager provided = builder.applicationComponent.centrosManager();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    // Constructed with CentrosManager, then given its members.
    this.mapaFragmentPresenterImplProvider =
        MapaFragmentPresenterImpl_Factory.create(
            mapaFragmentPresenterImplMembersInjector, centrosManagerProvider);
    this.provideCentrosFragmentPresenterProvider =
        ScopedProvider.create(
            CommonFragmentModule_ProvideCentrosFragmentPresenterFactory.create(
                builder.commonFragmentModule, mapaFragmentPresenterImplProvider));
    // Fills MapFullScreenFragment with the cached map presenter.
    this.mapFullScreenFragmentMembersInjector =
        MapFullScreenFragment_MembersInjector.create(
            MembersInjectors.<MapFullScreenFragment>noOp(), provideCentrosFragmentPresenterProvider);
    // Only BasePresenter injection; CentrosManager is its constructor argument.
    this.detalleCentroFragmentPresenterImplMembersInjector =
        MembersInjectors.<DetalleCentroFragmentPresenterImpl>delegatingTo(
            basePresenterMembersInjector);
    // Constructed with CentrosManager.
    this.detalleCentroFragmentPresenterImplProvider =
        DetalleCentroFragmentPresenterImpl_Factory.create(
            detalleCentroFragmentPresenterImplMembersInjector, centrosManagerProvider);
    this.provideDetalleCentroFragmentPresenterProvider =
        ScopedProvider.create(
            CommonFragmentModule_ProvideDetalleCentroFragmentPresenterFactory.create(
                builder.commonFragmentModule, detalleCentroFragmentPresenterImplProvider));
    // Fills LocalizadorDetalleCentroFragment with the cached centre detail presenter.
    this.localizadorDetalleCentroFragmentMembersInjector =
        LocalizadorDetalleCentroFragment_MembersInjector.create(
            MembersInjectors.<LocalizadorDetalleCentroFragment>noOp(),
            provideDetalleCentroFragmentPresenterProvider);
    // Only BasePresenter injection; CentrosManager is its constructor argument.
    this.busquedaCentroFragmentPresenterImplMembersInjector =
        MembersInjectors.<BusquedaCentroFragmentPresenterImpl>delegatingTo(
            basePresenterMembersInjector);
    // Constructed with CentrosManager.
    this.busquedaCentroFragmentPresenterImplProvider =
        BusquedaCentroFragmentPresenterImpl_Factory.create(
            busquedaCentroFragmentPresenterImplMembersInjector, centrosManagerProvider);
    this.provideBusquedaCentroFragmentPresenterProvider =
        ScopedProvider.create(
            CommonFragmentModule_ProvideBusquedaCentroFragmentPresenterFactory.create(
                builder.commonFragmentModule, busquedaCentroFragmentPresenterImplProvider));
    // Fills LocalizadorBusquedaFragment with the cached centre search presenter.
    this.localizadorBusquedaFragmentMembersInjector =
        LocalizadorBusquedaFragment_MembersInjector.create(
            MembersInjectors.<LocalizadorBusquedaFragment>noOp(),
            provideBusquedaCentroFragmentPresenterProvider);
    // SimplePresenterImpl gets only the BasePresenter-level navigator.
    this.simplePresenterImplMembersInjector =
        MembersInjectors.<SimplePresenterImpl>delegatingTo(
            basePresenterMembersInjector);
    // No constructor arguments.
    this.simplePresenterImplProvider =
        SimplePresenterImpl_Factory.create(simplePresenterImplMembersInjector);
    this.provideSimplePresenterProvider =
        ScopedProvider.create(
            CommonFragmentModule_ProvideSimplePresenterFactory.create(
                builder.commonFragmentModule, simplePresenterImplProvider));
    // Fills LocalizadorQuizasQuisisteDecirFragment with the cached SimplePresenter.
    this.localizadorQuizasQuisisteDecirFragmentMembersInjector =
        LocalizadorQuizasQuisisteDecirFragment_MembersInjector.create(
            MembersInjectors.<LocalizadorQuizasQuisisteDecirFragment>noOp(),
            provideSimplePresenterProvider);
    // Localizador presenter gets Utils and MainThread as members, the same pair as the map
    // presenter.
    this.localizadorPresenterImplMembersInjector =
        LocalizadorPresenterImpl_MembersInjector.create(
            basePresenterMembersInjector, utilsProvider, provideMainThreadProvider);
    // Constructed with CentrosManager and Settings.
    this.localizadorPresenterImplProvider =
        LocalizadorPresenterImpl_Factory.create(
            localizadorPresenterImplMembersInjector, centrosManagerProvider, settingsProvider);
    this.provideCentrosPresenterProvider =
        ScopedProvider.create(
            CommonFragmentModule_ProvideCentrosPresenterFactory.create(
                builder.commonFragmentModule, localizadorPresenterImplProvider));
    // Last assignment, since it depends on the localizador presenter provider set just above.
    this.localizadorPersistentFragmentMembersInjector =
        LocalizadorPersistentFragment_MembersInjector.create(
            MembersInjectors.<LocalizadorPersistentFragment>noOp(),
            provideCentrosPresenterProvider);
  }

  /**
   * Returns the cached fragment from FragmentModule; the first call here or any navigator use
   * triggers the module lookup.
   */
  @Override
  public BaseFragment fragmentContext() {
    return getFragmentContextProvider.get();
  }

  /**
   * Returns the same Navigator that every presenter of this component received through
   * BasePresenter injection.
   */
  @Override
  public Navigator navigator() {
    return provideNavigatorProvider.get();
  }

  /**
   * Each inject method forwards to its pre-built injector; the fragment type chosen at compile
   * time picks which fields get set.
   */
  @Override
  public void inject(PublicidadFragment fragment) {
    publicidadFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Sets the cached push activation presenter on the fragment.
   */
  @Override
  public void inject(PushActivacionPersistentFragment fragment) {
    pushActivacionPersistentFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Sets the cached mailbox presenter on the fragment.
   */
  @Override
  public void inject(PushBuzonMessagesFragment fragment) {
    pushBuzonMessagesFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Sets the cached message detail presenter on the fragment.
   */
  @Override
  public void inject(PushBuzonDetalleMensajeFragment fragment) {
    pushBuzonDetalleMensajeFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Sets the cached notifications-disabled presenter on the fragment.
   */
  @Override
  public void inject(PushBuzonNotificacionesDesactivadasFragment fragment) {
    pushBuzonNotificacionesDesactivadasFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Sets the shared catalogue presenter, Settings and the icon provider.
   */
  @Override
  public void inject(ServiciosPageFragment fragment) {
    serviciosPageFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Receives the same catalogue presenter instance as ServiciosPageFragment within this component.
   */
  @Override
  public void inject(CatalogoTodosServiciosViewPagerFragment fragment) {
    catalogoTodosServiciosViewPagerFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Sets the all-services presenter, Settings and the icon provider.
   */
  @Override
  public void inject(TodosServiciosPageFragment fragment) {
    todosServiciosPageFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Sets the featured-apps presenter, Settings and the icon provider.
   */
  @Override
  public void inject(AppsDestacadasPageFragment fragment) {
    appsDestacadasPageFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Overload resolution on the static type decides the injector, so a subclass reference passed as
   * this type gets only the settings menu presenter.
   */
  @Override
  public void inject(AbstractConfiguracionMenuFragment fragment) {
    abstractConfiguracionMenuFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Sets the cached language presenter.
   */
  @Override
  public void inject(IdiomaConfiguracionFragment fragment) {
    idiomaConfiguracionFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Sets the cached notification settings presenter and a new Utils.
   */
  @Override
  public void inject(NotificacionesConfiguracionFragment fragment) {
    notificacionesConfiguracionFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Sets the cached legal notice presenter.
   */
  @Override
  public void inject(AvisoLegalFragment fragment) {
    avisoLegalFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Sets the cached customer service presenter.
   */
  @Override
  public void inject(AtencionClienteFragment fragment) {
    atencionClienteFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Sets the cached map presenter.
   */
  @Override
  public void inject(MapFullScreenFragment fragment) {
    mapFullScreenFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Sets the cached centre detail presenter.
   */
  @Override
  public void inject(LocalizadorDetalleCentroFragment fragment) {
    localizadorDetalleCentroFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Sets the cached centre search presenter.
   */
  @Override
  public void inject(LocalizadorBusquedaFragment fragment) {
    localizadorBusquedaFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Sets the cached SimplePresenter.
   */
  @Override
  public void inject(LocalizadorQuizasQuisisteDecirFragment fragment) {
    localizadorQuizasQuisisteDecirFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Sets the cached localizador presenter.
   */
  @Override
  public void inject(LocalizadorPersistentFragment fragment) {
    localizadorPersistentFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Collects the three inputs; setters reject null right away, and build() checks that the two
   * required ones were given.
   */
  public static final class Builder {
    /**
     * Optional: build() fills in a default instance when it is left unset.
     */
    private CommonFragmentModule commonFragmentModule;

    /**
     * Required; read lazily by the inline factories each time an app-wide object is needed.
     */
    private ApplicationComponent applicationComponent;

    /**
     * Required; supplies the fragment context and the Navigator.
     */
    private FragmentModule fragmentModule;

    /**
     * Private so that builders are obtained only through DaggerCommonFragmentComponent.builder().
     */
    private Builder() {}

    /**
     * Example: builder().fragmentModule(m).applicationComponent(a).build() passes both checks,
     * creates a default CommonFragmentModule and returns a wired component; omitting
     * applicationComponent throws IllegalStateException after the fragmentModule check has passed.
     */
    public CommonFragmentComponent build() {
      // Checked first, so when both required parts are missing the error names fragmentModule.
      if (fragmentModule == null) {
        throw new IllegalStateException("fragmentModule must be set");
      }
      // Defaulting writes into the builder itself, so a later build() from the same builder reuses
      // this module instance.
      if (commonFragmentModule == null) {
        this.commonFragmentModule = new CommonFragmentModule();
      }
      // Without the parent component none of the inline factories could supply app-wide objects.
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      // The builder is passed whole; initialize() reads the modules from it and the factories keep
      // reading applicationComponent from it later.
      return new DaggerCommonFragmentComponent(this);
    }

    /**
     * Null is rejected at once with a NullPointerException naming the argument, so build() only
     * needs to check for the unset case.
     */
    public Builder fragmentModule(FragmentModule fragmentModule) {
      if (fragmentModule == null) {
        throw new NullPointerException("fragmentModule");
      }
      this.fragmentModule = fragmentModule;
      return this;
    }

    /**
     * Replaces the default module; null is refused rather than treated as "use default".
     */
    public Builder commonFragmentModule(CommonFragmentModule commonFragmentModule) {
      if (commonFragmentModule == null) {
        throw new NullPointerException("commonFragmentModule");
      }
      this.commonFragmentModule = commonFragmentModule;
      return this;
    }

    /**
     * Null is refused; setting it again before build() replaces the earlier value, and because
     * factories read it through the builder, a later change also reaches components already built
     * from this builder.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      if (applicationComponent == null) {
        throw new NullPointerException("applicationComponent");
      }
      this.applicationComponent = applicationComponent;
      return this;
    }
  }
}
