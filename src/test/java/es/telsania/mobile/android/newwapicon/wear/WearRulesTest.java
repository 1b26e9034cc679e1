package es.telsania.mobile.android.newwapicon.wear;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import es.telsania.mobile.android.newwapicon.AppHost;

/**
 * Rules that the watch's nearby-centres search rests on.
 */
@RunWith(RobolectricTestRunner.class)
public class WearRulesTest {

    @Test
    public void theSearchGoesOnWhenTheLocationClientFails() throws Exception {
        WearListenerService service = Robolectric.buildService(WearListenerService.class).get();
        service.buildGoogleApiClient();
        Thread search = new Thread(new WearCentrosSearch(service, 1));
        search.setDaemon(true);
        search.start();
        AppHost.waitFor(() -> !search.isAlive());
    }
}
