/*
 * Accessors for a stored RemoteConfig profile and a language string.
 */
package app.core;

public interface Preferences {

    RemoteConfig getProfile();

    void setProfile(RemoteConfig profile);

    String getLanguage();

    void setLanguage(String language);
}
