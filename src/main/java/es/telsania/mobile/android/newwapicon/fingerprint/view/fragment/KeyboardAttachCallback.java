/*
 * Callback that binds one EditText to the enrollment activity's custom keyboard; the Carpeta
 * fragment uses it for its folder field.
 */
package es.telsania.mobile.android.newwapicon.fingerprint.view.fragment;

import android.widget.EditText;

import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;
import es.telsania.mobile.android.newwapicon.fingerprint.view.activity.FingerprintEnrollmentActivity;

import app.core.ActivityCallback;

final class KeyboardAttachCallback implements ActivityCallback {
	private FingerprintEnrollmentFragmentBase fragment;
	private EditText text;
	private boolean enable;

	KeyboardAttachCallback(FingerprintEnrollmentFragmentBase fragmentbase, EditText edittext) {
		fragment = fragmentbase;
		text = edittext;
		// Always true, so this callback only turns the custom keyboard on for its field.
		enable = true;
	}

	@Override
	public final void run(BaseActivity baseactivity) {
		// Set an EditText's (secure) custom keyboard action.
		((FingerprintEnrollmentActivity) baseactivity)._customkeyboard.bindEditText(text, enable);
	}
}
