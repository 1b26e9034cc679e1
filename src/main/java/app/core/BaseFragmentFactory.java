/*
 * Supplies a BaseFragment by asking the stored FragmentModule on each get call, and throws rather
 * than return null.
 */
package app.core;

import dagger.internal.Factory;
import es.telsania.mobile.android.newwapicon.common.view.fragment.BaseFragment;
import es.telsania.mobile.android.newwapicon.di.FragmentModule;

public final class BaseFragmentFactory
implements Factory<BaseFragment> {
    private final FragmentModule module;

    private BaseFragmentFactory(FragmentModule fragmentModule) {
        this.module = fragmentModule;
    }

    public static BaseFragmentFactory create(FragmentModule fragmentModule) {
        return new BaseFragmentFactory(fragmentModule);
    }

    @Override
    public final BaseFragment get() {
        BaseFragment fragment = this.module.getFragment();
        // A null from the module becomes an immediate NullPointerException, so callers of get
        // never receive null.
        if (fragment == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return fragment;
    }
}
