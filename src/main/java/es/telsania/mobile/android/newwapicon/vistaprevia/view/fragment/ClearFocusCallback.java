/*
 * Action for runOnActivitySafe that drops focus from whichever view currently holds it in the host
 * activity. When no view has focus, it does nothing.
 */
package es.telsania.mobile.android.newwapicon.vistaprevia.view.fragment;

import android.view.View;

import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;

import app.core.ActivityCallback;

final class ClearFocusCallback implements ActivityCallback {
  private VistaPreviaActivacionBaseFragment fragment;

  ClearFocusCallback(VistaPreviaActivacionBaseFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run(BaseActivity activity) {
    View view = activity.getCurrentFocus();
    if (view != null) {
      view.clearFocus();
    }
  }
}
