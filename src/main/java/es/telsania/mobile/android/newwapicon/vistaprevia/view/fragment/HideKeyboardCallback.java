package es.telsania.mobile.android.newwapicon.vistaprevia.view.fragment;

import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;
import es.telsania.mobile.android.newwapicon.vistaprevia.view.activity.VistaPreviaActivacionActivity;

import app.core.ActivityCallback;

/**
 * Hides the activity's custom keyboard and the system soft input; the screens run it right after
 * ClearFocusCallback has cleared the focus. Hosts other than VistaPreviaActivacionActivity are ignored.
 */
final class HideKeyboardCallback implements ActivityCallback {
  private VistaPreviaActivacionBaseFragment fragment;

  HideKeyboardCallback(VistaPreviaActivacionBaseFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run(BaseActivity activity) {
    if (activity instanceof VistaPreviaActivacionActivity) {
      ((VistaPreviaActivacionActivity) activity).hideKeyboard();
    }
  }
}
