/*
 * Passes a view from a fragment to its host activity, which calls setAdjustPanForCustomKeyboard
 * with it.
 */
package es.telsania.mobile.android.newwapicon.vistaprevia.view.fragment;

import android.view.View;

import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;
import es.telsania.mobile.android.newwapicon.vistaprevia.view.activity.VistaPreviaActivacionActivity;

import app.core.ActivityCallback;

/**
 * Hands the stored view to the activity's setAdjustPanForCustomKeyboard. Hosts other than
 * VistaPreviaActivacionActivity are ignored.
 */
final class AdjustPanCallback implements ActivityCallback {
  private VistaPreviaActivacionBaseFragment fragment;

  /**
   * The view handed on unchanged to setAdjustPanForCustomKeyboard.
   */
  private View view;
  AdjustPanCallback(VistaPreviaActivacionBaseFragment fragment, View view) {
    this.fragment = fragment;
    this.view = view;
  }

  /**
   * Runs with the activity it is given; the view is only used when that activity is a
   * VistaPreviaActivacionActivity.
   */
  @Override
  public void run(BaseActivity activity) {
    if (activity instanceof VistaPreviaActivacionActivity) {
      ((VistaPreviaActivacionActivity) activity).setAdjustPanForCustomKeyboard(view);
    }
  }
}
