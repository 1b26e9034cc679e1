/*
 * Builds the first step of fingerprint enrollment, a sign-in form. onCreateView inflates the
 * layout, looks up the views, connects the enter and cancel areas, and through runOnActivitySafe
 * marks this fragment as active, attaches both text fields to the activity's custom keyboard and
 * sets the pan for the enter area. Both click handlers clear focus and hide the keyboards first.
 * Enter then passes the typed password and identifier to presenter.saveCredentials, while cancel
 * ends the flow with FingerprintResult.Cancel.
 */
package es.telsania.mobile.android.newwapicon.fingerprint.view.fragment;

import es.telsania.mobile.android.newwapicon.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;

import app.core.ActivityCallback;
import app.core.FingerprintResult;
import app.core.SimpleResource;

/**
 * First enrollment step: the user signs in with identifier and PIN, which the presenter checks
 * before the finger is registered. The host must be a FingerprintEnrollmentActivity.
 */
public class FingerprintEnrollmentLoginFragment
extends FingerprintEnrollmentFragmentBase
{
	/**
	 * The inflated layout; the activity moves the focus inside it from the custom keyboard.
	 */
	public View rootView;

	/**
	 * Set by findViewById in onCreateView, so these stay null until the view is created; the click
	 * handlers read the two EditTexts.
	 */
	EditText _etIdentificacion;
	EditText _etPassword;
	TextView _tvTitle;
	TextView _tvEntrar;
	TextView _tvCancelar;
	View _rlEntrarBtn;

	/**
	 * Takes no arguments, so a new instance carries no state of its own.
	 */
	public static FingerprintEnrollmentLoginFragment newInstance()
	{
		return new FingerprintEnrollmentLoginFragment();
	}

	void entrarClick()
	{
		runOnActivitySafe(new ClearFocusCallback(this));
		hideKeyboard();
		// saveCredentials takes the password first and the identifier second, the reverse of the
		// order the fields appear in this class.
		this.presenter.saveCredentials(_etPassword.getText().toString(), _etIdentificacion.getText().toString());
	}

	/**
	 * Prepares the screen the same way as entrarClick, but ends the flow without reading either
	 * field.
	 */
	void cancelarClick()
	{
		runOnActivitySafe(new ClearFocusCallback(this));
		hideKeyboard();
		this.presenter.handleResult(FingerprintResult.Cancel);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		super.onCreateView(inflater, container, savedInstanceState);
		rootView = inflater.inflate(R.layout.fingerprint_enrollment_login_fragment, container, false);
		// The findViewById calls below assign every view field again, so those fields hold the
		// layout's views whatever bind has filled in.
		ButterKnife.bind(this, rootView);

		_etIdentificacion = (EditText) rootView.findViewById(R.id.etIdentificacion);
		_etPassword = (EditText) rootView.findViewById(R.id.etPassword);
		_tvTitle = (TextView) rootView.findViewById(R.id.tvTitle);
		_tvEntrar = (TextView) rootView.findViewById(R.id.tvEntrar);
		_tvCancelar = (TextView) rootView.findViewById(R.id.tvCancelar);
		// Only the enter area is kept in a field, because it is later passed to AdjustPanCallback;
		// the cancel area is wired and not stored.
		_rlEntrarBtn = rootView.findViewById(R.id.rlEntrarBtn);
		_rlEntrarBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				entrarClick();
			}
		});
		rootView.findViewById(R.id.rlCancelar).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				cancelarClick();
			}
		});

		// The fragment is registered as active before the keyboard callbacks are queued.
		runOnActivitySafe(new ActivityCallback() {
			@Override
			public final void run(BaseActivity act) {
				act.setActiveFragment(FingerprintEnrollmentLoginFragment.this);
			}
		});

		// Teclado propio para identificador y PIN
		runOnActivitySafe(new KeyboardAttachCallback(this, _etIdentificacion));
		// Each field gets its own callback, so the identifier and the PIN are attached to the
		// keyboard separately.
		runOnActivitySafe(new KeyboardAttachCallback(this, _etPassword));
		runOnActivitySafe(new AdjustPanCallback(this, _rlEntrarBtn));

		_tvTitle.setTypeface(SimpleResource.getTypeface("DROIDSANS_BOLD"));
		_tvCancelar.setTypeface(SimpleResource.getTypeface("DROIDSANS_BOLD"));
		_tvEntrar.setTypeface(SimpleResource.getTypeface("DROIDSANS_BOLD"));

		return rootView;
	}
}
