/*
 * Sends crash data to Splunk MINT only while the given AppPreferences has splunkEnabled set. The
 * constructor writes the Application and API key into static fields, so the latest instance built
 * sets them for all instances; onInitActivity starts a MINT session with them.
 */
package app.core;

import android.app.Application;

import com.splunk.mint.Mint;

import es.telsania.mobile.android.lib.common.contracts.CrashLogger;

/**
 * Implementación específica de {@link CrashLogger} para Splunk/Mint
 */
public final class MintCrashLogger implements CrashLogger {
    private static Application application;
    private static String apiKey;
    private AppPreferences settings;

    public MintCrashLogger(Application application, AppPreferences settings,
                           String s) {
        MintCrashLogger.application = application;
        this.settings = settings;
        MintCrashLogger.apiKey = s;
    }

    @Override
    public final void onInitActivity() {
        if (settings.splunkEnabled) {
            Mint.disableNetworkMonitoring();
            Mint.initAndStartSession(application, apiKey);
        }
    }

    @Override
    public final void logException(Throwable exception) {
        // Wrapping the Throwable as an Exception makes this call pick the Exception overload
        // rather than recurse into itself.
        Exception crashException = new Exception(exception);
        logException(crashException);
    }

    @Override
    public final void logException(Exception exception) {
        if (settings.splunkEnabled) {
            Mint.logException(Mint.getExtraData(), exception);
        }
    }
}
