/*
 * Contract with a single no-argument callback method, onCommand.
 */
package es.telsania.mobile.android.applink.contracts;

public interface CommandListener {
    void onCommand();
}
