package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * SERVICES part of the configuration plist: one entry per service, the ordered service keys,
 * the featured keys used until the user picks his own, and the URL template of the service links.
 */
public final class ServicesConfig {
    public List<CacheEntry> entries = new ArrayList<>();
    public List<String> serviceNames = new ArrayList<>();
    public List<String> defaultServicesList = new ArrayList<>();
    public String urlTemplate;
}
