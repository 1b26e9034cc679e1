/*
 * Connects PublicidadFragment's banner image, loading label and progress bar to the inflated
 * layout, and routes banner taps to bannerClick. The progress bar is bound as a plain View because
 * only its visibility is changed. unbind clears the three fields and the click listener once, and
 * throws if it is repeated.
 */
package es.telsania.mobile.android.newwapicon.publicidad.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import es.telsania.mobile.android.newwapicon.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PublicidadFragment_ViewBinding implements Unbinder {
  private PublicidadFragment target;

  /**
   * Keeps the banner view so unbind can remove the click listener set on it.
   */
  private View view2131230935;

  @UiThread
  public PublicidadFragment_ViewBinding(final PublicidadFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bannerView, "field '_bannerView' and method 'bannerClick'");
    target._bannerView = Utils.castView(view, R.id.bannerView, "field '_bannerView'", ImageView.class);
    view2131230935 = view;
    // The debouncing listener filters rapid repeat taps, so one quick double tap does not trigger
    // the banner action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bannerClick(p0);
      }
    });
    target._tvCargando = Utils.findRequiredViewAsType(source, R.id.tvCargando, "field '_tvCargando'", TextView.class);
    target._progressBar = Utils.findRequiredView(source, R.id.progressBar, "field '_progressBar'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PublicidadFragment target = this.target;
    // Clearing target first makes a repeated unbind fail instead of nulling fields again.
    if(target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._bannerView = null;
    target._tvCargando = null;
    target._progressBar = null;

    view2131230935.setOnClickListener(null);
    view2131230935 = null;
  }
}
