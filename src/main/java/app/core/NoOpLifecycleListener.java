/*
 * A QuizasView whose start, stop and destroy callbacks all do nothing.
 */
package app.core;

public final class NoOpLifecycleListener implements QuizasView {
    @Override public final void onStart() {
    }

    @Override public final void onStop() {
    }

    @Override public final void onDestroy() {
    }
}
