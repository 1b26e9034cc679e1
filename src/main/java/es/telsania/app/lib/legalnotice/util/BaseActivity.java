/*
 * Base class for plain activities that passes each lifecycle callback it overrides, plus saved
 * state, to the shared LegalNoticeManager instance along with itself. Each override calls the
 * framework's super method first and only then notifies the manager, so subclasses get this wiring
 * just by extending the class.
 */
package es.telsania.app.lib.legalnotice.util;

import android.app.Activity;
import android.os.Bundle;

import es.telsania.app.lib.legalnotice.LegalNoticeManager;

public abstract class BaseActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bundle is null on a first launch and holds the earlier saved state when the activity
        // is recreated.
        LegalNoticeManager.getInstance().onActivityCreated(this, savedInstanceState);
    }


    @Override
    protected void onStart() {
        super.onStart();
        LegalNoticeManager.getInstance().onActivityStarted(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        LegalNoticeManager.getInstance().onActivityResumed(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        LegalNoticeManager.getInstance().onActivityStopped(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        LegalNoticeManager.getInstance().onActivityDestroyed(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Runs after super has written into outState, so the manager receives the bundle already
        // filled by the framework.
        LegalNoticeManager.getInstance().onActivitySaveInstanceState(this, outState);

    }
}
