/*
 * Binds one EditText to the custom keyboard held by the SSOInicioActivity host, passing a focus
 * flag with it.
 */
package es.telsania.mobile.android.newwapicon.sso.view.fragment;

import android.widget.EditText;

import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;
import es.telsania.mobile.android.newwapicon.sso.view.activity.SSOInicioActivity;

import app.core.ActivityCallback;

final class KeyboardAttachCallback implements ActivityCallback {
  private SSOInicioFragmentBase base;
  private EditText text;
  /**
   * Set to true by the constructor and never changed, so each bind passes true.
   */
  private boolean focus;

  KeyboardAttachCallback(SSOInicioFragmentBase base, EditText text) {
    this.base = base;
    this.text = text;
    this.focus = true;
  }

  /**
   * The cast throws ClassCastException if the host is not an SSOInicioActivity.
   */
  @Override
  public final void run(BaseActivity activity) {
    ((SSOInicioActivity)activity)._customkeyboard.bindEditText(this.text, this.focus);
  }
}
