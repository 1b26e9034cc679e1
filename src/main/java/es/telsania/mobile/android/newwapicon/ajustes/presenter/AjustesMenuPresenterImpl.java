/*
 * Settings-menu presenter in which most methods forward a single call to the navigator from
 * BasePresenter. A few others read credential state or preferences and push the result to the
 * attached view. setTarget must be called before getSize, isRunning or the task from onLoadFailed
 * runs, because they dereference the view. The view gets showLoading when stored credentials exist
 * and hideLoading otherwise, and nothing at all when CredentialsManager reports it is unavailable.
 */
package es.telsania.mobile.android.newwapicon.ajustes.presenter;

import es.telsania.mobile.android.newwapicon.common.presenter.BasePresenter;

import javax.inject.Inject;

import app.core.AppPreferences;
import app.core.ConfigManager2;
import app.core.FingerprintService;
import app.core.CredentialsManager;
import app.core.PresenterView;
import app.core.Request;
import app.core.Task2;

public class AjustesMenuPresenterImpl extends BasePresenter implements Request {

    @Inject
    public CredentialsManager _fingerPrintWrapper;

    @Inject
    public AppPreferences _settings;

    private final ConfigManager2 configManager;
    /**
     * Stays null until setTarget is called, and it is not checked for null before use.
     */
    private PresenterView view;

    @Inject
    public AjustesMenuPresenterImpl(ConfigManager2 configManager) {
        this.configManager = configManager;
    }

    @Override
    public final void getSize() {
        // getSize and isRunning share the same logic: they refresh the loading indicator from
        // whether credentials are stored.
        if (CredentialsManager.isAvailable()) {
            if (CredentialsManager.hasCredentials()) {
                view.showLoading();
            } else {
                view.hideLoading();
            }
        }
    }

    @Override
    public final void setTarget(PresenterView view) {
        this.view = view;
    }

    @Override
    public final void isRunning() {
        if (CredentialsManager.isAvailable()) {
            if (CredentialsManager.hasCredentials()) {
                view.showLoading();
            } else {
                view.hideLoading();
            }
        }
    }

    @Override
    public final String getTag() {
        // Returns the preferred language string from the settings.
        return _settings.language;
    }

    @Override
    public final void setShouldDelay(boolean status) {
        getNavigator().setEnabled(status);
    }

    @Override
    public final void setPaused(boolean status) {
        getNavigator().setChecked(status);
    }

    @Override
    public final void setRecycled(boolean status) {
        getNavigator().setProgressVisible(status);
    }

    @Override
    public final void onStop() {
        getNavigator().showDone();
    }

    @Override
    public final void cancel() {
        getNavigator().showLocked();
    }

    @Override
    public final void onDestroy() {
        getNavigator().showCenterDetail();
    }

    @Override
    public final void restart() {
        getNavigator().showTerms();
    }

    @Override
    public final void begin() {
        getNavigator().refreshList();
    }

    @Override
    public final void clear() {
        getNavigator().showPrevious();
    }

    @Override
    public final void recycle() {
        getNavigator().clearForm();
    }

    @Override
    public final void run() {
        getNavigator().openMap();
    }

    @Override
    public final void setLocked(boolean status) {
        // Passes the current preferred language to the navigator along with the status.
        getNavigator().setStatus(status, _settings.language);
    }

    @Override
    public final void onStart() {
        // If the handler is available but has no "credentials" entry, the navigator is hidden. If
        // the handler is unavailable, the stored credentials are cleared and the list is hidden.
        if (CredentialsManager.isAvailable()) {
            if (CredentialsManager.getHandler().isAvailable()) {
                FingerprintService handler = CredentialsManager.getHandler();
                if (!handler.isAvailable() || !handler.storage.containsEntry("credentials")) {
                    getNavigator().setVisible(false);
                }
            } else {
                CredentialsManager.clearCredentials();
                getNavigator().hideList();
            }
        }
    }

    @Override
    public final boolean isComplete() {
        // Preview access returns true straight away. Otherwise the result is true only when a
        // polling config exists and its count does not exceed lastTimestamp: count 3 with
        // lastTimestamp 5 gives true, and count 6 gives false. With no polling config the result
        // is false.
        if (_settings.isPreviewAccess()) {
            return true;
        }
        if (configManager.pollingConfig != null) {
            return configManager.pollingConfig != null
                    && configManager.pollingConfig.count <= configManager.pollingConfig.lastTimestamp;
        }
        return false;
    }

    @Override
    public final boolean isFailed() {
        // Reports whether the device is registered for push, read through the app component's push
        // manager.
        return _settings.app.component.getPushManager().isDeviceRegisteredForPush();
    }

    @Override
    public final void onLoadFailed() {
        // Captures this so the anonymous task can reach the view and settings.
        final AjustesMenuPresenterImpl presenter = this;
        // The view decides when to run the task. The task clears the credentials, refreshes the
        // loading state from the now-cleared credentials, and then allows the fingerprint
        // enrollment prompt to show again by setting no-show to false.
        view.showResult(new Task2() {
            @Override
            public final void execute() {
                CredentialsManager.clearCredentials();
                if (CredentialsManager.isAvailable()) {
                    if (CredentialsManager.hasCredentials()) {
                        presenter.view.showLoading();
                    } else {
                        presenter.view.hideLoading();
                    }
                }
                presenter._settings.setFingerprintEnrollmentNoShow(false);
            }
        });
    }

    @Override
    public final void pauseRequests() {
        getNavigator().setVisible(false);
    }
}
