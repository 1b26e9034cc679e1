/*
 * Support-library version of the same lifecycle forwarding, for activities that need
 * FragmentActivity. Each override runs the super method first and then reports the event and the
 * activity to the shared LegalNoticeManager instance, so both base classes stay interchangeable
 * from the manager's side.
 */
package es.telsania.app.lib.legalnotice.util;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import es.telsania.app.lib.legalnotice.LegalNoticeManager;

public abstract class BaseFragmentActivity extends FragmentActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // savedInstanceState is null on a first launch and holds the earlier state after a
        // recreation.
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

        // The manager receives outState only after the framework has written its own state into
        // it.
        LegalNoticeManager.getInstance().onActivitySaveInstanceState(this, outState);

    }


}
