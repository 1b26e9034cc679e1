/*
 * Binds the base fragment's optional llButtons view and routes its clicks, debounced, to
 * activarMasTardeClick. Subclass bindings run this constructor first and this unbind last. When
 * the layout lacks the view, the field stays null and no listener is attached, so unbind skips the
 * listener step.
 */
package es.telsania.mobile.android.newwapicon.push.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import es.telsania.mobile.android.newwapicon.R;

import butterknife.internal.DebouncingOnClickListener;

public class PushActivacionFragmentBase_ViewBinding implements Unbinder {
  private PushActivacionFragmentBase target;

  private View view2131231042;

  @UiThread
  public PushActivacionFragmentBase_ViewBinding(final PushActivacionFragmentBase target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.llButtons);
    target.llButtons = view;
    if (view != null) {
      view2131231042 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.activarMasTardeClick(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    PushActivacionFragmentBase target = this.target;
    // Clearing target before anything else makes a repeated unbind throw rather than clear twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llButtons = null;

    if (view2131231042 != null) {
      view2131231042.setOnClickListener(null);
      view2131231042 = null;
    }
  }
}
