/*
 * Serves pattern lists and string values from a loaded QueryParams config. The config comes either
 * from ConfigSubscriber, which copies the ConfigManager2 loader on updates, or from a parse of a
 * local plist stream when getConfigValue misses a key. getPatterns never loads anything, so it
 * sees only what one of those paths has already set.
 */
package app.core;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ConfigManager
{
    public final ConfigManager2 resourceProvider;

    private final StreamSource localConfigSource;

    /**
     * Shared by getPatterns, getConfigValue, loadLocalConfig and ConfigSubscriber. It is null
     * until a load succeeds, and set back to null when the provider has no loader.
     */
    private QueryParams config;

    private final Logger logger = LoggerFactory.getLogger(getClass());

    public ConfigSubscriber configSubscriber;

    @Inject
    public ConfigManager(StreamSource localConfigSource, ConfigManager2 resourceProvider) {
        this.localConfigSource = localConfigSource;
        this.resourceProvider = resourceProvider;
    }

    public final List<String> getPatterns(String key)
    {
        // Every key tolerates an unloaded config by returning an empty list.
        if (key.equals("PATTERNS_LINEA_ABIERTA_BACK")) {
            if (this.config != null) {
                return this.config.includes;
            }
            return new ArrayList<>();
        }
        // PATTERNS_NOTIFICATION_SHOW_LO maps to excludes and PATTERNS_NOTIFICATION_LINK_WEBVIEW to
        // names. Any other key gets a new empty list.
        if (this.config != null && key.equals("PATTERNS_NOTIFICATION_SHOW_LO"))
            return this.config.excludes;

        if (this.config != null && key.equals("PATTERNS_NOTIFICATION_LINK_WEBVIEW"))
            return this.config.names;

        return new ArrayList<>();
    }

    public final String getConfigValue(String key)
    {
        if ((this.config != null) && (this.config.values.get(key) != null))
            return this.config.values.get(key);

        // Se recarga la config local una sola vez si no tiene la clave
        if (loadLocalConfig() && (this.config.values.get(key) != null))
            return this.config.values.get(key);

        // Null when the key is in neither the current config nor the reloaded local one, or when
        // the local load fails.
        return null;
    }

    /**
     * Parses the local plist and installs the result as the whole config, so a miss in
     * getConfigValue also changes what getPatterns returns afterwards. If parsing throws, the old
     * config stays and false is returned. If it yields null, config becomes null.
     */
    private boolean loadLocalConfig()
    {
        boolean result;
        try
        {
            PlistParser parser = new PlistParser(this.resourceProvider);
            parser.parse(localConfigSource.openStream());
            this.config = parser.getUrlPlaceholders();
            result = (this.config != null);
        }
        catch (Exception localException)
        {
            result = false;
            logger.trace("Ha fallado la carga de la config local", localException);
        }
        return result;
    }

    /**
     * Keeps config in step with resourceProvider.loader: it clears config when the loader is null
     * and adopts the loader when the update source isn't NONE. A null update is ignored, and
     * exceptions are caught and traced.
     */
    public static final class ConfigSubscriber extends BaseSubscriber
    {
        private ConfigManager manager;
        
        @Override
        public final void onNext(Object object) {
            ConfigUpdate update = ((ConfigUpdate)object);
            if (update != null)
            {
                try
                {
                    if (this.manager.resourceProvider != null)
                    {
                        // The loader check runs before the source check, so a null loader clears
                        // config even for a NONE update.
                        if (this.manager.resourceProvider.loader == null) {
                            this.manager.config = null;
                            return;
                        }

                        if (this.manager.logger.isWarnEnabled()) {
                            this.manager.logger.error("onNext -> {}", update.source);
                        }

                        if (update.source != ConfigUpdate.UpdateSource.NONE) {
                            this.manager.config = this.manager.resourceProvider.loader;
                        }
                    }
                }
                catch (Exception e) {
                    this.manager.logger.trace("Error inesperado: no interesa a subscriptores", e);
                }
            }
        }
        
        @Override
        public final void onCompleted() {
        }
        
        @Override
        public final void onError(Throwable e) {
            this.manager.logger.trace("Error inesperado: no interesa a subscriptores", e);
        }

        public ConfigSubscriber(ConfigManager manager) {
            this.manager = manager;
        }
    }

}
