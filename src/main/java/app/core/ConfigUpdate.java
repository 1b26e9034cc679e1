package app.core;

import java.util.List;

/**
 * One outcome of ConfigManager2.checkConfig, published on its resultSubject: where the
 * configuration in use came from, its version, and which services the new remote
 * configuration added or removed.
 */
public final class ConfigUpdate {

    public enum UpdateSource { NONE, CACHED, DEFAULT, REMOTE }

    public enum ChangeType { SERVICES_ADDED, SERVICES_REMOVED, SERVICES_ADDED_AND_REMOVED }

    /** Version of the configuration in use (the VERSION key of the plist). */
    public String url;
    public UpdateSource source;
    public ChangeType changeType;
    /** Keys of the services added by the new configuration; removed ones are not listed. */
    public List<String> addedServices;
}
