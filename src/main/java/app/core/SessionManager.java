/*
 * Holds the current Session and user id, takes fingerprint results and credentials, and accepts a
 * BaseListener.
 */
package app.core;

public abstract interface SessionManager
{
  public abstract void handleResult(FingerprintResult paramAuthResult);
  
  public abstract void saveCredentials(String paramString1, String paramString2);
  
  public abstract void setListener(BaseListener paramBaseListener);
  
  public abstract void setSession(Session paramSession);
  
  public abstract Session getSession();
  
  public abstract void clearSession();
  
  public abstract void setUserId(String paramString);
}
