package app.core;

/**
 * Session part of the configuration plist: seconds before a web session expires (-1 when not
 * set) and whether the improved web view is used.
 */
public final class SessionConfig {
    public long expiredSeconds = -1;
    public boolean improvedWebview = true;
}
