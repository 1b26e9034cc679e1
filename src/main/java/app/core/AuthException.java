/*
 * A checked exception with the three usual constructors: no arguments, a message, or a message
 * plus a cause.
 */
package app.core;

public final class AuthException
  extends Exception
{
  public AuthException() {}
  
  public AuthException(String paramString)
  {
    super(paramString);
  }
  
  public AuthException(String paramString, Throwable paramThrowable)
  {
    super(paramString, paramThrowable);
  }
}
