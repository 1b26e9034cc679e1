/*
 * A Binder that only carries the object passed to its constructor, in a package-visible field.
 */
package app.core;

import android.os.Binder;

import com.google.firebase.iid.zzb;

public final class ServiceBinder extends Binder {

    final zzb service;

    public ServiceBinder(zzb service) {
        this.service = service;
    }
}
