package app.core;

import dagger.internal.Factory;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * Name under which FragmentComponent asks for dagger's memoizing provider: the factory is called
 * once, on the first get(), and its result is returned from then on.
 */
final class u413 {

    private u413() {
    }

    static <T> Provider<T> ˏ(Factory<T> factory) {
        return ScopedProvider.create(factory);
    }
}
