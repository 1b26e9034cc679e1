package app.core;

import dagger.internal.Factory;
import es.telsania.mobile.android.newwapicon.di.CommonFragmentModule;

import javax.inject.Provider;

/**
 * Supplies a TaskExecutor by passing the MainThreadExecutor from the provider through CommonFragmentModule.bindBasePresenter.
 */
public final class SchedulerFactory implements Factory<TaskExecutor> {
    private final CommonFragmentModule module;
    private final Provider<MainThreadExecutor> provider;

    @Override
    public final TaskExecutor get() {
        TaskExecutor result = this.module.bindBasePresenter(this.provider.get());
        // A null binding fails immediately, so get() never returns null.
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }

    private SchedulerFactory(CommonFragmentModule module, Provider<MainThreadExecutor> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static SchedulerFactory create(CommonFragmentModule module, Provider<MainThreadExecutor> provider) {
        return new SchedulerFactory(module, provider);
    }
}
