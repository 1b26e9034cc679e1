/*
 * Preview-settings presenter that sends switch actions to the navigator and reacts to login state
 * and device security. setVisible(true) shows the counter alert, setVisible(false) opens
 * registration from the more-info entry, and toggle opens it from the settings login entry.
 * setListener must be called before show or hide, because they call the view.
 */
package es.telsania.mobile.android.newwapicon.ajustes.presenter;

import es.telsania.mobile.android.newwapicon.common.presenter.BasePresenter;
import es.telsania.mobile.android.newwapicon.common.utils.Utils;
import es.telsania.mobile.android.newwapicon.vistaprevia.VistaPreviaRegisterStartType;
import es.telsania.mobile.android.newwapicon.wear.WearStateManager;

import javax.inject.Inject;

import app.core.ApiService;
import app.core.SwitchListener;
import app.core.SwitchView;

public class ConfiguracionVistaPreviaPresenterImpl extends BasePresenter implements SwitchView {

    @Inject public WearStateManager _wearStateManager;

    private final ApiService apiService;
    private Utils utils;
    private SwitchListener view;

    @Inject
    public ConfiguracionVistaPreviaPresenterImpl(ApiService apiService, Utils utils) {
        this.apiService = apiService;
        this.utils = utils;
    }

    @Override
    public final void setListener(SwitchListener view) {
        this.view = view;
    }

    @Override
    public final void setVisible(boolean isVisible) {
        if (isVisible) {
            getNavigator().showCounterAlert();
        } else {
            getNavigator().openRegister(VistaPreviaRegisterStartType.MasInfo);
        }
    }

    @Override
    public final void toggle() {
        getNavigator().openRegister(VistaPreviaRegisterStartType.LoginAjustes);
    }

    @Override
    public final void show() {
        // Only a logged-in session disables preview on the wear side and tells the view it was
        // deactivated; otherwise nothing happens.
        if (apiService.isLoggedIn()) {
            _wearStateManager.vistaPreviaDisabled();
            view.onDeactivated();
        }
    }

    @Override
    public final void hide() {
        // Activation failure is reported only when the device is not secured; on a secured device
        // this does nothing.
        if (!utils.isDeviceSecured()) {
            view.onActivationFailed();
        }
    }

    @Override
    public final boolean isEnabled() {
        // Delegates directly to the API service's enabled state.
        return apiService.isEnabled();
    }
}
