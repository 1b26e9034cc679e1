/*
 * Binds ConfiguracionActivity's toolbar from the given root view when constructed, and clears it
 * on unbind. Utils.findRequiredViewAsType fails at binding time if toolbar_id is missing or is not
 * a Toolbar.
 */
package es.telsania.mobile.android.newwapicon.ajustes.view.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;

import es.telsania.mobile.android.newwapicon.R;

import butterknife.internal.Utils;

public class ConfiguracionActivity_ViewBinding implements Unbinder {

  private ConfiguracionActivity target;


  @UiThread
  public ConfiguracionActivity_ViewBinding(ConfiguracionActivity target, View source) {
    this.target = target;
    target._toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_id, "field '_toolbar'", Toolbar.class);

  }

  @Override
  public void unbind() {
    ConfiguracionActivity target = this.target;
    // A second unbind throws, because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._toolbar = null;


  }
}
