/*
 * Keeps the remote configuration in a preferences store named remoteconfig_telsania and mirrors
 * the serialized config and its metadata in memory, serving the ConfigCache interface. The
 * constructor calls load at once. Load either wipes the stored values when the app version marker
 * differs, or reads them back. Each save method writes to preferences through set and then updates
 * its in-memory field, while the retrieve methods only return those fields without touching
 * preferences.
 */
package es.telsania.mobile.android.newwapicon.config.utils;

import android.app.Application;

import es.telsania.mobile.android.lib.config.ConfigCache;
import es.telsania.mobile.android.lib.config.model.ConfigMetadata;
import es.telsania.mobile.android.newwapicon.common.utils.SettingsBase;

import javax.inject.Inject;

public class RemoteConfigSettings extends SettingsBase implements ConfigCache {

    /**
     * The app version key holds the marker that load compares against 2.0.7 to decide whether the
     * stored values can be reused.
     */
    private final String KEY_CONFIG_METADATA_APP_VERSION = "configMetadata_appVersion";
    private final String KEY_CONFIG_METADATA_CONFIG_VERSION = "configMetadata_configVersion";
    private final String KEY_CONFIG_METADATA_CONFIG_VERSION_URL = "configMetadata_configVersionUrl";
    private final String KEY_CONFIG_METADATA_CONFIG_URL = "configMetadata_configUrl";
    private final String KEY_SERIALIZED_CONFIG = "serializedConfig";

    /**
     * Both fields stay null until load finds a stored config or a save method runs.
     */
    private ConfigMetadata _configMetadata;
    private String _serializedConfig;

    @Inject
    public RemoteConfigSettings(Application context) {
        super(context, "remoteconfig_telsania");
        load();
    }

    @Override
    protected void load() {
        // Any stored marker other than 2.0.7, including no marker at all on a first run, takes
        // this branch. The config and the three metadata keys are cleared, then the marker is
        // written so that the next load reads the values back.
        if (!"2.0.7".equals(_preferences.getString(KEY_CONFIG_METADATA_APP_VERSION, null))) {
            // Valores anteriores incompatibles => se ignoran
            set(KEY_SERIALIZED_CONFIG, null);
            // Passing null clears the three metadata keys and sets _configMetadata to null.
            saveConfigMetadata(null);
            set(KEY_CONFIG_METADATA_APP_VERSION, "2.0.7");
        } else {
            _serializedConfig = _preferences.getString(KEY_SERIALIZED_CONFIG, null);
            // Metadata is rebuilt only when a serialized config exists, so retrieveConfigMetadata
            // returns null whenever no config was stored, even if metadata keys hold values.
            if (_serializedConfig != null) {
                // Cargamos la metadata
                _configMetadata = new ConfigMetadata();
                _configMetadata.setConfigVersion(_preferences.getString(KEY_CONFIG_METADATA_CONFIG_VERSION, null));
                _configMetadata.setConfigVersionUrl(_preferences.getString(KEY_CONFIG_METADATA_CONFIG_VERSION_URL, null));
                _configMetadata.setConfigUrl(_preferences.getString(KEY_CONFIG_METADATA_CONFIG_URL, null));
            }
        }
    }

    // ConfigCache
    @Override
    public void saveConfigMetadata(ConfigMetadata metadata) {
        if (metadata == null) {
            set(KEY_CONFIG_METADATA_CONFIG_VERSION, null);
            set(KEY_CONFIG_METADATA_CONFIG_VERSION_URL, null);
            set(KEY_CONFIG_METADATA_CONFIG_URL, null);
        } else {
            set(KEY_CONFIG_METADATA_CONFIG_VERSION, metadata.getConfigVersion());
            set(KEY_CONFIG_METADATA_CONFIG_VERSION_URL, metadata.getConfigVersionUrl());
            set(KEY_CONFIG_METADATA_CONFIG_URL, metadata.getConfigUrl());
        }
        // The in-memory field is updated after the writes, so retrieveConfigMetadata returns
        // exactly what was just saved, including null.
        _configMetadata = metadata;
    }

    @Override
    public ConfigMetadata retrieveConfigMetadata() {
        return _configMetadata;
    }

    @Override
    public void saveSerializedConfig(String serializedConfig) {
        set(KEY_SERIALIZED_CONFIG, serializedConfig);
        // Like the metadata save, this keeps retrieveSerializedConfig in step with the stored
        // value without rereading preferences.
        _serializedConfig = serializedConfig;
    }

    @Override
    public String retrieveSerializedConfig() {
        return _serializedConfig;
    }

}
