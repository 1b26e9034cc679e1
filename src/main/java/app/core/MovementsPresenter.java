/*
 * Presenter for a movements screen. load checks the network, a sync service and device security,
 * then either tells the MainView which state to show or starts a background load through
 * VistaPreviaDataManager. setView must be called before any method that touches the view, since
 * each view call dereferences it directly. The other methods mostly relay to the view, the
 * CentersView2 navigator, the session or the ApiService. showDate builds a language-specific
 * string from the user's code and hands it to the navigator.
 */
package app.core;

import app.core.SettingsConstants.MessageCategory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import es.telsania.mobile.android.lib.common.rest.model.Movimiento;
import es.telsania.mobile.android.newwapicon.common.utils.Utils;
import es.telsania.mobile.android.newwapicon.vistaprevia.VistaPreviaDataManager;

import java.util.ArrayList;
import java.util.List;

public final class MovementsPresenter implements MovementsContract, Runnable {
    private final Logger logger = LoggerFactory.getLogger(getClass());

    private final ConfigManager2 config;
    private final AppPreferences session;
    private final TokenInfo userData;
    private Utils utils;
    private CentersView2 navigator;
    private VistaPreviaDataManager dataManager;
    MainView view;
    /**
     * Starts empty, and getMovements returns this same list object, not a copy.
     */
    List<Movimiento> movements = new ArrayList<>();
    final TaskExecutor repository;
    private ApiService syncHelper;
    private boolean loading = false;

    public MovementsPresenter(AppPreferences session, ConfigManager2 config, TokenInfo userData, Utils utils, TaskExecutor localSessionManager, ApiService auth, VistaPreviaDataManager dataManager, CentersView2 navigator) {
        this.session = session;
        this.userData = userData;
        this.config = config;
        this.utils = utils;
        this.repository = localSessionManager;
        this.syncHelper = auth;
        this.dataManager = dataManager;
        this.navigator = navigator;
    }

    @Override
    public final void setView(MainView view) {
        this.view = view;
    }

    @Override
    public final void load() {
        // Order of checks: with no network the view gets notifyErrorNoConnection. Otherwise an
        // enabled sync service on a secured device goes on to the polling check, and enabled but
        // unsecured gives showEmptyState. Disabled but secured gives hideLoading, and disabled and
        // unsecured gives showDetails.
        if (this.utils.isNetworkAvailable()) {
            this.loading = true;
            this.view.hideMessage();
            if (this.syncHelper.isEnabled()) {
                if (this.utils.isDeviceSecured()) {
                    // Only a count of exactly 1 starts the background thread; 0, 2 or any other
                    // value just calls showLoading.
                    if (this.config.pollingConfig.count != 1) {
                        this.view.showLoading();
                    } else {
                        // The thread runs this presenter's run, so loadData executes off the
                        // calling thread, and its VistaPreviaCallback gets this presenter back.
                        new Thread(this).start();
                    }
                } else {
                    this.view.showEmptyState();
                }
            } else if (this.utils.isDeviceSecured()) {
                this.view.hideLoading();
            } else {
                this.view.showDetails();
            }
        } else {
            this.view.notifyErrorNoConnection();
        }
    }

    @Override
    public final void hideProgress() {
        this.view.showNavigation();
    }

    @Override
    public final void resetLoading() {
        this.loading = false;
    }

    @Override
    public final void clearSession() {
        this.session.setPreviewAccess(false);
        this.syncHelper.isLoggedIn();
    }

    @Override
    public final void showLoading() {
        this.view.showRefreshing();
    }

    @Override
    public final void hideNavigationForEmpty() {
        this.view.showPrompt();
    }

    @Override
    public final List<Movimiento> getMovements() {
        return  this.movements;
    }

    @Override
    public final void onRefreshed(boolean logout) {
        this.view.showNavigation();
        this.navigator.setChecked(logout);
    }

    @Override
    public final boolean isLoggedIn() {
        if (this.session.isPreviewAccess()) {
            return true;
        }
        return false;
    }

    @Override
    public final void onError() {
        this.navigator.showFooter();
    }

    @Override
    public final void showDate(String text) {
        // Maps the session language to a two-digit id: "es" gives "02" and "EN" gives "03". Any
        // unlisted language keeps the default "01", the same as "ca". A null language throws here.
        String locale = this.session.language;
        String langId = "01";
        if (locale.equalsIgnoreCase("es")) {
            langId = "02";
        } else if (locale.equalsIgnoreCase("ca")) {
            langId = "01";
        } else if (locale.equalsIgnoreCase("en")) {
            langId = "03";
        } else if (locale.equalsIgnoreCase("gl")) {
            langId = "11";
        } else if (locale.equalsIgnoreCase("eu")) {
            langId = "10";
        }
        // text is a format string whose first two specifiers take the language id, then the user's
        // code.
        String template = String.format(text, langId, this.userData.getCode());
        if (config.updater.enabled) {
            this.navigator.setFieldEnabled(template, true);
        } else {
            this.navigator.openUrl(template, MessageCategory.LO);
        }
    }

    @Override   
    public final void retry() {
        this.syncHelper.clearSession();
    }

    @Override
    public final void run() {
        dataManager.loadData(new VistaPreviaCallback(this));
    }
}
