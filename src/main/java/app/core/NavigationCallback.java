/*
 * Callback with two operations that each receive a URL string.
 */
package app.core;

public interface NavigationCallback {
  void openUrl(String url);
  void openExternal(String externalUrl);
}
