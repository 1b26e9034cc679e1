/*
 * Callback that removes focus from whichever view of the host activity holds it; the Carpeta
 * fragment runs it on each button press before hiding the keyboards.
 */
package es.telsania.mobile.android.newwapicon.fingerprint.view.fragment;

import android.view.View;

import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;

import app.core.ActivityCallback;

final class ClearFocusCallback implements ActivityCallback {
	private FingerprintEnrollmentFragmentBase fragment;

	ClearFocusCallback(FingerprintEnrollmentFragmentBase fragmentbase) {
		fragment = fragmentbase;
	}

	@Override
	public final void run(BaseActivity baseactivity) {
		// Clear the current focus
		View view = baseactivity.getCurrentFocus();

		// getCurrentFocus returns null when no view has focus, and then nothing is done.
		if (view != null) {
			view.clearFocus();
		}
	}
}
