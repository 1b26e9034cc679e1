/*
 * Binding helper for ProgressBrowserFragment. The constructor looks up each of the four annotated
 * views in the inflated layout and assigns them to the fragment's fields, and unbind clears them
 * again.
 */
package es.telsania.mobile.android.newwapicon.common.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import es.telsania.mobile.android.newwapicon.R;

import butterknife.internal.Utils;

public class ProgressBrowserFragment_ViewBinding implements Unbinder {
  private ProgressBrowserFragment target;

  @UiThread
  public ProgressBrowserFragment_ViewBinding(ProgressBrowserFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type, and the
    // quoted field name appears in that error message.
    target._ivLoading = Utils.findRequiredViewAsType(source, R.id._ivLoading, "field '_ivLoading'", ImageView.class);
    target._rlProgressLoading = Utils.findRequiredViewAsType(source, R.id._rlProgressLoading, "field '_rlProgressLoading'", LinearLayout.class);
    target._tvEstableciendo = Utils.findRequiredViewAsType(source, R.id._tvEstableciendo, "field '_tvEstableciendo'", TextView.class);
    target._ivLogoLO = Utils.findRequiredViewAsType(source, R.id._ivLogoLO, "field '_ivLogoLO'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProgressBrowserFragment target = this.target;
    // Clearing target first makes a second unbind fail fast instead of nulling the fields of a
    // fragment that has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._ivLoading = null;
    target._rlProgressLoading = null;
    target._tvEstableciendo = null;
    target._ivLogoLO = null;
  }
}
