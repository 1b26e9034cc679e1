package app.core;

import es.telsania.mobile.android.newwapicon.vistaprevia.VistaPreviaRegisterStartType;

import java.util.List;

/**
 * Presenter of the preview activation flow, shared by all its screens through the retained
 * VistaPreviaActivacionPersistentFragment.
 */
public interface VistaPreviaActivacionPresenter extends BaseView2 {
    void attachView(VistaPreviaActivacionView view);

    /**
     * Sets the entry point of the flow; getState is null until then.
     */
    void start(VistaPreviaRegisterStartType startType);

    VistaPreviaRegisterStartType getState();

    /**
     * Repeats the encryption data request after a business error.
     */
    void retry();

    /**
     * Ends the session and closes the flow.
     */
    void exit();

    void login(String user, String pass);

    /**
     * Looks up the user by the folder (alias) typed on the folder screen.
     */
    void loadUserData(String alias);

    /**
     * The keys typed on the authorization screen.
     */
    void submitPinParcial(List<String> pin);

    void startFingerprintLogin();

    String getLanguage();
}
