/*
 * Fills Utils._application with the Application from the provider after construction;
 * Utils_Factory calls injectMembers for each instance it creates.
 */
package es.telsania.mobile.android.newwapicon.common.utils;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Utils_MembersInjector implements MembersInjector<Utils> {
    private final Provider<Application> _applicationProvider;

    public Utils_MembersInjector(Provider<Application> provider) {
        assert (provider != null);
        this._applicationProvider = provider;
    }

    @Override
    public final void injectMembers(Utils utils) {
        // A null target is rejected with NullPointerException before the provider is queried.
        if (utils == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        utils._application = this._applicationProvider.get();
    }

    public static MembersInjector<Utils> create(Provider<Application> provider) {
        return new Utils_MembersInjector(provider);
    }
}
