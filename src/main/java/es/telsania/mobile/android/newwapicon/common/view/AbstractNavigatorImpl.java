/*
 * Turns each CentersView2 navigation request into a concrete action on the host activity that the
 * abstract getBaseActivity returns. That action is one of: starting an activity through an Intent,
 * swapping or adding a fragment in one of the host's containers, popping the fragment back stack,
 * or showing a DialogFragment. Activity starts are wrapped in the Start*Runnable helpers and
 * posted with runOnUiThread, so the start itself runs on the main thread. Many methods first check
 * the host for null and then do nothing. URL opening reads the injected config managers to choose
 * between native SSO login, a rooted-device dialog and the in-app browser.
 */
package es.telsania.mobile.android.newwapicon.common.view;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.location.Address;
import android.location.Location;
import android.net.Uri;
import android.os.Parcelable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.URLSpan;
import android.widget.EditText;

import com.google.gson.Gson;

import es.telsania.mobile.android.lib.centros.model.Centro;
import es.telsania.mobile.android.lib.centros.model.Centros;
import es.telsania.mobile.android.lib.centros.model.TipoCentro;
import es.telsania.mobile.android.lib.publicidad.model.BannerPosition;
import es.telsania.mobile.android.newwapicon.R;
import es.telsania.mobile.android.newwapicon.ajustes.view.activity.ConfiguracionActivity;
import es.telsania.mobile.android.newwapicon.ajustes.view.activity.SeleccionIdiomaActivity;
import es.telsania.mobile.android.newwapicon.ajustes.view.fragment.ConsejosYSugerenciasFragment;
import es.telsania.mobile.android.newwapicon.ajustes.view.fragment.IdiomaConfiguracionFragment;
import es.telsania.mobile.android.newwapicon.ajustes.view.fragment.NotificacionesConfiguracionFragment;
import es.telsania.mobile.android.newwapicon.ajustes.view.fragment.VistaPreviaConfiguracionFragment;
import es.telsania.mobile.android.newwapicon.aut.view.ConfirmCAJAComponent;
import es.telsania.mobile.android.newwapicon.centros.view.activity.LocalizadorActivity;
import es.telsania.mobile.android.newwapicon.centros.view.activity.LocalizadorBusquedaActivity;
import es.telsania.mobile.android.newwapicon.centros.view.activity.LocalizadorDetalleCentroActivity;
import es.telsania.mobile.android.newwapicon.centros.view.activity.LocalizadorListadoActivity;
import es.telsania.mobile.android.newwapicon.centros.view.activity.LocalizadorQuizasQuisisteDecirActivity;
import es.telsania.mobile.android.newwapicon.centros.view.activity.LocalizadorSelectMapTypeActivity;
import es.telsania.mobile.android.newwapicon.centros.view.fragment.LocalizadorDetalleCentroFragment;
import es.telsania.mobile.android.newwapicon.centros.view.fragment.LocalizadorQuizasQuisisteDecirFragment;
import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;
import es.telsania.mobile.android.newwapicon.common.view.activity.BrowserActivity;
import es.telsania.mobile.android.newwapicon.common.view.activity.ImprovedBrowserActivity;
import es.telsania.mobile.android.newwapicon.fingerprint.view.activity.FingerprintEnrollmentActivity;
import es.telsania.mobile.android.newwapicon.fingerprint.view.fragment.FingerprintAuthenticationDialog;
import es.telsania.mobile.android.newwapicon.fingerprint.view.fragment.FingerprintDialog;
import es.telsania.mobile.android.newwapicon.fingerprint.view.fragment.FingerprintEnrollmentCarpetaFragment;
import es.telsania.mobile.android.newwapicon.fingerprint.view.fragment.FingerprintEnrollmentLoginFragment;
import es.telsania.mobile.android.newwapicon.fingerprint.view.fragment.FingerprintEnrollmentResultadoErrorFragment;
import es.telsania.mobile.android.newwapicon.fingerprint.view.fragment.FingerprintEnrollmentResultadoOkFragment;
import es.telsania.mobile.android.newwapicon.main.view.activity.MainActivity;
import es.telsania.mobile.android.newwapicon.main.view.fragment.TapjackingDialog;
import es.telsania.mobile.android.newwapicon.onboarding.view.activity.OnboardingActivity;
import es.telsania.mobile.android.newwapicon.publicidad.view.fragment.PublicidadFragment;
import es.telsania.mobile.android.newwapicon.push.view.activity.PushActivacionActivity;
import es.telsania.mobile.android.newwapicon.push.view.activity.PushBuzonNotificacionesActivity;
import es.telsania.mobile.android.newwapicon.push.view.fragment.PushActivacionCarpetaFragment;
import es.telsania.mobile.android.newwapicon.push.view.fragment.PushActivacionMasInfoFragment;
import es.telsania.mobile.android.newwapicon.push.view.fragment.PushActivacionPopupErrorNoPhone;
import es.telsania.mobile.android.newwapicon.push.view.fragment.PushActivacionResultadoFragment;
import es.telsania.mobile.android.newwapicon.push.view.fragment.PushActivacionSMS2Fragment;
import es.telsania.mobile.android.newwapicon.push.view.fragment.PushActivacionSMS3Fragment;
import es.telsania.mobile.android.newwapicon.push.view.fragment.PushActivacionTerminosCondicionesFragment;
import es.telsania.mobile.android.newwapicon.push.view.fragment.PushBuzonDetalleMensajeFragment;
import es.telsania.mobile.android.newwapicon.push.view.fragment.PushBuzonMessagesFragment;
import es.telsania.mobile.android.newwapicon.push.view.fragment.PushBuzonNotificacionesDesactivadasFragment;
import es.telsania.mobile.android.newwapicon.servicios.view.activity.CatalogoAppsTabActivity;
import es.telsania.mobile.android.newwapicon.sso.view.activity.SSOInicioActivity;
import es.telsania.mobile.android.newwapicon.sso.view.fragment.SSOActivacionResultadoFragment;
import es.telsania.mobile.android.newwapicon.sso.view.fragment.SSOActualizacionPINFragment;
import es.telsania.mobile.android.newwapicon.sso.view.fragment.SSOCambioPINResultadoFragment;
import es.telsania.mobile.android.newwapicon.sso.view.fragment.SSOCarpetaFragment;
import es.telsania.mobile.android.newwapicon.sso.view.fragment.SSOHeLeidoFragment;
import es.telsania.mobile.android.newwapicon.sso.view.fragment.SSOLoginFragment;
import es.telsania.mobile.android.newwapicon.sso.view.fragment.SSOMasInfoFragment;
import es.telsania.mobile.android.newwapicon.sso.view.fragment.SSOPopupErrorNoPhone;
import es.telsania.mobile.android.newwapicon.sso.view.fragment.SSORecuperacionPINFragment;
import es.telsania.mobile.android.newwapicon.sso.view.fragment.SSORecuperacionPINPaso2Fragment;
import es.telsania.mobile.android.newwapicon.sso.view.fragment.SSORecuperacionPINPaso3Fragment;
import es.telsania.mobile.android.newwapicon.sso.view.fragment.SSOSMS2Fragment;
import es.telsania.mobile.android.newwapicon.sso.view.fragment.SSOSMS3Fragment;
import es.telsania.mobile.android.newwapicon.sso.view.fragment.SSOTerminosCondicionesFragment;
import es.telsania.mobile.android.newwapicon.vistaprevia.VistaPreviaRegisterStartType;
import es.telsania.mobile.android.newwapicon.vistaprevia.view.activity.VistaPreviaActivacionActivity;
import es.telsania.mobile.android.newwapicon.vistaprevia.view.fragment.VistaPreviaActivacionBaseFragment;
import es.telsania.mobile.android.newwapicon.vistaprevia.view.fragment.VistaPreviaActivacionResultadoFragment;
import es.telsania.mobile.android.newwapicon.vistaprevia.view.fragment.VistaPreviaAutorizacionFragment;
import es.telsania.mobile.android.newwapicon.vistaprevia.view.fragment.VistaPreviaCarpetaFragment;
import es.telsania.mobile.android.newwapicon.vistaprevia.view.fragment.VistaPreviaLoginFragment;
import es.telsania.mobile.android.newwapicon.vistaprevia.view.fragment.VistaPreviaMasInfoFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.core.ActivityCallback;
import app.core.AppPreferences;
import app.core.AuthValidatorConfig;
import app.core.SsoConfigManager;
import es.telsania.mobile.android.newwapicon.servicios.view.activity.CatalogoAppsTabActivityTablet;
import app.core.CentersView2;
import app.core.ConfigManager;
import org.slf4j.LoggerFactory;
import org.slf4j.Logger;
import app.core.LoginSource;
import app.core.ActivityUtils;
import app.core.SettingsConstants;

/**
 * Subclasses only supply getBaseActivity; each CentersView2 method here is declared final, so
 * routing changes are made in this class. The runnables in this package reach back into it through
 * getBaseActivity.
 */
public abstract class AbstractNavigatorImpl
    implements CentersView2
{

    /**
     * Injected config source. openUrlByType reads the REGULAR_EXPRESSION_IS_LO pattern from it,
     * and the link methods read base URLs from it to substitute into string templates. Nothing in
     * this class assigns it, so injection has to happen before any of those calls.
     */
    @Inject
    public ConfigManager _remoteUrlsConfigManager;
    /**
     * Its view.enabled flag is the second condition, after the pattern match, for sending a URL to
     * native SSO login in openUrlByType.
     */
    @Inject
    public SsoConfigManager _ssoConfigManager;
    @Inject
    public AppPreferences _settings;

    /**
     * Detail fragment last created by showTitle, kept so the next showTitle can remove it before
     * placing its successor; null until the first call.
     */
    private PushBuzonDetalleMensajeFragment detalleMensajeFragment;
    /**
     * getClass() is resolved at runtime, so the logger is named after the concrete subclass rather
     * than this abstract class.
     */
    private Logger logger = LoggerFactory.getLogger(getClass());

    /**
     * An Intent for clazz, or an empty one when there is no host activity to resolve it against;
     * the caller's own host check then starts nothing.
     */
    private Intent intentFor(Class<?> clazz)
    {
        return getBaseActivity() != null ? new Intent(getBaseActivity(), clazz) : new Intent();
    }

    /**
     * Starts clazz with no extras. The Intent is built even when there is no host, but it is only
     * posted when one exists.
     */
    private void launchActivity(Class<?> clazz)
    {
        final Intent intent = intentFor(clazz);
        if (getBaseActivity() != null)
        {
            getBaseActivity().runOnUiThread(new StartIntentRunnable(this, intent));
        }
    }

    /**
     * Finishes the host activity outright; fragments on the back stack are not popped one by one
     * first.
     */
    @Override
    public final void showList()
    {
        if (getBaseActivity() != null) getBaseActivity().finish();
    }

    /**
     * Used before showing a new root screen. popBackStack only enqueues the pop, so the entry
     * count would not drop inside the loop; that is why it is read once and counted down locally.
     * Example: 3 entries give 3 queued pops and an empty stack once they run.
     */
    private void popAllFragments()
    {
        if (getBaseActivity() == null)
        {
            return;
        }

        int backStackCount = getBaseActivity().getSupportFragmentManager().getBackStackEntryCount();
        while (backStackCount > 0)
        {
            getBaseActivity().getSupportFragmentManager().popBackStack();
            backStackCount--;
        }
    }

    /**
     * Behaves as one back step: with back-stack entries it pops one, with none it finishes the
     * activity. Example: with 2 entries, the first two calls pop and the third call finishes.
     */
    @Override
    public final void finish2()
    {
        if (getBaseActivity() == null)
        {
            return;
        }

        int backStackCount = getBaseActivity().getSupportFragmentManager().getBackStackEntryCount();
        if (backStackCount > 0)
        {
            getBaseActivity().getSupportFragmentManager().popBackStack();
        }
        else
        {
            getBaseActivity().finish();
        }
    }

    @Override
    public final void showEmpty()
    {
        if (getBaseActivity() == null)
        {
            return;
        }

        int backStackCount = getBaseActivity().getSupportFragmentManager().getBackStackEntryCount();
        // The post-decrement in the test runs the body exactly count times, as in popAllFragments;
        // the back press that follows is handled by the activity's own onBackPressed.
        while (backStackCount-- > 0)
        {
            getBaseActivity().getSupportFragmentManager().popBackStack();
        }
        getBaseActivity().onBackPressed();
    }

    /**
     * Starts SeleccionIdiomaActivity for result with request code 3255, through a runnable that
     * builds the Intent itself at run time. The result reaches the host activity's
     * onActivityResult under that code.
     */
    @Override
    public final void reload()
    {
        if (getBaseActivity() != null)
        {
            getBaseActivity().runOnUiThread(new StartClassForResultRunnable(this, SeleccionIdiomaActivity.class, 3255));
        }
    }

    /**
     * Opens SSOInicioActivity carrying the URL and the fingerprint flag, with EXTRA_PUBLICIDAD_LO
     * fixed at false. openUrlByType also ends here, with the flag true, for URLs that match the
     * login pattern.
     */
    @Override
    public final void setFieldEnabled(String url, boolean fingerprintEnabled)
    {
        final Intent intent = intentFor(SSOInicioActivity.class);
        intent.putExtra("EXTRA_PUBLICIDAD_LO", false);
        intent.putExtra("URL", url);
        intent.putExtra("EXTRA_FINGERPRINT", fingerprintEnabled);
        if (getBaseActivity() != null)
        {
            getBaseActivity().runOnUiThread(new StartIntentRunnable(this, intent));
        }
    }

    @Override
    public final void setOptions(String url, boolean fingerprintEnabled, boolean cleanFragmentBackStack)
    {
        // The stack is cleared only on request; when it is, the pops are queued before the SSO
        // activity start is posted.
        if (cleanFragmentBackStack)
        {
            popAllFragments();
        }
        setFieldEnabled(url, fingerprintEnabled);
    }

    @Override
    public final void showDetails()
    {
        // Clears the stack so SSOLoginFragment becomes the root. It passes false as
        // replaceFragment's last argument, as do the SSO folder, the fingerprint enrollment login
        // and the vista previa screens of showBadge, showTip and hideProgress; most other screens
        // pass true.
        popAllFragments();

        if (getBaseActivity() != null)
        {
            Fragment f = SSOLoginFragment.newInstance();
            getBaseActivity().replaceFragment(R.id.container_main, f, false);
        }
    }

    @Override
    public final void openCallCenter()
    {
        // Shows SSOCarpetaFragment without clearing the stack first, unlike showDetails.
        if (getBaseActivity() != null)
        {
            Fragment f = SSOCarpetaFragment.newInstance();
            getBaseActivity().replaceFragment(R.id.container_main, f, false);
        }
    }

    @Override
    public final void showPromo()
    {
        if (getBaseActivity() != null)
        {
            Fragment f = SSOMasInfoFragment.newInstance();
            getBaseActivity().addFragment(R.id.container_main, f, true);
        }
    }

    @Override
    public final void showOptions()
    {
        // Like showDetails, it starts from an emptied stack, but it passes true as the last
        // argument.
        popAllFragments();

        if (getBaseActivity() != null)
        {
            Fragment f = SSOHeLeidoFragment.newInstance();
            getBaseActivity().replaceFragment(R.id.container_main, f, true);
        }
    }

    @Override
    public final void showWelcome()
    {
        if (getBaseActivity() != null)
        {
            // showWelcome, showAlert, showLabel and showSkip each put one SSO activation fragment
            // in container_main with true as the last argument. showAlert and showLabel hand their
            // string to the fragment factory unchanged.
            SSOTerminosCondicionesFragment fragment = SSOTerminosCondicionesFragment.newInstance();
            getBaseActivity().replaceFragment(R.id.container_main, fragment, true);
        }
    }

    @Override
    public final void showAlert(String message)
    {
        if (getBaseActivity() != null)
        {
            Fragment f = SSOSMS2Fragment.newInstance(message);
            getBaseActivity().replaceFragment(R.id.container_main, f, true);
        }
    }

    @Override
    public final void showLabel(final String pin)
    {
        if (getBaseActivity() != null)
        {
            SSOSMS3Fragment fragment = SSOSMS3Fragment.newInstance(pin);
            getBaseActivity().replaceFragment(R.id.container_main, fragment, true);
        }
    }

    @Override
    public final void showLogin()
    {
        // Only empties the back stack; no new screen is shown. dismiss does the same.
        popAllFragments();
    }

    @Override
    public final void showSkip()
    {
        if (getBaseActivity() != null)
        {
            SSOActivacionResultadoFragment fragment = SSOActivacionResultadoFragment.newInstance();
            getBaseActivity().replaceFragment(R.id.container_main, fragment, true);
        }
    }

    @Override
    public final void showAccept()
    {
        if (getBaseActivity() != null)
        {
            // showAccept, showCancel and showOffer show SSORecuperacionPINFragment, its Paso2 and
            // its Paso3 in turn. Each replaces whatever container_main holds, so they can be
            // called in sequence.
            Fragment f = SSORecuperacionPINFragment.newInstance();
            getBaseActivity().replaceFragment(R.id.container_main, f, true);
        }
    }

    @Override
    public final void showCancel()
    {
        if (getBaseActivity() != null)
        {
            Fragment f = SSORecuperacionPINPaso2Fragment.newInstance();
            getBaseActivity().replaceFragment(R.id.container_main, f, true);
        }
    }

    @Override
    public final void showOffer()
    {
        if (getBaseActivity() != null)
        {
            Fragment f = SSORecuperacionPINPaso3Fragment.newInstance();
            getBaseActivity().replaceFragment(R.id.container_main, f, true);
        }
    }

    @Override
    public final void showHelp()
    {
        if (getBaseActivity() != null)
        {
            // showHelp and showHeader show the PIN change result and PIN update fragments in the
            // same container.
            Fragment f = SSOCambioPINResultadoFragment.newInstance();
            getBaseActivity().replaceFragment(R.id.container_main, f, true);
        }
    }

    @Override
    public final void showHeader()
    {
        if (getBaseActivity() != null)
        {
            Fragment f = SSOActualizacionPINFragment.newInstance();
            getBaseActivity().replaceFragment(R.id.container_main, f, true);
        }
    }

    @Override
    public final void showFilters()
    {
        if (getBaseActivity() != null)
        {
            // Uses the two-argument addFragment, the same call that goBack, showNoConnection,
            // showNext and showSplash use.
            Fragment f = SSOPopupErrorNoPhone.newInstance();
            getBaseActivity().addFragment(R.id.container_main, f);
        }
    }

    @Override
    public final void showBanner(LoginSource source)
    {
        // Starts push activation with the login source under PUSH_REGISTER_START_TYPE. action_key
        // is put with a null String, so the key exists but holds no value.
        final Intent intent = intentFor(PushActivacionActivity.class);
        intent.putExtra("PUSH_REGISTER_START_TYPE", source);
        intent.putExtra("action_key", (String)null);
        if (getBaseActivity() != null)
        {
            getBaseActivity().runOnUiThread(new StartIntentRunnable(this, intent));
        }
    }

    @Override
    public final void setProgressVisible(boolean status)
    {
        // Show configuracion
        if (status)
        {
            // When true, shows the language settings fragment inside the current activity. When
            // false, opens ConfiguracionActivity with the language section sent as
            // CONFIGURATION_FRAGMENT_TYPE. setEnabled, setChecked and setStatus follow the same
            // split.
            Fragment fragment = IdiomaConfiguracionFragment.newInstance();
            getBaseActivity().replaceFragment(R.id.container_main, fragment, true);
        }
        else
        {
            final Intent intent = intentFor(ConfiguracionActivity.class);
            intent.putExtra("CONFIGURATION_FRAGMENT_TYPE", SettingsConstants.SettingsSection.IDIOMA_CONFIGURACION);
            if (getBaseActivity() != null)
            {
                getBaseActivity().runOnUiThread(new StartIntentRunnable(this, intent));
            }
        }
    }

    @Override
    public final void setEnabled(boolean status)
    {
        if (status)
        {
            // Obtenemos o creamos el fragment
            Fragment fragment = getBaseActivity().getSupportFragmentManager().findFragmentByTag(
                "config_notificaciones_fragment");
            // An instance already registered under config_notificaciones_fragment is reused,
            // keeping its state; a new one is made only when the tag lookup comes back empty.
            if (fragment == null)
            {
                fragment = NotificacionesConfiguracionFragment.newInstance();
            }

            // Mostramos el fragment
            getBaseActivity().replaceFragment(R.id.container_main, fragment, true);
        }
        else
        {
            final Intent intent = intentFor(ConfiguracionActivity.class);
            intent.putExtra("CONFIGURATION_FRAGMENT_TYPE", SettingsConstants.SettingsSection.NOTIFICACIONES);
            if (getBaseActivity() != null)
            {
                getBaseActivity().runOnUiThread(new StartIntentRunnable(this, intent));
            }
        }
    }

    @Override
    public final void setChecked(boolean status)
    {
        if (status)
        {
            // Obtenemos o creamos el fragment
            Fragment fragment = getBaseActivity().getSupportFragmentManager().findFragmentByTag(
                "config_vistaprevia_fragment");
            // Same reuse-by-tag rule, with config_vistaprevia_fragment.
            if (fragment == null)
            {
                fragment = VistaPreviaConfiguracionFragment.newInstance();
            }

            // Mostramos el fragment
            getBaseActivity().replaceFragment(R.id.container_main, fragment, true);
        }
        else
        {
            final Intent intent = intentFor(ConfiguracionActivity.class);
            intent.putExtra("CONFIGURATION_FRAGMENT_TYPE", SettingsConstants.SettingsSection.VISTA_PREVIA);
            if (getBaseActivity() != null)
            {
                getBaseActivity().runOnUiThread(new StartIntentRunnable(this, intent));
            }
        }
    }

    @Override
    public final void showDone()
    {
        final Intent intent = intentFor(ConfiguracionActivity.class);
        // showDone and showPrevious differ only in the section constant sent as
        // CONFIGURATION_FRAGMENT_TYPE.
        intent.putExtra("CONFIGURATION_FRAGMENT_TYPE", SettingsConstants.SettingsSection.AVISO_LEGAL);
        if (getBaseActivity() != null)
        {
            getBaseActivity().runOnUiThread(new StartIntentRunnable(this, intent));
        }
    }

    @Override
    public final void showPrevious()
    {
        final Intent intent = intentFor(ConfiguracionActivity.class);
        intent.putExtra("CONFIGURATION_FRAGMENT_TYPE", SettingsConstants.SettingsSection.ATENCION_CLIENTE);
        if (getBaseActivity() != null)
        {
            getBaseActivity().runOnUiThread(new StartIntentRunnable(this, intent));
        }
    }

    @Override
    public final void showTab(int action)
    {
        // Lanzar actividad de mapas
        final Intent intent = intentFor(LocalizadorSelectMapTypeActivity.class);
        // Started for result with request code 1254. showCenterType uses 1253 and showSuggestions
        // uses 2531, so the host activity's onActivityResult can tell the three results apart.
        intent.putExtra("MAP_TYPE_EXTRA", action);
        if (getBaseActivity() != null)
        {
            getBaseActivity().runOnUiThread(new StartIntentForResultRunnable(this, intent, 1254));
        }
    }

    @Override
    public final void showCenterType(TipoCentro mapTypeAction)
    {
        // / lanza localizador para busqueda
        final Intent intent = intentFor(LocalizadorBusquedaActivity.class);
        intent.putExtra("EXTRA_TIPO_CENTRO", mapTypeAction);
        if (getBaseActivity() != null)
        {
            getBaseActivity().runOnUiThread(new StartIntentForResultRunnable(this, intent, 1253));
        }
    }

    @Override
    public final void showCenterInfo(Centro centro, String distance, Location currentLocation)
    {
        // / lanza localizador para ver detalle centro
        final Intent intent = intentFor(LocalizadorDetalleCentroActivity.class);
        intent.putExtra("EXTRA_CENTRO", centro);
        intent.putExtra("EXTRA_DISTANCIA", distance);
        // localizacion actual del usuario
        final Gson gson = new Gson();
        // Centro goes in as an object extra, while Gson turns the location into a JSON string; the
        // receiver has to parse EXTRA_CURRENT_LOCATION back with Gson. A null location becomes the
        // JSON text null.
        final String currentLocationJson = gson.toJson(currentLocation);
        intent.putExtra("EXTRA_CURRENT_LOCATION", currentLocationJson);
        if (getBaseActivity() != null)
        {
            getBaseActivity().runOnUiThread(new StartIntentRunnable(this, intent));
        }
    }

    @Override
    public final void showCenterRoute(Centro centro, String distance, Location currentLocation)
    {
        // Shows the center detail in the current activity's localizador_replacing_container
        // instead of opening a new activity as showCenterInfo does, so the host layout needs that
        // container id.
        final Fragment fragment = LocalizadorDetalleCentroFragment.newInstance(centro, currentLocation, distance);
        getBaseActivity().replaceFragment(R.id.localizador_replacing_container, fragment, true);
    }

    @Override
    public final void showCenters(Centros data, Location location)
    {
        // Mostramos el localizador con el listado de centros
        final Intent intent = intentFor(LocalizadorListadoActivity.class);
        // One Gson instance turns both the centers and the location into JSON strings, sent under
        // EXTRA_CENTROS and EXTRA_CURRENT_LOCATION.
        final Gson gson = new Gson();
        final String centros = gson.toJson(data);
        final String currentLocationJson = gson.toJson(location);
        intent.putExtra("EXTRA_CENTROS", centros);
        intent.putExtra("EXTRA_CURRENT_LOCATION", currentLocationJson);
        if (getBaseActivity() != null)
        {
            getBaseActivity().runOnUiThread(new StartIntentRunnable(this, intent));
        }
    }

    @Override
    public final void setBackVisible(boolean isLauncher)
    {
        // true starts CatalogoAppsTabActivityTablet and false starts CatalogoAppsTabActivity; both
        // go through launchActivity with no extras.
        if (isLauncher)
        {
            launchActivity(CatalogoAppsTabActivityTablet.class);
        }
        else
        {
            launchActivity(CatalogoAppsTabActivity.class);
        }
    }

    @Override
    public final void dismiss()
    {
        // Same effect as showLogin.
        popAllFragments();
    }

    @Override
    public final void showUnlocked()
    {
        if (getBaseActivity() != null)
        {
            // showUnlocked, hideKeyboard, showOk, showSubtitle, showHint and showProgress each
            // replace container_main with one push activation fragment, passing true.
            Fragment f = PushActivacionMasInfoFragment.newInstance();
            getBaseActivity().replaceFragment(R.id.container_main, f, true);
        }
    }

    @Override
    public final void hideKeyboard()
    {
        if (getBaseActivity() != null)
        {
            Fragment f = PushActivacionCarpetaFragment.newInstance();
            getBaseActivity().replaceFragment(R.id.container_main, f, true);
        }
    }

    @Override
    public final void showOk()
    {
        if (getBaseActivity() != null)
        {
            Fragment f = PushActivacionTerminosCondicionesFragment.newInstance();
            getBaseActivity().replaceFragment(R.id.container_main, f, true);
        }
    }

    @Override
    public final void showSubtitle(String message)
    {
        if (getBaseActivity() != null)
        {
            // The message here, and the phone in showHint, are handed to the SMS fragments'
            // factories unchanged.
            PushActivacionSMS2Fragment fragment = PushActivacionSMS2Fragment.newInstance(message);
            getBaseActivity().replaceFragment(R.id.container_main, fragment, true);
        }
    }

    @Override
    public final void showHint(String phone)
    {
        if (getBaseActivity() != null)
        {
            PushActivacionSMS3Fragment fragment = PushActivacionSMS3Fragment.newInstance(phone);
            getBaseActivity().replaceFragment(R.id.container_main, fragment, true);
        }
    }

    @Override
    public final void showProgress()
    {
        if (getBaseActivity() != null)
        {
            PushActivacionResultadoFragment fragment = PushActivacionResultadoFragment.newInstance();
            getBaseActivity().replaceFragment(R.id.container_main, fragment, true);
        }
    }

    @Override
    public final void goBack()
    {
        if (getBaseActivity() != null)
        {
            // The error popup is added with the two-argument addFragment, like the SSO popup in
            // showFilters.
            Fragment f = PushActivacionPopupErrorNoPhone.newInstance();
            getBaseActivity().addFragment(R.id.container_main, f);
        }
    }

    @Override
    public final void showNoConnection()
    {
        if (getBaseActivity() != null)
        {
            // showNoConnection and getBuzonFragment both create a PushBuzonMessagesFragment, but
            // place it in container_main and container_messages respectively.
            Fragment f = PushBuzonMessagesFragment.newInstance();
            getBaseActivity().addFragment(R.id.container_main, f);
        }
    }

    @Override
    public final PushBuzonMessagesFragment getBuzonFragment()
    {
        // Returns the same instance it passes to addFragment, so the caller holds a direct
        // reference to it.
        PushBuzonMessagesFragment fragment = PushBuzonMessagesFragment.newInstance();
        getBaseActivity().addFragment(R.id.container_messages, fragment);
        return fragment;
    }

    @Override
    public final void showNext()
    {
        if (getBaseActivity() != null)
        {
            // showNext and showSplash add the same notifications-off fragment, to container_main
            // and container_messages respectively.
            Fragment f = PushBuzonNotificacionesDesactivadasFragment.newInstance();
            getBaseActivity().addFragment(R.id.container_main, f);
        }
    }

    @Override
    public final void showSplash()
    {
        if (getBaseActivity() != null)
        {
            Fragment f = PushBuzonNotificacionesDesactivadasFragment.newInstance();
            getBaseActivity().addFragment(R.id.container_messages, f);
        }
    }

    @Override
    public final void showWarning(String id)
    {
        if (getBaseActivity() != null)
        {
            // Adds the detail for the given id to container_main. showTitle instead puts the
            // detail in container_message_detail and tracks it.
            Fragment f = PushBuzonDetalleMensajeFragment.newInstance(id);
            getBaseActivity().addFragment(R.id.container_main, f, true);
        }
    }

    @Override
    public final void showTitle(String title)
    {
        if (getBaseActivity() == null)
        {
            return;
        }

        // Removing the previous tracked instance first keeps a single tracked detail. The new one
        // is stored before it is placed, so the next call can remove it.
        if (detalleMensajeFragment != null)
        {
            getBaseActivity().removeFragment(detalleMensajeFragment);
        }
        detalleMensajeFragment = PushBuzonDetalleMensajeFragment.newInstance(title);
        getBaseActivity().replaceFragment(R.id.container_message_detail, detalleMensajeFragment, true);
    }

    /**
     * String.format fills the template's specifiers, in order, with the language code, the same
     * code again, customerId, and the fixed prefix joined with userMD5. initialUrl is therefore
     * expected to be a format pattern with four such specifiers.
     */
    public static String buildLocalizadorUrl(final String initialUrl, String idiomaCodigo, String customerId, String userMD5)
    {
        // Default code. It is also what ca maps to, and it is kept for any language not listed
        // below.
        String lang = "01";

        String language = idiomaCodigo;
        // A null language is treated as ca, so it also yields 01.
        if (language == null)
        {
            language = "ca";
        }

        // The comparison ignores case. Example: es gives 02, en gives 03, EU gives 10, gl gives
        // 11, and fr matches nothing and keeps 01.
        if (language.equalsIgnoreCase("es"))
        {
            lang = "02";
        }
        else if (language.equalsIgnoreCase("ca"))
        {
            lang = "01";
        }
        else if (language.equalsIgnoreCase("en"))
        {
            lang = "03";
        }
        else if (language.equalsIgnoreCase("gl"))
        {
            lang = "11";
        }
        else if (language.equalsIgnoreCase("eu"))
        {
            lang = "10";
        }

        // Fixed prefix placed directly before userMD5 to form the fourth format argument. Example:
        // hash abc gives the prefix immediately followed by abc.
        String format = "WAPICON_LOCALIZADOR_ANDROID_2.0.7_SIGNED_";

        // eu -> basque 10, gl -> galeg 11
        return String.format(initialUrl, lang, lang, customerId, format + userMD5);
    }

    @Override
    public final void showPersonalData(String baseUrl, String idiomaCodigo, String customerId, String userMD5, boolean isPulsoFirmaEnabled)
    {
        // With the flag set, &E_TOUCH=IDPIN is appended. The URL then goes through the LO branch
        // of openUrlByType, so a pattern match can still divert it to native SSO login.
        String url = buildLocalizadorUrl(baseUrl, idiomaCodigo, customerId, userMD5);
        openUrlByType(isPulsoFirmaEnabled ? url + "&E_TOUCH=IDPIN" : url, SettingsConstants.MessageCategory.LO);
    }

    @Override
    public final void showSummary(String baseUrl, String idiomaCodigo, String customerId, String userMD5)
    {
        // Unlike showPersonalData, skips openUrlByType and its pattern check, going to
        // ImprovedBrowserActivity with EXTRA_LO set.
        String url = buildLocalizadorUrl(baseUrl, idiomaCodigo, customerId, userMD5);

        if (getBaseActivity() == null)
        {
            return;
        }

        final Intent intent = intentFor(ImprovedBrowserActivity.class);
        intent.putExtra("URL", url);
        intent.putExtra("EXTRA_LO", true);
        if (getBaseActivity() != null)
        {
            getBaseActivity().runOnUiThread(new StartIntentRunnable(this, intent));
        }
    }

    @Override
    public final void showAddressDetails(String baseUrl, String idiomaCodigo, String customerId, String userMD5)
    {
        String url = buildLocalizadorUrl(baseUrl, idiomaCodigo, customerId, userMD5);

        // Opens the built URL in an external viewer through ACTION_VIEW instead of an in-app
        // browser.
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (getBaseActivity() != null)
        {
            getBaseActivity().runOnUiThread(new StartIntentRunnable(this, intent));
        }
    }

    @Override
    public final void showMapView()
    {
        launchActivity(LocalizadorActivity.class);
    }

    @Override
    public final void openUrl(String url, int messageCategory)
    {
        openUrlByType(url, messageCategory);
    }

    @Override
    public final void openUrl(String url)
    {
        // The one-argument form treats the link as OTHERS, so BrowserActivity gets only the URL.
        openUrlByType(url, SettingsConstants.MessageCategory.OTHERS);
    }

    /**
     * Clears the mailbox panel (container_messages and container_message_detail) so that the
     * messages or push-activation fragment added next is the only one shown there.
     */
    @Override
    public final void showMailbox()
    {
        if (getBaseActivity() == null)
        {
            return;
        }
        FragmentManager fm = getBaseActivity().getSupportFragmentManager();
        // Looked up by container id rather than by tag, so whatever sits in each pane is removed,
        // whoever added it.
        Fragment messages = fm.findFragmentById(R.id.container_messages);
        if (messages != null)
        {
            getBaseActivity().removeFragment(messages);
        }
        Fragment detail = fm.findFragmentById(R.id.container_message_detail);
        if (detail != null)
        {
            getBaseActivity().removeFragment(detail);
        }
    }

    @Override
    public final void showNotification(String url, String idSession, int tipoLink)
    {
        final Intent intent = intentFor(BrowserActivity.class);

        // The URL, the operativa flag and the session id are only put for OPERATIVA;
        // BrowserActivity is started in every case.
        if (tipoLink == SettingsConstants.MessageCategory.OPERATIVA)
        {
            intent.putExtra("URL", url);
            intent.putExtra("EXTRA_OPERATIVA", true);
            intent.putExtra("EXTRA_SESION", idSession);
        }
        if (getBaseActivity() != null)
        {
            getBaseActivity().runOnUiThread(new StartIntentRunnable(this, intent));
        }
    }

    /**
     * Routes a link in two stages. First, the configured pattern plus the SSO flag can divert it
     * to native login or to a rooted-device dialog; otherwise it goes to BrowserActivity with
     * extras picked by tipoLink. showPersonalData, both openUrl forms and showMapViewFilter come
     * through here.
     */
    private void openUrlByType(String url, int tipoLink)
    {
        // URLs de LO con huella activada van al login nativo (o al aviso de dispositivo rooteado)
        String regularExpression = _remoteUrlsConfigManager.getConfigValue("REGULAR_EXPRESSION_IS_LO");
        // A missing config value is swapped for an empty pattern, so matches() is never handed
        // null.
        if (regularExpression == null)
        {
            regularExpression = "";
        }
        // String.matches must match the whole URL, not part of it, and the SSO view flag must also
        // be on. The config is read afresh on each call.
        if (url.matches(regularExpression) && _ssoConfigManager.view.enabled)
        {
            // On a rooted device the link is not opened at all: only the dialog appears, under the
            // same tag that showEmptyState uses.
            if (ActivityUtils.isDeviceRooted(getBaseActivity()))
            {
                final DialogFragment newFragment = FingerprintDialog.createDefaultDialog();
                final FragmentManager fm = getBaseActivity().getSupportFragmentManager();
                try
                {
                    // Exceptions from show(), such as the IllegalStateException raised once the
                    // activity's state is saved, are dropped; the method returns either way.
                    newFragment.show(fm, "errorRootedLoginNativo");
                }
                catch (Exception ex)
                {
                }
                return;
            }
            // Pattern-matched links always go to SSO login with the fingerprint flag on, whatever
            // tipoLink was.
            setFieldEnabled(url, true);
            return;
        }

        if (getBaseActivity() == null)
        {
            return;
        }

        final Intent intent = intentFor(BrowserActivity.class);

        // PUBLICIDAD and LO each add their own boolean flag next to the URL; OTHERS sends the URL
        // alone.
        if (tipoLink == SettingsConstants.MessageCategory.PUBLICIDAD)
        {
            intent.putExtra("URL", url);
            intent.putExtra("EXTRA_PUBLICIDAD", true);
        }
        else if (tipoLink == SettingsConstants.MessageCategory.LO)
        {
            intent.putExtra("URL", url);
            intent.putExtra("EXTRA_LO", true);
        }
        else if (tipoLink == SettingsConstants.MessageCategory.OTHERS)
        {
            intent.putExtra("URL", url);
        }
        if (getBaseActivity() != null)
        {
            getBaseActivity().runOnUiThread(new StartIntentRunnable(this, intent));
        }
    }

    @Override
    public final void showMessage(String url)
    {
        // External ACTION_VIEW; clearForm, openMap and the web fallbacks in shareViaApp all end
        // here.
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (getBaseActivity() != null)
        {
            getBaseActivity().runOnUiThread(new StartIntentRunnable(this, intent));
        }
    }

    @Override
    public final boolean openApp(String appPackageName)
    {
        // Lists every launcher activity on the device and launches the first whose package equals
        // appPackageName, returning true once the start is posted. The start itself runs through
        // runOnUiThread, so its outcome does not change the return value; false means no launcher
        // entry matched.
        final Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);

        final List<?> pkgAppsList = getBaseActivity().getPackageManager().queryIntentActivities(mainIntent, 0);
        for (Object o : pkgAppsList)
        {
            ResolveInfo resolveInfo = (ResolveInfo)o;
            if (resolveInfo.activityInfo.packageName.equals(appPackageName))
            {
                try
                {
                    Intent launchIntent = new Intent();
                    launchIntent.setAction(Intent.ACTION_MAIN);
                    launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                    // FLAG_ACTIVITY_NEW_TASK starts the other app in its own task, and
                    // FLAG_ACTIVITY_RESET_TASK_IF_NEEDED lets an existing task of that app be
                    // reset when it is brought forward.
                    launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);

                    // The component comes from the resolved entry, so the launch goes to that
                    // exact activity without resolving the intent again.
                    launchIntent.setComponent(new ComponentName(resolveInfo.activityInfo.applicationInfo.packageName,
                        resolveInfo.activityInfo.name));
                    if (getBaseActivity() != null)
                    {
                        getBaseActivity().runOnUiThread(new StartIntentRunnable(this, launchIntent));
                    }

                    return true;
                }
                catch (Exception e)
                {
                    // If building the intent throws, this entry is skipped and the scan carries on
                    // with later launcher entries.
                    if (logger.isWarnEnabled())
                    {
                        logger.debug(String.valueOf(e));
                    }
                }
            }
        }

        return false;
    }

    @Override
    public final void showConfirmDialog()
    {
        // With all arguments null, showForm starts MainActivity with no extras.
        showForm(null, null, null, null);
    }

    @Override
    public final void showText(String message_id)
    {
        // The id is passed in showForm's action position, so MainActivity receives it as
        // action_key rather than message_id.
        showForm(null, null, message_id, null);
    }

    @Override
    public final void showForm(String message_id, String app2appInfo, String action, String landingUrl)
    {
        // There are two modes. With message_id, app2appInfo and landingUrl all null, only action
        // counts: if present, MainActivity gets action_key; if absent, it gets nothing. Otherwise
        // each non-null value gets its own extra and action is left out. Example: (7, null, x,
        // null) sends only message_id 7.
        if (message_id == null && app2appInfo == null && landingUrl == null)
        {
            if (action != null)
            {
                final Intent intent = intentFor(MainActivity.class);
                intent.putExtra("action_key", action);
                if (getBaseActivity() != null)
                {
                    getBaseActivity().runOnUiThread(new StartIntentRunnable(this, intent));
                }
            }
            else
            {
                launchActivity(MainActivity.class);
            }
        }
        else
        {
            final Intent intent = intentFor(MainActivity.class);
            if (message_id != null)
            {
                intent.putExtra("message_id", message_id);
            }
            if (app2appInfo != null)
            {
                intent.putExtra("APP2APP", app2appInfo);
            }

            if (landingUrl != null)
            {
                intent.putExtra("LANDING_URL", landingUrl);
            }
            if (getBaseActivity() != null)
            {
                getBaseActivity().runOnUiThread(new StartIntentRunnable(this, intent));
            }
        }
    }

    @Override
    public final void showLocked()
    {
        launchActivity(PushBuzonNotificacionesActivity.class);
    }

    @Override
    public final void showMapViewFilter()
    {
        // The string resource is a template; each $OPERATIVAS_Y_SERVICIOS$ in it is replaced with
        // the configured link. The result is routed as OTHERS and may still be diverted to SSO
        // login by the pattern check.
        String urlOperativaYServicios = _remoteUrlsConfigManager.getConfigValue("OPERATIVAS_Y_SERVICIOS");
        if (urlOperativaYServicios == null)
        {
            urlOperativaYServicios = "";
        }
        openUrlByType(getBaseActivity().getString(2134114434).replace("$OPERATIVAS_Y_SERVICIOS$",
            urlOperativaYServicios), SettingsConstants.MessageCategory.OTHERS);
    }

    @Override
    public final void clearForm()
    {
        // Same template substitution with $MIFID$, but the result opens externally through
        // showMessage rather than through openUrlByType.
        String urlMiFid = _remoteUrlsConfigManager.getConfigValue("MIFID");
        if (urlMiFid == null)
        {
            urlMiFid = "";
        }
        showMessage((getBaseActivity().getString(2134114429).replace("$MIFID$", urlMiFid)));
    }

    @Override
    public final void setStatus(boolean activo, String idioma)
    {
        if (activo)
        {
            // When true, shows ConsejosYSugerenciasFragment here with the language. When false,
            // opens ConfiguracionActivity on the CONSEJOS_Y_SUGERENCIAS section, and idioma is not
            // sent.
            final Fragment f = ConsejosYSugerenciasFragment.newInstance(idioma);
            getBaseActivity().replaceFragment(R.id.container_main, f, true);
        }
        else
        {
            final Intent intent = intentFor(ConfiguracionActivity.class);
            intent.putExtra("CONFIGURATION_FRAGMENT_TYPE", SettingsConstants.SettingsSection.CONSEJOS_Y_SUGERENCIAS);
            if (getBaseActivity() != null)
            {
                getBaseActivity().runOnUiThread(new StartIntentRunnable(this, intent));
            }
        }
    }

    @Override
    public final void openMap()
    {
        // The $TARIFAS_E_INFORMACION$ template is filled in and opened externally, as in
        // clearForm.
        String urlInfo = _remoteUrlsConfigManager.getConfigValue("TARIFAS_E_INFORMACION");
        if (urlInfo == null)
        {
            urlInfo = "";
        }

        String infoUrl = getBaseActivity().getString(2134114437)
            .replace("$TARIFAS_E_INFORMACION$", urlInfo);
        showMessage(infoUrl);
    }

    @Override
    public final void refreshList()
    {
        // The share text is the message resource, two spaces, then the recommend path wrapped in a
        // URLSpan, so apps that keep spans show it as a link. Example: a configured link L gives
        // the path L/WAP71/5.
        String urlRecomendar = _remoteUrlsConfigManager.getConfigValue("RECOMENDAR_LINK");
        if (urlRecomendar == null)
        {
            urlRecomendar = "";
        }

        String pathRecomendar = "$RECOMENDAR_LINK$/WAP71/5".replace("$RECOMENDAR_LINK$", urlRecomendar);
        String message = getBaseActivity().getString(2134114453);
        SpannableString ss1 = new SpannableString(pathRecomendar);
        ss1.setSpan(new URLSpan(pathRecomendar), 0, ss1.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        SpannableStringBuilder finalShareText = new SpannableStringBuilder(message).append(' ').append(' ').append(ss1);

        final Intent shareViaIntent = new Intent(Intent.ACTION_SEND);
        // The message/rfc822 type limits the chooser to apps registered for that MIME type;
        // Intent.createChooser wraps the intent with the title resource.
        shareViaIntent.setType("message/rfc822");
        shareViaIntent.putExtra(Intent.EXTRA_SUBJECT, getBaseActivity().getString(2134114450));
        shareViaIntent.putExtra(Intent.EXTRA_TEXT, finalShareText);

        final Intent shareIntent = Intent.createChooser(shareViaIntent,
            getBaseActivity().getString(2134114451));

        if (getBaseActivity() != null)
        {
            getBaseActivity().runOnUiThread(new StartIntentRunnable(this, shareIntent));
        }
    }

    @Override
    public final void showTerms()
    {
        shareViaApp("twitter");
    }

    @Override
    public final void showCenterDetail()
    {
        shareViaApp("facebook");
    }

    /**
     * Builds the same text as refreshList, then sends it only to apps tied to the provider
     * keyword: the first match is the chooser's main target, and the others are offered as initial
     * intents. With no matching app, the provider's web share page is opened instead. Any
     * exception is traced and dropped.
     */
    private void shareViaApp(String privider)
    {
        try
        {
            String urlRecomendar = _remoteUrlsConfigManager.getConfigValue("RECOMENDAR_LINK");
            if (urlRecomendar == null)
            {
                urlRecomendar = "";
            }
            String pathRecomendar = "$RECOMENDAR_LINK$/WAP71/5".replace("$RECOMENDAR_LINK$", urlRecomendar);

            String message = getBaseActivity().getString(2134114453);

            SpannableString ss1 = new SpannableString(pathRecomendar);
            ss1.setSpan(new URLSpan(pathRecomendar), 0, ss1.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            SpannableStringBuilder finalShareText = new SpannableStringBuilder(message).append(' ').append(' ')
                .append(ss1);

            final List<Intent> targetedShareIntents = new ArrayList<Intent>();
            final Intent share1 = new Intent(Intent.ACTION_SEND);
            // Candidate apps are those answering ACTION_SEND for image/jpeg, although each
            // targeted intent then sends text/plain.
            share1.setType("image/jpeg");
            final List<ResolveInfo> resInfo = getBaseActivity().getPackageManager().queryIntentActivities(share1, 0);
            // When nothing answers the jpeg query, neither the chooser nor the web fallback runs.
            if (!resInfo.isEmpty())
            {
                for (final ResolveInfo info : resInfo)
                {
                    final Intent targetedShare = new Intent(Intent.ACTION_SEND);
                    targetedShare.setType("text/plain");
                    // Only the candidate names are lowercased, so the keyword has to be lowercase.
                    // Example: twitter matches a package x.twitter.client, or an activity name
                    // containing twitter.
                    if (info.activityInfo.packageName.toLowerCase().contains(privider)
                        || info.activityInfo.name.toLowerCase().contains(privider))
                    {
                        targetedShare.putExtra(Intent.EXTRA_SUBJECT, getBaseActivity().getString(2134114450));

                        targetedShare.putExtra(Intent.EXTRA_TEXT, finalShareText);
                        targetedShare.setPackage(info.activityInfo.packageName);
                        targetedShareIntents.add(targetedShare);
                    }
                }

                if (targetedShareIntents.size() > 0)
                {
                    // remove(0) takes the first match out as the main intent, so it is not listed
                    // again among the initial intents. Example: 3 matches give 1 main target plus
                    // 2 initial intents.
                    final Intent chooserIntent = Intent.createChooser(targetedShareIntents.remove(0),
                        getBaseActivity().getString(2134114621));
                    chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS,
                        targetedShareIntents.toArray(new Parcelable[targetedShareIntents.size()]));
                    if (getBaseActivity() != null)
                    {
                        getBaseActivity().runOnUiThread(new StartIntentRunnable(this, chooserIntent));
                    }
                }
                else
                {
                    // Any keyword other than twitter falls back to the facebook page; message and
                    // path are placed in the query by String.format as they are.
                    if (privider.equals("twitter"))
                    {
                        String urlEncode = String.format("https://twitter.com/intent/tweet?url=%1$s&text=%2$s", pathRecomendar,
                            message);
                        showMessage(urlEncode);
                    }
                    else
                    {
                        String urlEncodeFacebook = String.format("https://www.facebook.com/sharer.php?u=%1$s&t=%2$s",
                            pathRecomendar, message);
                        showMessage(urlEncodeFacebook);
                    }
                }
            }
        }
        catch (Exception e)
        {
            logger.trace(String.format("ErrorMsg enviando imagen a '%s'", privider), e);
        }
    }

    @Override
    public final void showError(String number)
    {
        try
        {
            // trim() drops surrounding spaces before the tel: prefix is added, and a null number
            // throws inside the try so nothing is dialled. ACTION_DIAL only fills in the dialer,
            // so no call permission is needed.
            String deviceNumber = "tel:" + number.trim();
            final Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse(deviceNumber));
            if (getBaseActivity() != null)
            {
                getBaseActivity().runOnUiThread(new StartIntentRunnable(this, intent));
            }
        }
        catch (Exception ex)
        {
        }
    }

    /**
     * Static form for code without a navigator. It starts directly on the given context, adding
     * FLAG_ACTIVITY_NEW_TASK because a context that is not an activity needs it, and every failure
     * is swallowed.
     */
    public static void dialPhoneFromContext(Context context, String phone)
    {
        try
        {
            String deviceNumber = "tel:" + phone.trim();
            final Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse(deviceNumber));
            context.startActivity(intent);
        }
        catch (Exception ex)
        {
        }
    }

    @Override
    public final void showUrl(String phoneTo)
    {
        try
        {
            // Unlike showError, nothing is prefixed here, so phoneTo must already be a full tel:
            // URI.
            final Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse(phoneTo));
            if (getBaseActivity() != null)
            {
                getBaseActivity().runOnUiThread(new StartIntentRunnable(this, intent));
            }
        }
        catch (Exception ex)
        {
        }
    }

    @Override
    public final void showSnackbar(String mailTo)
    {
        try
        {
            // mailTo must already be a full URI, such as a mailto: one; ACTION_SENDTO with that
            // data goes to apps that handle it.
            final Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.setData(Uri.parse(mailTo));
            if (getBaseActivity() != null)
            {
                getBaseActivity().runOnUiThread(new StartIntentRunnable(this, intent));
            }
        }
        catch (Exception ex)
        {
        }
    }

    @Override
    public final void showSuggestions(ArrayList<Address> suggestedAddresses)
    {
        // mostrar activity
        final Intent intent = intentFor(LocalizadorQuizasQuisisteDecirActivity.class);
        // Address is Parcelable, so the list travels as a parcelable array extra; the request code
        // is 2531.
        intent.putParcelableArrayListExtra("EXTRA_DIRECCIONES", suggestedAddresses);
        if (getBaseActivity() != null)
        {
            getBaseActivity().runOnUiThread(new StartIntentForResultRunnable(this, intent, 2531));
        }
    }

    @Override
    public final void showAddresses(ArrayList<Address> suggestedAddresses)
    {
        // In-place variant of showSuggestions, placed in the same localizador_replacing_container
        // as showCenterRoute.
        final Fragment fragment = LocalizadorQuizasQuisisteDecirFragment.newInstance(suggestedAddresses);
        getBaseActivity().replaceFragment(R.id.localizador_replacing_container, fragment, true);
    }

    @Override
    public final void showCenterOnMap(Centro centro, Location location)
    {
        // Nothing happens unless the location, the center and its coordinates are all present.
        if (location != null && centro != null && centro.getLocalizacion() != null)
        {
            String origenLat = String.valueOf(location.getLatitude());
            String origenLon = String.valueOf(location.getLongitude());

            String destinoLat = String.valueOf(centro.getLocalizacion().getLatitude());
            String destinoLon = String.valueOf(centro.getLocalizacion().getLongitude());

            final String stringUri = "http://maps.google.com/maps?saddr={origen_lat},{origen_lon}&daddr={destino_lat},{destino_lon}";
            // Each brace placeholder is replaced by String.valueOf of its coordinate. Example:
            // origin 1.5, 2.5 and center 3.5, 4.5 give saddr=1.5,2.5&daddr=3.5,4.5.
            final String url = stringUri.replace("{origen_lat}", origenLat).replace("{origen_lon}", origenLon)
                .replace("{destino_lat}", destinoLat).replace("{destino_lon}", destinoLon);
            final Uri gmmIntentUri = Uri.parse(url);
            final Intent intent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
            if (getBaseActivity() != null)
            {
                getBaseActivity().runOnUiThread(new StartIntentRunnable(this, intent));
            }
        }
    }

    @Override
    public final void openSettings()
    {
        // Fills the three tablet banner containers of the settings layout, each with a
        // PublicidadFragment for its own BannerPosition, in three separate replace calls.
        if (getBaseActivity() != null)
        {
            // Add banner top, left and right
            getBaseActivity().replaceFragment(R.id.configuracion_banner_top,
                PublicidadFragment.newInstance(BannerPosition.TABLET_TOP), true);

            getBaseActivity().replaceFragment(R.id.configuracion_banner_right,
                PublicidadFragment.newInstance(BannerPosition.TABLET_RIGHT), true);

            getBaseActivity().replaceFragment(R.id.configuracion_banner_left,
                PublicidadFragment.newInstance(BannerPosition.TABLET_LEFT), true);
        }
    }

    /**
     * The dialog methods from here to showSpinner each show one dialog under a fixed tag and
     * swallow any exception from show(), so a call made after the activity's state is saved shows
     * nothing.
     */
    @Override
    public final void openDialer()
    {
        FragmentManager fm;
        final DialogFragment newFragment = FingerprintDialog.createDefaultDialog();
        fm = getBaseActivity().getSupportFragmentManager();
        try
        {
            newFragment.show(fm, "errorRooted");
        }
        catch (Exception ex)
        {
        }
    }

    @Override
    public final void showEmptyState()
    {
        FragmentManager fm;
        // Same dialog and tag as the rooted branch of openUrlByType.
        final DialogFragment newFragment = FingerprintDialog.createDefaultDialog();
        fm = getBaseActivity().getSupportFragmentManager();
        try
        {
            newFragment.show(fm, "errorRootedLoginNativo");
        }
        catch (Exception ex)
        {
        }
    }

    @Override
    public final void showNotice()
    {
        FragmentManager fm;
        // Variant with a close option, under the same errorRootedLoginNativo tag.
        final DialogFragment newFragment = FingerprintDialog.createDefaultDialogWithClose();
        fm = getBaseActivity().getSupportFragmentManager();
        try
        {
            newFragment.show(fm, "errorRootedLoginNativo");
        }
        catch (Exception ex)
        {
        }
    }

    @Override
    public final void requestLocation()
    {
        FragmentManager fm;
        // requestLocation and hideList share the noConfig tag but use different dialog factories;
        // openLink shows the no-config dialog under noconfigLoginNativo.
        final DialogFragment newFragment = FingerprintDialog.createNoConfigDialog();
        fm = getBaseActivity().getSupportFragmentManager();
        try
        {
            newFragment.show(fm, "noConfig");
        }
        catch (Exception ex)
        {
        }
    }

    @Override
    public final void openLink()
    {
        FragmentManager fm;
        final DialogFragment newFragment = FingerprintDialog.createNoConfigDialog();
        fm = getBaseActivity().getSupportFragmentManager();
        try
        {
            newFragment.show(fm, "noconfigLoginNativo");
        }
        catch (Exception ex)
        {
        }
    }

    @Override
    public final void hideList()
    {
        FragmentManager fm;
        final DialogFragment newFragment = FingerprintDialog.createUpdateNoConfigDialog();
        fm = getBaseActivity().getSupportFragmentManager();
        try
        {
            newFragment.show(fm, "noConfig");
        }
        catch (Exception ex)
        {
        }
    }

    @Override
    public final void openMenu()
    {
        FragmentManager fm;
        // openMenu and showHome show the same dialog under different tags; closeMenu shows the
        // register dialog instead.
        final DialogFragment newFragment = FingerprintDialog.createNoVolverDialog();
        fm = getBaseActivity().getSupportFragmentManager();
        try
        {
            newFragment.show(fm, "registrarHuella");
        }
        catch (Exception ex)
        {
        }
    }

    @Override
    public final void showHome()
    {
        FragmentManager fm;
        final DialogFragment newFragment = FingerprintDialog.createNoVolverDialog();
        fm = getBaseActivity().getSupportFragmentManager();

        try
        {
            newFragment.show(fm, "registrarHuellaLoginNativo");
        }
        catch (Exception ex)
        {
        }
    }

    @Override
    public final void closeMenu()
    {
        FragmentManager fm;
        final DialogFragment newFragment = FingerprintDialog.createRegistrarDialog();
        fm = getBaseActivity().getSupportFragmentManager();

        try
        {
            newFragment.show(fm, "actualizarHuellaLoginNativo");
        }
        catch (Exception ex)
        {
        }
    }

    @Override
    public final void updateCounter(final int remainingTimes, final int numberOfAttempts)
    {
        FragmentManager fm;
        // Both counts are passed to the dialog unchanged.
        final DialogFragment newFragment = FingerprintAuthenticationDialog.newInstance(remainingTimes, numberOfAttempts);
        fm = getBaseActivity().getSupportFragmentManager();
        try
        {
            newFragment.show(fm, "authenticationDlg");
        }
        catch (Exception ex)
        {
        }
    }

    @Override
    public final void showSpinner()
    {
        FragmentManager fm;
        // Tapjacking dialog, tagged obscuredScreen.
        final DialogFragment newFragment = TapjackingDialog.newInstance();
        fm = getBaseActivity().getSupportFragmentManager();
        try
        {
            newFragment.show(fm, "obscuredScreen");
        }
        catch (Exception ex)
        {
        }
    }

    ////////////////////////////////////////////////////////////////
    ///////////////// Huella Digital //////////////////////////////
    ////////////////////////////////////////////////////////////////
    @Override
    public final void setVisible(boolean navigateToLoOnFinish)
    {
        // Starts fingerprint enrollment; the flag travels as navigateToLOOnFinish.
        final Intent intent = intentFor(FingerprintEnrollmentActivity.class);
        intent.putExtra("navigateToLOOnFinish", navigateToLoOnFinish);
        if (getBaseActivity() != null)
        {
            getBaseActivity().runOnUiThread(new StartIntentRunnable(this, intent));
        }
    }

    @Override
    public final void openCamera()
    {
        // openCamera passes false and showSearch passes true; the two result screens use the
        // two-argument replaceFragment.
        Fragment f = FingerprintEnrollmentLoginFragment.newInstance();
        getBaseActivity().replaceFragment(R.id.container_main, f, false);
    }

    @Override
    public final void showSearch()
    {
        Fragment f = FingerprintEnrollmentCarpetaFragment.newInstance();
        getBaseActivity().replaceFragment(R.id.container_main, f, true);
    }

    @Override
    public final void clearSearch()
    {
        // huella resultado OK
        Fragment f = FingerprintEnrollmentResultadoOkFragment.newInstance();
        getBaseActivity().replaceFragment(R.id.container_main, f);
    }

    @Override
    public final void openFaq()
    {
        // huella resultado KO
        Fragment f = FingerprintEnrollmentResultadoErrorFragment.newInstance();
        getBaseActivity().replaceFragment(R.id.container_main, f);
    }

    @Override
    public final void openRegister(VistaPreviaRegisterStartType registerStartType)
    {
        // The start type travels as VISTAPREVIA_REGISTER_START_TYPE, like PUSH_REGISTER_START_TYPE
        // in showBanner.
        final Intent intent = intentFor(VistaPreviaActivacionActivity.class);
        intent.putExtra("VISTAPREVIA_REGISTER_START_TYPE", registerStartType);
        if (getBaseActivity() != null)
        {
            getBaseActivity().runOnUiThread(new StartIntentRunnable(this, intent));
        }
    }

    // //////////////////////////////
    //
    // VISTA PREVIA
    //
    // //////////////////////////////

    @Override
    public final void showCounterAlert()
    {
        if (getBaseActivity() != null)
        {
            // showCounterAlert passes true, while showBadge, showTip and hideProgress pass false;
            // the result screen is built with create() rather than newInstance.
            Fragment f = VistaPreviaMasInfoFragment.newInstance();
            getBaseActivity().replaceFragment(R.id.container_main, f, true);
        }
    }

    @Override
    public final void showBadge()
    {
        if (getBaseActivity() != null)
        {
            Fragment f = VistaPreviaLoginFragment.newInstance();
            getBaseActivity().replaceFragment(R.id.container_main, f, false);
        }
    }

    @Override
    public final void showTip()
    {
        if (getBaseActivity() != null)
        {
            Fragment f = VistaPreviaCarpetaFragment.newInstance();
            getBaseActivity().replaceFragment(R.id.container_main, f, false);
        }
    }

    @Override
    public final void hideProgress()
    {
        if (getBaseActivity() != null)
        {
            VistaPreviaActivacionResultadoFragment fragment = VistaPreviaActivacionResultadoFragment.create();
            getBaseActivity().replaceFragment(R.id.container_main, fragment, false);
        }
    }

    @Override
    public final void showPage(AuthValidatorConfig config)
    {
        if (getBaseActivity() != null)
        {
            // Registered under vistaprevia_autorizacion_fragment, the tag showItemAt looks up, so
            // the two strings have to stay equal.
            getBaseActivity().addFragment(R.id.container_main, VistaPreviaAutorizacionFragment.newInstance(config), false,
                "vistaprevia_autorizacion_fragment");
        }
    }

    @Override
    public final void showItemAt(AuthValidatorConfig config, int index)
    {
        if (getBaseActivity() == null)
        {
            return;
        }

        // The cast assumes whatever holds that tag is a VistaPreviaAutorizacionFragment; with none
        // registered, nothing happens.
        VistaPreviaAutorizacionFragment fragment = (VistaPreviaAutorizacionFragment)getBaseActivity()
            .getSupportFragmentManager().findFragmentByTag("vistaprevia_autorizacion_fragment");
        if (fragment != null)
        {
            // Texto del boton: uno para el ultimo PIN, otro para los intermedios
            if (config.getListPinParcial() == null || index >= config.getListPinParcial().size() - 1)
            {
                // A missing list or the last index takes this label. Example: with 3 PINs, index 2
                // gets this one, and indexes 0 and 1 get the other.
                fragment._tvActivarBtnLabel.setText(fragment.getString(2134114705));
            }
            else
            {
                fragment._tvActivarBtnLabel.setText(fragment.getString(2134114707));
            }

            // Only when the current component is a ConfirmCAJAComponent is it moved to the new
            // index and its fields reset.
            if (fragment._vAut.currentComponent instanceof ConfirmCAJAComponent)
            {
                ConfirmCAJAComponent component = (ConfirmCAJAComponent)fragment._vAut.currentComponent;
                component.setCurrentPinIndex(config, index);

                // The map's values are copied into a list before the loop.
                ArrayList<EditText> editTexts = new ArrayList<EditText>(component.editTextsByIndex.values());
                for (final EditText editText : editTexts)
                {
                    // clearFocus goes through the fragment's runOnActivitySafe, while setText runs
                    // directly on each field.
                    fragment.runOnActivitySafe(new ActivityCallback()
                    {
                        @Override
                        public void run(BaseActivity activity)
                        {
                            editText.clearFocus();
                        }
                    });
                    editText.setText("");
                }
            }
        }
    }
    
    @Override
    public final void showFab()
    {
        // onboarding - guia
        if (getBaseActivity() != null)
        {
            // Request code 3254, beside reload's 3255; the host activity tells the two results
            // apart by these codes.
            getBaseActivity().runOnUiThread(new StartClassForResultRunnable(this, OnboardingActivity.class, 3254));
        }
    }
    
    @Override
    public final void showFooter()
    {
        // Tries the store app through market: first; if no activity handles that, falls back to
        // the web store page. Both start directly, not through runOnUiThread, and the host
        // activity finishes afterwards in either case.
        final String appPackageName = getBaseActivity().getPackageName();
        try
        {
            getBaseActivity().startActivity(
                new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        }
        catch (ActivityNotFoundException anfe)
        {
            getBaseActivity().startActivity(
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }

        getBaseActivity().finish();
    }

    /**
     * Host activity supplied by the subclass. The code treats null as possible, and the runnables
     * call this again when they run, so the value at run time is the one used.
     */
    protected abstract BaseActivity getBaseActivity();

}
