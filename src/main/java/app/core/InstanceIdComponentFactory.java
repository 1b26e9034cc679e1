/*
 * Singleton component factory that fetches FirebaseInstanceId from the accessor and wraps it in a
 * new Registrar.if_ on each create call.
 */
package app.core;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.Registrar;

public final class InstanceIdComponentFactory implements ComponentFactory {
    public static final ComponentFactory INSTANCE = new InstanceIdComponentFactory();

    private InstanceIdComponentFactory() {
    }

    @Override
    public final Object create(ComponentAccessor componentAccessor) {
        return new Registrar.if_(componentAccessor.get(FirebaseInstanceId.class));
    }
}
