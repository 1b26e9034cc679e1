package app.core;

import dagger.internal.Factory;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * Name under which ActivityComponentImpl asks for dagger's memoizing provider: the factory is
 * called once, on the first get(), and its result is returned from then on.
 */
final class DoubleCheck {

    private DoubleCheck() {
    }

    static <T> Provider<T> provider(Factory<T> factory) {
        return ScopedProvider.create(factory);
    }
}
