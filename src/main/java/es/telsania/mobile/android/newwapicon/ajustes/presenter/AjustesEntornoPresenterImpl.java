/*
 * Presenter that only carries injected preferences and environment configuration. It adds no
 * behaviour, so code using it reads the public fields directly after injection.
 */
package es.telsania.mobile.android.newwapicon.ajustes.presenter;

import es.telsania.mobile.android.newwapicon.common.presenter.BasePresenter;

import javax.inject.Inject;

import app.core.AppPreferences;
import app.core.EnvironmentConfig;
import app.core.ViewContract;

public class AjustesEntornoPresenterImpl extends BasePresenter implements ViewContract {

    @Inject
    public AppPreferences _settings;
    @Inject
    public EnvironmentConfig entornosSettings;

    @Inject
    public AjustesEntornoPresenterImpl() {
        //empty
    }

}
