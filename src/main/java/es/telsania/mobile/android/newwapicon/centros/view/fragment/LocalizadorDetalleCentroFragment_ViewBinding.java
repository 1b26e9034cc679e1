/*
 * Connects the detail fragment's layout to its fields and its route click handler. The constructor
 * looks up each view by id under the given root, stores it in the fragment, and attaches a
 * debouncing listener to the route row that calls comoLlegar. It keeps that one clickable view so
 * unbind can remove the listener after clearing the fragment's fields. unbind works once; a second
 * call throws.
 */
package es.telsania.mobile.android.newwapicon.centros.view.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.telsania.mobile.android.newwapicon.R;

public class LocalizadorDetalleCentroFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; null after unbind, which is how a repeated unbind is detected.
   */
  private LocalizadorDetalleCentroFragment target;

  /**
   * The route row is the only view with a click listener, so it is the only one kept here for
   * unbind.
   */
  private View comoLlegarView;

  /**
   * Runs on the UI thread. Every lookup here is required, so a missing id or a view of the wrong
   * type throws with the field name and leaves the fragment partly bound.
   */
  @UiThread
  public LocalizadorDetalleCentroFragment_ViewBinding(
      final LocalizadorDetalleCentroFragment target, View source) {
    this.target = target;

    target._iconoEmpresaImage = Utils.findRequiredViewAsType(source, R.id.iconoEmpresaImage, "field '_iconoEmpresaImage'", ImageView.class);
    target._nombreOficinaText = Utils.findRequiredViewAsType(source, R.id.nombreOficinaText, "field '_nombreOficinaText'", TextView.class);
    target._direccionOficinaText = Utils.findRequiredViewAsType(source, R.id.direccionOficinaText, "field '_direccionOficinaText'", TextView.class);
    target._masDireccionOficinaText = Utils.findRequiredViewAsType(source, R.id.masDireccionOficinaText, "field '_masDireccionOficinaText'", TextView.class);
    target._tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field '_tvDistance'", TextView.class);
    target._telefonoLayout = Utils.findRequiredViewAsType(source, R.id.telefonoLayout, "field '_telefonoLayout'", RelativeLayout.class);
    target._numeroTelefonoText = Utils.findRequiredViewAsType(source, R.id.numeroTelefonoText, "field '_numeroTelefonoText'", TextView.class);
    target._serviciosLayout = Utils.findRequiredViewAsType(source, R.id.serviciosLayout, "field '_serviciosLayout'", LinearLayout.class);
    View __comoLlegarLayoutView;
    // The route row is found first as a plain View so it can receive the listener, then cast to
    // RelativeLayout for the fragment field.
    __comoLlegarLayoutView = Utils.findRequiredView(source, R.id.comoLlegarLayout, "field '_comoLlegarLayout' and method 'comoLlegar'");
    target._comoLlegarLayout = Utils.castView(__comoLlegarLayoutView, R.id.comoLlegarLayout, "field '_comoLlegarLayout'", RelativeLayout.class);
    this.comoLlegarView = __comoLlegarLayoutView;
    // Clicks arriving in quick succession are filtered before comoLlegar is called with the
    // clicked view.
    this.comoLlegarView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.comoLlegar(p0);
      } 
    });
    target._comoLlegarText = Utils.findRequiredViewAsType(source, R.id.comoLlegarText, "field '_comoLlegarText'", TextView.class);
    target._comoLlegarButton = Utils.findRequiredViewAsType(source, R.id.comoLlegarButton, "field '_comoLlegarButton'", ImageButton.class);
    target._informacionGeneralLabel = Utils.findRequiredViewAsType(source, R.id.informacionGeneralLabel, "field '_informacionGeneralLabel'", TextView.class);
    target._horarioTituloLabel = Utils.findRequiredViewAsType(source, R.id.horarioTituloLabel, "field '_horarioTituloLabel'", TextView.class);
    target._horarioLabel = Utils.findRequiredViewAsType(source, R.id.horarioLabel, "field '_horarioLabel'", TextView.class);
    target._horarioInviernoTituloLabel = Utils.findRequiredViewAsType(source, R.id.horarioInviernoTituloLabel, "field '_horarioInviernoTituloLabel'", TextView.class);
    target._horarioInviernoLabel = Utils.findRequiredViewAsType(source, R.id.horarioInviernoLabel, "field '_horarioInviernoLabel'", TextView.class);
    target._horarioNavidadLabel = Utils.findRequiredViewAsType(source, R.id.horarioNavidadLabel, "field '_horarioNavidadLabel'", TextView.class);
    target._horarioLocalidadLabel = Utils.findRequiredViewAsType(source, R.id.horarioLocalidadLabel, "field '_horarioLocalidadLabel'", TextView.class);

  }

  @Override
  public void unbind() {
    // The target is copied and the field cleared first, so a second call fails at the null check
    // rather than clearing again.
    LocalizadorDetalleCentroFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._iconoEmpresaImage = null;
    target._nombreOficinaText = null;
    target._direccionOficinaText = null;
    target._masDireccionOficinaText = null;
    target._tvDistance = null;
    target._telefonoLayout = null;
    target._numeroTelefonoText = null;
    target._serviciosLayout = null;
    target._comoLlegarLayout = null;
    target._comoLlegarText = null;
    target._comoLlegarButton = null;
    target._informacionGeneralLabel = null;
    target._horarioTituloLabel = null;
    target._horarioLabel = null;
    target._horarioInviernoTituloLabel = null;
    target._horarioInviernoLabel = null;
    target._horarioNavidadLabel = null;
    target._horarioLocalidadLabel = null;

    // Removing the listener drops the anonymous object holding the target, so the route row no
    // longer references the fragment.
    comoLlegarView.setOnClickListener(null);
    comoLlegarView = null;
  }



}
