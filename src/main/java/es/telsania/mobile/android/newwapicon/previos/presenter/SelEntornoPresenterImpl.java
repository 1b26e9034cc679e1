/*
 * A presenter that receives an SSO client, environment settings and a push wrapper by field
 * injection. Its @Inject constructor lets the dependency graph create it, and it declares no
 * methods of its own.
 */
package es.telsania.mobile.android.newwapicon.previos.presenter;

import es.telsania.mobile.android.lib.push.PushWrapper;
import es.telsania.mobile.android.newwapicon.common.presenter.BasePresenter;
import es.telsania.mobile.android.newwapicon.sso.SSOClient;

import javax.inject.Inject;

import app.core.QuizasView;
import app.core.EnvironmentConfig;

public class SelEntornoPresenterImpl extends BasePresenter implements QuizasView {

    @Inject
    SSOClient _ssoClient;

    @Inject
    EnvironmentConfig _entornosSettings;

    @Inject
    PushWrapper _pushWrapper;

    @Inject
    public SelEntornoPresenterImpl() {}
}
