/*
 * Callback that receives a request code and an Exception through onFinished.
 */
package app.core;

public interface FinishCallback {

    void onFinished(int requestCode, Exception e);
}
