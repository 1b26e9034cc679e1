/*
 * Wires VistaPreviaActivacionActivity's toolbar, main layout and custom keyboard fields to views
 * found under a source view, and routes touches on the main layout to the activity's
 * onTouchMainLayout. The constructor does every lookup and sets up the listener. unbind undoes
 * that once: it nulls the activity's fields and removes the touch listener so those views are no
 * longer referenced.
 */
package es.telsania.mobile.android.newwapicon.vistaprevia.view.activity;

import android.annotation.SuppressLint;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import es.telsania.mobile.android.newwapicon.R;
import es.telsania.mobile.android.newwapicon.common.view.customComponents.CustomKeyboardSSO;

import butterknife.internal.Utils;

public class VistaPreviaActivacionActivity_ViewBinding implements Unbinder {
  private VistaPreviaActivacionActivity target;

  private View mainLayoutView;

  @UiThread
  @SuppressLint("ClickableViewAccessibility")
  public VistaPreviaActivacionActivity_ViewBinding(final VistaPreviaActivacionActivity target,
      View source) {
    this.target = target;

    View view;
    target._toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field '_toolbar'", Toolbar.class);
    // The description names both the field and the handler method, so an error for a missing view
    // id mentions both.
    view = Utils.findRequiredView(source, R.id.vistaPrevia_main_layout, "field '_mainLayout' and method 'onTouchMainLayout'");
    target._mainLayout = Utils.castView(view, R.id.vistaPrevia_main_layout, "field '_mainLayout'", LinearLayout.class);
    // Kept so unbind can still reach this view and detach its touch listener after the activity's
    // field is cleared.
    mainLayoutView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View touched, MotionEvent event) {
        // Whatever onTouchMainLayout returns decides whether the touch counts as consumed.
        return target.onTouchMainLayout();
      }
    });
    target._customkeyboard = Utils.findRequiredViewAsType(source, R.id.customkeyboard, "field '_customkeyboard'", CustomKeyboardSSO.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VistaPreviaActivacionActivity target = this.target;
    // A second unbind call fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._toolbar = null;
    target._mainLayout = null;
    target._customkeyboard = null;

    mainLayoutView.setOnTouchListener(null);
    mainLayoutView = null;
  }
}
