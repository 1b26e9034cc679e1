package es.telsania.mobile.android.lib.config;

import java.io.InputStream;

/**
 * Provides the application default configuration.
 */
public interface DefaultConfigProvider {

    /**
     * Gets the default configuration to be loaded as a stream.
     *
     * The returned {@link InputStream} is not closed by the caller.
     *
     * @return input stream to the default configuration file to be loaded
     */
    public InputStream getDefaultConfig();

}
