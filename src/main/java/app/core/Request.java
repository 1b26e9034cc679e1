/*
 * Contract for a controllable request that extends BaseView2, covering its run, pause and teardown
 * lifecycle, status queries, a tag, a PresenterView target and several boolean flags.
 */
package app.core;

public interface Request extends BaseView2 {
    void begin();

    void clear();

    void pauseRequests();

    void cancel();

    void getSize();

    void setPaused(boolean z);

    void onStop();

    void onLoadFailed();

    void setTarget(PresenterView presenterView);

    void restart();

    void setShouldDelay(boolean z);

    void isRunning();

    boolean isComplete();

    void recycle();

    void onDestroy();

    boolean isFailed();

    String getTag();

    void setRecycled(boolean z);

    void setLocked(boolean z);

    void run();

    void onStart();
}
