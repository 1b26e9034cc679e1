/*
 * Creates Utils for the injector: get() calls the no-argument constructor and then lets the
 * members injector fill its fields, producing a new instance on each call.
 */
package es.telsania.mobile.android.newwapicon.common.utils;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class Utils_Factory implements Factory<Utils> {
    private final MembersInjector<Utils> membersInjector;

    public Utils_Factory(MembersInjector<Utils> membersInjector) {
        assert (membersInjector != null);
        this.membersInjector = membersInjector;
    }

    @Override
    public final Utils get() {
        Utils utils = new Utils();
        this.membersInjector.injectMembers(utils);
        return utils;
    }

    public static Factory<Utils> create(MembersInjector<Utils> injector) {
        return new Utils_Factory(injector);
    }
}
