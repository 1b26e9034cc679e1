/*
 * Contract with paired start and stop calls for a progress indicator.
 */
package app.core;

public interface ProgressView {
    void startProgress();

    void stopProgress();
}
