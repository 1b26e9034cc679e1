/*
 * Wires the settings menu fragment to its inflated layout. The constructor looks up each view by
 * id in the source hierarchy and stores text, scroll and row views into the fragment's fields. It
 * also gives fifteen views a debouncing click listener that forwards the click, with the clicked
 * view, to the matching fragment method. Every view given a listener is also kept in this object's
 * own fields so that unbind can detach it later. The constructor runs on the UI thread, and unbind
 * may be called only once; it nulls the fragment's view fields and removes those same fifteen
 * listeners.
 */
package es.telsania.mobile.android.newwapicon.ajustes.view.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;

import es.telsania.mobile.android.newwapicon.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AbstractConfiguracionMenuFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private AbstractConfiguracionMenuFragment target;

  /**
   * One field per clicked view, holding the instance whose listener unbind must clear; several of
   * these views are never exposed on the fragment at all.
   */
  private View fingerprintAccederView;
  private View fingerprintModificarView;
  private View fingerprintBorrarView;
  private View notificacionesView;
  private View vistaPreviaView;
  private View seleccionIdiomaView;
  private View facebookView;
  private View twitterView;
  private View mailView;
  private View operativasView;
  private View avisoLegalView;
  private View tarifasView;
  private View accesoMiFIDView;
  private View atencionClienteView;
  private View accesoConsejosYSugerenciasView;

  /**
   * Each findRequired lookup throws if the id is absent from source or the view has the wrong
   * class, so the layout must contain every id below except tvTitle; the quoted description only
   * names the field or method in that error message.
   */
  @UiThread
  public AbstractConfiguracionMenuFragment_ViewBinding(final AbstractConfiguracionMenuFragment target,
      View source) {
    this.target = target;

    // Scratch variable reused for each clickable view before it is stored in the fragment field
    // and in this object's field.
    View view;
    target.tvCurrentIdioma = Utils.findRequiredViewAsType(source, R.id.tvCurrentIdioma, "field \'tvCurrentIdioma\'", TextView.class);
    target.tvIdioma = Utils.findRequiredViewAsType(source, R.id.tvIdioma, "field \'tvIdioma\'", TextView.class);
    target.tvFingerprintAcceder = Utils.findRequiredViewAsType(source, R.id.tvFingerprintAcceder, "field \'tvFingerprintAcceder\'", TextView.class);
    target.tvFingerprintModificar = Utils.findRequiredViewAsType(source, R.id.tvFingerprintModificar, "field \'tvFingerprintModificar\'", TextView.class);
    target.tvFingerprintBorrar = Utils.findRequiredViewAsType(source, R.id.tvFingerprintBorrar, "field \'tvFingerprintBorrar\'", TextView.class);
    target.tvNotificaciones = Utils.findRequiredViewAsType(source, R.id.tvNotificaciones, "field \'tvNotificaciones\'", TextView.class);
    target.tvVistaPrevia = Utils.findRequiredViewAsType(source, R.id.tvVistaPrevia, "field \'tvVistaPrevia\'", TextView.class);
    target.tvRecomendar = Utils.findRequiredViewAsType(source, R.id.tvRecomendar, "field \'tvRecomendar\'", TextView.class);
    // tvTitle is the only optional lookup: it is null when the layout lacks that id, so fragment
    // code must check it before use.
    target.tvTitle = Utils.findOptionalViewAsType(source, R.id.tvTitle, "field \'tvTitle\'", TextView.class);
    target.tvOperativas = Utils.findRequiredViewAsType(source, R.id.tvOperativas, "field \'tvOperativas\'", TextView.class);
    target.tvAvisoLegal = Utils.findRequiredViewAsType(source, R.id.tvAvisoLegal, "field \'tvAvisoLegal\'", TextView.class);
    target.tvTarifas = Utils.findRequiredViewAsType(source, R.id.tvTarifas, "field \'tvTarifas\'", TextView.class);
    target.tvMifid = Utils.findRequiredViewAsType(source, R.id.tvMifid, "field \'tvMifid\'", TextView.class);
    target.tvAtencion = Utils.findRequiredViewAsType(source, R.id.tvAtencion, "field \'tvAtencion\'", TextView.class);
    target.tvConsejos_y_sugerencias = Utils.findRequiredViewAsType(source, R.id.tvConsejos_y_sugerencias, "field \'tvConsejos_y_sugerencias\'", TextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tvVersion, "field \'tvVersion\'", TextView.class);
    // _scroll is type-checked as a ScrollView, so a layout that puts another view class under this
    // id fails at bind time.
    target._scroll = Utils.findRequiredViewAsType(source, R.id._scroll, "field \'_scroll\'", ScrollView.class);
    // The fingerprint access row is both exposed to the fragment and clickable; its click calls
    // the fragment's setTvFingerprintAcceder with the clicked view.
    view = Utils.findRequiredView(source, R.id._rlFingerprintAcceder, "field \'_rlFingerprintAcceder\' and method \'setTvFingerprintAcceder\'");
    target._rlFingerprintAcceder = view;
    fingerprintAccederView = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread has finished with
    // the current one, so a fast double tap reaches the fragment only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The listener captures the final target parameter, so it keeps calling that fragment even
        // after unbind nulls this.target; this is why unbind removes each listener explicitly.
        target.setTvFingerprintAcceder(v);
      }
    });
    view = Utils.findRequiredView(source, R.id._rlFingerprintModificar, "field \'_rlFingerprintModificar\' and method \'fingerprintModificar\'");
    target._rlFingerprintModificar = view;
    fingerprintModificarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.fingerprintModificar(v);
      }
    });
    view = Utils.findRequiredView(source, R.id._rlFingerprintBorrar, "field \'_rlFingerprintBorrar\' and method \'setTvFingerprintBorrar\'");
    target._rlFingerprintBorrar = view;
    fingerprintBorrarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setTvFingerprintBorrar(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlNotificacionesBtn, "field \'rlNotificacionesBtn\' and method \'notificaciones\'");
    target.rlNotificacionesBtn = view;
    notificacionesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.notificaciones(v);
      }
    });
    view = Utils.findRequiredView(source, R.id._rVistaPreviaBtn, "field \'_rVistaPreviaBtn\' and method \'vistaPrevia\'");
    target._rVistaPreviaBtn = view;
    vistaPreviaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.vistaPrevia(v);
      }
    });
    // The vista previa separator is looked up without a type check and gets no listener, so unbind
    // only nulls its fragment field.
    target._rVistaPreviaSeparator = Utils.findRequiredView(source, R.id._rVistaPreviaSeparator, "field \'_rVistaPreviaSeparator\'");
    // From here on the clickable views are not stored on the fragment; only this object holds
    // them, and their description strings name just the method.
    view = Utils.findRequiredView(source, R.id.seleccionIdiomaBtn, "method \'seleccionIdioma\'");
    seleccionIdiomaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.seleccionIdioma(v);
      }
    });
    // Facebook, Twitter and mail buttons each forward to the fragment method of the same name,
    // passing the clicked view as the argument.
    view = Utils.findRequiredView(source, R.id._ibFacebook, "method \'facebook\'");
    facebookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.facebook(v);
      }
    });
    view = Utils.findRequiredView(source, R.id._ibTwitter, "method \'twitter\'");
    twitterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.twitter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id._ibMail, "method \'mail\'");
    mailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.mail(v);
      }
    });
    // The remaining rows repeat the same lookup-and-forward step; adding one needs a new field
    // here, a lookup with its listener, and a matching clear in unbind.
    view = Utils.findRequiredView(source, R.id.operativasDescriptionBtn, "method \'operativas\'");
    operativasView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.operativas(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.avisoLegalBtn, "method \'avisoLegal\'");
    avisoLegalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.avisoLegal(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tarifasBtn, "method \'tarifas\'");
    tarifasView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tarifas(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.accesoMiFIDBtn, "method \'accesoMiFID\'");
    accesoMiFIDView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.accesoMiFID(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.atencionClienteBtn, "method \'atencionCliente\'");
    atencionClienteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.atencionCliente(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.accesoConsejosYSugerenciasBtn, "method \'accesoConsejosYSugerencias\'");
    accesoConsejosYSugerenciasView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.accesoConsejosYSugerencias(v);
      }
    });
  }

  @Override
  public void unbind() {
    AbstractConfiguracionMenuFragment target = this.target;
    // A second unbind throws IllegalStateException instead of silently doing nothing, because the
    // first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view references lets the inflated hierarchy be released while the
    // fragment object itself stays alive.
    target.tvCurrentIdioma = null;
    target.tvIdioma = null;
    target.tvFingerprintAcceder = null;
    target.tvFingerprintModificar = null;
    target.tvFingerprintBorrar = null;
    target.tvNotificaciones = null;
    target.tvVistaPrevia = null;
    target.tvRecomendar = null;
    // tvTitle is nulled like the others whether or not it was found.
    target.tvTitle = null;
    target.tvOperativas = null;
    target.tvAvisoLegal = null;
    target.tvTarifas = null;
    target.tvMifid = null;
    target.tvAtencion = null;
    target.tvConsejos_y_sugerencias = null;
    target.tvVersion = null;
    target._scroll = null;
    target._rlFingerprintAcceder = null;
    target._rlFingerprintModificar = null;
    target._rlFingerprintBorrar = null;
    target.rlNotificacionesBtn = null;
    target._rVistaPreviaBtn = null;
    target._rVistaPreviaSeparator = null;

    // Each listener is removed before its reference is dropped, since the listener holds the
    // fragment and would keep it reachable from the view; all fifteen views are required in the
    // constructor, so none of these calls meets null.
    fingerprintAccederView.setOnClickListener(null);
    fingerprintAccederView = null;
    fingerprintModificarView.setOnClickListener(null);
    fingerprintModificarView = null;
    fingerprintBorrarView.setOnClickListener(null);
    fingerprintBorrarView = null;
    notificacionesView.setOnClickListener(null);
    notificacionesView = null;
    vistaPreviaView.setOnClickListener(null);
    vistaPreviaView = null;
    seleccionIdiomaView.setOnClickListener(null);
    seleccionIdiomaView = null;
    facebookView.setOnClickListener(null);
    facebookView = null;
    twitterView.setOnClickListener(null);
    twitterView = null;
    mailView.setOnClickListener(null);
    mailView = null;
    operativasView.setOnClickListener(null);
    operativasView = null;
    avisoLegalView.setOnClickListener(null);
    avisoLegalView = null;
    tarifasView.setOnClickListener(null);
    tarifasView = null;
    accesoMiFIDView.setOnClickListener(null);
    accesoMiFIDView = null;
    atencionClienteView.setOnClickListener(null);
    atencionClienteView = null;
    accesoConsejosYSugerenciasView.setOnClickListener(null);
    accesoConsejosYSugerenciasView = null;
  }
}
