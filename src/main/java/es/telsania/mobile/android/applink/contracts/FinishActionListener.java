/*
 * Contract with a single no-argument callback method, onFinish.
 */
package es.telsania.mobile.android.applink.contracts;

public interface FinishActionListener {
    void onFinish();
}
