/*
 * Runs the background refresh on later starts. It receives the remote version string and compares
 * it with the url field of the stored RemoteConfig; only when they differ does it fetch the remote
 * plist. An anonymous subscriber parses that plist into the shared ConfigManager2 fields, works
 * out which services were added or removed, stores the profile and raw text in Preferences, and
 * emits a REMOTE ConfigUpdate. Both subscribers keep only their last onNext value and do their
 * work in onCompleted, which their onError also calls. A failed fetch or parse emits nothing,
 * which leaves the cached update already published.
 */
package app.core;

import rx.Subscriber;

import rx.schedulers.Schedulers;
import rx.Observable;
import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;

final class VersionCheckSubscriber extends Subscriber<String> {

    final ConfigManager2 owner;
    final Subscriber<? super ConfigUpdate> subscriber;

    private String remoteVersion;
    /**
     * The stored profile read when the check started. Its url is compared with the remote version,
     * and its bundleId gives the plist location.
     */
    private RemoteConfig metadata;
    private ApiClientConfig fetcher;

    VersionCheckSubscriber(final ConfigManager2 owner,
                           final RemoteConfig metadata,
                           final ApiClientConfig fetcher,
                           final Subscriber<? super ConfigUpdate> subscriber) {

        this.owner = owner;
        this.metadata = metadata;
        this.fetcher = fetcher;
        this.subscriber = subscriber;
    }

    @Override
    public void onCompleted() {

        // A null version or an equal one ends the check with no update. Example: a stored url of 3
        // and a remote 4 trigger a download, while 3 and 3 do not.
        if (remoteVersion != null && !remoteVersion.equals(metadata.url)) {

            ApiClientConfig fetcher = this.fetcher;
            // Same regex-based prefix stripping as in ConfigManager2, reusing the fetcher from the
            // version check.
            String bundlePrefix = metadata.bundleId.replaceAll("Services.plist", "");
            final Observable<String> chain = Observable.create(new PlistFetchAction(fetcher, bundlePrefix)).subscribeOn(Schedulers.io());

            chain.subscribe(new Subscriber<String>() {

                private String remoteConfig;

                @Override
                public void onCompleted() {

                    ConfigUpdate update = new ConfigUpdate();
                    if (remoteConfig != null) {

                        final PlistParser parser = new PlistParser(owner.self);
                        try {

                            ServicesConfig previous = owner.services;

                            // When no services are loaded yet, the cached plist is parsed again
                            // for its services alone, to give change detection a baseline. If that
                            // also fails, previous stays null and no change type is set.
                            if (previous == null) {

                                previous = owner.loadCachedServices();
                            }

                            parser.parse(new ByteArrayInputStream(remoteConfig.getBytes()));
                            RemoteConfig versionInfo = parser.getVersionInfo();
                            // A null version info throws here and is caught below, before any
                            // shared field from this parse is assigned.
                            update.url = versionInfo.url;
                            owner.metadata = versionInfo;
                            owner.services = parser.getServices();
                            owner.retryPolicy = parser.getBanners();
                            owner.settings = parser.getPushReminder();
                            owner.cacheConfig = parser.getSessionConfig();
                            owner.loader = parser.getUrlPlaceholders();
                            owner.updater = parser.getSsoConfig();
                            owner.pollingConfig = parser.getPreviewConfig();
                            parser.configureSplunk(owner.subscriptions);

                            update.source = ConfigUpdate.UpdateSource.REMOTE;

                            if (previous != null) {

                                boolean added = false;
                                boolean removed = false;

                                List<String> addedServices = null;

                                if (owner.services != null) {

                                    addedServices = new ArrayList<>();
                                    // Each new name missing from previous is collected, while each
                                    // old name missing from the new set only sets removed.
                                    // Example: previous [a, b] and new [a, b, c] give
                                    // SERVICES_ADDED with [c].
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

                                    update.changeType = ConfigUpdate.ChangeType.SERVICES_REMOVED;
                                }


                            }

                            // Stored only after all fields are updated, so the next start's cached
                            // load parses this same text and compares the version against this
                            // profile's url.
                            owner.configStore.setProfile(owner.metadata);
                            owner.configStore.setLanguage(remoteConfig);

                            // Emitted inside the try, so a failure anywhere above, including while
                            // storing, publishes nothing.
                            subscriber.onNext(update);

                        } catch (Exception e) {

                            owner.logger.trace("El contenido de la configuración remota no es correcto", e);
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {

                    owner.logger.trace("Error obteniendo la configuración remota", e);

                    // A failed plist fetch is treated like an empty one: onCompleted sees a null
                    // string and returns without emitting.
                    onCompleted();
                }

                @Override
                public void onNext(String remoteConfig) {

                    this.remoteConfig = remoteConfig;
                }
            });

        }
    }

    @Override
    public void onError(Throwable e) {

        owner.logger.trace("Error obteniendo la versión de la configuración remota", e);

        // A failed version fetch leaves remoteVersion null, so onCompleted ends the check without
        // downloading.
        onCompleted();
    }

    @Override
    public void onNext(String remoteVersion) {

        this.remoteVersion = remoteVersion;
    }
}
