/*
 * Builds the fragment-scoped Dagger graph for the app's fragments. It combines FragmentModule and
 * CommonFragmentModule with the objects ApplicationComponent exposes, and it inherits
 * FragmentComponent's provision methods. Each fragment passes itself to the inject overload for
 * its type to receive its @Inject fields. Its only dependency is ApplicationComponent, so it does
 * not share activity-scoped instances created by an activity's component. Anything at activity
 * level must come from its own modules.
 */
package es.telsania.mobile.android.newwapicon.di.components;

import dagger.Component;

import es.telsania.mobile.android.newwapicon.ajustes.view.fragment.AbstractConfiguracionMenuFragment;
import es.telsania.mobile.android.newwapicon.ajustes.view.fragment.AtencionClienteFragment;
import es.telsania.mobile.android.newwapicon.ajustes.view.fragment.AvisoLegalFragment;
import es.telsania.mobile.android.newwapicon.ajustes.view.fragment.IdiomaConfiguracionFragment;
import es.telsania.mobile.android.newwapicon.ajustes.view.fragment.NotificacionesConfiguracionFragment;
import es.telsania.mobile.android.newwapicon.centros.view.fragment.LocalizadorBusquedaFragment;
import es.telsania.mobile.android.newwapicon.centros.view.fragment.LocalizadorDetalleCentroFragment;
import es.telsania.mobile.android.newwapicon.centros.view.fragment.LocalizadorPersistentFragment;
import es.telsania.mobile.android.newwapicon.centros.view.fragment.LocalizadorQuizasQuisisteDecirFragment;
import es.telsania.mobile.android.newwapicon.centros.view.fragment.MapFullScreenFragment;
import es.telsania.mobile.android.newwapicon.di.CommonFragmentModule;
import es.telsania.mobile.android.newwapicon.di.FragmentModule;
import es.telsania.mobile.android.newwapicon.di.scopes.FragmentScope;
import es.telsania.mobile.android.newwapicon.publicidad.view.fragment.PublicidadFragment;
import es.telsania.mobile.android.newwapicon.push.view.fragment.PushActivacionPersistentFragment;
import es.telsania.mobile.android.newwapicon.push.view.fragment.PushBuzonDetalleMensajeFragment;
import es.telsania.mobile.android.newwapicon.push.view.fragment.PushBuzonMessagesFragment;
import es.telsania.mobile.android.newwapicon.push.view.fragment.PushBuzonNotificacionesDesactivadasFragment;
import es.telsania.mobile.android.newwapicon.servicios.view.fragment.AppsDestacadasPageFragment;
import es.telsania.mobile.android.newwapicon.servicios.view.fragment.CatalogoTodosServiciosViewPagerFragment;
import es.telsania.mobile.android.newwapicon.servicios.view.fragment.ServiciosPageFragment;
import es.telsania.mobile.android.newwapicon.servicios.view.fragment.TodosServiciosPageFragment;

/**
 * FragmentScope bindings live as long as the component instance, so fragments that build separate
 * components receive separate instances.
 */
@FragmentScope
@Component(dependencies = ApplicationComponent.class, modules = {FragmentModule.class, CommonFragmentModule.class})
public interface CommonFragmentComponent extends FragmentComponent {

    // 0.- PUBLICIDAD
    void inject(PublicidadFragment publicidadFragment);

    // 3.- PUSH
    void inject(PushBuzonNotificacionesDesactivadasFragment pushBuzonNotificacionesDesactivadasFragment);
    // The overload is chosen at compile time from the argument's static type, so a fragment must
    // call inject with its own type for its fields to be filled.
    void inject(PushBuzonMessagesFragment pushBuzonMessagesFragment);
    void inject(PushActivacionPersistentFragment pushActivacionPersistentFragment);
    void inject(PushBuzonDetalleMensajeFragment pushBuzonDetalleMensajeFragment);

    // 4.- SERVICIOS
    void inject(AppsDestacadasPageFragment appsDestacadasPageFragment);
    void inject(CatalogoTodosServiciosViewPagerFragment catalogoTodosServiciosViewPagerFragment);
    void inject(ServiciosPageFragment serviciosPageFragment);
    void inject(TodosServiciosPageFragment todosServiciosPageFragment);

    // 6.- CENTROS
    void inject(MapFullScreenFragment mapFullScreenFragment);
    // Dagger reports a missing binding for any listed fragment's @Inject fields when it generates
    // this component, not at runtime.
    void inject(LocalizadorBusquedaFragment localizadorBusquedaFragment);
    void inject(LocalizadorDetalleCentroFragment localizadorDetalleCentroFragment);
    void inject(LocalizadorPersistentFragment localizadorPersistentFragment);
    void inject(LocalizadorQuizasQuisisteDecirFragment localizadorQuizasQuisisteDecirFragment);

    // 7.- AJUSTES
    void inject(AbstractConfiguracionMenuFragment configuracionFragment);
    // The abstract-type overload just above injects only fields declared on
    // AbstractConfiguracionMenuFragment and its supertypes. A concrete subclass's own @Inject
    // fields need an overload like these.
    void inject(AvisoLegalFragment fragment);
    void inject(AtencionClienteFragment fragment);
    void inject(IdiomaConfiguracionFragment idiomaConfiguracionFragment);
    void inject(NotificacionesConfiguracionFragment notificacionesConfiguracionFragment);
}
