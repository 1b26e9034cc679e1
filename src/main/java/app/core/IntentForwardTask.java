/*
 * Runnable that hands the first intent to the service's zzd and then passes the service and the
 * follow-up intent to zzb.zza, always in that order.
 */
package app.core;

import android.content.Intent;

import com.google.firebase.iid.zzb;

public final class IntentForwardTask implements Runnable{

    private final zzb service;
    private final Intent intent;
    private final Intent followUpIntent;

    public IntentForwardTask(zzb service,Intent intent, Intent followUpIntent) {
        this.service = service;
        this.intent = intent;
        this.followUpIntent = followUpIntent;
    }

    @Override
    public final void run() {
        this.service.zzd(this.intent);
        zzb.zza(this.service, this.followUpIntent);
    }
}
