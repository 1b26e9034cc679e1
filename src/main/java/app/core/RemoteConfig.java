/*
 * Plain mutable holder for a bundle id, a URL and a version string, with no validation.
 */
package app.core;

public final class RemoteConfig {
    public String bundleId;
    public String url;
    public String version;
}
