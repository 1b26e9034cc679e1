/*
 * Language-settings presenter that reads the current language from the config store. On
 * setLanguage, for excluded devices it writes a locator URL to the view. It then finishes the
 * navigator, saves the language and notifies the store's listener. attachView must come before
 * setLanguage on an excluded device, since the URL is written to that view.
 */
package es.telsania.mobile.android.newwapicon.ajustes.presenter;

import es.telsania.mobile.android.newwapicon.common.presenter.BasePresenter;
import es.telsania.mobile.android.newwapicon.common.utils.ImprovedWebViewUtils;
import es.telsania.mobile.android.newwapicon.common.view.AbstractNavigatorImpl;

import javax.inject.Inject;

import app.core.AppConfigStore;
import app.core.AppPreferences;
import app.core.ConfigManager;
import app.core.IdiomaConfiguracionPresenter;
import app.core.BaseView;
import app.core.TextSink;
import app.core.TokenInfo;

public class ConfiguracionIdiomaPresenterImpl extends BasePresenter implements IdiomaConfiguracionPresenter {

    @Inject public TokenInfo _entornosInfoProvider;
    @Inject public ImprovedWebViewUtils _improvedWebViewUtils;
    @Inject public AppConfigStore _languageController;
    @Inject public ConfigManager _remoteUrlsConfigManager;
    @Inject public AppPreferences _settings;

    private TextSink view;

    @Inject
    public ConfiguracionIdiomaPresenterImpl() {
        // Empty
    }

    @Override
    public final void attachView(TextSink view) {
        this.view = view;
    }

    @Override
    public final String getLanguage() {
        return _languageController.settings.language;
    }

    @Override
    public final void setLanguage(String language) {
        // A missing LINEA_ABIERTA value becomes empty, so the %LINEA_ABIERTA% placeholder is
        // removed from the token URL rather than replaced with the text null.
        String lineaAbierta = _remoteUrlsConfigManager.getConfigValue("LINEA_ABIERTA");
        if (lineaAbierta == null) {
            lineaAbierta = "";
        }

        String url = _entornosInfoProvider.getToken().replace("%LINEA_ABIERTA%", lineaAbierta);
        String code = String.valueOf(_entornosInfoProvider.getCode());

        String traceabilityKey = _settings.traceabilityKey;

        // The locator URL is built and written only for excluded devices; on other devices the
        // view is not touched.
        if (_improvedWebViewUtils.isDeviceExcluded()) {
            String localizadorUrl = AbstractNavigatorImpl.buildLocalizadorUrl(url, language, code, traceabilityKey);
            view.write(localizadorUrl);
        }

        // The language is saved and the listener notified only after the navigator is finished.
        // Only a listener implementing BaseView is notified.
        getNavigator().finish2();
        AppConfigStore languageController = _languageController;
        // The new language is stored before the listener is notified, so a listener that reads the
        // settings in onLanguageUpdate sees the new value.
        languageController.settings.setLanguage(language);
        if (languageController.listener != null && languageController.listener instanceof BaseView) {
            ((BaseView) languageController.listener).onLanguageUpdate();
        }
    }
}
