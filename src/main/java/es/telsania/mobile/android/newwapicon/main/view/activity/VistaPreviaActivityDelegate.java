/*
 * Drives a preview panel's views for a presenter. The presenter calls the MainView methods below,
 * which switch loading spinners and state panels, fill in account and card figures and run slide
 * animations, while click handlers send user actions back to the presenter and a few calls pass
 * straight through to the host. A loading cycle starts with hideMessage, which resets every panel
 * and sets pendingClose. The next showNavigation snapshots the central area, slides the close
 * panel away and then chains into animateOpen, which asks the presenter to reset loading. Flags
 * such as movementsVisible, openAnimating and pendingClose, and the currentHeight counter, are
 * shared by click handlers, animation listeners and a layout listener, so the order of these calls
 * matters.
 */
package es.telsania.mobile.android.newwapicon.main.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import es.telsania.mobile.android.lib.common.rest.model.CuentaDetalleMovimientos;
import es.telsania.mobile.android.lib.common.rest.model.CuentaPrincipal;
import es.telsania.mobile.android.lib.common.rest.model.TarjetaGenerica;
import es.telsania.mobile.android.newwapicon.R;
import es.telsania.mobile.android.newwapicon.common.utils.Utils;

import org.slf4j.LoggerFactory;
import org.slf4j.Logger;
import app.core.MainView;
import app.core.MovimientoAdapter;
import app.core.ServicesView;
import app.core.Task2;
import app.VistaPreviaPresenter;

public class VistaPreviaActivityDelegate implements MainView {

    // region Butterknife Binding

    @BindView(2131558597)
    LinearLayout _llCargandoContainer;

    @BindView(2131558598)
    View _vistaPreviaSessionExpired;

    @BindView(2131558600)
    View _vistaPreviaNuevaVersion;

    @BindView(2131558602)
    View _vistapreviaUsuarioEmpresa;

    @BindView(2131558582)
    View _vistaPreviaContainer;

    @BindView(2131558585)
    RelativeLayout _rlProgressVistaPrevia;

    @BindView(2131558586)
    View _vistaPreviaNoConfig;

    @BindView(2131558587)
    View _vistaPreviaNoAccount;

    @BindView(2131558588)
    ListView _movimientosListView;

    @BindView(2131558598)
    View _vistaPreviaServicioDesactivado;

    @BindView(2131558723)
    View _vistaPreviaData;

    @Nullable
    @BindView(2131558595)
    RelativeLayout _rlCentral;

    @BindView(2131558729)
    RelativeLayout _rlProgressTarjeta;

    @BindView(2131558590)
    RelativeLayout _rlProgressCuenta;

    @BindView(2131558599)
    TextView _tvParrafoNoAccount;

    @BindView(2131558712)
    TextView _tvNoAccount;

    @BindView(2131558703)
    TextView _tvParrafoServicioDesactivado;

    @Nullable
    @BindView(2131558603)
    RelativeLayout _rlTopVistaPrevia;

    @BindView(2131558599)
    TextView _tvVistaPreviaTitulo;

    @BindView(2131558600)
    TextView _tvVistaPreviaTituloUpdate;

    @BindView(2131558602)
    TextView _tvVistaPreviaTituloEmpresa;

    @BindView(2131558605)
    TextView _tvVistaPreviaTituloNoConfig;

    @BindView(2131558730)
    TextView _tvVistaPreviaTituloNoConfig2;

    @BindView(2131558703)
    RelativeLayout _footerVistaPrevia;

    @BindView(2131558734)
    RelativeLayout _rlTarjetasContainer;

    @BindView(2131558591)
    TextView _tvCuentaTitulo;

    @BindView(2131558592)
    TextView _tvCuentaSaldo;

    @BindView(2131558730)
    RelativeLayout _rlUltimosMovimientosSeparator;

    @BindView(2131558595)
    RelativeLayout _rlUltimosMovimientos;

    @BindView(2131558596)
    TextView _tvUpdateBtn;

    @BindView(2131558593)
    TextView _tvConfigurarVistaPreviaBtn;

    @BindView(2131558601)
    TextView _tvConfigurarVistaPreviaExpiredSessionBtn;

    @BindView(2131558730)
    RelativeLayout _rlBtnContainer;

    @BindView(2131558593)
    ImageView _btnVistapreviaClose;

    @BindView(2131558596)
    ImageView _btnVistapreviaOpen;

    @BindView(2131558732)
    TextView _tvTarjetaTitulo;

    @BindView(2131558733)
    TextView _tvTarjetaSubTitulo;

    @BindView(2131558736)
    TextView _tvTarjetaSaldo;

    @BindView(2131558733)
    TextView _tvTarjetaDisponible;

    @BindView(2131558737)
    TextView _tvTarjetaComprasDebito;

    @BindView(2131558738)
    RelativeLayout _rlGraficaTarjetaContainer;

    @BindView(R.id.rlGraficaTarjeta)
    RelativeLayout _rlGraficaTarjeta;

    @BindView(R.id.rlGraficaTarjetaDispuesto)
    RelativeLayout _rlGraficaTarjetaDispuesto;

    @BindView(2131558593)
    TextView _tvCerrarBtn;

    @BindView(2131558598)
    LinearLayout _llNoTarjeta;

    @BindView(2131558581)
    ImageView _ivBackground;

    @BindView(R.id.rlBackground)
    RelativeLayout _rlBackground;

    @BindView(2131558583)
    RelativeLayout _rlVistaPreviaCloseExpan;

    @BindView(2131558589)
    RelativeLayout _rlVistaPreviaExpan;

    @BindView(2131558584)
    FrameLayout _flVistaPrevia;

    @BindView(2131558593)
    TextView _tvConfigurarBtn;

    @BindView(2131558582)
    ImageView _touchAreaToOpen;

    @BindView(2131558594)
    ImageView _ivUltimosMovimientosBtn;

    @BindView(2131558616)
    View llLineaAbierta;

    // END - Butterknife Binding

    Context context;
    /**
     * Receives the forwarded message, progress, no-connection and retry calls, and its
     * isTabletLayout answer picks the layout weights and the configuration path used below.
     */
    ServicesView host;
    /**
     * Target of every click handler. It also supplies the movement list read in showRefreshing and
     * is told to reset loading from animateOpen.
     */
    VistaPreviaPresenter presenter;

    /**
     * Keeps the activity as the Context used for strings, drawables, colors and the list adapter.
     * The annotated view fields are filled by Butterknife binding, so binding must happen before
     * any view method here runs.
     */
    public VistaPreviaActivityDelegate(Activity activity, ServicesView host, VistaPreviaPresenter presenter) {
        this.context = activity;
        this.host = host;
        this.presenter = presenter;
    }

    /**
     * The panel click and the button click both go through toggleMovements, so they share one
     * movementsVisible flag.
     */
    @OnClick(2131558589)
    void launchUltimosMovimientosVistaPrevia(View v) {
        toggleMovements();
    }

    @OnClick(R.id.ultimos_movimientos_vista_previa_btn)
    void launchUltimosMovimientosVistaPreviaBtn(View v) {
        toggleMovements();
    }

    /**
     * Flips movementsVisible first, then asks the presenter: showEmpty when the list was open,
     * showLoadingMovements when it was closed. Since the flag starts false, the first tap loads.
     */
    private void toggleMovements() {
        if (movementsVisible) {
            movementsVisible = false;
            presenter.showEmpty();
        } else {
            movementsVisible = true;
            presenter.showLoadingMovements();
        }
    }

    @OnClick(2131558601)
    void launchConfigurarVistaPreviaExpiredSession(View v) {
        openConfiguration();
    }

    @OnClick(2131558593)
    void launchConfigurarVistaPrevia(View v) {
        openConfiguration();
    }

    private void openConfiguration() {
        // On tablets the host shows its retry state before the presenter is asked to configure.
        // Phones go straight to onRefreshed.
        if (host.isTabletLayout()) {
            host.showRetry();
        }
        presenter.onRefreshed(host.isTabletLayout());
    }

    /**
     * Passes a fixed URL template to presenter.showDate with its %1$s and %2$s placeholders still
     * unformatted.
     */
    @OnClick(2131558738)
    void launchrlConfigurarTarjetaPrincipalVistaPrevia(View v) {
        String url = "https://m.bank.example/WAP/SPDServlet?PN=LGN&PE=1&IDIOMA=%1$s&CANAL=Y&PASSTHROUGH=ALWAYS&ORIGEN=%2$s&DEMO=0&ENTORNO=L&URL_DESC=/jsp/elolgnplogoff02.jsp&loce=es-mobi-menu-lo&INICIAL_PN=WLOD&INICIAL_PE=3";
        presenter.showDate(url);
    }

    /**
     * Only asks the presenter to load again. This handler changes no view itself.
     */
    @OnClick(2131558596)
    void launchActualizarVistaPrevia(View v) {
        presenter.load();
    }


    @Override
    public final void hideMessage() {
        // hideMessage arms the close sequence that the next showNavigation runs. resetViews first
        // hides the container, and it is made visible again just below, so only loading indicators
        // show.
        pendingClose=true;
        resetViews();

        _vistaPreviaContainer.setVisibility(View.VISIBLE);
        // animateCloseButton sets openAnimating, which makes showRefreshing return early until the
        // 300 ms button slide ends.
        animateCloseButton();
        _rlProgressVistaPrevia.setVisibility(View.VISIBLE);
        _rlProgressCuenta.setVisibility(View.GONE);
        _rlProgressTarjeta.setVisibility(View.VISIBLE);
        _llCargandoContainer.setVisibility(View.VISIBLE);
        // applyClosedLayout already ran inside resetViews. Running it again sets the same weights
        // and leaves movementsVisible false.
        applyClosedLayout();
    }


    @Override
    public final void showCard(TarjetaGenerica card) {

        // Clears both spinners and shows the card text views; the switch below then hides or fills
        // them by card type. card and its settlement data are used without null checks, so they
        // must be present.
        _rlProgressVistaPrevia.setVisibility(View.GONE);
        _rlProgressTarjeta.setVisibility(View.GONE);
        _tvTarjetaComprasDebito.setVisibility(View.VISIBLE);
        _tvTarjetaTitulo.setVisibility(View.VISIBLE);
        _tvTarjetaSubTitulo.setVisibility(View.VISIBLE);
        _tvTarjetaSaldo.setVisibility(View.VISIBLE);

        _tvTarjetaTitulo.setText(card.getDescripcion());
        _tvTarjetaSubTitulo.setText(Utils.maskSuffix(card.getNumeroTarjeta()));

        // Credit, debit and prepaid each get their own branch. Any other type falls to default,
        // and a null type would throw NullPointerException when switched on.
        switch (card.getTipoTarjetaEnum()) {
            case CREDITO:
                // Float.parseFloat throws NumberFormatException on a non-numeric string and
                // NullPointerException on null, so both balances must be numeric strings.
                final Float saldoDispuesto = Float.parseFloat(card.getDatosLiquidacion().getSaldoDispuesto());
                final Float saldoDisponible = Float.parseFloat(card.getDatosLiquidacion().getSaldoDisponible());
                // total is disposed plus available credit, the base for the bar: disposed 300 and
                // available 700 give 1000.
                final Float total = saldoDisponible + saldoDispuesto;

                _tvTarjetaSaldo.setText(Utils.formatDecimal(Double.valueOf(saldoDispuesto))
                        + " " + "\u20ac");
                _tvTarjetaDisponible.setText(Utils.formatDecimal(Double.valueOf(saldoDisponible)));

                _tvTarjetaComprasDebito.setVisibility(View.GONE);
                _rlGraficaTarjetaContainer.setVisibility(View.VISIBLE);

                // Only one layout listener stays on the bar. The previous card's listener is
                // removed so it cannot resize the bar with old balances, and currentHeight is set
                // to 0 so the new listener's first layout pass always recomputes.
                if (graficaListener != null) {
                    _rlGraficaTarjeta.removeOnLayoutChangeListener(graficaListener);
                }
                currentHeight = 0;
                graficaListener = new View.OnLayoutChangeListener() {
                    @Override
                    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
                        // Here currentHeight holds the bar's width (right - left). Comparing
                        // against it skips layout passes that leave the width unchanged.
                        if (currentHeight != (right - left)) {
                            currentHeight = right - left;
                            // Disposed share of the width. With 300 disposed, total 1000 and a 500
                            // px bar, (300 * 500) / 1000 = 150 px, and the int cast truncates any
                            // fraction.
                            int intGraphProportion = (int) ((saldoDispuesto * currentHeight) / total);

                            // A fresh RelativeLayout.LayoutParams replaces any rules or margins
                            // the inner bar had, keeping only this width and a wrap-content
                            // height.
                            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(intGraphProportion, RelativeLayout.LayoutParams.WRAP_CONTENT);
                            _rlGraficaTarjetaDispuesto.setLayoutParams(params);
                        }
                    }
                };
                _rlGraficaTarjeta.addOnLayoutChangeListener(graficaListener);

                break;

            case DEBITO:
                // INVISIBLE rather than GONE, so the graph's space stays reserved for debit and
                // prepaid cards.
                _rlGraficaTarjetaContainer.setVisibility(View.INVISIBLE);
                _tvTarjetaSaldo.setText(Utils.formatDecimal(Double.valueOf(card.getDatosLiquidacion().getGastoMesDebito())) + " " + "\u20ac");
                _tvTarjetaComprasDebito.setVisibility(View.VISIBLE);
                break;

            case PREPAGO:
                _tvTarjetaComprasDebito.setVisibility(View.GONE);
                _rlGraficaTarjetaContainer.setVisibility(View.INVISIBLE);
                _tvTarjetaSaldo.setText(Utils.formatDecimal(Double.valueOf(card.getDatosLiquidacion().getSaldoDisponible())) + " " + "\u20ac");
                break;

            // Other card types only reveal the data area. The title and masked number are set
            // above, but the balance keeps its earlier text.
            default:
                _vistaPreviaData.setVisibility(View.VISIBLE);
                break;
        }
    }


    final Logger logger = LoggerFactory.getLogger(getClass());

    /**
     * Width given to every layout params built for the close panel.
     */
    int panelWidth;
    /**
     * Shared between the bar's layout listener, where it caches the last bar width, and the close
     * paths, which reset it to 0.
     */
    int currentHeight;
    int expandStartOffset;
    int unusedOffset;
    /**
     * Offset the open-button slide rises by. It is also the fallback start offset for the
     * close-button slide when closeButtonMargin is 0.
     */
    int openButtonMargin;
    int spareOffset;
    int closeButtonMargin;
    /**
     * Used both as the height given to the close panel in showNavigation and as the distance it
     * slides up in animateCloseAndHide.
     */
    int closeTranslation;
    /**
     * Start Y of both the close slide and the expand slide.
     */
    int collapsedOffset;
    /**
     * How far up animateOpen and hideExpandPanel shift the expandable panel.
     */
    int expandedHeight;
    /**
     * Set by hideMessage and cleared when the close slide ends. It gates showNavigation.
     */
    boolean pendingClose = false;
    /**
     * The current credit-bar listener, kept so showCard can remove it before adding a new one.
     */
    private View.OnLayoutChangeListener graficaListener;

    @Override
    public final void showNavigation() {
        // pendingClose is set only by hideMessage and cleared when the close animation ends. So
        // this runs at most once per loading cycle, and a call outside one does nothing.
        if (pendingClose) {
            currentHeight = 0;
            // The snapshot is taken before _rlCentral is hidden, so the background shows its last
            // drawn state while the panel slides. This needs a laid-out view: Bitmap.createBitmap
            // throws IllegalArgumentException for a zero width or height.
            _ivBackground.setImageBitmap(captureCentral());
            _rlCentral.setVisibility(View.INVISIBLE);
            // The close panel gets height closeTranslation, the same distance animateCloseAndHide
            // then slides it up.
            setCloseHeight(closeTranslation);
            _rlVistaPreviaCloseExpan.requestLayout();
            animateCloseAndHide();
        }
    }

    /**
     * Draws _rlCentral at its current size into a new ARGB_8888 bitmap. Each call allocates width
     * × height × 4 bytes, so 1080 × 600 takes about 2.6 MB.
     */
    final Bitmap captureCentral() {
        final Bitmap bitmap = Bitmap.createBitmap(_rlCentral.getWidth(), _rlCentral.getHeight(), Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        _rlCentral.draw(canvas);
        return bitmap;
    }

    @Override
    public final void showDialog() {
        // Like most state methods below, this clears both spinners and reveals one panel, relying
        // on resetViews having hidden the others.
        _rlProgressVistaPrevia.setVisibility(View.GONE);
        _rlProgressTarjeta.setVisibility(View.GONE);
        _vistapreviaUsuarioEmpresa.setVisibility(View.VISIBLE);
    }

    @Override
    public final void showSuccess() {
        _rlProgressVistaPrevia.setVisibility(View.GONE);
        _tvNoAccount.setVisibility(View.VISIBLE);
        // Html.fromHtml turns the string resource's markup into styled text. The no-account text
        // is shown together with the data area, not instead of it.
        _tvNoAccount.setText(Html.fromHtml(context.getString(2134114712)));
        _vistaPreviaData.setVisibility(View.VISIBLE);
    }

    @Override
    public final void showCards() {
        // Only the card spinner is cleared here; _rlProgressVistaPrevia keeps whatever state it
        // had.
        _rlProgressTarjeta.setVisibility(View.GONE);
        _llNoTarjeta.setVisibility(View.VISIBLE);
        _vistaPreviaData.setVisibility(View.VISIBLE);
    }

    @Override
    public final void showMessage(Task2 task) {
        host.showMessage(task);
    }

    @Override
    public final void showAccountDetails(CuentaPrincipal cuenta, CuentaDetalleMovimientos movimientos) {

        // Title and balance are made visible before the null checks. With a null cuenta or
        // movimientos they show whatever text they held before.
        _rlProgressVistaPrevia.setVisibility(View.GONE);

        _vistaPreviaData.setVisibility(View.VISIBLE);

        _tvCuentaTitulo.setVisibility(View.VISIBLE);
        _tvCuentaSaldo.setVisibility(View.VISIBLE);

        if (movimientos != null && cuenta != null) {

            //
            // Parte Superior: Datos de la Cuenta
            //
            if (movimientos.getDetalleCuenta() != null) {

                if ((movimientos.getDetalleCuenta().getNumeroCuenta() != null)) {
                    // A null or "" alias falls back to the IBAN grouped by Utils.groupByFour. Any
                    // other alias, even one made only of spaces, is used as is.
                    String name = (cuenta.getAlias() == null || cuenta.getAlias().equals("")) ? Utils.groupByFour(movimientos.getDetalleCuenta().getNumeroCuenta().getIban()) : cuenta.getAlias();
                    _tvCuentaTitulo.setText(name);

                    if (movimientos.getDetalleCuenta().getMoneda() != null) {
                        // Every "EUR" in the currency code becomes the euro sign, so "EUR" prints
                        // as "€" and other codes print unchanged. The balance is only set when the
                        // account number is present.
                        _tvCuentaSaldo.setText(Utils.formatDecimal(movimientos.getDetalleCuenta().getSaldoActual()) + " " + movimientos.getDetalleCuenta().getMoneda().replace("EUR", "\u20ac"));
                    }
                }
            }

            //
            // Parte Inferior: Detalle de Movimientos
            //
            if (movimientos.hayMovimientos()) {
                _rlUltimosMovimientos.setVisibility(View.VISIBLE);
                _rlUltimosMovimientosSeparator.setVisibility(View.VISIBLE);

            } else {
                // INVISIBLE rather than GONE keeps the movements row's space when there are no
                // movements.
                _rlUltimosMovimientos.setVisibility(View.INVISIBLE);
                _rlUltimosMovimientosSeparator.setVisibility(View.INVISIBLE);
            }


        }

    }

    @Override
    public final void showEmptyState() {
        _rlProgressVistaPrevia.setVisibility(View.GONE);
        _rlProgressTarjeta.setVisibility(View.GONE);

        // The no-account panel is hidden here so it never shows together with the service-disabled
        // panel.
        _vistaPreviaNoAccount.setVisibility(View.GONE);
        _vistaPreviaServicioDesactivado.setVisibility(View.VISIBLE);
        _tvParrafoServicioDesactivado.setText(Html.fromHtml(context.getString(2134114737)));
    }

    @Override
    public final void hideLoading() {
        _rlProgressVistaPrevia.setVisibility(View.GONE);
        _rlProgressTarjeta.setVisibility(View.GONE);
        _vistaPreviaNoConfig.setVisibility(View.VISIBLE);
    }

    @Override
    public final void showRefreshing() {
        // While the close-button slide from animateCloseButton runs, the call is dropped, not
        // deferred. The list only appears on a later call.
        if (openAnimating) {
            return;
        }

        // Each call builds a new adapter from presenter.getMovements(), replacing the previous
        // one.
        MovimientoAdapter adapter = new MovimientoAdapter(context, presenter.getMovements());
        _movimientosListView.setAdapter(adapter);
        _movimientosListView.setVisibility(View.VISIBLE);


        // Open-state weights: cards 0.6 (1.5 when closed); tablet footer 1.2 in portrait or 0.25
        // in landscape (2.75 or 1.0 when closed); phone footer 0.12 and top 0.69 (1.4 and 1.0 when
        // closed). The 0 height lets the weight alone set the cards container's height.
        LinearLayout.LayoutParams rlTarjetasC = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 0.6f);
        _rlTarjetasContainer.setLayoutParams(rlTarjetasC);

        if (host.isTabletLayout()) {
            LinearLayout.LayoutParams lp;
            if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.2f);
            } else {
                lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 0.25f);
            }
            _footerVistaPrevia.setLayoutParams(lp);
        } else {
            LinearLayout.LayoutParams footer = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 0.12f);
            _footerVistaPrevia.setLayoutParams(footer);
            LinearLayout.LayoutParams rlTop = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 0.69f);
            _rlTopVistaPrevia.setLayoutParams(rlTop);
        }


        // Sets a different drawable from the one applyClosedLayout sets, so the icon follows the
        // open or closed state.
        _ivUltimosMovimientosBtn.setImageDrawable(ContextCompat.getDrawable(context, 2131165617));

    }

    @Override
    public final void hideNavigation() {
        _rlProgressVistaPrevia.setVisibility(View.GONE);
        _rlProgressTarjeta.setVisibility(View.GONE);
        _vistaPreviaSessionExpired.setVisibility(View.VISIBLE);
    }

    @Override
    public final void showDetails() {
    }

    @Override
    public final void showSummary() {
        _rlProgressVistaPrevia.setVisibility(View.GONE);
        _rlProgressTarjeta.setVisibility(View.GONE);
        _tvParrafoNoAccount.setText(Html.fromHtml(context.getString(2134114729)));
        _vistaPreviaNoAccount.setVisibility(View.VISIBLE);
    }

    @Override
    public final void showPrompt() {
        applyClosedLayout();
    }

    @Override
    public final void showLoading() {
        _rlProgressVistaPrevia.setVisibility(View.GONE);
        _rlProgressTarjeta.setVisibility(View.GONE);
        _vistaPreviaNuevaVersion.setVisibility(View.VISIBLE);
    }


    @Override
    public void startProgress() {
        host.startProgress();
    }

    @Override
    public void stopProgress() {
        host.stopProgress();
    }

    @Override
    public void notifyErrorNoConnection() {
        host.notifyErrorNoConnection();
    }

    /**
     * Returns every state panel to hidden and both spinners to visible, so each later state method
     * only needs to reveal its own panel. Data, no-config and no-account panels become INVISIBLE
     * and keep their space, while the service-disabled, session-expired, new-version and
     * business-user panels become GONE.
     */
    private void resetViews() {
        // The container stays hidden while these changes are made. hideMessage shows it again
        // right after.
        _vistaPreviaContainer.setVisibility(View.INVISIBLE);

        _rlProgressVistaPrevia.setVisibility(View.VISIBLE);
        _rlProgressTarjeta.setVisibility(View.VISIBLE);
        _llCargandoContainer.setVisibility(View.VISIBLE);
        applyClosedLayout();

        _vistaPreviaNoConfig.setVisibility(View.INVISIBLE);
        _tvNoAccount.setVisibility(View.INVISIBLE);
        _vistaPreviaNoAccount.setVisibility(View.INVISIBLE);
        _vistaPreviaData.setVisibility(View.INVISIBLE);
        _llNoTarjeta.setVisibility(View.INVISIBLE);
        _vistaPreviaServicioDesactivado.setVisibility(View.GONE);
        _vistaPreviaSessionExpired.setVisibility(View.GONE);
        _vistaPreviaNuevaVersion.setVisibility(View.GONE);
        _vistapreviaUsuarioEmpresa.setVisibility(View.GONE);

        _tvCuentaTitulo.setVisibility(View.INVISIBLE);
        _tvCuentaSaldo.setVisibility(View.INVISIBLE);
        _rlUltimosMovimientos.setVisibility(View.INVISIBLE);
        _rlUltimosMovimientosSeparator.setVisibility(View.INVISIBLE);

        _tvTarjetaTitulo.setVisibility(View.INVISIBLE);
        _tvTarjetaSubTitulo.setVisibility(View.INVISIBLE);
        _tvTarjetaComprasDebito.setVisibility(View.GONE);
        _tvTarjetaSaldo.setVisibility(View.INVISIBLE);
        _rlGraficaTarjetaContainer.setVisibility(View.GONE);
        _llNoTarjeta.setVisibility(View.INVISIBLE);
    }

    /**
     * True from the start of the close-button slide until its end callback; showRefreshing checks
     * it.
     */
    private boolean openAnimating = false;

    private void animateCloseButton() {
        openAnimating = true;

        // A 0 margin falls back to openButtonMargin. With closeButtonMargin 0 and openButtonMargin
        // 120, the button slides up from 120 px below its place.
        if (closeButtonMargin == 0) {
            closeButtonMargin = openButtonMargin;
        }

        Animation animBottomToTop = new TranslateAnimation(0, 0, closeButtonMargin, 0);
        logger.debug("animationButtonForClose - _btnCloseBottomMargin: " + closeButtonMargin);
        animBottomToTop.setDuration(300);
        // With fillAfter false, the button returns to its laid-out position when the 300 ms slide
        // ends.
        animBottomToTop.setFillAfter(false);
        _btnVistapreviaClose.startAnimation(animBottomToTop);

        animBottomToTop.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {

                openAnimating = false;

            }
        });

    }


    @Override
    public final void dismissDialog() {
        _rlProgressVistaPrevia.setVisibility(View.GONE);
        // Unlike the other state methods, this one leaves the card spinner visible while hiding
        // the loading container.
        _rlProgressTarjeta.setVisibility(View.VISIBLE);
        _llCargandoContainer.setVisibility(View.INVISIBLE);
        _vistaPreviaData.setVisibility(View.VISIBLE);
    }


    final void animateCloseAndHide() {
        closePending=true;
        // Slides the close panel from collapsedOffset to -closeTranslation over 400 ms. fillAfter
        // holds it there until onAnimationEnd collapses it.
        Animation animCloseAndHide = new TranslateAnimation(0, 0, collapsedOffset, -closeTranslation);
        animCloseAndHide.setDuration(400);
        animCloseAndHide.setFillAfter(true);
        _rlVistaPreviaCloseExpan.startAnimation(animCloseAndHide);

        animCloseAndHide.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
                logger.debug("OnTouchListener Close - MotionEvent.ACTION_UP - onAnimationStart");
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                logger.debug("OnTouchListener Close - MotionEvent.ACTION_UP - onAnimationEnd");

                // Height 0 at panelWidth collapses the close panel. The container goes GONE and
                // the real _rlCentral replaces its snapshot before the open sequence starts.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(panelWidth, 0);
                _rlVistaPreviaCloseExpan.setLayoutParams(params);
                _vistaPreviaContainer.setVisibility(View.GONE);
                _rlCentral.setVisibility(View.VISIBLE);
                // Clearing pendingClose ends the cycle. A later showNavigation does nothing until
                // hideMessage sets it again.
                pendingClose = false;
                closePending = false;

                // Chaining into animateOpen means presenter.resetLoading runs only after the close
                // slide has finished.
                animateOpen();
            }
        });
    }

    /**
     * True from the start of animateCloseAndHide until its slide ends.
     */
    boolean closePending=false;

    /**
     * The first animation jumps the panel to -expandedHeight at once (duration 0, kept by
     * fillAfter). animateOpenButton then replaces it on the same view, starting from that same Y
     * so nothing jumps. resetLoading is called as soon as the slide starts, not when it ends.
     */
    final void animateOpen() {

        int fromY = 0;
        int toY = -expandedHeight;

        Animation animExpand = new TranslateAnimation(0, 0, fromY, toY);
        animExpand.setDuration(0);
        animExpand.setFillAfter(true);
        _rlVistaPreviaExpan.startAnimation(animExpand);

        animateOpenButton();
        presenter.resetLoading();


    }


    final void animateOpenButton() {

        // Starts where animateOpen left the panel and moves down by openButtonMargin. With
        // expandedHeight 800 and openButtonMargin 120, it goes from -800 to -680 over 300 ms.
        int fromY = -expandedHeight;
        int toY = -(expandedHeight - openButtonMargin);

        Animation animBottomToTop = new TranslateAnimation(0, 0, fromY, toY);
        logger.debug("animationButtonForClose - _btnOpenBottomMargin: " + openButtonMargin);
        animBottomToTop.setDuration(300);
        animBottomToTop.setFillAfter(true);
        // Starting a new animation on _rlVistaPreviaExpan replaces the zero-length one from
        // animateOpen, and fillAfter keeps the final offset.
        _rlVistaPreviaExpan.startAnimation(animBottomToTop);

    }

    // Moves the expandable panel out of sight without animating.
    void hideExpandPanel() {
        // Duration 0 with fillAfter leaves the panel at -expandedHeight at once, and its listener
        // callbacks do nothing.
        Animation animHide = new TranslateAnimation(0, 0, 0, -expandedHeight);
        animHide.setDuration(0);
        animHide.setFillAfter(true);
        _rlVistaPreviaExpan.startAnimation(animHide);

        animHide.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }
        });
    }

    void animateExpand() {
        // Clearing the animation drops the offset that animateOpen's fillAfter left, so the 400 ms
        // slide from collapsedOffset to openButtonMargin starts from the laid-out position.
        _rlVistaPreviaExpan.clearAnimation();
        _rlBackground.setBackgroundColor(ContextCompat.getColor(context, 2131034290));

        Animation animExpand = new TranslateAnimation(0, 0, collapsedOffset, openButtonMargin);
        animExpand.setDuration(400);
        animExpand.setFillAfter(true);
        _rlVistaPreviaExpan.startAnimation(animExpand);

        animExpand.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // finishExpand runs only after the slide ends, so layoutPending is read at that
                // moment, not when the expand began.
                finishExpand();
            }
        });
    }

    // Closes again at once if a close was requested while expanding.
    void finishExpand() {
        // When layoutPending is set, the cached bar width is cleared and the close slide runs in
        // place of the open sequence.
        if (layoutPending) {
            currentHeight = 0;
            animateCloseAndHide();
            return;
        }
        // Otherwise the close panel is collapsed and _rlCentral shown, as at the end of the close
        // slide, before animateOpen runs.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(panelWidth, 0);
        _rlVistaPreviaCloseExpan.setLayoutParams(params);
        _rlCentral.setVisibility(View.VISIBLE);
        animateOpen();
    }

    /**
     * Whether the movement list counts as open. toggleMovements flips it, setCloseHeight reads it,
     * and applyClosedLayout clears it.
     */
    private boolean movementsVisible = false;

    /**
     * Gives the close panel panelWidth by the requested height, on tablets and phones alike and
     * whether or not movements are open.
     */
    private void setCloseHeight(int height) {

        if (host.isTabletLayout()) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(panelWidth, height);
            _rlVistaPreviaCloseExpan.setLayoutParams(params);
        } else if (movementsVisible) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(panelWidth, height);
            _rlVistaPreviaCloseExpan.setLayoutParams(params);
        } else {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(panelWidth, height);
            _rlVistaPreviaCloseExpan.setLayoutParams(params);
        }
    }

    boolean openAnimationDone=false;

    /**
     * Read in finishExpand to turn a finished expand straight into a close.
     */
    boolean layoutPending = false;

    final void applyClosedLayout() {
        movementsVisible = false;
        // The closed layout also resets movementsVisible. As a result, the next toggle after any
        // reset always calls showLoadingMovements.
        LinearLayout.LayoutParams rlTarjetasC = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1.5f);
        // Closed weights mirror those in showRefreshing, with cards at 1.5 instead of 0.6, so each
        // method switches the layout to one of its two states.
        _rlTarjetasContainer.setLayoutParams(rlTarjetasC);

        if (host.isTabletLayout()) {
            LinearLayout.LayoutParams lp;
            if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 2.75f);
            } else {
                lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
            }
            _footerVistaPrevia.setLayoutParams(lp);
        } else {
            LinearLayout.LayoutParams footer = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.4f);
            _footerVistaPrevia.setLayoutParams(footer);
            LinearLayout.LayoutParams rlTop = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
            _rlTopVistaPrevia.setLayoutParams(rlTop);
        }

        // The list is GONE in the closed state and takes no space until showRefreshing shows it
        // again.
        _movimientosListView.setVisibility(View.GONE);
        _ivUltimosMovimientosBtn.setImageDrawable(ContextCompat.getDrawable(context, 2131165618));
    }


}
