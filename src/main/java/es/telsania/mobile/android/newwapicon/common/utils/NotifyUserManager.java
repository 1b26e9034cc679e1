package es.telsania.mobile.android.newwapicon.common.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;

import java.util.LinkedList;
import java.util.Queue;

/**
 * Esta clase es un ActivityLifeCycle. Por lo tanto, implementaremos los metodos onActivityCreated, onActivityStarted,
 * onActivityResumed, onActivityPaused, onActivityStopped, onActivitySaveInstanceState y onActivityDestroyed.
 *
 *
 */
public class NotifyUserManager implements Application.ActivityLifecycleCallbacks {


    /** referencia a la actividad actual */
    private Activity _currentActivity = null;

    /** Array con los mensajes a mostrar */
    private Queue<NotifyData> _mesages = new LinkedList<>();


    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {

        // Tracks the resumed activity, not the started one; it is cleared only when that same
        // activity stops.
        _currentActivity = activity;
        //mostrar cartel si hay
        if(activity!=null && activity instanceof BaseActivity){
            // At most one queued message is shown per resume, oldest first; the rest wait for
            // later resumes.
            if(_mesages.size()>0)
                showMessage((BaseActivity)activity, _mesages.poll());
        }



    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        //si estamos en la actividad actual y se ejecuta el stop es que hemos ido a mobile
        if(activity==_currentActivity)
            _currentActivity=null;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    public Activity getCurrentActivity() {
        return _currentActivity;
    }

    public void showMessage(int restIdTitle, int resIdMessage, int resIdButton1){
        // Between pause and stop the activity is still current, so messages go straight to it
        // rather than to the queue.
        if(_currentActivity!=null && _currentActivity instanceof BaseActivity){
            ((BaseActivity)_currentActivity).notifyUser(restIdTitle, resIdMessage, resIdButton1);
            return;
        }
        // The queue has no size limit and no de-duplication; the same message added twice is shown
        // twice.
        _mesages.add(new NotifyData(restIdTitle, resIdMessage, resIdButton1));

    }

    private void showMessage(BaseActivity activity, NotifyData item){
        activity.notifyUser(item.restIdTitle, item.resIdMessage, item.resIdButton1);

    }



    private class NotifyData{

        int restIdTitle;
        int resIdMessage;
        int resIdButton1;

        public NotifyData(int restIdTitle, int resIdMessage, int resIdButton1){ this.restIdTitle=restIdTitle; this.resIdMessage=resIdMessage; this.resIdButton1=resIdButton1; }

    }
}
