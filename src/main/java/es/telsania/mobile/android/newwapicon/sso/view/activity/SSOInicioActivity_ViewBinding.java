/*
 * Binds the views of SSOInicioActivity's layout to its fields and sends touches on the main layout
 * to the activity; unbind undoes both. The constructor finds each view by id in source, and Butter
 * Knife throws if a required view is missing, so the layout must contain all nine ids. The main
 * layout view is kept in mainLayoutView so that unbind can remove its touch listener before
 * dropping the reference.
 */
package es.telsania.mobile.android.newwapicon.sso.view.activity;

import android.annotation.SuppressLint;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import es.telsania.mobile.android.newwapicon.R;
import es.telsania.mobile.android.newwapicon.common.view.customComponents.CustomKeyboardSSO;

import butterknife.internal.Utils;

public class SSOInicioActivity_ViewBinding implements Unbinder {
  private SSOInicioActivity activity;

  @SuppressLint("ClickableViewAccessibility")
  @UiThread
  public SSOInicioActivity_ViewBinding(final SSOInicioActivity activity, View source) {
    this.activity = activity;

    activity._toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field '_toolbar'", Toolbar.class);
    View view;
    // One lookup serves both the field and the touch listener, so the description names both
    // bindings in case the id is missing.
    view = Utils.findRequiredView(source, R.id.main_layout, "field '_mainLayout' and method 'onTouchMainLayout'");
    activity._mainLayout = Utils.castView(view, R.id.main_layout, "field '_mainLayout'", LinearLayout.class);
    // The reference is kept only so that unbind can reach this view again and detach its listener.
    mainLayoutView = view;
    mainLayoutView.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public final boolean onTouch(View view, MotionEvent motionEvent) {
        // The activity's result becomes the listener's result: true consumes the touch, and false
        // lets the view's own touch handling run.
        return activity.onTouchMainLayout();
      }
    });
    // _rlHuellaBtn is bound as a plain View, so no type check or cast is made for it.
    activity._rlHuellaBtn = Utils.findRequiredView(source, R.id.rlHuellaBtn, "field '_rlHuellaBtn'");
    activity._rlSeparator = Utils.findRequiredViewAsType(source, R.id.rlSeparator, "field '_rlSeparator'", RelativeLayout.class);
    activity._tvDemo = Utils.findRequiredViewAsType(source, R.id.tvDemo, "field '_tvDemo'", TextView.class);
    activity._tvAltaLO = Utils.findRequiredViewAsType(source, R.id.tvAltaLO, "field '_tvAltaLO'", TextView.class);
    activity._customkeyboard = Utils.findRequiredViewAsType(source, R.id.customkeyboard, "field '_customkeyboard'", CustomKeyboardSSO.class);
    activity._tvCambiarUsuario = Utils.findRequiredViewAsType(source, R.id.tvCambiarUsuario, "field '_tvCambiarUsuario'", TextView.class);
    activity._etIdentificacion = Utils.findRequiredViewAsType(source, R.id.etIdentificacion, "field '_etIdentificacion'", EditText.class);
  }

  private View mainLayoutView;

  @Override
  public void unbind() {
    // The fields are cleared so the activity no longer holds its views once the binding is
    // released.
    SSOInicioActivity activity = this.activity;

    activity._toolbar = null;
    activity._mainLayout = null;
    activity._rlHuellaBtn = null;
    activity._rlSeparator = null;
    activity._tvDemo = null;
    activity._tvAltaLO = null;
    activity._customkeyboard = null;
    activity._tvCambiarUsuario = null;
    activity._etIdentificacion = null;
    // The listener is detached before the reference is cleared, because this field is the only way
    // back to the view. The anonymous listener holds the activity, so leaving it attached keeps
    // the activity reachable.
    mainLayoutView.setOnTouchListener(null);
    mainLayoutView = null;
  }
}
