/*
 * Controls a fingerprint flow: it can be started, stopped or reset, marked active, enabled or
 * cancelable, and it carries a Session.
 */
package app.core;

public abstract interface FingerprintFlowManager
{
  public abstract boolean isActive();
  
  public abstract void setActive(boolean paramBoolean);
  
  public abstract void stop();
  
  public abstract void start();
  
  public abstract Session getSession();
  
  public abstract void setSession(Session paramSession);
  
  public abstract void reset();
  
  public abstract void setEnabled(boolean paramBoolean);
  
  public abstract void setCancelable(boolean paramBoolean);
}
