/*
 * Fills OnboardingActivity's four bound view fields from a source view and forwards ViewPager page
 * selections to the activity's onPageSelected; unbind undoes both. The pager view and its listener
 * are kept in fields so that unbind can remove the exact listener that was added.
 */
package es.telsania.mobile.android.newwapicon.onboarding.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class OnboardingActivity_ViewBinding implements Unbinder {
  private OnboardingActivity target;

  private View pageView;

  private ViewPager.OnPageChangeListener pageChangeListener;

  @UiThread
  public OnboardingActivity_ViewBinding(final OnboardingActivity target, View source) {
    this.target = target;

    View view;
    target._ballsContainer =
        Utils.findRequiredViewAsType(
            source, 2131231066, "field '_ballsContainer'", LinearLayout.class);
    // The pager is looked up once and serves both as the field and as the source of page events;
    // if a required view is missing, the lookup throws instead of leaving a null field.
    view = Utils.findRequiredView(source, 2131231516, "field '_vp_onboarding' and method 'onPageSelected'");
    target._vp_onboarding = Utils.castView(view, 2131231516, "field '_vp_onboarding'", ViewPager.class);
    pageView = view;
    pageChangeListener = new ViewPager.OnPageChangeListener() {
      @Override public void onPageSelected(int position) {
        target.onPageSelected(position);
      }

      // Only page selection is forwarded; scroll progress and scroll state changes are ignored.
      @Override public void onPageScrolled(int i, float v, int i1) {
      }

      @Override public void onPageScrollStateChanged(int i) {
      }
    };
    ((ViewPager) pageView).addOnPageChangeListener(pageChangeListener);
    target._ll_label_deslizar =
        Utils.findRequiredViewAsType(
            source, 2131231067, "field '_ll_label_deslizar'", LinearLayout.class);
    target._toolbar =
        Utils.findRequiredViewAsType(
            source, 2131231358, "field '_toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnboardingActivity target = this.target;
    // The target is cleared on the first call, so any later unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._ballsContainer = null;
    target._vp_onboarding = null;
    target._ll_label_deslizar = null;
    target._toolbar = null;

    ((ViewPager) pageView).removeOnPageChangeListener(pageChangeListener);
    pageChangeListener = null;
    pageView = null;
  }
}
