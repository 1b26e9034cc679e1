/*
 * Robolectric tests for news availability and for how a failed push authorization start is
 * reported.
 */
package app.core;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;

import es.telsania.app.lib.push.PushManagerImpl;
import es.telsania.app.lib.push.model.autorizacion.DatosEncriptacion;
import es.telsania.mobile.android.newwapicon.AppHost;
import localserver.LocalServer;
import retrofit2.Response;

/**
 * Rules that the onboarding news and the push requests' results rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsAndPushRulesTest {

    @Test
    public void newsFetchedAfterAFailedFetchIsStillSeen() {
        MainApplication app = AppHost.application();
        NewsRepository news = new NewsRepository(app, new AppPreferences(app), "", null);
        // A failure comes first and then a successful response with a modified field, so
        // availability must follow the later result.
        new NewsCallback(news).onFailure(null, new IOException("offline"));
        new NewsCallback(news).onResponse(null, Response.success("{\"modified\":\"2026-01-01\"}"));
        // toBlocking().first() reads the first value the observable emits and blocks until it
        // arrives.
        assertTrue(news.getNewsAvailable().toBlocking().first());
    }

    @Test
    public void anAuthorizationStartThatFailsReachesItsListener() throws Exception {
        LocalServer.start();
        MainApplication app = AppHost.application();
        PushManagerImpl push = new PushManagerImpl(app,
                app.createPushConfig("es", "http://127.0.0.1:" + LocalServer.PORT, null, null), null);
        // AtomicReference lets the test thread read what the callback stored, whichever thread it
        // ran on.
        final AtomicReference<Exception> failure = new AtomicReference<>();
        push.startAuthorizationForLOAsync(new AuthorizationCallback() {
            @Override
            public void onFinished(DatosEncriptacion datosEncriptacion, Exception e) {
                assertNull(datosEncriptacion);
                failure.set(e);
            }
        });
        // Polls the main looper for up to ten seconds until the callback has stored an exception.
        AppHost.waitFor(() -> failure.get() != null);
        assertNotNull(failure.get());
    }
}
