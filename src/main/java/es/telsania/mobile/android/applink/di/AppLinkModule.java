/*
 * Dagger module that wires the SYNC proxy objects around one Application. The constructor creates
 * a single AppLinkLifeCycle, registers it for activity lifecycle callbacks and hands it to
 * LockScreenManager. Tracking therefore starts when the module is built, not when something is
 * first injected. The providers hand out that same tracker, a new proxy listener, a SyncProxyALM
 * built on that listener, and a telsaNiaAppLink that combines the application, the proxy,
 * CentrosManager and the tracker.
 */
package es.telsania.mobile.android.applink.di;

import android.app.Application;
import android.support.annotation.Nullable;

import com.ford.syncV4.exception.SyncException;
import com.ford.syncV4.proxy.SyncProxyALM;
import com.ford.syncV4.proxy.rpc.SyncMsgVersion;
import com.ford.syncV4.proxy.rpc.enums.Language;

import dagger.Module;
import dagger.Provides;

import es.telsania.mobile.android.applink.AppLinkLifeCycle;
import es.telsania.mobile.android.applink.AppLinkProxyListener;
import es.telsania.mobile.android.applink.LockScreenManager;
import es.telsania.mobile.android.applink.helper.telsaNiaAppLink;
import es.telsania.mobile.android.lib.centros.CentrosManager;

import java.util.Vector;

import javax.inject.Singleton;

@Module
public class AppLinkModule {

    private final static String AppID = "YOUR_APP_ID";
    private final static String AppName = "Example Bank";
    private final static String TtsName = "Example Bank";

    private final Application _application;
    private final AppLinkLifeCycle _appLinkLifeCycle;

    public AppLinkModule(Application application) {
        _application = application;

        _appLinkLifeCycle = new AppLinkLifeCycle();
        _application.registerActivityLifecycleCallbacks(_appLinkLifeCycle);

        // LockScreenManager receives the tracker through a static setter, so it can query the
        // current activity without injection.
        LockScreenManager.setAppLinkActivityManager(_appLinkLifeCycle);

    }

    @Provides @Singleton
    AppLinkLifeCycle provideAppLinkLifeCycle() {
        return _appLinkLifeCycle;
    }

    @Provides @Singleton
    AppLinkProxyListener provideAppLinkProxyListener() {
        return new AppLinkProxyListener();
    }

    @Provides @Singleton
    @Nullable
    SyncProxyALM provideSyncProxyALM(AppLinkProxyListener appLinkProxyListener) {
        // If the constructor throws SyncException, the stack trace is printed and null is
        // returned. This is why the binding and every consumer of it are @Nullable.
        try {
            Vector<String> appTypes = new Vector<String>();
            SyncMsgVersion MsgVersion = new SyncMsgVersion();
            MsgVersion.setMajorVersion(1);
            MsgVersion.setMinorVersion(0);
            appTypes.add(TtsName);
            return new SyncProxyALM(appLinkProxyListener, AppName,
                    AppName, appTypes,
                    false, MsgVersion, Language.ES_ES, Language.ES_ES, AppID, AppID);

        } catch (SyncException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Provides @Singleton
    telsaNiaAppLink provideTelsaNiaAppLink(@Nullable SyncProxyALM syncProxyALM,
                                         CentrosManager centrosManager) {
        // Passes the module's own tracker, the same object provideAppLinkLifeCycle returns. The
        // syncProxyALM argument may be null here.
        return new telsaNiaAppLink(_application, syncProxyALM, centrosManager, _appLinkLifeCycle);
    }


}
