/*
 * Starts a prebuilt Intent on whatever activity the navigator's getBaseActivity returns when run()
 * executes on the UI thread.
 */
package es.telsania.mobile.android.newwapicon.common.view;

import android.content.Intent;

final class StartIntentRunnable
    implements Runnable
{

    private AbstractNavigatorImpl owner;
    private Intent intent;

    StartIntentRunnable(AbstractNavigatorImpl tabActivity, Intent intent)
    {
        owner = tabActivity;
        this.intent = intent;
    }

    @Override
    public final void run()
    {
        owner.getBaseActivity().startActivity(intent);
    }
}
