/*
 * Holds the plist's version string, configuration URL and version URL. PlistParser sets each one
 * only when its key is present, so the others stay null.
 */
package es.telsania.mobile.android.lib.config.model;

public class ConfigMetadata {

    private String configVersion;
    private String configUrl;
    private String configVersionUrl;

    public String getConfigUrl() {
        return configUrl;
    }

    public void setConfigUrl(String configUrl) {
        this.configUrl = configUrl;
    }

    public String getConfigVersionUrl() {
        return configVersionUrl;
    }

    public void setConfigVersionUrl(String configVersionUrl) {
        this.configVersionUrl = configVersionUrl;
    }

    public String getConfigVersion() {
        return configVersion;
    }

    public void setConfigVersion(String configVersion) {
        this.configVersion = configVersion;
    }
}
