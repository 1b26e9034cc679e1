package app.core;

import android.content.Context;

/**
 * Presenter of the SSO start screen (SSOLoginPresenterImpl), as the SSO fragments and the
 * SSOInicioActivity reach it through SSOInicioPersistentFragment. The view it reports to is set
 * with setListener.
 */
public interface SettingsView extends BaseView2 {

    void setListener(SSOInicioView view);

    /**
     * Login parameters of the screen: the user alias (or start URL), whether a push activation is
     * pending and whether the session is kept.
     */
    void setLoginParams(String userAlias, boolean pushPending, boolean keepSession);

    void startLoginInicio();

    /** Login with identifier and PIN. */
    void saveKeyValue(String userId, String pin);

    /** Login with the folder (carpeta) alone. */
    void saveValue(String folder);

    void reload();

    void initialize();

    void navigateBack();

    String getUserSso();

    void saveUserSso(String userName);

    boolean isFingerprintAvailable();

    boolean isSupported(Context context);

    void startFingerprintLogin();

    void showLoading();

    FingerprintFlowManager getFingerprintFlowManager();

    void continueLogin();

    void continueLoginIfConnected();

    void completeDefaultLogin();

    void openOperations();

    void openContact();

    void openRegister();

    void openSecurityInfo();

    void openLineaAbierta();

    void openUrlWithLanguage(String urlFormat);

    /** Starts the push activation (authorization by SMS). */
    void showDetails();

    /** Starts the countdown of the SMS step. */
    void confirm();

    void validateOtp(String code);

    void goBack();

    /** Opens the PIN recovery. */
    void save();

    void forgotPin();

    void startPinRecovery(String cardNumber, String month, String year, String extraData);

    void validatePinRecoveryOtp(String code);

    void changePin(String pin, String pinConfirmation);

    void closePinRecovery();

    void cancelPinRecovery();

    String getPinIdentifier();

    void openMonthSelector();

    void openYearSelector();

    void setSelectedMonth(int index);

    void setSelectedYear(String year);

    int getSelectedIndex();

    String getSelectedYear();

    void setSelectedValue(String value);

    String getSelectedValue();

    void setProgressShown(boolean shown);

    boolean isProgressShown();

    String resolveString(Context context, String value);
}
