/*
 * Forwards clicks on a message's button in LegalNoticeActivity.showMessage to removeItem, so the
 * same message it was built for is removed and the presenter is told.
 */
package app.core;

import android.view.View;

final class RemoveItemClickListener
  implements View.OnClickListener
{
  private LegalNoticeActivity activity;
  private NoticeMessage message;
  
  RemoveItemClickListener(LegalNoticeActivity paramLegalNoticeActivity, NoticeMessage paramNoticeMessage)
  {
    this.activity = paramLegalNoticeActivity;
    this.message = paramNoticeMessage;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    this.activity.removeItem(this.message);
  }
}
