/*
 * Abstract base activity for the fingerprint flow, which each subclass hosts by supplying its own
 * FingerprintFlowManager.
 */
package app.core;

import android.os.Bundle;
import android.os.PersistableBundle;

import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;

public abstract class FingerprintFlowActivity
        extends BaseActivity
        implements FingerprintFlowHost
{
    /**
     * Masking with 65535 keeps the low 16 bits of the class hash, so the code always falls in
     * 0–65535.
     */
    public static final int FINGERPRINT_ENROLLMENT = (FingerprintFlowActivity.class
            .hashCode() & 65535);

    public FingerprintFlowActivity() {}

    /**
     * Only delegates to the superclass.
     */
    @Override
    public void onPostCreate(Bundle _savedInstanceState, PersistableBundle _persistentState)
    {
        super.onPostCreate(_savedInstanceState, _persistentState);
    }

    @Override
    public abstract FingerprintFlowManager getFingerprintFlowManager();
}
