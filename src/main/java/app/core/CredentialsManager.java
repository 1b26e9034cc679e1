/*
 * Chooses a fingerprint service at construction and exposes it through static methods. Any caller
 * can then check availability and look up or erase the stored credentials entry. Until a manager
 * has been constructed, the handler is null, so isAvailable and hasCredentials return false.
 */
package app.core;

import android.app.Application;

import es.telsania.mobile.android.lib.push.loauth.LOAuthClient;

import javax.inject.Inject;

public class CredentialsManager {
    private static FingerprintService handler;
    public final LOAuthClient client;
    private Application application;

    @Inject
    public CredentialsManager(Application application, LOAuthClient lOAuthClient) {
        this.client = lOAuthClient;
        this.application = application;
        // FingerprintAuthenticator wins when enabled; SamsungFingerprintService is tried only otherwise.
        // The handler is static, so the last constructed manager decides it, and it keeps its old
        // value if neither is enabled.
        FingerprintService fingerprintService = new FingerprintAuthenticator(this.application);
        if (fingerprintService.isEnabled()) {
            handler = fingerprintService;
            return;
        }
        FingerprintService samsungFingerprintService = new SamsungFingerprintService(this.application);
        if (samsungFingerprintService.isEnabled()) {
            handler = samsungFingerprintService;
        }
    }

    public static FingerprintService getHandler() {
        return handler;
    }

    /**
     * True only when a handler was chosen and it is still enabled; unlike hasCredentials, it does
     * not check whether the device supports the service.
     */
    public static boolean isAvailable() {
        return handler != null && handler.isEnabled();
    }

    public static void clearCredentials() {
        FingerprintService fingerprintService = handler;
        if (fingerprintService.isAvailable()) {
            fingerprintService.storage.deleteEntry("credentials");
        }
    }

    /**
     * Looks for the "credentials" entry only when the handler is non-null and its isAvailable
     * passes, which means enabled and supported; otherwise it returns false.
     */
    public static boolean hasCredentials() {
        FingerprintService fingerprintService = handler;
        if (fingerprintService != null && fingerprintService.isAvailable()) {
            return fingerprintService.storage.containsEntry("credentials");
        }
        return false;
    }
}
