/*
 * Copies three required views from source into a ConfirmTCOCGComponent's fields and routes clicks
 * on a fourth view to its buttonBorrar method, after the superclass binding has been built.
 */
package es.telsania.mobile.android.newwapicon.aut.view;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ConfirmTCOCGComponent_ViewBinding extends ConfirmBaseComponent_ViewBinding {
  private ConfirmTCOCGComponent target;

  private View borrarButton;

  @UiThread
  public ConfirmTCOCGComponent_ViewBinding(ConfirmTCOCGComponent target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.tcoEditText = Utils.findRequiredViewAsType(source, 2131231316, "field 'tcoEditText'", CustomEditText.class);
    target.claveTextView = Utils.findRequiredViewAsType(source, 2131230792, "field 'claveTextView'", CustomTextView.class);
    target.tarjetaMasClaveTextView = Utils.findRequiredViewAsType(source, 2131231315, "field 'tarjetaMasClaveTextView'", CustomTextView.class);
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
