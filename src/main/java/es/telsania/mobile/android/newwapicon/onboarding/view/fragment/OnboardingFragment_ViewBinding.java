/*
 * Connects OnboardingFragment's annotated view fields to an inflated layout and routes taps on the
 * card button to its onClick. The constructor looks up each view by id and fails if a view is
 * missing or has the wrong type. unbind reverses the binding exactly once, clearing the fields and
 * the click listener, and throws if it is called again.
 */
package es.telsania.mobile.android.newwapicon.onboarding.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import es.telsania.mobile.android.newwapicon.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OnboardingFragment_ViewBinding implements Unbinder {
  private OnboardingFragment target;

  /**
   * Keeps the card button so unbind can remove the listener set on it.
   */
  private View view2131230814;

  @UiThread
  public OnboardingFragment_ViewBinding(final OnboardingFragment target, View source) {
    this.target = target;

    View view;
    target._tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field '_tv_title'", TextView.class);
    target._tv_description = Utils.findRequiredViewAsType(source, R.id.tv_description, "field '_tv_description'", TextView.class);
    target._iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field '_iv_image'", ImageView.class);
    // Looked up first as a plain View so that one reference serves both the typed field and the
    // click listener.
    view = Utils.findRequiredView(source, R.id.cv_button, "field '_cv_button' and method 'onClick'");
    target._cv_button = Utils.castView(view, R.id.cv_button, "field '_cv_button'", CardView.class);
    view2131230814 = view;
    // ButterKnife's debouncing listener filters out rapid repeat clicks before forwarding to the
    // fragment's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target._tv_button_label = Utils.findRequiredViewAsType(source, R.id.tv_button_label, "field '_tv_button_label'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnboardingFragment target = this.target;
    // Clearing target first makes a second unbind fail fast instead of nulling fields twice.
    if(target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._tv_title = null;
    target._tv_description = null;
    target._iv_image = null;
    target._cv_button = null;
    target._tv_button_label = null;

    view2131230814.setOnClickListener(null);
    view2131230814 = null;
  }
}
