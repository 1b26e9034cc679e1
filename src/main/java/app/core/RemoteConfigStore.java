/*
 * Keeps a RemoteConfig's three string fields and a serialized configuration string in the
 * "remoteconfig_telsania" preferences and mirrors both in memory. The constructor runs initialize,
 * which compares the stored app version with the hard-coded one. On a mismatch it clears the
 * string and the metadata and records the current version; on a match it reloads the cached
 * values. The setters write through to preferences and update the in-memory copies that the
 * getters return.
 */
package app.core;

import android.app.Application;

import javax.inject.Inject;

/**
 * Guarda en preferencias la configuración remota serializada y sus metadatos; se descartan al
 * cambiar la versión de la aplicación.
 */
public final class RemoteConfigStore extends PreferenceStore implements Preferences {
    private final String appVersionKey;
    private final String configVersionKey;
    private final String configVersionUrlKey;
    private final String configUrlKey;
    private final String serializedConfigKey;

    private RemoteConfig config;
    private String serializedConfig;

    @Inject
    public RemoteConfigStore(Application context) {
        super(context, "remoteconfig_telsania");
        this.appVersionKey = "configMetadata_appVersion";
        this.configVersionKey = "configMetadata_configVersion";
        this.configVersionUrlKey = "configMetadata_configVersionUrl";
        this.configUrlKey = "configMetadata_configUrl";
        this.serializedConfigKey = "serializedConfig";
        initialize();
    }

    @Override
    public final void initialize() {
        // A missing version key reads as null, which also counts as a mismatch, so a first install
        // goes through the clearing branch.
        final boolean compliantVersion = "2.0.7".equals(this.preferences.getString(this.appVersionKey, null));
        if (!compliantVersion) {
            putValue(this.serializedConfigKey, null);
            setProfile(null);
            putValue(this.appVersionKey, "2.0.7");
        } else {
            serializedConfig = this.preferences.getString(this.serializedConfigKey, null);
            // The RemoteConfig is rebuilt only when a serialized string exists; otherwise config
            // stays null even if the metadata keys hold values.
            if (serializedConfig != null) {
                config = new RemoteConfig();
                // Each field is read from the key setProfile writes it to: url under
                // configVersionKey, version under configVersionUrlKey, bundleId under
                // configUrlKey. Changing only one side breaks the round trip.
                config.url = this.preferences.getString(this.configVersionKey, null);
                config.version = this.preferences.getString(this.configVersionUrlKey, null);
                config.bundleId = this.preferences.getString(this.configUrlKey, null);
            }
        }

    }

    @Override
    public final void setProfile(RemoteConfig configuration) {
        if (configuration == null) {
            putValue(this.configVersionKey, null);
            putValue(this.configVersionUrlKey, null);
            putValue(this.configUrlKey, null);
        } else {
            putValue(this.configVersionKey, configuration.url);
            putValue(this.configVersionUrlKey, configuration.version);
            putValue(this.configUrlKey, configuration.bundleId);
        }
        this.config = configuration;
    }

    @Override
    public final RemoteConfig getProfile() {
        return this.config;
    }

    @Override
    public final void setLanguage(String language) {
        putValue(this.serializedConfigKey, language);
        this.serializedConfig = language;
    }

    @Override
    public final String getLanguage() {
        return this.serializedConfig;
    }

}
