/*
 * Routes onboarding actions for the view it is attached to. loadNews passes the onboarding
 * manager's news to that view, and handleUrl dispatches a URL first by scheme and then, for
 * caixabank, by host and path. Web and market URLs are opened by the navigator, and ext_ URLs are
 * shown as a message with the prefix removed. lom links are built from a token template and passed
 * either to the fingerprint flow or to the address details screen. attachView must run before
 * loadNews, because loadNews calls the stored view directly.
 */
package es.telsania.mobile.android.newwapicon.onboarding.presenter;

import android.net.Uri;

import es.telsania.mobile.android.newwapicon.common.presenter.BasePresenter;
import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;
import es.telsania.mobile.android.newwapicon.fingerprint.FingerprintFlowManagerImpl;
import es.telsania.mobile.android.newwapicon.vistaprevia.VistaPreviaRegisterStartType;

import javax.inject.Inject;

import app.core.AppPreferences;
import app.core.SsoConfigManager;
import app.core.ConfigManager;
import app.core.FingerprintFlowManager;
import org.slf4j.LoggerFactory;
import app.core.LoginSource;
import org.slf4j.Logger;
import app.core.OnBoardingPresenter;
import app.core.OnboardingManager;
import app.core.OnboardingView;
import app.core.SettingsConstants.MessageCategory;
import app.core.TokenInfo;

public class OnBoardingPresenterImpl extends BasePresenter implements OnBoardingPresenter {

    private Logger logger = LoggerFactory.getLogger(getClass());

    @Inject
    public TokenInfo _entornosInfoProvider;

    @Inject
    public AppPreferences _settings;

    @Inject
    public FingerprintFlowManagerImpl _fingerprintFlowManager;

    @Inject
    public OnboardingManager _onboardingManager;

    @Inject
    public ConfigManager _remoteUrlsConfigManager;

    @Inject
    public SsoConfigManager _ssoConfigManager;

    /**
     * Only attachView sets this field, and loadNews uses it without a check, so the view must be
     * attached first.
     */
    private OnboardingView view;

    @Inject
    public OnBoardingPresenterImpl() {
    }

    @Override
    public final void attachView(final OnboardingView view) {
        this.view = view;
    }

    @Override
    public final void loadNews() {
        // The news goes to the view as returned; showNews in the activity returns early when it is
        // null.
        view.showNews(_onboardingManager.getNews());
    }

    @Override
    public final void handleUrl(final String actionUrl, final BaseActivity activity) {

        final Uri url = Uri.parse(actionUrl);
        // The scheme picks the handler; any scheme not listed falls to the default branch and is
        // only logged at debug level.
        switch (url.getScheme()) {
            case "http":
            case "https":
            case "market":
                // http, https and market URLs are opened by the navigator under the OTHERS message
                // category.
                getNavigator().openUrl(actionUrl, MessageCategory.OTHERS);
                break;
            case "ext_http":
            case "ext_https":
                getNavigator().showMessage(actionUrl.replace("ext_", ""));
                break;
            case "caixabank":
                switch (url.getHost()) {
                    case "lom":
                    case "lom_ext":
                        // A missing LINEA_ABIERTA value becomes an empty string so that the
                        // placeholder replacement below never receives null.
                        String openLineaAbiertaUrl =
                                _remoteUrlsConfigManager.getConfigValue("LINEA_ABIERTA");
                        if (openLineaAbiertaUrl == null) {
                            openLineaAbiertaUrl = "";
                        }
                        // The token is used as a template: %LINEA_ABIERTA% is replaced by the
                        // configured URL, and the incoming query is appended after "&". For
                        // example, token "t?u=%LINEA_ABIERTA%", config "X" and query "a=1" give
                        // "t?u=X&a=1"; with no query nothing is appended.
                        final String url_lom = _entornosInfoProvider.getToken()
                                .replace("%LINEA_ABIERTA%", openLineaAbiertaUrl)
                                + (url.getQuery() != null ? "&" + url.getQuery() : "");
                        // Only the lom host starts the fingerprint flow; lom_ext shows the address
                        // details with the same URL, language, code and traceability key.
                        if (url.getHost().equals("lom")) {
                            // When the SSO view setting is enabled, restart is called, otherwise
                            // startFlow; both get identical arguments, including the activity.
                            if (_ssoConfigManager.view.enabled) {
                                _fingerprintFlowManager.restart(url_lom,
                                        _settings.language,
                                        String.valueOf(_entornosInfoProvider.getCode()),
                                        _settings.traceabilityKey,
                                        activity
                                );
                            } else {
                                _fingerprintFlowManager.startFlow(url_lom, _settings.language,
                                        String.valueOf(_entornosInfoProvider.getCode()),
                                        _settings.traceabilityKey,
                                        activity
                                );
                            }
                        } else {
                            getNavigator().showAddressDetails(url_lom,
                                    _settings.language,
                                    String.valueOf(_entornosInfoProvider.getCode()),
                                    _settings.traceabilityKey
                            );
                        }
                        break;
                    case "vistaprevia":
                        // Only /configuracion opens registration with the LoginAjustes start type;
                        // any other path is only logged.
                        switch (url.getPath()) {
                            case "/configuracion":
                                getNavigator().openRegister(VistaPreviaRegisterStartType.LoginAjustes);
                                break;
                            default:
                                logger.debug(String.format("No se ha implementado una acción para la url: %s (Path desconocido)", url.toString()));
                                break;
                        }
                        break;
                    case "notificaciones":
                        // Only /configuracion shows the banner with the LoginAjustes source; any
                        // other path is only logged.
                        switch (url.getPath()) {
                            case "/configuracion":
                                getNavigator().showBanner(LoginSource.LoginAjustes);
                                break;
                            default:
                                logger.debug(String.format("No se ha implementado una acción para la url: %s (Path desconocido)", url.toString()));
                                break;
                        }
                        break;
                    default:
                        // Unknown caixabank hosts are logged with the raw URL string, and nothing
                        // is opened.
                        logger.debug(String.format("No se ha implementado una acción para la url: %s (Host desconocido)", actionUrl));
                        break;
                }
                break;
            default:
                logger.debug(String.format("Se ha encontrado un protocolo desconocido. Url: %s", actionUrl));
        }
    }

    /**
     * Returns the injected manager so the activity can supply it through its own
     * getFingerprintFlowManager.
     */
    @Override
    public final FingerprintFlowManager getFingerprintFlowManager() {
        return _fingerprintFlowManager;
    }
}
