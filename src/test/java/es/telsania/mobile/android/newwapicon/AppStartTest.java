package es.telsania.mobile.android.newwapicon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import app.core.LocalizedTexts;
import app.core.MainApplication;
import es.telsania.mobile.android.newwapicon.main.view.activity.IntentReceiverActivity;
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

    @Test
    public void aLinkWithoutHostIsDroppedWhileTheAppRuns() {
        MainApplication app = AppHost.application();
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.baseActivity = new ComponentName(app, SplashActivity.class);
        task.numActivities = 2;
        shadowOf(app.getSystemService(ActivityManager.class)).setTasks(Collections.singletonList(task));

        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("mailto:x"));
        assertTrue(Robolectric.buildActivity(IntentReceiverActivity.class, link).setup().get().isFinishing());
    }

    @Test
    public void metaDataIsReadWithTheTypeOfItsDefault() {
        MainApplication app = AppHost.application();
        assertEquals("http://127.0.0.1:18089/rest/",
                app.getMetaData("es.telsania.mobile.android.newwapicon.REST_BASE_URL", ""));
        assertEquals(Boolean.FALSE, app.getMetaData("es.telsania.mobile.android.newwapicon.PUSH_MOCK", true));
        assertEquals(Integer.valueOf(1), app.getMetaData("es.telsania.mobile.android.newwapicon.SOURCE", 0));
        assertEquals("fallback", app.getMetaData("es.telsania.mobile.android.newwapicon.MISSING", "fallback"));
    }

    @Test
    public void legalNoticeParamsComeFromTheManifestWithTheVersionCutToItsNumbers() {
        LocalizedTexts texts = AppHost.application().buildAppConfig();
        assertEquals("WAPICON", texts.appName);
        assertEquals("4.0.15", texts.version);
        assertEquals("%LEGAL_NOTICE%/plataforma/appsmanager/legalnotice/download", texts.legalNoticeUrl);
    }
}
