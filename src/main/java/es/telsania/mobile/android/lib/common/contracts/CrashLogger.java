/*
 * Defines a crash-reporting hook that is run at activity start and records exceptions or
 * throwables.
 */
package es.telsania.mobile.android.lib.common.contracts;

public interface CrashLogger {

    void onInitActivity();

    void logException(Exception ex);
    void logException(Throwable t);

}
