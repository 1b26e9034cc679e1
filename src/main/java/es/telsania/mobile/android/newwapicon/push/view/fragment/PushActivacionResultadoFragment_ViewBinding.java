/*
 * Binds the result screen's button and two text views. It attaches a debouncing click listener to
 * the button that calls aceptarClick on the fragment. The button is also kept in rlAceptarBtnView,
 * so unbind can remove the listener after the fragment's fields are cleared.
 */
package es.telsania.mobile.android.newwapicon.push.view.fragment;

import es.telsania.mobile.android.newwapicon.R;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PushActivacionResultadoFragment_ViewBinding extends PushActivacionFragmentBase_ViewBinding {
  private PushActivacionResultadoFragment target;

  /**
   * Kept apart from the fragment field so unbind can still reach the button after
   * target.rlAceptarBtn has been set to null.
   */
  private View rlAceptarBtnView;

  @UiThread
  public PushActivacionResultadoFragment_ViewBinding(final PushActivacionResultadoFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rlAceptarBtn, "field 'rlAceptarBtn' and method 'aceptarClick'");
    target.rlAceptarBtn = view;
    rlAceptarBtnView = view;
    // DebouncingOnClickListener ignores rapid repeated taps, so a double tap does not run
    // aceptarClick twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.aceptarClick(view);
      }
    });
    target._tvTitle = Utils.findRequiredViewAsType(source, R.id.se_push_activacion_resultado_title_txt, "field '_tvTitle'", TextView.class);
    target._tvAceptar = Utils.findRequiredViewAsType(source, R.id.se_push_activacion_resultado_btn_aceptar_txt, "field '_tvAceptar'", TextView.class);
  }

  @Override
  public void unbind() {
    PushActivacionResultadoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlAceptarBtn = null;
    target._tvTitle = null;
    target._tvAceptar = null;

    // Removing the listener lets go of the anonymous class, which holds the target fragment
    // captured as a final parameter.
    rlAceptarBtnView.setOnClickListener(null);
    rlAceptarBtnView = null;

    super.unbind();
  }
}
