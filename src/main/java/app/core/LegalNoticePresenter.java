/*
 * Lifecycle callbacks plus the three actions the legal notice activity reports to its presenter.
 */
package app.core;

public abstract interface LegalNoticePresenter
  extends ActivityLifecycleCallbacks
{
  public abstract void clearPendingItem();
  
  public abstract void onAcceptClicked();
  
  public abstract void onBlockingCancelled();
}
