/*
 * Callback that registers a Carpeta fragment as the host activity's active fragment; that fragment
 * runs it from onCreateView.
 */
package es.telsania.mobile.android.newwapicon.fingerprint.view.fragment;

import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;

import app.core.ActivityCallback;

final class SetActiveFragmentCallback implements ActivityCallback {
	private FingerprintEnrollmentCarpetaFragment fragment;

	SetActiveFragmentCallback(FingerprintEnrollmentCarpetaFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void run(BaseActivity baseactivity) {
		baseactivity.setActiveFragment(fragment);
	}
}
