/*
 * Binding helper for ProgressFragment that fills its two view fields from the layout when
 * constructed and sets them to null on unbind.
 */
package es.telsania.mobile.android.newwapicon.common.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import es.telsania.mobile.android.newwapicon.R;

import butterknife.internal.Utils;

public class ProgressFragment_ViewBinding implements Unbinder {
  private ProgressFragment target;

  @UiThread
  public ProgressFragment_ViewBinding(ProgressFragment target, View source) {
    this.target = target;

    // Throws if either view is absent from the layout or has the wrong type.
    target._ivLoading = Utils.findRequiredViewAsType(source, R.id._ivLoading, "field '_ivLoading'", ImageView.class);
    target._tvEstableciendo = Utils.findRequiredViewAsType(source, R.id._tvEstableciendo, "field '_tvEstableciendo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProgressFragment target = this.target;
    // unbind may run only once: the first call clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._ivLoading = null;
    target._tvEstableciendo = null;
  }
}
