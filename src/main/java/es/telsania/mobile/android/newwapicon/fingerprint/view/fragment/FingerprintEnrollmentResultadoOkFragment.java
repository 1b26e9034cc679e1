package es.telsania.mobile.android.newwapicon.fingerprint.view.fragment;

import es.telsania.mobile.android.newwapicon.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;

import app.core.ActivityCallback;
import app.core.FingerprintResult;
import app.core.SimpleResource;

/**
 * Enrollment result shown when the finger was registered: accept ends the flow with Ok.
 */
public class FingerprintEnrollmentResultadoOkFragment
extends FingerprintEnrollmentFragmentBase
{
	TextView _tvTitle;
	TextView _tvAceptar;

	public static FingerprintEnrollmentResultadoOkFragment newInstance()
	{
		return new FingerprintEnrollmentResultadoOkFragment();
	}

	void aceptarClick()
	{
		this.presenter.handleResult(FingerprintResult.Ok);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		super.onCreateView(inflater, container, savedInstanceState);
		View v = inflater.inflate(R.layout.fingerprint_enrollment_resultado_ok_fragment, container, false);
		ButterKnife.bind(this, v);

		_tvTitle = (TextView) v.findViewById(R.id.tvTitle);
		_tvAceptar = (TextView) v.findViewById(R.id.tvAceptar);
		v.findViewById(R.id.rlAceptarBtn).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				aceptarClick();
			}
		});

		runOnActivitySafe(new ActivityCallback() {
			@Override
			public final void run(BaseActivity act) {
				act.setActiveFragment(FingerprintEnrollmentResultadoOkFragment.this);
			}
		});

		_tvTitle.setTypeface(SimpleResource.getTypeface("DROIDSANS_BOLD"));
		_tvAceptar.setTypeface(SimpleResource.getTypeface("DROIDSANS_BOLD"));
		return v;
	}
}
