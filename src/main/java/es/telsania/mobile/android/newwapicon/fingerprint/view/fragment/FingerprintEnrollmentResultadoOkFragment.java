package es.telsania.mobile.android.newwapicon.fingerprint.view.fragment;

import es.telsania.mobile.android.newwapicon.R;

import app.core.FingerprintResult;

/**
 * Enrollment result shown when the finger was registered: accept ends the flow with Ok.
 */
public class FingerprintEnrollmentResultadoOkFragment
extends FingerprintEnrollmentResultadoFragment
{
	public FingerprintEnrollmentResultadoOkFragment()
	{
		super(R.layout.fingerprint_enrollment_resultado_ok_fragment, FingerprintResult.Ok);
	}

	public static FingerprintEnrollmentResultadoOkFragment newInstance()
	{
		return new FingerprintEnrollmentResultadoOkFragment();
	}
}
