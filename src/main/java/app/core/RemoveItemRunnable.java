package app.core;

/**
 * Deferred removal: runs only while the activity is started and its current item is this message and
 * still in the pending set.
 */
final class RemoveItemRunnable
  implements Runnable
{
  private LegalNoticeActivity activity;
  private NoticeMessage message;
  
  RemoveItemRunnable(LegalNoticeActivity paramLegalNoticeActivity, NoticeMessage paramNoticeMessage)
  {
    this.activity = paramLegalNoticeActivity;
    this.message = paramNoticeMessage;
  }
  
  @Override
  public final void run()
  {
    if ((this.activity.started) && (this.activity.pendingItem == this.message) && (this.activity.pendingItems.contains(this.message))) {
      this.activity.removeItem(this.message);
    }
  }
}
