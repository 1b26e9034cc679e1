/*
 * Holds the Butter Knife binding for LocalizadorQuizasQuisisteDecirActivity: the constructor fills
 * _toolbar from the view with id general, and unbind clears it.
 */
package es.telsania.mobile.android.newwapicon.centros.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;

import es.telsania.mobile.android.newwapicon.R;

import butterknife.internal.Utils;

public class LocalizadorQuizasQuisisteDecirActivity_ViewBinding implements Unbinder {
  private LocalizadorQuizasQuisisteDecirActivity target;

  @UiThread
  public LocalizadorQuizasQuisisteDecirActivity_ViewBinding(
      LocalizadorQuizasQuisisteDecirActivity target, View source) {
    this.target = target;

    // Throws if the id is not found under source or the view is not a Toolbar.
    target._toolbar = Utils.findRequiredViewAsType(source, R.id.general, "field '_toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocalizadorQuizasQuisisteDecirActivity target = this.target;
    // Since the first unbind nulls target, calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._toolbar = null;
  }
}
