/*
 * A ProgressView that also receives onStart2 and onStop2 calls.
 */
package app.core;

public interface LifecycleListener extends ProgressView {
    void onStart2();
    void onStop2();
}
