/*
 * Forwards clicks on the notice button built in LegalNoticeActivity.showNotice to the activity's
 * presenter as onAcceptClicked.
 */
package app.core;

import android.view.View;

final class AcceptClickListener
  implements View.OnClickListener
{
  private LegalNoticeActivity activity;
  
  AcceptClickListener(LegalNoticeActivity paramLegalNoticeActivity)
  {
    this.activity = paramLegalNoticeActivity;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    this.activity.presenter.onAcceptClicked();
  }
}
