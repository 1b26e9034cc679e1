/*
 * Connects the tapjacking layout to a TapjackingDialog: it fills the dialog's four view fields and
 * sends clicks on the checkbox and the ok button to noVolverAMostrarChanged and entarBtn. Both
 * listeners drop repeat clicks that come before the library re-enables clicks, and both are kept
 * here so unbind can detach them. unbind nulls the dialog's fields and this object's own
 * references, and it throws if called a second time.
 */
package es.telsania.mobile.android.newwapicon.main.view.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.telsania.mobile.android.newwapicon.R;

public class TapjackingDialog_ViewBinding implements Unbinder {
  private TapjackingDialog target;

  private View chkNoVolverAMostrarView;

  private View entarBtnView;

  @UiThread
  public TapjackingDialog_ViewBinding(final TapjackingDialog target, View view) {
    this.target = target;

    // One lookup serves both the CheckBox field and its click handler. The cast throws if the view
    // under this id is not a CheckBox.
    View noVolverAMostrar = Utils.findRequiredView(view, R.id.fragment_tapjacking_checkbox_no_volver_a_mostrar, "field '_chkNoVolverAMostrar' and method 'noVolverAMostrarChanged'");
    target._chkNoVolverAMostrar = Utils.castView(noVolverAMostrar, R.id.fragment_tapjacking_checkbox_no_volver_a_mostrar, "field '_chkNoVolverAMostrar'", CheckBox.class);
    chkNoVolverAMostrarView = noVolverAMostrar;
    chkNoVolverAMostrarView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View view) {
        target.noVolverAMostrarChanged(view);
      }
    });
    target._tvEntrar = Utils.findRequiredViewAsType(view, R.id.fragment_tapjacking_textview_entrar, "field '_tvEntrar'", TextView.class);
    target._tvMessage = Utils.findRequiredViewAsType(view, R.id.fragment_tapjacking_message_textview, "field '_tvMessage'", TextView.class);
    target._tvTitle = Utils.findRequiredViewAsType(view, R.id.fragment_tapjacking_title_textview, "field '_tvTitle'", TextView.class);
    // The ok button has no field on the dialog, so it is reachable only through entarBtnView.
    entarBtnView = Utils.findRequiredView(view, R.id.fragment_tapjacking_button_ok, "method 'entarBtn'");
    entarBtnView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View view) {
        target.entarBtn(view);
      }
    });
  }

  @Override
  public void unbind() {
    TapjackingDialog target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first, so any later unbind call fails at the check above instead of nulling the
    // fields again.
    this.target = null;

    target._chkNoVolverAMostrar = null;
    target._tvEntrar = null;
    target._tvMessage = null;
    target._tvTitle = null;

    // Removing the listeners breaks the views' hold on the dialog, which each anonymous listener
    // captures.
    chkNoVolverAMostrarView.setOnClickListener(null);
    chkNoVolverAMostrarView = null;
    entarBtnView.setOnClickListener(null);
    entarBtnView = null;
  }
}
