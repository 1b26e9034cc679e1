/*
 * Enumerates three login sources, whose ordinals follow declaration order starting at zero.
 */
package app.core;

public enum LoginSource
{
  LoginStartup,
  LoginAjustes,
  MasInfo;
}
