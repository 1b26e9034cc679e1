/*
 * Int constants 1 to 3 used in place of an enum; values() returns a copy so the shared array stays
 * unchanged.
 */
package app.core;

public final class JsAction
{
  public static final int None = 1;
  public static final int RunJS = 2;
  public static final int CloseWebView = 3;
  private static final int[] VALUES = { None, RunJS, CloseWebView };
  
  private JsAction() {}
  
  public static int[] values()
  {
    return VALUES.clone();
  }
}
