/*
 * Builds a FirebaseInstanceId from the FirebaseApp and Subscriber that the ComponentAccessor
 * supplies; one shared stateless instance serves every create call.
 */
package app.core;

import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;

public final class FirebaseInstanceIdFactory implements ComponentFactory {
    public static final ComponentFactory instance = new FirebaseInstanceIdFactory();

    private FirebaseInstanceIdFactory() {
    }

    @Override
    public final Object create(ComponentAccessor c) {
        return new FirebaseInstanceId(c.get(FirebaseApp.class), c.get(Subscriber.class));
    }

}
