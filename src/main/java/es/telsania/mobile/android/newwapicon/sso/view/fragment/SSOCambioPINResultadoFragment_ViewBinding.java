/*
 * Binds SSOCambioPINResultadoFragment's accept button, label and title by id and sends button
 * clicks to aceptarClick, after the base binding has set the base class's fields.
 */
package es.telsania.mobile.android.newwapicon.sso.view.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import es.telsania.mobile.android.newwapicon.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SSOCambioPINResultadoFragment_ViewBinding extends SSOInicioFragmentBase_ViewBinding {
  private SSOCambioPINResultadoFragment fragment;

  private View acceptButtonView;

  @UiThread
  public SSOCambioPINResultadoFragment_ViewBinding(final SSOCambioPINResultadoFragment fragment, View view) {
    // The root view is named view here, so the button found below is held in view1; every lookup
    // in this constructor searches view.
    super(fragment, view);

    this.fragment = fragment;

    View view1;
    view1 = Utils.findRequiredView(view, R.id.rlAceptarBtn, "field '_rlAceptarBtn' and method 'aceptarClick'");
    fragment._rlAceptarBtn = view1;
    acceptButtonView = view1;
    // Debounced: a quick double tap calls aceptarClick once, because the second tap arrives before
    // clicks are enabled again.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        fragment.aceptarClick(v);
      }
    });
    fragment._tvAceptar = Utils.findRequiredViewAsType(view, R.id.tvAceptar, "field '_tvAceptar'", TextView.class);
    fragment._tvTitle = Utils.findRequiredViewAsType(view, R.id.tvTitle, "field '_tvTitle'", TextView.class);
  }
}
