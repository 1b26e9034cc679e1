package app.core;

import dagger.internal.Factory;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * Name under which AppComponentImpl asks for dagger's memoizing provider: each app-wide binding is
 * built once, on the first get(), and shared from then on.
 */
final class CachedProviders {

    private CachedProviders() {
    }

    static <T> Provider<T> singleton(Factory<T> factory) {
        return ScopedProvider.create(factory);
    }
}
