/*
 * Supplies the Navigator interface by taking a FragmentNavigatorImpl from the provider and passing
 * it through the module's provideNavigator method, whose result callers receive. The factory holds
 * only those two references and repeats the lookup on every get() call.
 */
package es.telsania.mobile.android.newwapicon.di;

import dagger.internal.Factory;

import es.telsania.mobile.android.newwapicon.common.contracts.Navigator;
import es.telsania.mobile.android.newwapicon.common.view.FragmentNavigatorImpl;

import javax.inject.Provider;

public final class FragmentModule_ProvideNavigatorFactory implements Factory<Navigator> {
    private final FragmentModule module;
    private final Provider<FragmentNavigatorImpl> navigatorProvider;

    public FragmentModule_ProvideNavigatorFactory(FragmentModule module, Provider<FragmentNavigatorImpl> navigatorProvider) {
        // These asserts take effect only with assertions enabled; otherwise null arguments are
        // accepted here and fail inside get().
        assert module != null;
        this.module = module;
        assert navigatorProvider != null;
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public final Navigator get() {
        Navigator navigator = module.provideNavigator(navigatorProvider.get());
        if (navigator == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return navigator;
    }

    public static Factory<Navigator> create(FragmentModule module, Provider<FragmentNavigatorImpl> provider) {
        return new FragmentModule_ProvideNavigatorFactory(module, provider);
    }
}
