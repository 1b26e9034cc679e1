/*
 * When run on a VistaPreviaActivacionActivity, connects that activity's custom keyboard to the
 * given EditText. Any other host type is left untouched.
 */
package es.telsania.mobile.android.newwapicon.vistaprevia.view.fragment;

import android.widget.EditText;

import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;
import es.telsania.mobile.android.newwapicon.vistaprevia.view.activity.VistaPreviaActivacionActivity;

import app.core.ActivityCallback;

public final class KeyboardAttachCallback implements ActivityCallback {
  private VistaPreviaActivacionBaseFragment fragment;

  private EditText editText;

  /**
   * Set only in the constructor, so every run passes true to bindEditText.
   */
  private boolean show;
  public KeyboardAttachCallback(VistaPreviaActivacionBaseFragment fragment, EditText editText) {
    this.fragment = fragment;
    this.editText = editText;
    this.show = true;
  }

  @Override
  public void run(BaseActivity activity) {
    if (activity instanceof VistaPreviaActivacionActivity) {
      ((VistaPreviaActivacionActivity) activity)._customkeyboard.bindEditText(editText, show);
    }
  }
}
