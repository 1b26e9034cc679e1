/*
 * Enrollment step where the user types a folder value on the custom keyboard and then either
 * registers it or cancels. onCreateView binds the views and then sends callbacks to the host
 * activity. They mark this fragment active, attach the custom keyboard to the text field, adjust
 * the pan around the register button and format the title. Both buttons clear focus and hide the
 * keyboards before passing the outcome to the presenter inherited from the base class.
 */
package es.telsania.mobile.android.newwapicon.fingerprint.view.fragment;

import es.telsania.mobile.android.newwapicon.R;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;

import app.core.ActivityCallback;
import app.core.FingerprintResult;
import app.core.SimpleResource;

public class FingerprintEnrollmentCarpetaFragment
extends FingerprintEnrollmentFragmentBase
{
	public static FingerprintEnrollmentCarpetaFragment newInstance()
	{
		return new FingerprintEnrollmentCarpetaFragment();
	}

	@BindView(R.id.etCarpeta)
	EditText _etCarpeta;

	@BindView(R.id.tvTitle)
	TextView _tvTitle;

	@BindView(R.id.tvEntrar)
	TextView _tvEntrar;

	@BindView(R.id.tvCancelar)
	TextView _tvCancelar;

	@BindView(R.id.rlRegistrarBtn)
	View _rlRegistrarBtn;

	@BindView(R.id.rlCancelar)
	View _rlCancelarBtn;

	@OnClick
	void registrarClick()
	{
		// presenter is taken from the activity in onActivityCreated, so clicks arriving after that
		// find it set; the field text goes to setUserId as entered, including when it is empty.
		runOnActivitySafe(new ClearFocusCallback(this));
		hideKeyboard();
		this.presenter.setUserId(_etCarpeta.getText().toString());
	}

	@OnClick
	void cancelarClick()
	{
		runOnActivitySafe(new ClearFocusCallback(this));
		hideKeyboard();
		this.presenter.handleResult(FingerprintResult.Cancel);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// The base view is ignored; this fragment's own layout is inflated with attachToRoot false
		// so the fragment manager attaches it.
		super.onCreateView(inflater, container, savedInstanceState);
		View v = inflater.inflate(R.layout.fragment_cuenta_cliente,
		container, false);

		// Binding must come before the callbacks below, which read _etCarpeta, _rlRegistrarBtn and
		// _tvTitle.
		ButterKnife.bind(this, v);

		runOnActivitySafe(new SetActiveFragmentCallback(this));

		// Teclado propio para el campo de carpeta
		runOnActivitySafe(new KeyboardAttachCallback(this, _etCarpeta));

		runOnActivitySafe(new AdjustPanCallback(this, _rlRegistrarBtn));

		// Alias used inside the anonymous callback, where this would name the callback itself.
		FingerprintEnrollmentCarpetaFragment fec = this;
		runOnActivitySafe(new ActivityCallback() {
			@Override
			public final void run(BaseActivity p0) {
				if (!p0.isTabletLayout()) {

					fec._tvTitle.setText(Html.fromHtml(fec._tvTitle.getText().toString()));
				} else {
					fec._tvTitle.setText(fec.applyBoldTags(fec.getString(R.string.fingerprint_enrollment_inscribir_en_huelladedo)));
				}
			}
		});



		//DroidSans
		_tvCancelar.setTypeface(SimpleResource.getTypeface("DROIDSANS_BOLD"));
		_tvEntrar.setTypeface(SimpleResource.getTypeface("DROIDSANS_BOLD"));

		return v;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

	}

	@Override
	public void onDestroyView()
	{
		super.onDestroyView();
	}
}
