/*
 * Dagger subcomponent, scoped as a singleton and built from AppLinkModule. It exposes the module's
 * telsaNiaAppLink, the lifecycle tracker and the SyncProxyALM. It also injects fields into the
 * service, the receiver and the proxy listener.
 */
package es.telsania.mobile.android.applink.di;

import android.support.annotation.Nullable;

import com.ford.syncV4.proxy.SyncProxyALM;

import dagger.Subcomponent;

import es.telsania.mobile.android.applink.AppLinkLifeCycle;
import es.telsania.mobile.android.applink.AppLinkProxyListener;
import es.telsania.mobile.android.applink.AppLinkReceiver;
import es.telsania.mobile.android.applink.AppLinkService;
import es.telsania.mobile.android.applink.helper.telsaNiaAppLink;

import javax.inject.Singleton;

@Singleton
@Subcomponent(modules = AppLinkModule.class)
public interface AppLinkComponent {
    // To get access to properties inside the subgraph.
    telsaNiaAppLink telsaNiaAppLink();
    AppLinkLifeCycle appLinkLifeCycle();

    /**
     * Nullable because the module returns null when building the proxy throws SyncException.
     * Callers must check before use.
     */
    @Nullable SyncProxyALM syncProxyALM();

    // To Inject the Dagger generated properties
    void inject(AppLinkService service);
    void inject(AppLinkReceiver appLinkReceiver);
    void inject(AppLinkProxyListener appLinkProxyListener);
}
