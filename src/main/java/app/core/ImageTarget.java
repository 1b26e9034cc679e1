/*
 * Receiver of a load's lifecycle: it is told when the load starts, succeeds with a transition,
 * fails or is cleared. It also reports its size and stores its request.
 */
package app.core;

import android.graphics.drawable.Drawable;

public interface ImageTarget<R> extends LifecycleCallbacks {
    Request3 getRequest();

    void onLoadFailed(Exception error, Drawable errorDrawable);

    void getSize(SizeCallback callback);

    void setRequest(Request3 request);

    void onLoadStarted(Drawable placeholder);

    void onResourceReady(R resource, Transition<? super R> tansition);

    void onLoadCleared(Drawable placeholder);
}
