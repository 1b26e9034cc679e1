/*
 * A Runnable that logs a warning when a service is slow to handle an intent and then calls finish
 * on the given BroadcastTimeout.
 */
package app.core;

import android.content.Intent;
import android.util.Log;

final class ServiceTimeoutWarner implements Runnable {
  private final BroadcastTimeout serviceCallback;
  private final Intent intent;

  @Override
  public final void run() {
    BroadcastTimeout ref = this.serviceCallback;
    Intent intent = this.intent;
    String action = intent.getAction();
    // 61 is the combined length of the two fixed text pieces. String.valueOf turns a null action
    // into the text "null", so the capacity stays valid even with no action.
    Log.w("EnhancedIntentService", (new StringBuilder(61 + String.valueOf(action).length())).append("Service took too long to process intent: ").append(action).append(" App may get closed.").toString());
    // finish is called after the warning is logged, whatever the intent's state.
    ref.finish();
  }

  ServiceTimeoutWarner(BroadcastTimeout serviceCallback, Intent intent) {
    this.serviceCallback = serviceCallback;
    this.intent = intent;
  }
}
