package es.telsania.mobile.android.newwapicon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.core.MainApplication;
import es.telsania.mobile.android.newwapicon.main.view.activity.SplashActivity;

/**
 * The app starts as Android starts it: the Application class from the manifest, its start-up task,
 * then the launcher activity.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startsFromManifestAndShowsSplash() throws Exception {
        MainApplication app = AppHost.application();
        assertNotNull("application component built in onCreate", app.component);

        Activity launcher = AppHost.startLauncher();
        assertTrue(launcher instanceof SplashActivity);

        TextView loading = launcher.findViewById(R.id.tvCargando);
        assertEquals(app.getString(R.string.loading), loading.getText().toString());
    }
}
