package app.core;

import dagger.internal.Factory;
import es.telsania.mobile.android.newwapicon.di.CommonActivityModule;

import javax.inject.Provider;

/**
 * Supplies a TaskExecutor by passing the MainThreadExecutor from the provider through CommonActivityModule.bindBasePresenter.
 */
public final class SchedulerModule implements Factory<TaskExecutor> {
    private final CommonActivityModule module;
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

    private SchedulerModule(CommonActivityModule module, Provider<MainThreadExecutor> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static SchedulerModule provideScheduler(CommonActivityModule module, Provider<MainThreadExecutor> provider) {
        return new SchedulerModule(module, provider);
    }
}
