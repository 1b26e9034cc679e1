/*
 * Fills the four view fields of a ConfirmTCOComponent, including customTextView3, from source and
 * sends clicks on one more view to buttonBorrar; ButterKnife.bind in that class's constructors
 * creates this object.
 */
package es.telsania.mobile.android.newwapicon.aut.view;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ConfirmTCOComponent_ViewBinding extends ConfirmBaseComponent_ViewBinding {
  private ConfirmTCOComponent target;

  private View borrarButton;

  @UiThread
  public ConfirmTCOComponent_ViewBinding(ConfirmTCOComponent target, View source) {
    super(target, source);

    this.target = target;

    target.tcoEditText = Utils.findRequiredViewAsType(source, 2131231316, "field 'tcoEditText'", CustomEditText.class);
    target.claveTextView = Utils.findRequiredViewAsType(source, 2131230792, "field 'claveTextView'", CustomTextView.class);
    target.tarjetaMasClaveTextView = Utils.findRequiredViewAsType(source, 2131231315, "field 'tarjetaMasClaveTextView'", CustomTextView.class);
    target.customTextView3 = Utils.findRequiredViewAsType(source, 2131230812, "field 'customTextView3'", CustomTextView.class);
    View view;
    view = Utils.findRequiredView(source, 2131230780, "method 'buttonBorrar'");
    borrarButton = view;
    // The debouncing listener drops extra clicks landing in the same frame, so one quick double
    // tap clears the field once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.buttonBorrar();
      }
    });
  }
}
