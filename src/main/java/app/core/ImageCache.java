package app.core;

/**
 * Icon cache of ServicesManager: openUrl tells it the configuration version the icons belong to,
 * openExternal downloads one icon.
 */
public interface ImageCache {

    void openUrl(String version);

    void openExternal(String iconUrl);
}
