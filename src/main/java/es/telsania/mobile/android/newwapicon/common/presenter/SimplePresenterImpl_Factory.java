/*
 * Each get() builds a new SimplePresenterImpl, runs the members injector on it and only then
 * returns it.
 */
package es.telsania.mobile.android.newwapicon.common.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class SimplePresenterImpl_Factory implements Factory<SimplePresenterImpl> {
    private final MembersInjector<SimplePresenterImpl> simplePresenterImplMembersInjector;

    public SimplePresenterImpl_Factory(MembersInjector<SimplePresenterImpl> simplePresenterImplMembersInjector) {
        // This null check runs only when Java assertions are enabled; otherwise a null injector
        // fails later, at the first get().
        assert simplePresenterImplMembersInjector != null;
        this.simplePresenterImplMembersInjector = simplePresenterImplMembersInjector;
    }

    @Override
    public final SimplePresenterImpl get() {
        SimplePresenterImpl instance = new SimplePresenterImpl();
        // Injection must follow construction, and returning before this line would hand out a
        // presenter with its injected fields unset.
        simplePresenterImplMembersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<SimplePresenterImpl> create(MembersInjector<SimplePresenterImpl> simplePresenterImplMembersInjector) {
        return new SimplePresenterImpl_Factory(simplePresenterImplMembersInjector);
    }
}
