/*
 * Hands out the BaseFragment held by the module, with no provider involved, so get() returns
 * whatever getFragment() reports at the time of the call.
 */
package es.telsania.mobile.android.newwapicon.di;

import dagger.internal.Factory;

import es.telsania.mobile.android.newwapicon.common.view.fragment.BaseFragment;

public final class FragmentModule_GetFragmentContextFactory implements Factory<BaseFragment> {
    private final FragmentModule module;

    public FragmentModule_GetFragmentContextFactory(FragmentModule module) {
        assert module != null;

        this.module = module;
    }

    @Override
    public final BaseFragment get() {
        BaseFragment fragmentContext = this.module.getFragment();
        // A module with no fragment set makes this throw, so injection of anything that needs the
        // fragment fails at once.
        if (fragmentContext == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return fragmentContext;
    }

    public static Factory<BaseFragment> create(FragmentModule module) {
        return new FragmentModule_GetFragmentContextFactory(module);
    }
}
