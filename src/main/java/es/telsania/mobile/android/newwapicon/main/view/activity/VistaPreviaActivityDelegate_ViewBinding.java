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

import app.core.ClickCallback;
import app.core.ViewFinder;

import es.telsania.mobile.android.newwapicon.R;

/**
 * Binds the layout's views into the delegate's fields and routes six clicks to its launch methods.
 * unbind() undoes both. Every lookup except two is required, so the layout passed in must contain
 * all those ids. _rlTopVistaPrevia and _rlCentral use optional lookups and may be null.
 */
public class VistaPreviaActivityDelegate_ViewBinding implements Unbinder {
  private VistaPreviaActivityDelegate target;

  /**
   * These six fields hold the click-source views so unbind() can remove their listeners. Four of
   * them have no field on the delegate, so this binding holds the only reference to them.
   */
  private View ivUltimosMovimientosBtnView;

  private View rlUltimosMovimientosView;

  private View configurarExpiredSessionView;

  private View configurarVistaPreviaView;

  private View configurarTarjetaPrincipalView;

  private View actualizarView;

  /**
   * Runs on the UI thread. The string given to each lookup names the field and/or method that
   * needed that view.
   */
  @UiThread
  public VistaPreviaActivityDelegate_ViewBinding(final VistaPreviaActivityDelegate target, View view) {
    this.target = target;

    target._vistaPreviaContainer = ViewFinder.findRequiredView(view, R.id.vistapreview_layout_container, "field '_vistaPreviaContainer'");
    target._vistaPreviaData = ViewFinder.findRequiredView(view, R.id.vistapreview_layout_data, "field '_vistaPreviaData'");
    target._vistaPreviaNoAccount = ViewFinder.findRequiredView(view, R.id.vistapreview_layout_account_required, "field '_vistaPreviaNoAccount'");
    target._vistaPreviaServicioDesactivado = ViewFinder.findRequiredView(view, R.id.vistapreview_layout_desactiving_service, "field '_vistaPreviaServicioDesactivado'");
    target._tvNoAccount = ViewFinder.findRequiredViewAsType(view, R.id.vistapreview_textview_account_required, "field '_tvNoAccount'", TextView.class);
    target._llNoTarjeta = ViewFinder.findRequiredViewAsType(view, R.id.vistapreview_lnaccount_required_nocontract_layout, "field '_llNoTarjeta'", LinearLayout.class);
    // One view serves as both a field and a click source. It is looked up once, cast for the
    // field, and kept in ivUltimosMovimientosBtnView for unbind().
    View ultimosMovimientosBtn = ViewFinder.findRequiredView(view, R.id.vistapreview_imageview_ultimos_movimientos, "field '_ivUltimosMovimientosBtn' and method 'launchUltimosMovimientosVistaPreviaBtn'");
    target._ivUltimosMovimientosBtn = ViewFinder.castView(ultimosMovimientosBtn, R.id.vistapreview_imageview_ultimos_movimientos, "field '_ivUltimosMovimientosBtn'", ImageView.class);
    ivUltimosMovimientosBtnView = ultimosMovimientosBtn;
    // The listener captures the final target, so clicks reach the delegate until unbind() removes
    // the listener.
    ivUltimosMovimientosBtnView.setOnClickListener(new ClickCallback() {
      @Override
      public final void doClick(View view) {
        target.launchUltimosMovimientosVistaPreviaBtn(view);
      }
    });
    target._tvParrafoNoAccount = ViewFinder.findRequiredViewAsType(view, R.id.vistapreview_textview_account_required_paragraph, "field '_tvParrafoNoAccount'", TextView.class);
    target._tvParrafoServicioDesactivado = ViewFinder.findRequiredViewAsType(view, R.id.vistapreview_textview_desactiving_service_paragraph, "field '_tvParrafoServicioDesactivado'", TextView.class);
    target._vistaPreviaNoConfig = ViewFinder.findRequiredView(view, R.id.vistapreview_layout_noconfig, "field '_vistaPreviaNoConfig'");
    target._vistaPreviaSessionExpired = ViewFinder.findRequiredView(view, R.id.vistapreview_layout_expiredsession, "field '_vistaPreviaSessionExpired'");
    target._vistaPreviaNuevaVersion = ViewFinder.findRequiredView(view, R.id.vistapreview_layout_update, "field '_vistaPreviaNuevaVersion'");
    target._vistapreviaUsuarioEmpresa = ViewFinder.findRequiredView(view, R.id.vistapreview_layout_userCompany, "field '_vistapreviaUsuarioEmpresa'");
    // Optional lookup: stays null when the layout has no view with this id, so the delegate must
    // check it before use.
    target._rlTopVistaPrevia = ViewFinder.findOptionalViewAsType(view, R.id.vistapreview_RelativeLayout_Top, "field '_rlTopVistaPrevia'", RelativeLayout.class);
    target._footerVistaPrevia = ViewFinder.findRequiredViewAsType(view, R.id.vistaprevia_common_footer_vistaPrevia, "field '_footerVistaPrevia'", RelativeLayout.class);
    target._rlTarjetasContainer = ViewFinder.findRequiredViewAsType(view, R.id.vistapreview_RelativeLayout_Tarjetas, "field '_rlTarjetasContainer'", RelativeLayout.class);
    target._movimientosListView = ViewFinder.findRequiredViewAsType(view, R.id.vistapreview_listview_movimientos, "field '_movimientosListView'", ListView.class);
    target._rlGraficaTarjetaDispuesto = ViewFinder.findRequiredViewAsType(view, R.id.vistapreview_relativelayout_grafica_contenedor_dispuesto, "field '_rlGraficaTarjetaDispuesto'", RelativeLayout.class);
    target._rlGraficaTarjeta = ViewFinder.findRequiredViewAsType(view, R.id.vistapreview_relativelayout_grafica_contenedor, "field '_rlGraficaTarjeta'", RelativeLayout.class);
    target._rlProgressVistaPrevia = ViewFinder.findRequiredViewAsType(view, R.id.vistapreview_relativelayout_progress, "field '_rlProgressVistaPrevia'", RelativeLayout.class);
    target._rlProgressCuenta = ViewFinder.findRequiredViewAsType(view, R.id.vistapreview_relativelayout_progress_cuenta, "field '_rlProgressCuenta'", RelativeLayout.class);
    target._rlProgressTarjeta = ViewFinder.findRequiredViewAsType(view, R.id.vistapreview_relativelayout_progress_tarjeta, "field '_rlProgressTarjeta'", RelativeLayout.class);
    target._llCargandoContainer = ViewFinder.findRequiredViewAsType(view, R.id.vistapreview_lncontenedor_cargando_vistaPrevia, "field '_llCargandoContainer'", LinearLayout.class);
    target._tvTarjetaDisponible = ViewFinder.findRequiredViewAsType(view, R.id.vistapreview_textview_tarjeta_disponible, "field '_tvTarjetaDisponible'", TextView.class);
    target._tvCuentaTitulo = ViewFinder.findRequiredViewAsType(view, R.id.vistapreview_textview_cuenta_tipo, "field '_tvCuentaTitulo'", TextView.class);
    target._tvCuentaSaldo = ViewFinder.findRequiredViewAsType(view, R.id.vistapreview_textview_cuenta_saldo, "field '_tvCuentaSaldo'", TextView.class);
    // Same pattern as the button above: one lookup feeds the field, the click handler and the
    // reference kept for unbind().
    View ultimosMovimientos = ViewFinder.findRequiredView(view, R.id.vistapreview_RelativeLayout_Ultimos_Movimientos, "field '_rlUltimosMovimientos' and method 'launchUltimosMovimientosVistaPrevia'");
    target._rlUltimosMovimientos = ViewFinder.castView(ultimosMovimientos, R.id.vistapreview_RelativeLayout_Ultimos_Movimientos, "field '_rlUltimosMovimientos'", RelativeLayout.class);
    rlUltimosMovimientosView = ultimosMovimientos;
    rlUltimosMovimientosView.setOnClickListener(new ClickCallback() {
      @Override
      public final void doClick(View view) {
        target.launchUltimosMovimientosVistaPrevia(view);
      }
    });
    target._rlUltimosMovimientosSeparator = ViewFinder.findRequiredViewAsType(view, R.id.vistapreview_relativelayout_separador_movimientos, "field '_rlUltimosMovimientosSeparator'", RelativeLayout.class);
    target._tvTarjetaTitulo = ViewFinder.findRequiredViewAsType(view, R.id.vistapreview_textview_tarjeta_nombre, "field '_tvTarjetaTitulo'", TextView.class);
    target._tvTarjetaSubTitulo = ViewFinder.findRequiredViewAsType(view, R.id.vistapreview_textview_tarjeta_numero, "field '_tvTarjetaSubTitulo'", TextView.class);
    target._tvTarjetaSaldo = ViewFinder.findRequiredViewAsType(view, R.id.vistapreview_textview_tarjeta_saldo, "field '_tvTarjetaSaldo'", TextView.class);
    target._rlGraficaTarjetaContainer = ViewFinder.findRequiredViewAsType(view, R.id.vistapreview_relativelayout_dona_tarjeta, "field '_rlGraficaTarjetaContainer'", RelativeLayout.class);
    target._tvTarjetaComprasDebito = ViewFinder.findRequiredViewAsType(view, R.id.vistapreview_dona_debito, "field '_tvTarjetaComprasDebito'", TextView.class);
    target._btnVistapreviaOpen = ViewFinder.findRequiredViewAsType(view, R.id.vistapreview_imgcloseexpand, "field '_btnVistapreviaOpen'", ImageView.class);
    target._btnVistapreviaClose = ViewFinder.findRequiredViewAsType(view, R.id.vistapreview_imgopenexpand, "field '_btnVistapreviaClose'", ImageView.class);
    target._touchAreaToOpen = ViewFinder.findRequiredViewAsType(view, R.id.vistapreview_image_touch_toOpen, "field '_touchAreaToOpen'", ImageView.class);
    target._tvConfigurarBtn = ViewFinder.findRequiredViewAsType(view, R.id.vistapreview_button_configurar, "field '_tvConfigurarBtn'", TextView.class);
    target._tvVistaPreviaTitulo = ViewFinder.findRequiredViewAsType(view, R.id.vistapreview_textview_titulo, "field '_tvVistaPreviaTitulo'", TextView.class);
    target._tvVistaPreviaTituloNoConfig = ViewFinder.findRequiredViewAsType(view, R.id.vistapreview_layout_noconfig_textview_titulo, "field '_tvVistaPreviaTituloNoConfig'", TextView.class);
    target._tvVistaPreviaTituloNoConfig2 = ViewFinder.findRequiredViewAsType(view, R.id.vistapreview_layout_noconfig_textview_titulo_2, "field '_tvVistaPreviaTituloNoConfig2'", TextView.class);
    target._tvConfigurarVistaPreviaBtn = ViewFinder.findRequiredViewAsType(view, R.id.vistapreview_layout_noconfig_button_configurar, "field '_tvConfigurarVistaPreviaBtn'", TextView.class);
    target._tvVistaPreviaTituloUpdate = ViewFinder.findRequiredViewAsType(view, R.id.vistapreview_layout_update_textview_titulo, "field '_tvVistaPreviaTituloUpdate'", TextView.class);
    target._tvUpdateBtn = ViewFinder.findRequiredViewAsType(view, R.id.vistapreview_layout_update_button_update, "field '_tvUpdateBtn'", TextView.class);
    target._tvConfigurarVistaPreviaExpiredSessionBtn = ViewFinder.findRequiredViewAsType(view, R.id.vistapreview_layout_expired_button_configurar, "field '_tvConfigurarVistaPreviaExpiredSessionBtn'", TextView.class);
    target._tvVistaPreviaTituloEmpresa = ViewFinder.findRequiredViewAsType(view, R.id.vistapreview_layout_empresa_textview_titulo, "field '_tvVistaPreviaTituloEmpresa'", TextView.class);
    target._tvCerrarBtn = ViewFinder.findRequiredViewAsType(view, R.id.vistapreview_textview_cerrar, "field '_tvCerrarBtn'", TextView.class);
    target._flVistaPrevia = ViewFinder.findRequiredViewAsType(view, R.id.vistapreview_framelayout_wrapper, "field '_flVistaPrevia'", FrameLayout.class);
    target._rlVistaPreviaExpan = ViewFinder.findRequiredViewAsType(view, R.id.vistapreview_relativelayout_expanded, "field '_rlVistaPreviaExpan'", RelativeLayout.class);
    target._rlVistaPreviaCloseExpan = ViewFinder.findRequiredViewAsType(view, R.id.vistapreview_relativelayout_colapsed, "field '_rlVistaPreviaCloseExpan'", RelativeLayout.class);
    target._ivBackground = ViewFinder.findRequiredViewAsType(view, R.id.vistapreview_imageview_background, "field '_ivBackground'", ImageView.class);
    // Optional lookup: null when this id is absent from the layout.
    target._rlCentral = ViewFinder.findOptionalViewAsType(view, R.id.vistapreview_relativelayout_central, "field '_rlCentral'", RelativeLayout.class);
    target._rlBtnContainer = ViewFinder.findRequiredViewAsType(view, R.id.vistapreview_relativelayout_btncontainer, "field '_rlBtnContainer'", RelativeLayout.class);
    target._rlBackground = ViewFinder.findRequiredViewAsType(view, R.id.vistapreview_relativelayout_background, "field '_rlBackground'", RelativeLayout.class);
    // Bound as a plain View with no type check, so any view type under this id is accepted.
    target.llLineaAbierta = ViewFinder.findRequiredView(view, R.id.vistapreview_account_required_nocontract_linea_abierta_layout, "field 'llLineaAbierta'");
    // These four views are click sources only and have no field on the delegate.
    configurarExpiredSessionView = ViewFinder.findRequiredView(view, R.id.vistapreview_layout_expired_button, "method 'launchConfigurarVistaPreviaExpiredSession'");
    configurarExpiredSessionView.setOnClickListener(new ClickCallback() {
      @Override
      public final void doClick(View view) {
        target.launchConfigurarVistaPreviaExpiredSession(view);
      }
    });
    configurarVistaPreviaView = ViewFinder.findRequiredView(view, R.id.vistapreview_layout_noconfig_button, "method 'launchConfigurarVistaPrevia'");
    configurarVistaPreviaView.setOnClickListener(new ClickCallback() {
      @Override
      public final void doClick(View view) {
        target.launchConfigurarVistaPrevia(view);
      }
    });
    configurarTarjetaPrincipalView = ViewFinder.findRequiredView(view, R.id.vistapreview_layout_noconfig_cardbutton, "method 'launchrlConfigurarTarjetaPrincipalVistaPrevia'");
    configurarTarjetaPrincipalView.setOnClickListener(new ClickCallback() {
      @Override
      public final void doClick(View view) {
        target.launchrlConfigurarTarjetaPrincipalVistaPrevia(view);
      }
    });
    actualizarView = ViewFinder.findRequiredView(view, R.id.vistapreview_layout_update_fake_button, "method 'launchActualizarVistaPrevia'");
    actualizarView.setOnClickListener(new ClickCallback() {
      @Override
      public final void doClick(View view) {
        target.launchActualizarVistaPrevia(view);
      }
    });
  }

  /**
   * After this returns, every view field on the delegate is null, so delegate code that runs later
   * must not use them. A second call throws.
   */
  @Override
  public void unbind() {
    VistaPreviaActivityDelegate target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The reference is cleared before anything else, so any repeated call fails at the check
    // above.
    this.target = null;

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

    // Listeners are removed explicitly because the views can outlive this binding. Without this, a
    // later click would still call into the delegate.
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
