/*
 * An activity callback that asks the user, with a fingerprint icon, title and message, whether to
 * run a task, offering a cancel command and an accept command. Only the accept command runs task,
 * which it reads through this package-visible field.
 */
package es.telsania.mobile.android.newwapicon.ajustes.view.fragment;

import es.telsania.mobile.android.newwapicon.R;
import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;

import app.core.ActivityCallback;
import app.core.Task2;

final class DeleteFingerprintPrompt implements ActivityCallback {
  DeleteFingerprintPrompt(AbstractConfiguracionMenuFragment fragment, Task2 task) {
    this.fragment = fragment;
    this.task = task;
  }

  @Override
  public final void run(BaseActivity baseActivity) {
    // The two button labels are read from the fragment's string resources each time the prompt
    // runs.
    baseActivity.askUser(R.string.touch_fingerprint, R.string.touch_fingerprint_rest, R.drawable.fingerprinticon, new DeleteFingerprintCancelCommand(this, fragment.getString(R.string.deleteFeatureOK)), new DeleteFingerprintAcceptCommand(this, fragment.getString(R.string.mail_prepare_send_retry)));
  }

  private AbstractConfiguracionMenuFragment fragment;

  final Task2 task;
}
