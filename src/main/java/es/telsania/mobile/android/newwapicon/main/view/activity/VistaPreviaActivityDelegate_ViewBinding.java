/*
 * Binds the views of one inflated layout into fields of a VistaPreviaActivityDelegate and routes
 * clicks on six of those views to its launch methods, then undoes both in unbind. The constructor
 * looks up each id under the given root view, checks the widget class where the field has one, and
 * attaches a debouncing click listener wherever a method is bound. Views that carry a listener are
 * also kept in this object's own fields, so unbind can detach the listeners after the delegate's
 * fields have been nulled. The constructor runs first, and unbind may succeed only once.
 */
package es.telsania.mobile.android.newwapicon.main.view.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.telsania.mobile.android.newwapicon.R;

/**
 * Follows the Unbinder contract: the binding lives as long as the delegate uses the layout, and
 * unbind releases every view reference it created.
 */
public class VistaPreviaActivityDelegate_ViewBinding implements Unbinder {
  /**
   * Delegate whose fields are written here. unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private VistaPreviaActivityDelegate target;

  /**
   * Kept apart from target._ivUltimosMovimientosBtn because unbind nulls that field before it
   * detaches listeners. The other five view fields below serve the same purpose, and four of them
   * hold views that have no field on the delegate at all.
   */
  private View ivUltimosMovimientosBtnView;

  private View rlUltimosMovimientosView;

  private View configurarExpiredSessionView;

  private View configurarVistaPreviaView;

  private View configurarTarjetaPrincipalView;

  private View actualizarView;

  /**
   * Must run on the main thread with a root that contains every required id. A missing id, or a
   * view of the wrong class, makes the lookup throw an exception that carries the quoted
   * description, and any fields already assigned stay set. The quoted strings only feed those
   * error messages.
   */
  @UiThread
  public VistaPreviaActivityDelegate_ViewBinding(final VistaPreviaActivityDelegate target, View view) {
    this.target = target;

    // The state containers are fetched as plain View with no class check, so only the id has to
    // exist in the layout.
    target._vistaPreviaContainer = Utils.findRequiredView(view, R.id.vistapreview_layout_container, "field '_vistaPreviaContainer'");
    target._vistaPreviaData = Utils.findRequiredView(view, R.id.vistapreview_layout_data, "field '_vistaPreviaData'");
    target._vistaPreviaNoAccount = Utils.findRequiredView(view, R.id.vistapreview_layout_account_required, "field '_vistaPreviaNoAccount'");
    target._vistaPreviaServicioDesactivado = Utils.findRequiredView(view, R.id.vistapreview_layout_desactiving_service, "field '_vistaPreviaServicioDesactivado'");
    target._tvNoAccount = Utils.findRequiredViewAsType(view, R.id.vistapreview_textview_account_required, "field '_tvNoAccount'", TextView.class);
    target._llNoTarjeta = Utils.findRequiredViewAsType(view, R.id.vistapreview_lnaccount_required_nocontract_layout, "field '_llNoTarjeta'", LinearLayout.class);
    // One lookup serves both the field and the click handler, which is why the description names
    // both. castView then checks that the view is an ImageView.
    View ultimosMovimientosBtn = Utils.findRequiredView(view, R.id.vistapreview_imageview_ultimos_movimientos, "field '_ivUltimosMovimientosBtn' and method 'launchUltimosMovimientosVistaPreviaBtn'");
    target._ivUltimosMovimientosBtn = Utils.castView(ultimosMovimientosBtn, R.id.vistapreview_imageview_ultimos_movimientos, "field '_ivUltimosMovimientosBtn'", ImageView.class);
    ivUltimosMovimientosBtnView = ultimosMovimientosBtn;
    // The anonymous listener captures target, so while it stays attached the view keeps the
    // delegate reachable; unbind removes it for that reason. A repeat tap that arrives before the
    // library re-enables clicks on the main thread is dropped instead of launching twice.
    ivUltimosMovimientosBtnView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View view) {
        target.launchUltimosMovimientosVistaPreviaBtn(view);
      }
    });
    target._tvParrafoNoAccount = Utils.findRequiredViewAsType(view, R.id.vistapreview_textview_account_required_paragraph, "field '_tvParrafoNoAccount'", TextView.class);
    target._tvParrafoServicioDesactivado = Utils.findRequiredViewAsType(view, R.id.vistapreview_textview_desactiving_service_paragraph, "field '_tvParrafoServicioDesactivado'", TextView.class);
    target._vistaPreviaNoConfig = Utils.findRequiredView(view, R.id.vistapreview_layout_noconfig, "field '_vistaPreviaNoConfig'");
    target._vistaPreviaSessionExpired = Utils.findRequiredView(view, R.id.vistapreview_layout_expiredsession, "field '_vistaPreviaSessionExpired'");
    target._vistaPreviaNuevaVersion = Utils.findRequiredView(view, R.id.vistapreview_layout_update, "field '_vistaPreviaNuevaVersion'");
    target._vistapreviaUsuarioEmpresa = Utils.findRequiredView(view, R.id.vistapreview_layout_userCompany, "field '_vistapreviaUsuarioEmpresa'");
    // Optional lookup: if the layout has no view with this id, the field is set to null instead of
    // throwing. Code that reads _rlTopVistaPrevia must therefore allow for null.
    target._rlTopVistaPrevia = Utils.findOptionalViewAsType(view, R.id.vistapreview_RelativeLayout_Top, "field '_rlTopVistaPrevia'", RelativeLayout.class);
    target._footerVistaPrevia = Utils.findRequiredViewAsType(view, R.id.vistaprevia_common_footer_vistaPrevia, "field '_footerVistaPrevia'", RelativeLayout.class);
    target._rlTarjetasContainer = Utils.findRequiredViewAsType(view, R.id.vistapreview_RelativeLayout_Tarjetas, "field '_rlTarjetasContainer'", RelativeLayout.class);
    target._movimientosListView = Utils.findRequiredViewAsType(view, R.id.vistapreview_listview_movimientos, "field '_movimientosListView'", ListView.class);
    target._rlGraficaTarjetaDispuesto = Utils.findRequiredViewAsType(view, R.id.vistapreview_relativelayout_grafica_contenedor_dispuesto, "field '_rlGraficaTarjetaDispuesto'", RelativeLayout.class);
    target._rlGraficaTarjeta = Utils.findRequiredViewAsType(view, R.id.vistapreview_relativelayout_grafica_contenedor, "field '_rlGraficaTarjeta'", RelativeLayout.class);
    target._rlProgressVistaPrevia = Utils.findRequiredViewAsType(view, R.id.vistapreview_relativelayout_progress, "field '_rlProgressVistaPrevia'", RelativeLayout.class);
    target._rlProgressCuenta = Utils.findRequiredViewAsType(view, R.id.vistapreview_relativelayout_progress_cuenta, "field '_rlProgressCuenta'", RelativeLayout.class);
    target._rlProgressTarjeta = Utils.findRequiredViewAsType(view, R.id.vistapreview_relativelayout_progress_tarjeta, "field '_rlProgressTarjeta'", RelativeLayout.class);
    target._llCargandoContainer = Utils.findRequiredViewAsType(view, R.id.vistapreview_lncontenedor_cargando_vistaPrevia, "field '_llCargandoContainer'", LinearLayout.class);
    target._tvTarjetaDisponible = Utils.findRequiredViewAsType(view, R.id.vistapreview_textview_tarjeta_disponible, "field '_tvTarjetaDisponible'", TextView.class);
    target._tvCuentaTitulo = Utils.findRequiredViewAsType(view, R.id.vistapreview_textview_cuenta_tipo, "field '_tvCuentaTitulo'", TextView.class);
    target._tvCuentaSaldo = Utils.findRequiredViewAsType(view, R.id.vistapreview_textview_cuenta_saldo, "field '_tvCuentaSaldo'", TextView.class);
    // Same pattern as the image button, so tapping either the icon or this whole row reaches the
    // delegate, each through its own handler method.
    View ultimosMovimientos = Utils.findRequiredView(view, R.id.vistapreview_RelativeLayout_Ultimos_Movimientos, "field '_rlUltimosMovimientos' and method 'launchUltimosMovimientosVistaPrevia'");
    target._rlUltimosMovimientos = Utils.castView(ultimosMovimientos, R.id.vistapreview_RelativeLayout_Ultimos_Movimientos, "field '_rlUltimosMovimientos'", RelativeLayout.class);
    rlUltimosMovimientosView = ultimosMovimientos;
    rlUltimosMovimientosView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View view) {
        target.launchUltimosMovimientosVistaPrevia(view);
      }
    });
    target._rlUltimosMovimientosSeparator = Utils.findRequiredViewAsType(view, R.id.vistapreview_relativelayout_separador_movimientos, "field '_rlUltimosMovimientosSeparator'", RelativeLayout.class);
    target._tvTarjetaTitulo = Utils.findRequiredViewAsType(view, R.id.vistapreview_textview_tarjeta_nombre, "field '_tvTarjetaTitulo'", TextView.class);
    target._tvTarjetaSubTitulo = Utils.findRequiredViewAsType(view, R.id.vistapreview_textview_tarjeta_numero, "field '_tvTarjetaSubTitulo'", TextView.class);
    target._tvTarjetaSaldo = Utils.findRequiredViewAsType(view, R.id.vistapreview_textview_tarjeta_saldo, "field '_tvTarjetaSaldo'", TextView.class);
    target._rlGraficaTarjetaContainer = Utils.findRequiredViewAsType(view, R.id.vistapreview_relativelayout_dona_tarjeta, "field '_rlGraficaTarjetaContainer'", RelativeLayout.class);
    target._tvTarjetaComprasDebito = Utils.findRequiredViewAsType(view, R.id.vistapreview_dona_debito, "field '_tvTarjetaComprasDebito'", TextView.class);
    target._btnVistapreviaOpen = Utils.findRequiredViewAsType(view, R.id.vistapreview_imgcloseexpand, "field '_btnVistapreviaOpen'", ImageView.class);
    target._btnVistapreviaClose = Utils.findRequiredViewAsType(view, R.id.vistapreview_imgopenexpand, "field '_btnVistapreviaClose'", ImageView.class);
    target._touchAreaToOpen = Utils.findRequiredViewAsType(view, R.id.vistapreview_image_touch_toOpen, "field '_touchAreaToOpen'", ImageView.class);
    target._tvConfigurarBtn = Utils.findRequiredViewAsType(view, R.id.vistapreview_button_configurar, "field '_tvConfigurarBtn'", TextView.class);
    target._tvVistaPreviaTitulo = Utils.findRequiredViewAsType(view, R.id.vistapreview_textview_titulo, "field '_tvVistaPreviaTitulo'", TextView.class);
    target._tvVistaPreviaTituloNoConfig = Utils.findRequiredViewAsType(view, R.id.vistapreview_layout_noconfig_textview_titulo, "field '_tvVistaPreviaTituloNoConfig'", TextView.class);
    target._tvVistaPreviaTituloNoConfig2 = Utils.findRequiredViewAsType(view, R.id.vistapreview_layout_noconfig_textview_titulo_2, "field '_tvVistaPreviaTituloNoConfig2'", TextView.class);
    target._tvConfigurarVistaPreviaBtn = Utils.findRequiredViewAsType(view, R.id.vistapreview_layout_noconfig_button_configurar, "field '_tvConfigurarVistaPreviaBtn'", TextView.class);
    target._tvVistaPreviaTituloUpdate = Utils.findRequiredViewAsType(view, R.id.vistapreview_layout_update_textview_titulo, "field '_tvVistaPreviaTituloUpdate'", TextView.class);
    target._tvUpdateBtn = Utils.findRequiredViewAsType(view, R.id.vistapreview_layout_update_button_update, "field '_tvUpdateBtn'", TextView.class);
    target._tvConfigurarVistaPreviaExpiredSessionBtn = Utils.findRequiredViewAsType(view, R.id.vistapreview_layout_expired_button_configurar, "field '_tvConfigurarVistaPreviaExpiredSessionBtn'", TextView.class);
    target._tvVistaPreviaTituloEmpresa = Utils.findRequiredViewAsType(view, R.id.vistapreview_layout_empresa_textview_titulo, "field '_tvVistaPreviaTituloEmpresa'", TextView.class);
    target._tvCerrarBtn = Utils.findRequiredViewAsType(view, R.id.vistapreview_textview_cerrar, "field '_tvCerrarBtn'", TextView.class);
    target._flVistaPrevia = Utils.findRequiredViewAsType(view, R.id.vistapreview_framelayout_wrapper, "field '_flVistaPrevia'", FrameLayout.class);
    target._rlVistaPreviaExpan = Utils.findRequiredViewAsType(view, R.id.vistapreview_relativelayout_expanded, "field '_rlVistaPreviaExpan'", RelativeLayout.class);
    target._rlVistaPreviaCloseExpan = Utils.findRequiredViewAsType(view, R.id.vistapreview_relativelayout_colapsed, "field '_rlVistaPreviaCloseExpan'", RelativeLayout.class);
    target._ivBackground = Utils.findRequiredViewAsType(view, R.id.vistapreview_imageview_background, "field '_ivBackground'", ImageView.class);
    // Optional like _rlTopVistaPrevia: it is null when the inflated layout lacks this id, with no
    // exception.
    target._rlCentral = Utils.findOptionalViewAsType(view, R.id.vistapreview_relativelayout_central, "field '_rlCentral'", RelativeLayout.class);
    target._rlBtnContainer = Utils.findRequiredViewAsType(view, R.id.vistapreview_relativelayout_btncontainer, "field '_rlBtnContainer'", RelativeLayout.class);
    target._rlBackground = Utils.findRequiredViewAsType(view, R.id.vistapreview_relativelayout_background, "field '_rlBackground'", RelativeLayout.class);
    target.llLineaAbierta = Utils.findRequiredView(view, R.id.vistapreview_account_required_nocontract_linea_abierta_layout, "field 'llLineaAbierta'");
    // From here on the views are looked up only to receive clicks. They are stored solely in this
    // binding, so the delegate never holds a reference to them.
    configurarExpiredSessionView = Utils.findRequiredView(view, R.id.vistapreview_layout_expired_button, "method 'launchConfigurarVistaPreviaExpiredSession'");
    configurarExpiredSessionView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View view) {
        target.launchConfigurarVistaPreviaExpiredSession(view);
      }
    });
    configurarVistaPreviaView = Utils.findRequiredView(view, R.id.vistapreview_layout_noconfig_button, "method 'launchConfigurarVistaPrevia'");
    configurarVistaPreviaView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View view) {
        target.launchConfigurarVistaPrevia(view);
      }
    });
    configurarTarjetaPrincipalView = Utils.findRequiredView(view, R.id.vistapreview_layout_noconfig_cardbutton, "method 'launchrlConfigurarTarjetaPrincipalVistaPrevia'");
    configurarTarjetaPrincipalView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View view) {
        target.launchrlConfigurarTarjetaPrincipalVistaPrevia(view);
      }
    });
    // Last lookup: if this id is missing, the listeners above are already attached while the
    // constructor still throws.
    actualizarView = Utils.findRequiredView(view, R.id.vistapreview_layout_update_fake_button, "method 'launchActualizarVistaPrevia'");
    actualizarView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View view) {
        target.launchActualizarVistaPrevia(view);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local before clearing this.target, so the nulling below still reaches the
    // delegate.
    VistaPreviaActivityDelegate target = this.target;
    // A second unbind call lands here, because the first one left this.target null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before any field work, so even if a later step failed, a repeated unbind would throw
    // rather than touch a stale delegate.
    this.target = null;

    // Drops every bound reference, including the two optional ones that may already be null, so
    // the delegate keeps no views once its layout is gone. Delegate code that reads these fields
    // afterwards sees null.
    target._vistaPreviaContainer = null;
    target._vistaPreviaData = null;
    target._vistaPreviaNoAccount = null;
    target._vistaPreviaServicioDesactivado = null;
    target._tvNoAccount = null;
    target._llNoTarjeta = null;
    target._ivUltimosMovimientosBtn = null;
    target._tvParrafoNoAccount = null;
    target._tvParrafoServicioDesactivado = null;
    target._vistaPreviaNoConfig = null;
    target._vistaPreviaSessionExpired = null;
    target._vistaPreviaNuevaVersion = null;
    target._vistapreviaUsuarioEmpresa = null;
    target._rlTopVistaPrevia = null;
    target._footerVistaPrevia = null;
    target._rlTarjetasContainer = null;
    target._movimientosListView = null;
    target._rlGraficaTarjetaDispuesto = null;
    target._rlGraficaTarjeta = null;
    target._rlProgressVistaPrevia = null;
    target._rlProgressCuenta = null;
    target._rlProgressTarjeta = null;
    target._llCargandoContainer = null;
    target._tvTarjetaDisponible = null;
    target._tvCuentaTitulo = null;
    target._tvCuentaSaldo = null;
    target._rlUltimosMovimientos = null;
    target._rlUltimosMovimientosSeparator = null;
    target._tvTarjetaTitulo = null;
    target._tvTarjetaSubTitulo = null;
    target._tvTarjetaSaldo = null;
    target._rlGraficaTarjetaContainer = null;
    target._tvTarjetaComprasDebito = null;
    target._btnVistapreviaOpen = null;
    target._btnVistapreviaClose = null;
    target._touchAreaToOpen = null;
    target._tvConfigurarBtn = null;
    target._tvVistaPreviaTitulo = null;
    target._tvVistaPreviaTituloNoConfig = null;
    target._tvVistaPreviaTituloNoConfig2 = null;
    target._tvConfigurarVistaPreviaBtn = null;
    target._tvVistaPreviaTituloUpdate = null;
    target._tvUpdateBtn = null;
    target._tvConfigurarVistaPreviaExpiredSessionBtn = null;
    target._tvVistaPreviaTituloEmpresa = null;
    target._tvCerrarBtn = null;
    target._flVistaPrevia = null;
    target._rlVistaPreviaExpan = null;
    target._rlVistaPreviaCloseExpan = null;
    target._ivBackground = null;
    target._rlCentral = null;
    target._rlBtnContainer = null;
    target._rlBackground = null;
    target.llLineaAbierta = null;

    // Listeners are removed through this binding's own view fields because the delegate's fields
    // were nulled just above. Detaching them cuts the link from each view back to the delegate
    // held by the anonymous listener.
    ivUltimosMovimientosBtnView.setOnClickListener(null);
    ivUltimosMovimientosBtnView = null;
    rlUltimosMovimientosView.setOnClickListener(null);
    rlUltimosMovimientosView = null;
    configurarExpiredSessionView.setOnClickListener(null);
    configurarExpiredSessionView = null;
    configurarVistaPreviaView.setOnClickListener(null);
    configurarVistaPreviaView = null;
    configurarTarjetaPrincipalView.setOnClickListener(null);
    configurarTarjetaPrincipalView = null;
    actualizarView.setOnClickListener(null);
    actualizarView = null;
  }
}
