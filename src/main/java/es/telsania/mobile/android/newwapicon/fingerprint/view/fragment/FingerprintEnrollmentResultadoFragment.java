/*
 * Shared base for the Ok and Error result screens of enrollment. A subclass passes a layout id and
 * a FingerprintResult to the constructor. onCreateView inflates that layout, sets the title and
 * button fonts and marks the fragment as active, and a click on the accept area passes the stored
 * result to presenter.handleResult. Each layout must contain tvTitle, tvAceptar and rlAceptarBtn.
 */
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
 * Enrollment result screen: its layout tells the outcome, and accept ends the flow with it.
 */
abstract class FingerprintEnrollmentResultadoFragment
extends FingerprintEnrollmentFragmentBase
{
	private final int layout;
	private final FingerprintResult result;

	TextView _tvTitle;
	TextView _tvAceptar;

	/**
	 * Both values are final, so every instance keeps one layout and one outcome for its whole
	 * life.
	 */
	FingerprintEnrollmentResultadoFragment(int layout, FingerprintResult result)
	{
		this.layout = layout;
		this.result = result;
	}

	/**
	 * Unlike the sign-in step, this handler does not clear focus or hide the keyboard before
	 * reporting.
	 */
	void aceptarClick()
	{
		this.presenter.handleResult(result);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		super.onCreateView(inflater, container, savedInstanceState);
		View v = inflater.inflate(layout, container, false);
		ButterKnife.bind(this, v);

		_tvTitle = (TextView) v.findViewById(R.id.tvTitle);
		_tvAceptar = (TextView) v.findViewById(R.id.tvAceptar);
		// findViewById returns null when the layout has no rlAceptarBtn, and the
		// setOnClickListener call on that null then throws.
		v.findViewById(R.id.rlAceptarBtn).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				aceptarClick();
			}
		});

		runOnActivitySafe(new ActivityCallback() {
			@Override
			public final void run(BaseActivity act) {
				act.setActiveFragment(FingerprintEnrollmentResultadoFragment.this);
			}
		});

		_tvTitle.setTypeface(SimpleResource.getTypeface("DROIDSANS_BOLD"));
		_tvAceptar.setTypeface(SimpleResource.getTypeface("DROIDSANS_BOLD"));
		return v;
	}
}
