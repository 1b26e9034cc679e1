/*
 * Keeps a user's login credentials encrypted in a SecretKeyStore and answers a web page's
 * fingerprint-login requests. handleJsFrame decodes each request, dispatches on its id and replies
 * through a LoadCallback, usually with a JavaScript call from buildCallbackScript. Requests that
 * need a scan install a FingerprintCallback in the callback field. onAuthenticated and onAuthError
 * then publish an AuthEvent on the SharedCache stream and forward the outcome to that callback.
 * Availability needs both the enabled flag and the subclass's isSupported.
 */
package app.core;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Base64;
import android.widget.Toast;

import com.google.gson.Gson;

import es.telsania.mobile.android.fingerprint.model.EventJS;
import es.telsania.mobile.android.fingerprint.model.UserData;
import es.telsania.mobile.android.fingerprint.model.UserModelJS;

import java.io.UnsupportedEncodingException;

public abstract class FingerprintService {
    public static final Logger LOG = LoggerFactory.getLogger(FingerprintService.class);
    /**
     * Holds the encrypted credentials under the single key "credentials". saveCredentials,
     * loadCredentials, the login check and deleteuserdata all share that key.
     */
    public SecretKeyStore storage;
    protected Context context;
    /**
     * Starts false and is never set true in this class; while it is false, every availability
     * check fails.
     */
    protected boolean enabled = false;
    /**
     * Listener for the one pending scan. Each new prompt overwrites it, so an earlier unfinished
     * prompt gets no result. onAuthenticated clears it, and onAuthError leaves it in place.
     */
    public FingerprintCallback callback;

    protected abstract boolean isSupported();

    public abstract void startListening();

    public abstract void stopListening();

    public FingerprintService(Context context) {
        this.enabled = false;
        this.context = context;
        this.storage = new SecretKeyStore(this.context);
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    /**
     * Declared to throw UnsupportedOperationException; isReady is the variant that turns any
     * exception into false.
     */
    public boolean isAvailable() throws UnsupportedOperationException {
        return this.enabled && isSupported();
    }

    /**
     * Joins the parts with '|' so loadCredentials can split them back. For example, ("u","p","f")
     * is stored as "u|p|f", and a null or empty third part gives "u|p". Returns "KO" without
     * touching storage when unavailable and "OK" after storing; encryption or storage exceptions
     * propagate to the caller.
     */
    public final String saveCredentials(String str, String str2, String str3) throws Exception {
        if (!isAvailable()) {
            return "KO";
        }
        String str4 = str + "|" + str2;
        if (str3 != null && str3.length() > 0) {
            str4 = str4 + "|" + str3;
        }
        this.storage.storeSecret("credentials", CryptoUtils.encrypt(this.storage.getPassword(), str4));
        return "OK";
    }

    /**
     * Decrypts the stored string and splits it on '|', so "u|p|f" yields three elements. Any
     * exception is logged and answered with an empty array, as is an unavailable service.
     */
    public final String[] loadCredentials() {
        if (isAvailable()) {
            try {
                return this.storage.decrypt(this.storage.getSecret("credentials")).split("\\|");
            } catch (Exception e) {
                LOG.error("FingerPrintService: {}", "ErrorMsg al recuperar los datos", e);
            }
        }
        return new String[0];
    }

    // Escapes a value for use inside a double-quoted JavaScript string literal.
    private static String escapeJs(String value) {
        // Backslashes are doubled first; doing it later would also double the backslashes just
        // added before quotes and line breaks.
        return value.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n").replace("\r", "\\r");
    }

    /**
     * Turns a result code into a call to the page's touchIDService callback, carrying the request
     * id, a success flag of "1" or "0" and a message. Codes 0 to 2 answer checktouchid, 3 to 5
     * loginwithtouchid, 6 and 7 enrolltotouchid, 8 and 9 showenrollscreen, 10 deleteuserdata, and
     * 20 and 21 showtouchid. Any other code returns an empty string.
     */
    final String buildCallbackScript(int i) {
        switch (i) {
            case 0:
                return "touchIDService.callbackFromObjectiveCForFunctionIDAndResult(\"checktouchid\",{success: \"1\", message:\"Touch ID ON\"})";
            case 1:
                return "touchIDService.callbackFromObjectiveCForFunctionIDAndResult(\"checktouchid\",{success: \"0\", message:\"Touch ID OFF\"})";
            case 2:
                return "touchIDService.callbackFromObjectiveCForFunctionIDAndResult(\"checktouchid\",{success: \"1\", message:\"Touch ID NOT REGISTERED\"})";
            case 3:
                // Reads the stored credentials at call time and embeds them as escaped string
                // literals. The user goes through String.valueOf, so a null user becomes the
                // quoted text null, while a null password or folder becomes a bare JavaScript
                // null.
                UserData userData = new UserData(loadCredentials());
                String str = "\"" + escapeJs(String.valueOf(userData.getUser())) + "\"";
                String str3 = userData.getPassword() != null ? "\"" + escapeJs(userData.getPassword()) + "\"" : "null";
                String str2 = userData.getFolder() != null ? "\"" + escapeJs(userData.getFolder()) + "\"" : "null";
                return "touchIDService.callbackFromObjectiveCForFunctionIDAndResult(\"loginwithtouchid\",{success: \"1\", message:\"Touch ID SUCCESS\", e:" + str + ", b:" + str3 + ", f:" + str2 + "})";
            case 4:
                return "touchIDService.callbackFromObjectiveCForFunctionIDAndResult(\"loginwithtouchid\",{success: \"0\", message:\"Touch ID LOGIN FAIL\"})";
            case 5:
                return "touchIDService.callbackFromObjectiveCForFunctionIDAndResult(\"loginwithtouchid\",{success: \"0\", message:\"Touch ID LOGIN FAIL: NOT ENROLLED\"})";
            case 6:
                return "touchIDService.callbackFromObjectiveCForFunctionIDAndResult(\"enrolltotouchid\",{success: \"1\", message:\"Touch ID USER ENROLLED OK\"})";
            case 7:
                return "touchIDService.callbackFromObjectiveCForFunctionIDAndResult(\"enrolltotouchid\",{success: \"0\", message:\"Touch ID USER ENROLLED KO\"})";
            case 8:
                return "touchIDService.callbackFromObjectiveCForFunctionIDAndResult(\"showenrollscreen\",{success: \"1\", message:\"Touch ID USER ENROLLED OK\"})";
            case 9:
                return "touchIDService.callbackFromObjectiveCForFunctionIDAndResult(\"showenrollscreen\",{success: \"0\", message:\"Touch ID USER ENROLLED KO\"})";
            case 10:
                return "touchIDService.callbackFromObjectiveCForFunctionIDAndResult(\"deleteuserdata\",{success: \"1\", message:\"Touch ID DATA DELETED\"})";
            case 20:
                return "touchIDService.callbackFromObjectiveCForFunctionIDAndResult(\"showtouchid\",{success: \"1\", message:\"Touch ID LOGIN SUCCESS\"})";
            case 21:
                return "touchIDService.callbackFromObjectiveCForFunctionIDAndResult(\"showtouchid\",{success: \"0\", message:\"Touch ID LOGIN FAIL\"})";
            default:
                return "";
        }
    }

    /**
     * Behaves like isAvailable, but turns any exception, such as one from isSupported, into false
     * instead of passing it to the caller.
     */
    public final boolean isReady() {
        try {
            if (this.enabled) {
                if (isAvailable()) {
                    return true;
                }
            }
            return false;
        } catch (Exception unused) {
            return false;
        }
    }

    /**
     * Decodes split[1], the text after the first "js-frame:" marker, from Base64 to UTF-8 JSON,
     * which Gson reads as an EventJS with an id and optional data. Replies go to
     * loadCallback.onError, whose JsAction says to run the script, do nothing or close the web
     * view; onFinished signals that a prompt was shown. Only UnsupportedEncodingException is
     * caught, so a missing marker, bad Base64, bad JSON or a null id throws to the caller.
     */
    public final void handleJsFrame(String str, final LoadCallback loadCallback) {
        try {
            String[] split = str.split("js-frame:");
            str = new String(Base64.decode(split[1], Base64.DEFAULT), "UTF-8");
            EventJS eventJS = new Gson().fromJson(str, EventJS.class);
            String id = eventJS.getId();
            // Answers without prompting: code 0 when available, 2 when enabled but unsupported,
            // and 1 when disabled.
            if (id.equals("checktouchid")) {
                if (isAvailable()) {
                    loadCallback.onError(JsAction.RunJS, buildCallbackScript(0));
                    return;
                } else if (this.enabled) {
                    loadCallback.onError(JsAction.RunJS, buildCallbackScript(2));
                    return;
                } else {
                    loadCallback.onError(JsAction.RunJS, buildCallbackScript(1));
                    return;
                }
            } else if (id.equals("showtouchid")) {
                if (isAvailable()) {
                    // Reports only the scan outcome, as code 20 or 21. Its onShowUI just calls
                    // onFinished, and its onErrorWithCallback ignores the code.
                    FingerprintCallback fingerprintCallback = new FingerprintCallback() {
                        @Override // app.core.FingerprintCallback
                        public final void onErrorWithCallback(int i2) {
                        }

                        @Override // app.core.FingerprintCallback
                        public final void onShowUI() {
                            loadCallback.onFinished();
                        }

                        @Override // app.core.FingerprintCallback
                        public final void onSucces() {
                            loadCallback.onError(JsAction.RunJS, FingerprintService.this.buildCallbackScript(20));
                        }

                        @Override // app.core.FingerprintCallback
                        public final void onError(AuthErrorKind authErrorKind, String str2) {
                            loadCallback.onError(JsAction.RunJS, FingerprintService.this.buildCallbackScript(21));
                        }
                    };
                    FingerprintService.LOG.error("FingerPrintService: {}", "showFingerPrint:entra");
                    // Installed before the prompt is shown, because onAuthenticated and
                    // onAuthError act only on a non-null callback.
                    this.callback = fingerprintCallback;
                    if (isAvailable()) {
                        fingerprintCallback.onShowUI();
                    }
                } else {
                    return;
                }
            } else if (id.equals("loginwithtouchid")) {
                if (isAvailable()) {
                    // Login needs an active, connected network; without one, a short toast is
                    // shown and no script is sent.
                    NetworkInfo activeNetworkInfo = ((ConnectivityManager) this.context.getSystemService("connectivity")).getActiveNetworkInfo();
                    if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                        // Prompts only when credentials were enrolled; otherwise the request ends
                        // with no reply.
                        boolean hasStoredCredentials;
                        if (isAvailable()) {
                            hasStoredCredentials = this.storage.containsEntry("credentials");
                        } else {
                            hasStoredCredentials = false;
                        }
                        if (hasStoredCredentials) {
                            // On success, LoginCallback sends the stored credentials as code 3; on
                            // an auth error it receives code 4, the login-fail reply.
                            LoginCallback loginCallback = new LoginCallback(this, loadCallback);
                            LOG.error("FingerPrintService: {}", "showFingerPrint:entra");
                            this.callback = loginCallback;
                            if (isAvailable()) {
                                loginCallback.onShowUI();
                            }
                        }
                    } else {
                        Toast.makeText(this.context, "Compruebe la conexión a internet e inténtelo de nuevo.", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    return;
                }
            } else if (id.equals("enrolltotouchid")) {
                if (isAvailable()) {
                    // The enroll values are captured now but written only after a successful scan,
                    // in onSucces. A save that returns KO or throws is answered with code 7, and a
                    // stored one with code 6.
                    UserModelJS data = eventJS.getData();
                    final String e = data.getE();
                    final String b = data.getB();
                    final String f = data.getF();
                    FingerprintCallback fingerprintCallback2 = new FingerprintCallback() {
                        private LoadCallback jsCallback;
                        private String userValue;
                        private String passwordValue = b;
                        private String folderValue = f;
                        private FingerprintService service = FingerprintService.this;

                        @Override // app.core.FingerprintCallback
                        public final void onErrorWithCallback(int i2) {
                        }

                        {
                            this.jsCallback = loadCallback;
                            this.userValue = e;
                        }

                        @Override // app.core.FingerprintCallback
                        public final void onShowUI() {
                            this.jsCallback.onFinished();
                        }

                        @Override // app.core.FingerprintCallback
                        public final void onSucces() {
                            String str2;
                            try {
                                str2 = this.service.saveCredentials(this.userValue, this.passwordValue, this.folderValue);
                            } catch (Exception e2) {
                                str2 = "KO";
                                e2.printStackTrace();
                            }
                            if (str2.equals("OK")) {
                                this.jsCallback.onError(JsAction.RunJS, this.service.buildCallbackScript(6));
                            } else {
                                this.jsCallback.onError(JsAction.RunJS, this.service.buildCallbackScript(7));
                            }
                        }

                        @Override // app.core.FingerprintCallback
                        public final void onError(AuthErrorKind authErrorKind, String str2) {
                            // A failed enroll scan is only logged; onErrorWithCallback is empty
                            // too, so the page gets no script.
                            FingerprintService.LOG.error("FingerPrintService: {}", "Listen FingerPrint Failed: " + authErrorKind);
                        }
                    };
                    LOG.error("FingerPrintService: {}", "showFingerPrint:entra");
                    this.callback = fingerprintCallback2;
                    if (isAvailable()) {
                        fingerprintCallback2.onShowUI();
                    }
                } else {
                    return;
                }
            } else if (!id.equals("deleteuserdata")) {
                if (id.equals("showenrollscreen")) {
                    loadCallback.onError(JsAction.None, null);
                } else if (id.equals("showconfigurationscreen")) {
                    loadCallback.onError(JsAction.CloseWebView, null);
                    SharedCache.getInstance().cache.onNext(new AuthEvent(AuthEvent.State.ShowConfig));
                }
            } else if (isAvailable()) {
                this.storage.deleteEntry("credentials");
                loadCallback.onError(JsAction.RunJS, buildCallbackScript(10));
            } else {
                this.storage.deleteEntry("credentials");
                loadCallback.onError(JsAction.RunJS, buildCallbackScript(10));
            }
        } catch (UnsupportedEncodingException e2) {
            LOG.error("FingerPrintService: {}", e2.getMessage());
        }
    }

    /**
     * Publishes Authenticated even when no prompt is pending, then passes success to the pending
     * callback once. Clearing the callback means a second success has no listener.
     */
    public final void onAuthenticated() {
        SharedCache.getInstance().cache.onNext(new AuthEvent(AuthEvent.State.Authenticated));
        if (this.callback != null) {
            this.callback.onSucces();
            this.callback = null;
        }
    }

    /**
     * Unlike success, publishes the error only when a prompt is pending, and keeps the callback so
     * a later onAuthenticated still reaches it. Code 4 becomes the login-fail script in
     * LoginCallback; the other callbacks ignore it.
     */
    public final void onAuthError(AuthErrorKind authErrorKind, String str) {
        if (this.callback != null) {
            SharedCache.getInstance().cache.onNext(new AuthEvent(authErrorKind, str));
            this.callback.onError(authErrorKind, str);
            this.callback.onErrorWithCallback(4);
        }
    }
}
