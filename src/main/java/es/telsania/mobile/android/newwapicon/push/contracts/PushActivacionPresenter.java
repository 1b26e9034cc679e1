/*
 * Presenter contract for the push activation flow. A PushActivacionView is attached through
 * setView, and the view forwards to it each user step: SMS code entry and resend, terms
 * acceptance, login, postponing activation, sharing and the fingerprint flow.
 */
package es.telsania.mobile.android.newwapicon.push.contracts;

import app.core.BaseView2;
import app.core.FingerprintFlowManager;
import app.core.LoginSource;

public interface PushActivacionPresenter extends BaseView2 {

    void setView(PushActivacionView view);

    void onCreateSMSView();

    void doMasInformacion();

    void doRecibirSMSTelefono();

    void doEntradaSMS(String code);

    void doIntroducirSMSManualmente();

    void doVolverAEnviarSMS();

    void doCarpeta(String accessCode);

    void doAceptarTerminosYCondiciones(boolean acepted);

    void doLogin(final String userCode, final String key);

    void doActivarMasTarde();

    void doMasInfo();

    void doClose();

    void doActivacionFinalizada();

    void onCreate(String stringArgumet);

    void setIsHelpShowed(boolean isHelpShowed);

    void doSMSTimeOut();

    /**
     * Paired with getPushRegisterStartType, which returns the LoginSource stored here.
     */
    void setPushRegisterStartType(LoginSource loginSource);

    void doLaunchLO();

    void doShare();

    FingerprintFlowManager getFingerprintFlowManager();

    void showFingerPrint();

    LoginSource getPushRegisterStartType();

    /**
     * Read-side flags matching setIsHelpShowed and the push-registered screen state.
     */
    boolean isHelpShowed();

    boolean isPushRegisteredShowed();

    void onDestroyView();
}
