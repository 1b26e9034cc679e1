package es.telsania.mobile.android.newwapicon;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * Not a test: the README's start command. It starts the app in Robolectric from its manifest and
 * prints the activity on screen and its texts.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Activity activity = AppHost.startLauncher();
        long end = System.currentTimeMillis() + Long.getLong("start.seconds", 5) * 1000;
        while (System.currentTimeMillis() < end) {
            AppHost.idle();
            Thread.sleep(50);
        }
        Activity shown = activity;
        android.content.Intent next = Shadows.shadowOf(activity).peekNextStartedActivity();
        System.out.println("Application: " + AppHost.application().getClass().getName());
        System.out.println("Activity: " + shown.getClass().getName());
        if (next != null) {
            System.out.println("Next activity started: " + next.getComponent());
        }
        for (String text : AppHost.texts(shown)) {
            System.out.println("  " + text);
        }
    }
}
