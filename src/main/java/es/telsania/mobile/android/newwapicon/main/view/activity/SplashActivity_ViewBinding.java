/*
 * Binds the optional tvCargando view into SplashActivity._tvCargando, leaving it null when the
 * layout lacks it. unbind() clears that field and drops the target, so a second unbind throws
 * IllegalStateException.
 */
package es.telsania.mobile.android.newwapicon.main.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import es.telsania.mobile.android.newwapicon.R;

import butterknife.internal.Utils;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  /**
   * Instantiates a new Splash activity view binding.
   *
   * @param target the target
   * @param source the source
   */
  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    target._tvCargando = Utils.findOptionalViewAsType(source, R.id.tvCargando, "field '_tvCargando'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target._tvCargando = null;

    this.target = null;
  }
}
