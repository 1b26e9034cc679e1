/*
 * Runnable that calls fullScroll with the constant 130 on the fragment's _scrollBody; the view
 * must already be bound, so run it only after onCreateView.
 */
package es.telsania.mobile.android.newwapicon.sso.view.fragment;

public final class ScrollBodyToBottomRunnable
  implements Runnable
{
  private SSORecuperacionPINFragment fragment;

  public ScrollBodyToBottomRunnable(SSORecuperacionPINFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final void run()
  {
    this.fragment._scrollBody.fullScroll(130);
  }
}
