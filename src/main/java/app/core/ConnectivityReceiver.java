/*
 * One-shot broadcast receiver that acts only while its InstanceIdHost is set and reports ready. It
 * then passes the host and 0L to a static FirebaseInstanceId call, unregisters itself from the
 * host's context and drops the host.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.common.util.VisibleForTesting;
import com.google.firebase.iid.FirebaseInstanceId;

import javax.annotation.Nullable;

@VisibleForTesting
final class ConnectivityReceiver extends BroadcastReceiver {

    public ConnectivityReceiver(InstanceIdHost instanceId){

        this.owner = instanceId;

    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if(this.owner == null)
            return;
        if(!owner.isReadyForSync())
            return;

        if(FirebaseInstanceId.ˏ()) {
            Log.d("FirebaseInstanceId", "Connectivity changed. Starting background sync.");
        }

        FirebaseInstanceId.ॱ(this.owner, 0L);
        // Unregistering and clearing owner make any later onReceive stop at the null check, so the
        // call above runs at most once per receiver.
        owner.getContext().unregisterReceiver(this);
        this.owner = null;
    }

    @Nullable
    InstanceIdHost owner;

}
