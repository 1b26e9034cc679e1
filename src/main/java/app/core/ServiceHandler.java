/*
 * Forwards every message handled here, together with the MessageDispatcher given at construction,
 * to the static MessageDispatcher.dispatchMessage; the Looper only goes to the superclass.
 */
package app.core;

import android.os.Looper;
import android.os.Message;

import com.google.android.gms.internal.firebase_messaging.zza;

final class ServiceHandler extends zza {
    private final MessageDispatcher service;

    ServiceHandler(MessageDispatcher service, Looper looper) {
        super(looper);
        this.service = service;
    }

    @Override
    public final void handleMessage(Message msg) {
        MessageDispatcher.dispatchMessage(this.service, msg);
    }
}
