/*
 * Recycles resources on the main thread without letting one recycle run inside another. A resource
 * dispatched while a recycle is under way is queued on the main-looper handler and recycled later
 * by HandlerMessageCallback.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

final class SerialCallbackDispatcher {

    private final Handler handler = new Handler(Looper.getMainLooper(), new HandlerMessageCallback());
    private boolean busy;

    @SuppressWarnings("unchecked")
    public final void dispatch(Resource<?> result) {
        ThreadUtil.assertMainThread();
        // busy is true only during a recycle call, so this branch is taken on reentrant dispatch,
        // e.g. when recycling A dispatches B.
        if (busy) {
            handler.obtainMessage(1,  (Resource<Object>) result).sendToTarget();
        } else {
            busy = true;
            ((Resource<Object>) result).recycle();
            busy = false;
        }
    }

    static final class HandlerMessageCallback implements Handler.Callback {
        @Override
        public final boolean handleMessage(Message message) {
            boolean handled = false;
            if (message.what == 1) {
                ((Resource<Object>) message.obj).recycle();
                handled = true;
            }

            return handled;
        }
    }
}
