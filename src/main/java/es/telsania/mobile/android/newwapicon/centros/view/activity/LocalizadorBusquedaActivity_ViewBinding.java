/*
 * Binds LocalizadorBusquedaActivity's toolbar to the view with id general under a given root and
 * clears it on unbind, following the Butter Knife Unbinder contract.
 */
package es.telsania.mobile.android.newwapicon.centros.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;

import es.telsania.mobile.android.newwapicon.R;

import butterknife.internal.Utils;

public class LocalizadorBusquedaActivity_ViewBinding implements Unbinder {
  private LocalizadorBusquedaActivity target;

  @UiThread
  public LocalizadorBusquedaActivity_ViewBinding(LocalizadorBusquedaActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a Toolbar, naming the field in the message.
    target._toolbar = Utils.findRequiredViewAsType(source, R.id.general, "field '_toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocalizadorBusquedaActivity target = this.target;
    // Nulling target below makes a second unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._toolbar = null;
  }
}
