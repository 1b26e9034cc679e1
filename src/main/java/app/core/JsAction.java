package app.core;

/**
 * Integer action codes starting at 1, with no zero value.
 */
public final class JsAction
{
  public static final int NONE = 1;
  public static final int RUN_JS = 2;
  public static final int CLOSE_WEB_VIEW = 3;
  private static final int[] VALUES = { NONE, RUN_JS, CLOSE_WEB_VIEW };
  
  private JsAction() {}
  
  public static int[] values()
  {
    // Returns a copy, so callers cannot alter the shared array.
    return (int[])VALUES.clone();
  }
}
