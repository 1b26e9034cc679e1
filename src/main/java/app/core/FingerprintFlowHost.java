/*
 * A host that exposes a FingerprintFlowManager and a launchLineaAbierta action.
 */
package app.core;

public abstract interface FingerprintFlowHost
{
  public abstract void launchLineaAbierta();
  
  public abstract FingerprintFlowManager getFingerprintFlowManager();
}
