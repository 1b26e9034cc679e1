/*
 * Binds the edit text, clave text and header text of a ConfirmTCONoImageComponent from source, and
 * forwards debounced clicks on another view to its protected buttonBorrar, which is reachable
 * because both classes share a package.
 */
package es.telsania.mobile.android.newwapicon.aut.view;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ConfirmTCONoImageComponent_ViewBinding extends ConfirmBaseComponent_ViewBinding {
  private ConfirmTCONoImageComponent target;

  private View borrarButton;

  @UiThread
  public ConfirmTCONoImageComponent_ViewBinding(ConfirmTCONoImageComponent target,
      View source) {
    // The superclass binding is built first with the same target and source, since a Java
    // constructor must call super before anything else.
    super(target, source);

    this.target = target;

    target.tcoEditText = Utils.findRequiredViewAsType(source, 2131231316, "field 'tcoEditText'", CustomEditText.class);
    target.claveTextView = Utils.findRequiredViewAsType(source, 2131230792, "field 'claveTextView'", CustomTextView.class);
    target.headerTextView = Utils.findRequiredViewAsType(source, 2131230765, "field 'headerTextView'", CustomTextView.class);
    View view;
    view = Utils.findRequiredView(source, 2131230780, "method 'buttonBorrar'");
    borrarButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.buttonBorrar();
      }
    });
  }
}
