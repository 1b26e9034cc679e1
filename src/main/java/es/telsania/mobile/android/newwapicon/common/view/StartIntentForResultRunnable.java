/*
 * Starts a prebuilt Intent for result from the navigator's host activity; showTab, showCenterType
 * and showSuggestions use it with their own request codes.
 */
package es.telsania.mobile.android.newwapicon.common.view;

import android.content.Intent;

final class StartIntentForResultRunnable
    implements Runnable
{

    private AbstractNavigatorImpl owner;
    private Intent intent;
    private int requestCode;

    StartIntentForResultRunnable(AbstractNavigatorImpl tabActivity, Intent intent, int requestCode)
    {
        owner = tabActivity;
        this.intent = intent;
        this.requestCode = requestCode;
    }

    @Override
    public final void run()
    {
        owner.getBaseActivity().startActivityForResult(intent, requestCode);
    }
}
