/*
 * Callback that closes both keyboards of the enrollment activity: first the custom keyboard, then
 * the system soft input tied to the focused view's window.
 */
package es.telsania.mobile.android.newwapicon.fingerprint.view.fragment;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;
import es.telsania.mobile.android.newwapicon.fingerprint.view.activity.FingerprintEnrollmentActivity;

import app.core.ActivityCallback;

final class HideKeyboardCallback implements ActivityCallback {
	private FingerprintEnrollmentFragmentBase fragment;

	HideKeyboardCallback(FingerprintEnrollmentFragmentBase fragmentbase) {
		fragment = fragmentbase;
	}

	@Override
	public final void run(BaseActivity baseactivity) {

		// Hide custom keyboard if necessary
		((FingerprintEnrollmentActivity) baseactivity)._customkeyboard.hideKeyboard(true);

		// Hide the keyboard
		InputMethodManager imm = (InputMethodManager) ((FingerprintEnrollmentActivity) baseactivity).getSystemService(Context.INPUT_METHOD_SERVICE);
		// When nothing has focus a null token is passed instead of dereferencing a null view;
		// HIDE_NOT_ALWAYS leaves open a keyboard that was shown with SHOW_FORCED.
		imm.hideSoftInputFromWindow(
				null == ((FingerprintEnrollmentActivity) baseactivity).getCurrentFocus() ? null :
						((FingerprintEnrollmentActivity) baseactivity).getCurrentFocus().getWindowToken(),
				InputMethodManager.HIDE_NOT_ALWAYS);
	}
}
