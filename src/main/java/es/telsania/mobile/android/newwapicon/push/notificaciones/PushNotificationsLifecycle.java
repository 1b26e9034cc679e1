/*
 * Tracks the app's activities through Application lifecycle callbacks, so code without a screen
 * can reach the resumed activity. showMessage shows a dialog on that activity. When none is
 * resumed, it stores the text and shows it on the next onActivityResumed. The dialog's button
 * leads to the buzon: on tablets through MainActivity, first finishing another activity and
 * setting a pending flag for the next resume; on phones through the navigator, or by refreshing an
 * open PushBuzonNotificacionesActivity.
 */
package es.telsania.mobile.android.newwapicon.push.notificaciones;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import es.telsania.mobile.android.newwapicon.R;
import es.telsania.mobile.android.newwapicon.common.utils.CommandLabel;
import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;
import es.telsania.mobile.android.newwapicon.main.view.activity.MainActivity;
import es.telsania.mobile.android.newwapicon.push.view.activity.PushBuzonNotificacionesActivity;

import javax.inject.Inject;

import es.telsania.mobile.android.newwapicon.common.contracts.LifecycleInfoProvider;
import app.core.MainNavigator;

public class PushNotificationsLifecycle implements Application.ActivityLifecycleCallbacks {

    @Inject
    LifecycleInfoProvider lifecycleInfoProvider;

    /**
     * Set on resume and cleared on stop only if the stopped activity is still the current one,
     * because the next activity resumes before the previous one stops.
     */
    private Activity _currentActivity = null;
    /**
     * Creations minus destructions. isApplicationRunning is true while this is above zero.
     */
    private int _numberOfActivities = 0;
    /**
     * Holds only one message, so a second showMessage while nothing is resumed overwrites the
     * first.
     */
    private String _message = null;
    /**
     * Set when the tablet button finishes a non-Main activity, and read on the next resume.
     */
    private boolean showBuzonPending = false;

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        _numberOfActivities++;
    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
        _currentActivity = activity;
        if (_message != null) {
            // _currentActivity is already set, so showMessage shows the stored text on this
            // activity instead of storing it again.
            showMessage(_message);
            _message = null;
        }
        if (showBuzonPending) {
            // Cleared on any resume, so if the next resumed activity is not MainActivity, the
            // pending request is dropped.
            showBuzonPending = false;
            if (_currentActivity instanceof MainActivity)
                showBuzonOrRefreshMessages();
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (activity == _currentActivity) {
            _currentActivity = null;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        _numberOfActivities--;
    }

    public Activity getCurrentActivity() {
        return _currentActivity;
    }

    public boolean isApplicationRunning() {
        return _numberOfActivities > 0;
    }

    /**
     * Every activity that can be current must extend BaseActivity, because askUser is reached
     * through a cast. The button's action reads _currentActivity when it is pressed, not when the
     * dialog was built.
     */
    public void showMessage(String message) {
        if (_currentActivity == null) {
            _message = message;
        } else {
            CommandLabel showBuzonCommand = new CommandLabel(_currentActivity
                    .getString(R.string.public_adv_push_alert_show_buzon_button)) {
                @Override
                public void execute() {
                    if(_currentActivity instanceof BaseActivity){
                        if (((BaseActivity) _currentActivity).isTabletLayout()) {
                            if (_currentActivity instanceof MainActivity) {
                                showBuzonOrRefreshMessages();
                            } else {
                                // The activity below then resumes. If it is MainActivity,
                                // onActivityResumed opens the buzon.
                                _currentActivity.finish();
                                showBuzonPending = true;
                            }
                        } else {
                            if (!(_currentActivity instanceof PushBuzonNotificacionesActivity)) {
                                MainNavigator _navigator = new MainNavigator
                                        ((BaseActivity) _currentActivity);
                                _navigator.showLocked();
                            } else if (_currentActivity instanceof PushBuzonNotificacionesActivity)
                                ((PushBuzonNotificacionesActivity) _currentActivity).refreshMessages();
                        }
                    }
                }
            };
            // Inside PushBuzonNotificacionesActivity, askUser gets null instead of a cancel
            // button.
            CommandLabel cancelCommand = null;
            if (!(_currentActivity instanceof PushBuzonNotificacionesActivity)) {
                cancelCommand = new CommandLabel(_currentActivity
                        .getString(R.string.general_no_btn)) {
                    @Override
                    public void execute() {
                    }
                };
            }
            ((BaseActivity) _currentActivity).askUser("Northwind Finance", message, cancelCommand,
                showBuzonCommand);
        }
    }

    /**
     * Requires the current activity to be MainActivity. While publicidadVisible is true, the
     * presenter's fingerprint prompt starts instead of the buzon fragment.
     */
    private void showBuzonOrRefreshMessages() {
        if (!((MainActivity) _currentActivity).publicidadVisible) {
            ((MainActivity) _currentActivity).showBuzonFragment();
        } else {
            ((MainActivity) _currentActivity)._presenter.showFingerprintPrompt();
        }
    }
}
