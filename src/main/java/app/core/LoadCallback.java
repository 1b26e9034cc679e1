/*
 * A callback with one method for finishing and one for an error with a code and a message.
 */
package app.core;

public abstract interface LoadCallback
{
  public abstract void onFinished();
  
  public abstract void onError(int paramInt, String paramString);
}
