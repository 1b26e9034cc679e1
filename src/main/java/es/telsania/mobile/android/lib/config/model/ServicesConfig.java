/*
 * Services section of the configuration: a set of per-service items, a list and a default list of
 * service names, and a check URL. PlistParser adds items one at a time and replaces both lists
 * with the arrays taken from the plist.
 */
package es.telsania.mobile.android.lib.config.model;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ServicesConfig {

    /**
     * Because this is a HashSet, iteration order does not follow the plist, and uniqueness depends
     * on how ServicesConfigItem defines equals and hashCode.
     */
    private Set<ServicesConfigItem> services = new HashSet<ServicesConfigItem>();
    private List<String> servicesList = new ArrayList<String>();
    private List<String> defaultServicesList = new ArrayList<String>();
    /**
     * Stays null when the plist has no top-level URL key.
     */
    private String urlCheck;

    public Set<ServicesConfigItem> getServices() {
        return services;
    }

    public void setServices(Set<ServicesConfigItem> services) {
        this.services = services;
    }

    public List<String> getServicesList() {
        return servicesList;
    }

    public void setServicesList(List<String> servicesList) {
        this.servicesList = servicesList;
    }

    public List<String> getDefaultServicesList() {
        return defaultServicesList;
    }

    public void setDefaultServicesList(List<String> defaultServicesList) {
        this.defaultServicesList = defaultServicesList;
    }

    public String getUrlCheck() {
        return urlCheck;
    }

    public void setUrlCheck(String urlCheck) {
        this.urlCheck = urlCheck;
    }
}
