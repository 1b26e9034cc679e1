package es.telsania.mobile.android.newwapicon.fingerprint.view.fragment;

import es.telsania.mobile.android.newwapicon.R;

import app.core.FingerprintResult;

/**
 * Enrollment result shown when the finger could not be registered: accept ends the flow with Error.
 */
public class FingerprintEnrollmentResultadoErrorFragment
extends FingerprintEnrollmentResultadoFragment
{
	public FingerprintEnrollmentResultadoErrorFragment()
	{
		super(R.layout.fingerprint_enrollment_resultado_error_fragment, FingerprintResult.Error);
	}

	public static FingerprintEnrollmentResultadoErrorFragment newInstance()
	{
		return new FingerprintEnrollmentResultadoErrorFragment();
	}
}
