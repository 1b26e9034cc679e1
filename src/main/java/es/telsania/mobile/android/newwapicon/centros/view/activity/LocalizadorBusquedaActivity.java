/*
 * Hosts the centre search screen and turns each outcome into a RESULT_OK result intent before
 * closing itself. On creation it sets the layout, injects the presenter and attaches itself as the
 * presenter's view, then places a search fragment built from the serialized TipoCentro extra. The
 * fragment calls back through the SearchListener methods. Code and type searches return at once,
 * while free-text queries are handed to the presenter, and returnAddressLocation and
 * showErrorDialog implement the view side. A result arriving with request code 2531 that carries
 * an address is passed on by doOnActivityResult with the same extras.
 */
package es.telsania.mobile.android.newwapicon.centros.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.google.gson.Gson;

import es.telsania.mobile.android.lib.centros.model.Localizacion;
import es.telsania.mobile.android.lib.centros.model.TipoCentro;
import es.telsania.mobile.android.newwapicon.R;
import es.telsania.mobile.android.newwapicon.centros.view.fragment.LocalizadorBusquedaFragment;
import es.telsania.mobile.android.newwapicon.common.utils.CommandLabel;
import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;

import javax.inject.Inject;

import app.core.LocalizadorBusquedaPresenter;
import app.core.LocalizadorBusquedaView;

public class LocalizadorBusquedaActivity extends BaseActivity implements LocalizadorBusquedaView,
        LocalizadorBusquedaFragment.SearchListener {

	@Inject
	public LocalizadorBusquedaPresenter _presenter;

	@BindView(R.id.general)
	Toolbar _toolbar;

	/**
	 * Kept so that returnAddressLocation and doOnActivityResult can read its tipoCentro. It stays
	 * null when the intent lacks EXTRA_TIPO_CENTRO.
	 */
	private LocalizadorBusquedaFragment searchFragment;

	@Override
	public void doOnPostCreate(Bundle state) throws Exception {
		// The layout must be set before injectViews and findViewById look up views. The presenter
		// is attached only after injection has filled _presenter.
		setContentView(R.layout.activity_localizador_busqueda);
		injectViews();
		component().inject(this);
		_presenter.attachView(this);
		setToolbar(_toolbar, getString(R.string.localizador_toolbar_busqueda));

		// Without extras, or without EXTRA_TIPO_CENTRO, no fragment is added and searchFragment
		// remains null.
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			if (extras.containsKey("EXTRA_TIPO_CENTRO")) {
				final TipoCentro tipoCentro = (TipoCentro) extras
						.getSerializable("EXTRA_TIPO_CENTRO");
				RelativeLayout searchFragmentLayout = (RelativeLayout) findViewById(R.id.searchFragmentLayout);
				// Clears any views already in the container before the fragment replaces its
				// content.
				searchFragmentLayout.removeAllViews();
				searchFragment = LocalizadorBusquedaFragment.newInstance(tipoCentro);
				// The transaction is skipped while the activity is finishing.
				// commitAllowingStateLoss lets it commit even after state has been saved, at the
				// cost of the change being lost if the activity is later restored.
				if (searchFragment != null && !isFinishing()) {
					getSupportFragmentManager().beginTransaction()
							.replace(R.id.searchFragmentLayout, searchFragment).commitAllowingStateLoss();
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
	public void doOnBackPressed() throws Exception {
		super.doOnBackPressed();
	}

	/**
	 * Returns the raw search term under MAP_SEARCH_CENTRO_EXTRA and closes. setResult must run
	 * before going back, or the caller would not receive the term.
	 */
	@Override public final void searchByCode(final String searchTerm) {
		final Intent returnIntent = new Intent();
		returnIntent.putExtra("MAP_SEARCH_CENTRO_EXTRA", searchTerm);
		setResult(RESULT_OK, returnIntent);
		try {
			doOnBackPressed();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Free-text search is delegated to the presenter, which receives this activity along with the
	 * term. No result is set here.
	 */
	@Override public final void searchByQuery(final String searchTerm) {
		_presenter.search(this, searchTerm);
	}

	/**
	 * Returns the chosen TipoCentro under MAP_SEARCH_PROXIMITY_EXTRA and closes the screen.
	 */
	@Override public final void searchByType(final TipoCentro tipoCentro) {
		final Intent returnIntent = new Intent();
		returnIntent.putExtra("MAP_SEARCH_PROXIMITY_EXTRA", tipoCentro);
		setResult(RESULT_OK, returnIntent);
		try {
			doOnBackPressed();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns the location as a Gson JSON string under ADDRESS_LOCATION_EXTRA, together with the
	 * centre type the fragment was created with, so the caller gets both in one result.
	 */
	@Override public final void returnAddressLocation(final Localizacion localizacion) {
		final Intent returnIntent = new Intent();
		final Gson gson = new Gson();
		returnIntent.putExtra("ADDRESS_LOCATION_EXTRA", gson.toJson(localizacion));
		returnIntent.putExtra("ADDRESS_LOCATION_TIPO_CENTRO_EXTRA",
		                      searchFragment.tipoCentro);
		setResult(RESULT_OK, returnIntent);
		try {
			doOnBackPressed();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void doOnActivityResult(int requestCode, int resultCode, Intent data) throws Exception {
		switch (requestCode) {
			case 2531: {
				if (resultCode == RESULT_OK) {
					final Bundle extras = data.getExtras();
					if (extras != null) {
						if (extras.containsKey("ADDRESS_LOCATION_EXTRA")) {
							final String jsonLocation = extras
									.getString("ADDRESS_LOCATION_EXTRA");
							final Intent returnIntent = new Intent();
							returnIntent.putExtra("ADDRESS_LOCATION_EXTRA", jsonLocation);
							returnIntent.putExtra("ADDRESS_LOCATION_TIPO_CENTRO_EXTRA",
							                      searchFragment.tipoCentro);
							setResult(RESULT_OK, returnIntent);
							try {
								doOnBackPressed();
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					}
				}
				break;
			}
		}
	}

	/**
	 * Shows a connection error with a single continue action whose command body is empty.
	 */
	@Override public final void showErrorDialog() {
		notifyUser(getString(R.string.exception_connection_title),
		           getString(R.string.exception_connection_message),
		           new CommandLabel(getString(R.string.continuar)) {
			           @Override public void execute() {}
		           });
	}

}
