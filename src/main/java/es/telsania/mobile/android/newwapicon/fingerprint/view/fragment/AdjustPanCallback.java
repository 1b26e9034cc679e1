/*
 * Holds a view and, when run against the host activity, hands it to the enrollment activity's pan
 * adjustment for its custom keyboard; the Carpeta fragment passes its register button.
 */
package es.telsania.mobile.android.newwapicon.fingerprint.view.fragment;

import android.view.View;

import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;
import es.telsania.mobile.android.newwapicon.fingerprint.view.activity.FingerprintEnrollmentActivity;

import app.core.ActivityCallback;

final class AdjustPanCallback implements ActivityCallback {
	private FingerprintEnrollmentFragmentBase fragment;
	private View view;

	AdjustPanCallback(FingerprintEnrollmentFragmentBase fragmentbase, View view) {
		fragment = fragmentbase;
		this.view = view;
	}

	/**
	 * The cast requires the host to be a FingerprintEnrollmentActivity; any other BaseActivity
	 * throws ClassCastException.
	 */
	@Override
	public final void run(BaseActivity baseactivity) {
		// Adjust the window pan for the custom keyboard.
		((FingerprintEnrollmentActivity) baseactivity).setAdjustPanForCustomKeyboard(view);
	}
}
