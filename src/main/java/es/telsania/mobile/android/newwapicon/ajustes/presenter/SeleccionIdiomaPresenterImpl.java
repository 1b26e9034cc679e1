/*
 * Language-selection presenter whose showMessage stores the chosen language in the preferences.
 * Before that, on excluded devices, it builds a locator URL from the token with the LINEA_ABIERTA
 * placeholder filled and passes it to the view. Unlike the settings-screen flow, it neither
 * finishes the navigator nor notifies a listener.
 */
package es.telsania.mobile.android.newwapicon.ajustes.presenter;

import es.telsania.mobile.android.newwapicon.common.presenter.BasePresenter;
import es.telsania.mobile.android.newwapicon.common.utils.ImprovedWebViewUtils;
import es.telsania.mobile.android.newwapicon.common.view.AbstractNavigatorImpl;

import javax.inject.Inject;

import app.core.AppPreferences;
import app.core.ConfigManager;
import app.core.ErrorView;
import app.core.LegalNoticeLifecycle;
import app.core.MessageView;
import app.core.OnboardingManager;
import app.core.TaskExecutor;
import app.core.TokenInfo;

public class SeleccionIdiomaPresenterImpl extends BasePresenter implements MessageView {

    @Inject public LegalNoticeLifecycle _avisoLegalWrapper;
    @Inject public TokenInfo _entornosInfoProvider;
    @Inject public ImprovedWebViewUtils _improvedWebViewUtils;
    @Inject public TaskExecutor _mainThread;
    @Inject public OnboardingManager _onboardingManager;
    @Inject public ConfigManager _remoteUrlsConfigManager;

    private ErrorView view;
    private AppPreferences settings;

    @Inject
    public SeleccionIdiomaPresenterImpl(AppPreferences settings) {
        this.settings = settings;
    }

    @Override
    public final void setCallback(ErrorView view) {
        this.view = view;
    }

    @Override
    public final void showMessage(String lang) {
        // A missing config value becomes empty, so the placeholder is removed from the URL instead
        // of being replaced with null.
        String lineaAbierta = _remoteUrlsConfigManager.getConfigValue("LINEA_ABIERTA");
        if (lineaAbierta == null) {
            lineaAbierta = "";
        }

        String url = _entornosInfoProvider.getToken().replace("%LINEA_ABIERTA%", lineaAbierta);
        String code = String.valueOf(_entornosInfoProvider.getCode());
        String traceabilityKey = settings.traceabilityKey;

        // setCallback must already have been called on excluded devices, because the URL goes to
        // that view.
        if (_improvedWebViewUtils.isDeviceExcluded()) {
            view.showError(AbstractNavigatorImpl.buildLocalizadorUrl(url, lang, code, traceabilityKey));
        }

        // The language is saved in every case. The URL above is built from the language that was
        // passed in, not from the stored one.
        settings.setLanguage(lang);
    }
}
