/*
 * Handles the remote plist text on a first start. onNext only keeps the latest string; all the
 * work happens in onCompleted, which onError also calls, so a failed fetch still yields one
 * update. onCompleted parses the text into the shared ConfigManager2 fields, compares the new
 * service names with any loaded before, and stores the profile and raw text in Preferences. If
 * metadata is still null afterwards, the bundled config is used instead.
 */
package app.core;

import rx.Subscriber;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;

final class FirstBootRemoteSubscriber extends Subscriber<String> {

    private ConfigManager2 owner;
    private Subscriber<? super ConfigUpdate> subscriber;

    private String remoteConfig;

    FirstBootRemoteSubscriber(final ConfigManager2 owner, final Subscriber<? super ConfigUpdate> subscriber) {

        this.owner = owner;
        this.subscriber = subscriber;
    }

    @Override
    public void onCompleted() {

        ConfigUpdate update = new ConfigUpdate();
        if (remoteConfig != null) {

            final PlistParser parser = new PlistParser(owner.self);
            try {

                // previous is null unless the timer already loaded the bundled config, and in that
                // case no change type is set.
                ServicesConfig previous = owner.services;
                parser.parse(new ByteArrayInputStream(remoteConfig.getBytes()));
                owner.metadata = parser.getVersionInfo();
                owner.services = parser.getServices();
                owner.retryPolicy = parser.getBanners();
                owner.settings = parser.getPushReminder();
                owner.cacheConfig = parser.getSessionConfig();
                owner.loader = parser.getUrlPlaceholders();
                owner.updater = parser.getSsoConfig();
                owner.pollingConfig = parser.getPreviewConfig();
                parser.configureSplunk(owner.subscriptions);
                update.url = owner.metadata.url;
                update.source = ConfigUpdate.UpdateSource.REMOTE;

                if (previous != null) {

                    boolean added = false;
                    boolean removed = false;

                    List<String> addedServices = null;

                    if (owner.services != null) {

                        addedServices = new ArrayList<>();
                        // Example: previous [a, b] and new [b, c] give added [c] and removed true,
                        // so the change type is SERVICES_ADDED_AND_REMOVED.
                        for (String service : owner.services.serviceNames) {

                            if (!previous.serviceNames.contains(service)) {

                                added = true;
                                addedServices.add(service);
                            }
                        }

                        for (String service : previous.serviceNames) {

                            if (!owner.services.serviceNames.contains(service)) {

                                removed = true;
                            }
                        }
                    }

                    if (added && removed) {

                        update.changeType = ConfigUpdate.ChangeType.SERVICES_ADDED_AND_REMOVED;
                        update.addedServices = addedServices;
                    } else if (added) {


                        update.changeType = ConfigUpdate.ChangeType.SERVICES_ADDED;
                        update.addedServices = addedServices;

                    } else if (removed) {

                        // Removals alone carry no list, so addedServices stays unset.
                        update.changeType = ConfigUpdate.ChangeType.SERVICES_REMOVED;
                    }
                }


                // Storing the profile makes the next checkConfig take the later-start path. It is
                // reached only when the parse and the field updates did not throw.
                owner.configStore.setProfile(owner.metadata);
                owner.configStore.setLanguage(remoteConfig);

            } catch (Exception e) {

                owner.logger.trace("El contenido de la configuración remota no es correcto durante primer arranque", e);
            }
        }


        // If the timer already loaded the bundled config, metadata is non-null, so a failed remote
        // fetch emits NONE here rather than a second DEFAULT.
        if (owner.metadata == null && owner.loadLocalConfig()) {


            update.url = owner.metadata.url;
            update.source = ConfigUpdate.UpdateSource.DEFAULT;

        } else if (update.source == null) {

            update.source = ConfigUpdate.UpdateSource.NONE;
        }

        subscriber.onNext(update);
    }

    @Override
    public void onError(Throwable e) {

        owner.logger.trace("Error obteniendo la configuración remota durante primer arranque", e);

        // Errors are logged and treated as an empty fetch, so the fallback logic still runs and
        // the update subscriber never sees onError from here.
        onCompleted();
    }

    @Override
    public void onNext(String remoteConfig) {

        this.remoteConfig = remoteConfig;
    }
}
