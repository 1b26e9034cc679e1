/*
 * Same as the bottom variant but passes 33 to fullScroll; _scrollBody must be bound before this
 * runs.
 */
package es.telsania.mobile.android.newwapicon.sso.view.fragment;

public final class ScrollBodyToTopRunnable
  implements Runnable
{
  private SSORecuperacionPINFragment fragment;

  public ScrollBodyToTopRunnable(SSORecuperacionPINFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final void run()
  {
    this.fragment._scrollBody.fullScroll(33);
  }
}
