/*
 * Storage for config metadata and for the raw plist text. ConfigManager treats null metadata as a
 * first launch, and null plist text as no cached config.
 */
package es.telsania.mobile.android.lib.config;

import es.telsania.mobile.android.lib.config.model.ConfigMetadata;

public interface ConfigCache {

    public ConfigMetadata retrieveConfigMetadata();

    public String retrieveSerializedConfig();

    public void saveConfigMetadata(ConfigMetadata metadata);

    public void saveSerializedConfig(String serializedConfig);

}
