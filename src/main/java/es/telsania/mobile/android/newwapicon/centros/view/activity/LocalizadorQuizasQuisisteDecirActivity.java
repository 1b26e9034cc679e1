/*
 * Lists candidate addresses, passed in as parcelable Address objects, so the user can pick the
 * intended one. The fragment reports the chosen Localizacion through LocationSelectionListener,
 * and that choice goes to the presenter. returnAddressLocation serializes a location with Gson,
 * sets it as the RESULT_OK result under ADDRESS_LOCATION_EXTRA and closes the screen. This is the
 * same key that LocalizadorBusquedaActivity relays for request code 2531, but no centre type is
 * attached here.
 */
package es.telsania.mobile.android.newwapicon.centros.view.activity;

import android.content.Intent;
import android.location.Address;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.google.gson.Gson;

import es.telsania.mobile.android.lib.centros.model.Localizacion;
import es.telsania.mobile.android.newwapicon.R;
import es.telsania.mobile.android.newwapicon.centros.view.fragment.LocalizadorQuizasQuisisteDecirFragment;
import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;

import java.util.ArrayList;

import javax.inject.Inject;

import app.core.LocalizadorBusquedaPresenter;
import app.core.LocalizadorBusquedaView;

public class LocalizadorQuizasQuisisteDecirActivity extends BaseActivity implements LocalizadorBusquedaView,
		LocalizadorQuizasQuisisteDecirFragment.LocationSelectionListener {

	@Inject
	public LocalizadorBusquedaPresenter _presenter;

	@BindView(R.id.general)
	Toolbar _toolbar;

	/**
	 * Null unless EXTRA_DIRECCIONES was present.
	 */
	private LocalizadorQuizasQuisisteDecirFragment suggestionsFragment;

	@Override
	public void doOnPostCreate(Bundle state) throws Exception {
		setContentView(R.layout.activity_localizador_quizas_quisiste_decir);
		injectViews();
		component().inject(this);
		_presenter.attachView(this);
		setToolbar(_toolbar, getString(R.string.addressbook_toolbar_quizaquisistedecir));

		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			if (extras.containsKey("EXTRA_DIRECCIONES")) {
				final ArrayList<Address> direcciones = extras.getParcelableArrayList("EXTRA_DIRECCIONES");
				// Uses the listFragmentLayout container. Any views already in it are removed
				// before the fragment replaces its content.
				RelativeLayout suggestionsFragmentLayout = (RelativeLayout) findViewById(R.id.listFragmentLayout);
				suggestionsFragmentLayout.removeAllViews();
				suggestionsFragment = LocalizadorQuizasQuisisteDecirFragment.newInstance(direcciones);
				// Not committed while finishing. commitAllowingStateLoss permits a commit after
				// state was saved.
				if (suggestionsFragment != null && !isFinishing()) {
					getSupportFragmentManager().beginTransaction().replace(R.id.listFragmentLayout, suggestionsFragment).commitAllowingStateLoss();
				}
			}
		}
	}

	@Override
	public boolean doOnOptionsItemSelected(MenuItem item) throws Exception {
		switch (item.getItemId()) {
			case android.R.id.home:
				try {
					doOnBackPressed();
				} catch (Exception e) {
					e.printStackTrace();
				}
				return true;
			default:
				return false;
		}
	}

	@Override
	public final void onLocationSelected(Localizacion localizacion) {
		_presenter.selectLocation(localizacion);
	}

	/**
	 * Unlike the search screen, only the JSON location is returned, with no centre type.
	 */
	@Override public final void returnAddressLocation(final Localizacion localizacion) {
		final Intent returnIntent = new Intent();
		final Gson gson = new Gson();
		returnIntent.putExtra("ADDRESS_LOCATION_EXTRA", gson.toJson(localizacion));
		setResult(RESULT_OK, returnIntent);
		try {
			doOnBackPressed();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The error callback has an empty body, so no error is shown from here.
	 */
	@Override public final void showErrorDialog() {}

	@Override
	public void doOnBackPressed() throws Exception {
		super.doOnBackPressed();
	}

}
