/*
 * Posted by the navigator to the UI thread to start an activity class for result; the Intent is
 * built only when run() executes, from whatever getBaseActivity returns at that moment.
 */
package es.telsania.mobile.android.newwapicon.common.view;

import android.content.Intent;

final class StartClassForResultRunnable
    implements Runnable
{

    private AbstractNavigatorImpl owner;
    private Class<?> activityClass;
    private int requestCode;

    StartClassForResultRunnable(AbstractNavigatorImpl tabActivity, Class<?> activityClass, int requestCode)
    {
        owner = tabActivity;
        this.activityClass = activityClass;
        this.requestCode = requestCode;
    }

    @Override
    public final void run()
    {
        final Intent intent = new Intent(owner.getBaseActivity(), activityClass);
        owner.getBaseActivity().startActivityForResult(intent, requestCode);
    }
}
