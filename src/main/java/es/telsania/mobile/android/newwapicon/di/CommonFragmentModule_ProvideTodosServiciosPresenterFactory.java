package es.telsania.mobile.android.newwapicon.di;

import dagger.internal.Factory;

import es.telsania.mobile.android.newwapicon.servicios.contracts.TodosServiciosFragmentPresenter;
import es.telsania.mobile.android.newwapicon.servicios.presenter.TodosServiciosPresenterImpl;

import javax.inject.Provider;

public final class CommonFragmentModule_ProvideTodosServiciosPresenterFactory implements Factory<TodosServiciosFragmentPresenter> {
    private final CommonFragmentModule module;
    private final Provider<TodosServiciosPresenterImpl> todosServiciosPresenterProvider;

    public CommonFragmentModule_ProvideTodosServiciosPresenterFactory(CommonFragmentModule module, Provider<TodosServiciosPresenterImpl> todosServiciosPresenterProvider) {
        assert module != null;

        this.module = module;
        assert todosServiciosPresenterProvider != null;

        this.todosServiciosPresenterProvider = todosServiciosPresenterProvider;
    }

    @Override
    public final TodosServiciosFragmentPresenter get() {
        // The provider call is evaluated first as the argument, so the Impl exists before the
        // module sees it; a null module result is then rejected below instead of being injected.
        TodosServiciosFragmentPresenter presenter = this.module.provideTodosServiciosPresenter(this.todosServiciosPresenterProvider.get());
        if (presenter == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return presenter;
    }

    public static Factory<TodosServiciosFragmentPresenter> create(CommonFragmentModule module, Provider<TodosServiciosPresenterImpl> provider) {
        return new CommonFragmentModule_ProvideTodosServiciosPresenterFactory(module, provider);
    }
}
