/*
 * Connects a PushActivacionActivity to its layout by looking up the toolbar, the custom keyboard
 * and the main layout and storing them in the activity's fields. It also routes touches on the
 * main layout to the activity's handler. The binding keeps the activity and the main layout view,
 * so that unbind() can later clear the activity's fields and remove the listener in one pass.
 */
package es.telsania.mobile.android.newwapicon.push.view.activity;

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

/**
 * Binds the activity's toolbar, main layout and custom keyboard fields and sets the touch listener
 * on the main layout. unbind() clears all of them again.
 */
public class PushActivacionActivity_ViewBinding implements Unbinder {
  private PushActivacionActivity target;

  private View mainLayoutView;

  @UiThread
  public PushActivacionActivity_ViewBinding(PushActivacionActivity target) {
    // Uses the window's decor view as the root for the lookups, so every id is searched across the
    // whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  @SuppressLint("ClickableViewAccessibility")
  public PushActivacionActivity_ViewBinding(final PushActivacionActivity target, View source) {
    this.target = target;

    View view;
    target._toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field '_toolbar'", Toolbar.class);
    target._customkeyboard = Utils.findRequiredViewAsType(source, R.id.customkeyboard, "field '_customkeyboard'", CustomKeyboardSSO.class);
    // The main layout is looked up once and then cast separately, because the same view both fills
    // the field and receives the touch listener; it is kept in mainLayoutView for unbind().
    view = Utils.findRequiredView(source, R.id.mainLayout, "field '_mainLayout' and method 'onTouchMainLayout'");
    target._mainLayout = Utils.castView(view, R.id.mainLayout, "field '_mainLayout'", LinearLayout.class);
    mainLayoutView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View touched, MotionEvent event) {
        // The handler's boolean goes straight back to Android: true consumes the touch, false lets
        // it pass on to other listeners.
        return target.onTouchMainLayout();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PushActivacionActivity target = this.target;
    // Clearing target first means a second unbind() call throws instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._toolbar = null;
    target._customkeyboard = null;
    target._mainLayout = null;

    // The listener is removed as well as the reference, so the anonymous listener, which captures
    // the activity, no longer holds it.
    mainLayoutView.setOnTouchListener(null);
    mainLayoutView = null;
  }
}
