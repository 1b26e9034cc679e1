/*
 * Mutable holder of a tracking count, last timestamp and active flag, tied to one config object.
 */
package app.core;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
public final class TrackingState {
    public final ConfigManager2 config;
    public int count;
    public long lastTimestamp;
    private final Logger logger = LoggerFactory.getLogger(getClass());
    public boolean active = false;

    public TrackingState(final ConfigManager2 config) {
        this.config = config;
    }
}
