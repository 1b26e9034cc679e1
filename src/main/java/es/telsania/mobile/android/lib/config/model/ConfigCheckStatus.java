/*
 * Mutable holder with no logic for the result of a configuration check: a version string, one of
 * four source labels, one of three service-change kinds, and a list of new service names. Every
 * field is null until its setter runs.
 */
package es.telsania.mobile.android.lib.config.model;

import java.util.List;

public class ConfigCheckStatus {

    /**
     * Four labels for where the configuration came from; NONE is a real value, distinct from
     * leaving the field null.
     */
    public enum CheckStatus {
        DEFAULT,
        CACHED,
        REMOTE,
        NONE
    };

    /**
     * Has no constant for an unchanged service set, so that case can only be shown by leaving the
     * field null.
     */
    public enum ServicesStatus {
        SERVICES_ADDED,
        SERVICES_REMOVED,
        SERVICES_ADDED_AND_REMOVED
    }

    private String configVersion;

    private CheckStatus configStatus;

    private ServicesStatus servicesStatus;

    private List<String> newServices;

    public String getConfigVersion() {
        return configVersion;
    }

    public void setConfigVersion(String configVersion) {
        this.configVersion = configVersion;
    }

    public CheckStatus getConfigStatus() {
        return configStatus;
    }

    public void setConfigStatus(CheckStatus configStatus) {
        this.configStatus = configStatus;
    }

    public ServicesStatus getServicesStatus() {
        return servicesStatus;
    }

    public void setServicesStatus(ServicesStatus servicesStatus) {
        this.servicesStatus = servicesStatus;
    }

    public List<String> getNewServices() {
        return newServices;
    }

    public void setNewServices(List<String> newServices) {
        this.newServices = newServices;
    }
}
