/*
 * Binds SSOActivacionResultadoFragment's accept button, its label and its title by id, and sends
 * clicks on the button to aceptarClick. The base binding runs first, so the base class's fields
 * are set before this class's.
 */
package es.telsania.mobile.android.newwapicon.sso.view.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import es.telsania.mobile.android.newwapicon.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SSOActivacionResultadoFragment_ViewBinding extends SSOInicioFragmentBase_ViewBinding {
  private SSOActivacionResultadoFragment fragment;

  private View acceptButtonView;

  @UiThread
  public SSOActivacionResultadoFragment_ViewBinding(final SSOActivacionResultadoFragment fragment, View source) {
    // This must be the first statement; it binds the fields SSOInicioFragmentBase declares from
    // the same source view.
    super(fragment, source);

    this.fragment = fragment;

    View view;
    view = Utils.findRequiredView(source, R.id.rlAceptarBtn, "field '_rlAceptarBtn' and method 'aceptarClick'");
    fragment._rlAceptarBtn = view;
    // The binding keeps its own reference to the button that carries its click listener.
    acceptButtonView = view;
    // Butter Knife's debouncing listener ignores a second tap that arrives before clicks are
    // enabled again on the main thread, so a quick double tap calls aceptarClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View view) {
        fragment.aceptarClick(view);
      }
    });
    fragment._tvAceptar = Utils.findRequiredViewAsType(source, R.id.tvAceptar, "field '_tvAceptar'", TextView.class);
    fragment._tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field '_tvTitle'", TextView.class);
  }
}
