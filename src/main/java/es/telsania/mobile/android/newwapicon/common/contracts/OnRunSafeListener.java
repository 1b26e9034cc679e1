package es.telsania.mobile.android.newwapicon.common.contracts;

import app.core.ActivityCallback;

/**
 * Acción que se ejecuta sobre la actividad solo si el fragment sigue asociado a ella
 * (BaseFragment.runOnActivitySafe).
 */
public interface OnRunSafeListener extends ActivityCallback {
}
