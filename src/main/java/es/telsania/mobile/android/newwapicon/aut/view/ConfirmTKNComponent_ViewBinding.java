/*
 * Binds tknEditText and claveTextView of a ConfirmTKNComponent from source and makes a debounced
 * click on one more view call mostrarAyuda; unlike the TCO bindings there is no clear handler.
 */
package es.telsania.mobile.android.newwapicon.aut.view;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ConfirmTKNComponent_ViewBinding extends ConfirmBaseComponent_ViewBinding {
  private ConfirmTKNComponent target;

  private View ayudaButton;

  @UiThread
  public ConfirmTKNComponent_ViewBinding(ConfirmTKNComponent target, View source) {
    super(target, source);

    this.target = target;

    // The description strings only feed the exception thrown when a view is missing or has another
    // type.
    target.tknEditText = Utils.findRequiredViewAsType(source, 2131231356, "field 'tknEditText'", CustomEditText.class);
    target.claveTextView = Utils.findRequiredViewAsType(source, 2131230792, "field 'claveTextView'", CustomTextView.class);
    View view;
    view = Utils.findRequiredView(source, 2131230764, "method 'mostrarAyuda'");
    ayudaButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.mostrarAyuda();
      }
    });
  }
}
