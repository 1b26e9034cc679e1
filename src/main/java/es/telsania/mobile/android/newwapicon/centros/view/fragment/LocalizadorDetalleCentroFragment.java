/*
 * Shows the detail screen for one centre. newInstance puts the centre, location and distance text
 * straight into fields. doOnCreateView restores those values from saved state when it exists,
 * fills the fixed labels and passes the centre to the injected presenter. doRefreshCentro, part of
 * the view contract this fragment implements, fills the name, address and phone, then builds
 * service rows separated by one-pixel lines. onSaveInstanceState writes the same three values to
 * the Bundle, with the centre as Gson JSON. doOnPostAttach injects _presenter, which
 * doOnCreateView and the route click rely on.
 */
package es.telsania.mobile.android.newwapicon.centros.view.fragment;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import es.telsania.mobile.android.lib.centros.model.Centro;
import es.telsania.mobile.android.lib.centros.model.TipoServicio;
import es.telsania.mobile.android.newwapicon.R;
import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;
import es.telsania.mobile.android.newwapicon.common.view.fragment.BaseFragment;

import java.util.List;
import java.util.Vector;

import javax.inject.Inject;

import app.core.ActivityCallback;
import app.core.CentroLocationListener;
import es.telsania.mobile.android.newwapicon.centros.contracts.DetalleCentroFragmentView;
import app.core.SimpleResource;

public class LocalizadorDetalleCentroFragment extends BaseFragment implements DetalleCentroFragmentView {

  @BindView(R.id.comoLlegarLayout)
  RelativeLayout     _comoLlegarLayout;
  @BindView(R.id.comoLlegarText)
  TextView           _comoLlegarText;
  @BindView(R.id.comoLlegarButton)
  ImageButton        _comoLlegarButton;
  @BindView(R.id.iconoEmpresaImage)
  ImageView          _iconoEmpresaImage;
  @BindView(R.id.nombreOficinaText)
  TextView           _nombreOficinaText;
  @BindView(R.id.direccionOficinaText)
  TextView           _direccionOficinaText;
  @BindView(R.id.masDireccionOficinaText)
  TextView           _masDireccionOficinaText;
  @BindView(R.id.tv_distance)
  TextView           _tvDistance;
  @BindView(R.id.telefonoLayout)
  RelativeLayout     _telefonoLayout;
  @BindView(R.id.numeroTelefonoText)
  TextView           _numeroTelefonoText;
  @BindView(R.id.serviciosLayout)
  LinearLayout       _serviciosLayout;
  @BindView(R.id.informacionGeneralLabel)
  TextView           _informacionGeneralLabel;
  @BindView(R.id.horarioTituloLabel)
  TextView           _horarioTituloLabel;
  @BindView(R.id.horarioLabel)
  TextView           _horarioLabel;
  @BindView(R.id.horarioInviernoTituloLabel)
  TextView           _horarioInviernoTituloLabel;
  @BindView(R.id.horarioInviernoLabel)
  TextView           _horarioInviernoLabel;
  @BindView(R.id.horarioNavidadLabel)
  TextView           _horarioNavidadLabel;
  @BindView(R.id.horarioLocalidadLabel)
  TextView           _horarioLocalidadLabel;

  /**
   * Sizes in dp and sp that createServiceRow converts with the display density; the
   * package-visible ones are read through the class name inside the activity callback.
   */
  static int verticalPaddingDp = 15;
  private static int iconMarginDp = 27;
  private static int textMarginDp = 20;
  static int textSizePhone = 16;
  static int textSizeTablet = 18;
  /**
   * The three values below are kept only in fields and are not put in fragment arguments, so after
   * recreation they come back only through the keys written in onSaveInstanceState.
   */
  private Centro centro;
  private String distancia;
  private Location location;

  /**
   * Source of ids for the icon views built in createServiceRow; it is never reset, so ids keep
   * rising across refreshes of the same instance.
   */
  private int viewIdCounter = 0;

  @Inject
  public CentroLocationListener _presenter;

  /**
   * Any of the three arguments may be null; a null centro means doOnCreateView skips the presenter
   * call and doRefreshCentro does nothing.
   */
  public static LocalizadorDetalleCentroFragment newInstance(Centro centro, Location location,
      String distancia) {
    LocalizadorDetalleCentroFragment fragment = new LocalizadorDetalleCentroFragment();

    // Los parametros se reciben y se lazan en cada nueva instancia del fragment
    fragment.centro = centro;
    fragment.location = location;
    fragment.distancia = distancia;

    return fragment;
  }

  @OnClick
  void comoLlegar(View view) {
    // Hands the current centre and the location to the presenter; both come from newInstance or
    // from restored state.
    _presenter.onLocation(this.centro, this.location);
  }

  @Override
  public View doOnCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) throws Exception {

    View view = inflater.inflate(R.layout.fragment_detalle_centro, container, false);
    ButterKnife.bind(this, view);

    // Restored values replace whatever newInstance set. A missing key yields null, so a centre
    // saved without a location comes back with location null.
    if (savedInstanceState != null) {
      String centroJson = savedInstanceState.getString("centro");
      this.centro =
          centroJson != null ? new Gson().fromJson(centroJson, Centro.class) : null;
      this.location = savedInstanceState.getParcelable("location");
      this.distancia = savedInstanceState.getString("distancia");
    }

    _comoLlegarText.setText(getString(R.string.company_locator_route));
    _informacionGeneralLabel.setText(getString(R.string.company_locator_details_info));
    _horarioTituloLabel.setText(getString(R.string.company_locator_details_schedule_title));
    _horarioLabel.setText(getString(R.string.company_locator_details_schedule));
    _horarioInviernoTituloLabel
        .setText(getString(R.string.company_locator_details_schedule_winter_title));
    _horarioInviernoLabel.setText(getString(R.string.company_locator_details_schedule_winter));
    _horarioNavidadLabel.setText(getString(R.string.company_locator_details_schedule_chrismast));
    _horarioLocalidadLabel.setText(getString(R.string.company_locator_details_schedule_town));

    // The presenter receives the centre only when one exists, so a fragment created or restored
    // without a centre shows just the fixed labels.
    if (centro != null) {
      _presenter.onCentro(centro, distancia);
    }

    // The bold typeface is applied to the distance and three section titles only; the other texts
    // keep the layout's typeface.
    _tvDistance.setTypeface(SimpleResource.getTypeface("DROIDSANS_BOLD"));
    _informacionGeneralLabel.setTypeface(SimpleResource.getTypeface("DROIDSANS_BOLD"));
    _horarioTituloLabel.setTypeface(SimpleResource.getTypeface("DROIDSANS_BOLD"));
    _horarioInviernoTituloLabel.setTypeface(SimpleResource.getTypeface("DROIDSANS_BOLD"));

    return view;
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    // Each value is written only when non-null, so doOnCreateView's getString and getParcelable
    // return null for the absent keys.
    super.onSaveInstanceState(outState);

    // Los saves se hacen cuando se destruye el fragment para luego recibirlos en doOnCreateView()
    if (this.centro != null) {
      Centro ce = this.centro;
      // The centre goes through Gson JSON rather than a Parcelable, and doOnCreateView reads it
      // back with fromJson into a Centro.
      outState.putString("centro", new Gson().toJson(ce));

    }
    if (this.location != null) {
      Location ubicacion = this.location;
      outState.putParcelable("location", ubicacion);
    }
    if (this.distancia != null) {
      String dist = this.distancia;
      outState.putString("distancia", dist);
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void doOnPostAttach(Context context) throws Exception {

    // Injection must happen before _presenter is used; onError then gives the presenter this
    // fragment as its view.
    component().inject(this);
    _presenter.onError(this);

  }

  @Override
  public void startProgress() {
  }

  @Override
  public void stopProgress() {
  }

  /**
   * Builds the detail content from the service types, the parking count and a distance string;
   * repeated calls rebuild the service list from scratch.
   */
  @Override
  public final void doRefreshCentro(final List<TipoServicio> servicios,
      final int numeroPlazasAparcamiento, final String distance) {

    // With no centre there is nothing to show, so the views are left untouched.
    if (this.centro == null) {
      return;
    }

    // The UI work runs through runOnActivitySafe, which supplies the BaseActivity used as the
    // context for drawables, colours and new views.
    runOnActivitySafe(new ActivityCallback() {
      @Override
      public void run(final BaseActivity activity) {

        Vector<View> services = new Vector<View>();
        // The header fields are filled only when the centre has a company with a non-null id;
        // otherwise the name, address, distance and phone keep whatever the layout already held.
        if (LocalizadorDetalleCentroFragment.this.centro.getEmpresa() != null
            && LocalizadorDetalleCentroFragment.this.centro.getEmpresa().getId() != null) {
          // Si la oficina es de una empresa, se muestran el icono de empresa y sus datos.
          _iconoEmpresaImage.setImageDrawable(ContextCompat.getDrawable(activity, 2131165586));
          _tvDistance.setText(distance);
          _nombreOficinaText.setText(LocalizadorDetalleCentroFragment.this.centro.getCodigo()
              + " - " + LocalizadorDetalleCentroFragment.this.centro.getNombre());
          _direccionOficinaText.setText(LocalizadorDetalleCentroFragment.this.centro.getDireccion());
          _masDireccionOficinaText.setText(LocalizadorDetalleCentroFragment.this.centro
              .getCodigoPostal()
              + " - " + LocalizadorDetalleCentroFragment.this.centro.getLocalidad());

          // The phone row is hidden for a null or empty phone and shown otherwise, so a refresh
          // can switch it either way.
          if (LocalizadorDetalleCentroFragment.this.centro.getTelefono() != null
              && LocalizadorDetalleCentroFragment.this.centro.getTelefono().length() > 0) {
            _telefonoLayout.setVisibility(View.VISIBLE);
            _numeroTelefonoText.setText(LocalizadorDetalleCentroFragment.this.centro.getTelefono());
          } else {
            _telefonoLayout.setVisibility(View.GONE);
          }

        }

        boolean oficinaConZona24h = false;
        boolean oficinaAccesible = false;

        // A parking row is added only for a positive count; for example, 12 produces the parking
        // label followed by " (12)".
        if (numeroPlazasAparcamiento > 0) {
          services.addElement(createServiceRow(activity, R.drawable.wapicon_aparcamiento_personal_24x24,
              getString(R.string.company_locator_detail_spaces_shopping_cart) + " ("
                  + numeroPlazasAparcamiento + ")"));
        }

        // El drawable obtenido no se utiliza
        ContextCompat.getDrawable(activity, R.drawable.wapicon_separador_24x24_1);

        // servicios must be non-null, since the loop would throw on null. Types with no case here
        // add no row.
        for (TipoServicio type : servicios) {

          switch (type) {
            case AUDIO_INVIDENTES:
              services.addElement(
                  createServiceRow(activity, R.drawable.wapicon_audio_invidentes_24x24,
                      getString(R.string.company_locator_consult_sound_for_blind)));
              break;
            case INGRESO_BILLETES:
              services.addElement(
                  createServiceRow(activity, R.drawable.wapicon_ingreso_billetes_24x24,
                      getString(R.string.company_locator_consult_bill_income)));

              break;
            case INGRESO_BILLETES_CON_SOBRE:
              services.addElement(createServiceRow(activity, R.drawable.wapicon_ingreso_billetes_24x24,
                  getString(R.string.company_locator_consult_bills_envelope)));
              break;
            case LECTOR_CODIGO_BARRAS:
              services.addElement(createServiceRow(activity, R.drawable.wapicon_lector_codigo_barras_24x24,
                  getString(R.string.company_locator_consult_bar_code)));
              break;
            case OFICINA_ACCESIBLE:
              oficinaAccesible = true;
              break;
            // Both 24-hour variants set only the 24-hour flag; OFICINA_ACCESIBLE_CON_ZONA_24H does
            // not mark the office accessible.
            case OFICINA_ACCESIBLE_CON_ZONA_24H:
            case OFICINA_CON_ZONA_24H:
              oficinaConZona24h = true;
              break;
            case TITULOS_TRANSPORTE:
              services.addElement(
                  createServiceRow(activity, R.drawable.wapicon_titulos_de_transporte_24x24,
                      getString(R.string.company_locator_consult_transport_card)));
              break;
            case VENTA_ENTRADAS:
              services.addElement(
                  createServiceRow(activity, R.drawable.wapicon_venta_de_entradas_24x24,
                      getString(R.string.company_locator_consult_ticket_sales)));
              break;
            case VENTA_ENTRADAS_CINE:
              services.addElement(
                  createServiceRow(activity, R.drawable.wapicon_venta_de_entradas_24x24,
                      getString(R.string.company_locator_consult_ticket_sales_movie)));
              break;
          }
        }

        // Accessibility and 24-hour access share one row. Both flags give the type label, ": ",
        // the accessible text, ", " and the 24h text, with the accessibility icon. A 24-hour-only
        // office gives the type label, ": " and the 24h text, with icon id -1.
        if (oficinaConZona24h || oficinaAccesible) {
          String descripcionServicio = getString(R.string.company_locator_type) + ": ";
          int idImagenServicio = -1;
          if (oficinaAccesible) {
            descripcionServicio =
                descripcionServicio + getString(R.string.company_locator_accesible);
            idImagenServicio = R.drawable.wapicon_accesibilidad_24x24;

          }
          if (oficinaConZona24h) {
            if (oficinaAccesible) {
              descripcionServicio = descripcionServicio + ", ";
            }
            descripcionServicio =
                descripcionServicio + getString(R.string.company_locator_area24h);
          }
          services.addElement(createServiceRow(activity, idImagenServicio, descripcionServicio));
        }
        // removeAllViews clears rows from any earlier refresh before the new ones are added, so
        // repeated calls do not stack duplicates.
        if (services.size() > 0) {
          _serviciosLayout.setVisibility(View.VISIBLE);
          _serviciosLayout.removeAllViews();

          for (int i = 0; i < services.size(); i++) {
            RelativeLayout serviceRowLayout =
                (RelativeLayout) services.get(i);
            _serviciosLayout.addView(serviceRowLayout);

            // A separator follows every row except the last, so three rows give five children:
            // row, line, row, line, row.
            if (i < services.size() - 1) {
              RelativeLayout lineLayout = new RelativeLayout(activity);
              lineLayout.setLayoutParams(new RelativeLayout.LayoutParams(
                  RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
              // The line is an empty RelativeLayout given a one-pixel height and a light grey
              // background, inside a full-width wrapper.
              View line = new RelativeLayout(activity);
              RelativeLayout.LayoutParams lineLayoutParams =
                  new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 1);
              line.setBackgroundColor(ContextCompat.getColor(activity, R.color.gris_claro));
              lineLayout.addView(line, lineLayoutParams);
              _serviciosLayout.addView(lineLayout);
            }
          }
        } else {
          _serviciosLayout.setVisibility(View.GONE);
        }
      }
    });
  }

  /**
   * Builds one service row: an icon aligned left and centred vertically, and a text view placed to
   * its right.
   */
  private RelativeLayout createServiceRow(final Context context, final int idImagenServicio,
      final String descripcionServicio) {

    RelativeLayout serviceRowLayout = new RelativeLayout(context);
    serviceRowLayout.setLayoutParams(new RelativeLayout.LayoutParams(
        RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
    // dp values are multiplied by the density and truncated to int; for example, 27 dp at density
    // 2.0 gives a 54-pixel left margin for the icon.
    final float scale = getResources().getDisplayMetrics().density;
    RelativeLayout.LayoutParams parentCarTextLayoutParams = new RelativeLayout.LayoutParams(
        RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
    parentCarTextLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
    parentCarTextLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
    parentCarTextLayoutParams.setMargins((int) (iconMarginDp * scale), 0, 0, 0);

    ImageView carButtonImage = new ImageView(context);
    // Ids of zero or below, such as the -1 used for a 24-hour-only row, leave the image empty but
    // keep its place in the row.
    if (idImagenServicio > 0) {
      carButtonImage.setImageDrawable(ContextCompat.getDrawable(context, idImagenServicio));
    }
    // Pre-increment gives each icon a distinct positive id starting at 1, which the RIGHT_OF rule
    // below needs to place the text after it.
    carButtonImage.setId(++this.viewIdCounter);
    serviceRowLayout.addView(carButtonImage, parentCarTextLayoutParams);

    RelativeLayout.LayoutParams carButtonLayoutParams =
        new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT);
    carButtonLayoutParams.setMargins((int) (textMarginDp * scale), 0, 0, 0);
    carButtonLayoutParams.addRule(RelativeLayout.RIGHT_OF, carButtonImage.getId());

    final RelativeLayout finalServiceRowLayout = serviceRowLayout;
    final RelativeLayout.LayoutParams finalCarButtonLayoutParams = carButtonLayoutParams;
    // The text view is made inside the activity callback because its size depends on
    // isTabletLayout: 18 sp on tablets, 16 sp otherwise.
    runOnActivitySafe(new ActivityCallback() {
      @Override
      public void run(BaseActivity activity) {

        TextView carTextView = new TextView(context);
        carTextView.setText(descripcionServicio);
        if (activity.isTabletLayout()) {
          carTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, LocalizadorDetalleCentroFragment.textSizeTablet);
        } else {
          carTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, LocalizadorDetalleCentroFragment.textSizePhone);
        }
        carTextView.setTextColor(ContextCompat.getColor(context, R.color.font_gris));
        // The 15 dp top and bottom padding sets the row height; at density 3.0 that is 45 pixels
        // on each side.
        carTextView.setPadding(0, (int) (LocalizadorDetalleCentroFragment.verticalPaddingDp * scale), 0, (int) (LocalizadorDetalleCentroFragment.verticalPaddingDp * scale));
        finalServiceRowLayout.addView(carTextView, finalCarButtonLayoutParams);
      }
    });

    return serviceRowLayout;
  }



}
