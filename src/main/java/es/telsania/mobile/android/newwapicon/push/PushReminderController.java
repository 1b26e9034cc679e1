/*
 * Decides when to remind the user to register for push notifications and shows that reminder,
 * using app lifecycle callbacks from AppRepository once registerSubscriptions has been called.
 * Going to the background runs check(), which may set a "reminder pending" flag in AppPreferences;
 * the next return to the foreground consumes that flag and shows the alert. The pending flag, last
 * alert time and access count all live in AppPreferences, so the decision carries over between the
 * two callbacks.
 */
package es.telsania.mobile.android.newwapicon.push;

import android.app.Activity;
import android.content.Intent;

import es.telsania.mobile.android.newwapicon.common.utils.CommandLabel;
import es.telsania.mobile.android.newwapicon.push.view.activity.PushActivacionActivity;

import javax.inject.Inject;

import app.core.AccessFilter;
import app.core.AppPreferences;
import app.core.AppRepository;
import es.telsania.mobile.android.newwapicon.common.contracts.BaseView;
import app.core.ConfigManager2;
import org.slf4j.LoggerFactory;
import org.slf4j.Logger;
import app.core.LoginSource;

public class PushReminderController implements AppRepository.AppStateListener {
    /**
     * 24*60*60*1000L = 86,400,000; the long suffix keeps later products such as value *
     * MILLIS_PER_DAY in long arithmetic.
     */
    private static final long MILLIS_PER_DAY = 24 * 60 * 60 * 1000L;

    final private Logger _logger = LoggerFactory.getLogger(getClass());
    private final AppPreferences _settings;
    private ConfigManager2 _configManager;
    private AppRepository _lifecycleInfoProvider;

    /**
     * Guards registerSubscriptions so the listener is added to the repository only once.
     */
    private boolean _registered;

    @Inject
    public PushReminderController(ConfigManager2 configManager, AppRepository lifecycleInfoProvider, AppPreferences settings) {
        _lifecycleInfoProvider = lifecycleInfoProvider;
        _settings = settings;
        _configManager = configManager;
    }

    /**
     * Must be called before any lifecycle callback reaches this controller; repeated calls have no
     * effect.
     */
    public void registerSubscriptions() {
        if (! _registered) {
            _lifecycleInfoProvider.registerListener(this);
            _registered = true;
        }
    }

    @Override
    public void onAppToBackground() {
        if (_logger.isWarnEnabled()) {
            _logger.debug("App to background");
        }

        check();
    }

    @Override
    public void onAppToForeground() {
        if (_logger.isWarnEnabled()) {
            _logger.debug("App to foreground");
        }

        // While the updater is enabled the reminder is neither consumed nor shown, so a pending
        // flag stays set for a later foreground.
        if (_configManager.updater.enabled) {
            return;
        }

        // The flag is cleared before the alert, so one pending reminder produces at most one
        // alert; if no current activity exists, the reminder is dropped.
        if (_settings.isReminderPending()) {
            // Disable the reminder, and launch alert
            _settings.setReminderPending(false);
            showPushRegistrationAlert();
        }
    }

    @Override
    public void onCurrentActivityChange(Activity activity) {
        if (_logger.isWarnEnabled()) {
            _logger.debug("onCurrentActivityChange  {}");
        }
    }

    private void check() {
        // Only users whose device is not registered for push and who are not consultive are
        // reminded.
        if (! _settings.app.component.getPushWrapper().isDeviceRegisteredForPush() && ! _settings.isConsultive()) {
            if (_configManager.updater.enabled) {
                return;
            }

            String type = _settings.getCurrentReminderType();
            // With no reminder type configured, nothing is scheduled.
            if (type == null) {
                return;
            }
            if (type.equalsIgnoreCase(AccessFilter.DAYS)) {
                // Example: value 7 gives 604,800,000 ms, so the flag is set only once more than
                // seven days have passed since the last alert time.
                if ((System.currentTimeMillis() - _settings.getLastPushAlertTime()) > _settings.getCurrentReminderValue() * MILLIS_PER_DAY) {
                    _settings.setReminderPending(true);
                    _settings.setLastPushAlertTime(System.currentTimeMillis());
                    // Both branches restart the cycle by stamping the time and zeroing the access
                    // count.
                    _settings.setAccessCount(0);
                }
            } else if (type.equalsIgnoreCase(AccessFilter.ACCESS_LOG)) {
                // Example: value 5 sets the flag once the stored access count reaches 5 or more.
                if (_settings.getAccessCount() >= _settings.getCurrentReminderValue()) {
                    _settings.setReminderPending(true);
                    _settings.setLastPushAlertTime(System.currentTimeMillis());
                    _settings.setAccessCount(0);
                }
            }
        }
    }

    private void showPushRegistrationAlert() {
        if (_lifecycleInfoProvider.getCurrentActivity() != null) {
            _lifecycleInfoProvider.getCurrentActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The activity is read again on the UI thread, and only a BaseView activity
                    // can show the dialog.
                    Activity activity = _lifecycleInfoProvider.getCurrentActivity();
                    if (activity instanceof BaseView) {
                        ((BaseView) activity).notifyUser(2134114410,
                                2134114582,
                                new CommandLabel(2134114309) {
                            @Override
                            public void execute() {
                                // Accepting restarts both counters and opens
                                // PushActivacionActivity with LoginAjustes as the start type.
                                _settings.setLastPushAlertTime(System.currentTimeMillis());
                                _settings.setAccessCount(0);
                                Intent intent = new Intent(activity, PushActivacionActivity.class);
                                intent.putExtra("PUSH_REGISTER_START_TYPE", LoginSource.LoginAjustes);
                                activity.startActivity(intent);
                            }
                        });
                    }
                }
            });
        }
    }
}
