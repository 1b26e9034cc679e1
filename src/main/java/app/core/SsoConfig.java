package app.core;

import java.util.Random;

/**
 * Single sign-on part of the configuration plist. The SSO is enabled on this device when the
 * configured percent reaches the device's place in range (1 to 100, drawn once per process), so
 * that a percent of 100 enables it everywhere and 0 nowhere.
 */
public final class SsoConfig {

    private static final Range DEVICE_RANGE = new Range(new Random().nextInt(100) + 1);

    private final ConfigManager2 configSource;

    public final Range range = DEVICE_RANGE;
    public long percent;
    public boolean enabled;
    /** Seconds the login is kept alive; null when the plist does not set it. */
    public Long keepAliveSeconds;

    public SsoConfig(ConfigManager2 configSource) {
        this.configSource = configSource;
    }

    public static final class Range {
        public final long start;

        Range(long start) {
            this.start = start;
        }
    }
}
