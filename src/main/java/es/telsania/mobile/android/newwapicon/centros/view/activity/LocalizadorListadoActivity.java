/*
 * Shows a list of centres that the caller passes as JSON, together with the current location, by
 * rebuilding both with Gson and handing them to a list fragment. The presenter is injected and
 * attached with this activity as its view before the toolbar is set up. The up arrow is the only
 * menu action handled, and it goes back.
 */
package es.telsania.mobile.android.newwapicon.centros.view.activity;

import android.location.Location;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.google.gson.Gson;

import es.telsania.mobile.android.lib.centros.model.Centros;
import es.telsania.mobile.android.newwapicon.R;
import es.telsania.mobile.android.newwapicon.centros.view.fragment.LocalizadorListadoFragment;
import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;

import javax.inject.Inject;

import app.core.LocalizadorListadoPresenter;
import app.core.SupportedView;

public class LocalizadorListadoActivity extends BaseActivity implements SupportedView
{

	@Inject
	public LocalizadorListadoPresenter _presenter;

	@BindView(R.id.general)
	Toolbar _toolbar;

	/**
	 * Null unless EXTRA_CENTROS was present.
	 */
	private LocalizadorListadoFragment listFragment;

	@Override
	public void doOnPostCreate(Bundle state) throws Exception {
		setContentView(R.layout.activity_localizador_listado);
		injectViews();
		component().inject(this);
		_presenter.attachView(this);
		setToolbar(_toolbar, getString(R.string.localizador_toolbar_listado));

		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			// Only EXTRA_CENTROS is checked. If the current location string is absent, Gson yields
			// a null Location for the fragment.
			if (extras.containsKey("EXTRA_CENTROS")) {
				final String jsonCentros = extras.getString("EXTRA_CENTROS");
				final String jsonCurrentLocation = extras.getString("EXTRA_CURRENT_LOCATION");

				RelativeLayout listFragmentLayout = (RelativeLayout) findViewById(R.id.listFragmentLayout);
				listFragmentLayout.removeAllViews();

				final Gson gson = new Gson();
				Centros centros = gson.fromJson(jsonCentros, Centros.class);
				Location currentLocation = gson.fromJson(jsonCurrentLocation, Location.class);

				listFragment = LocalizadorListadoFragment.newInstance(centros, currentLocation);
				// Skipped while the activity is finishing. commitAllowingStateLoss allows the
				// commit after state has been saved.
				if (listFragment != null && !isFinishing()) {
					getSupportFragmentManager().beginTransaction().replace(R.id.listFragmentLayout, listFragment).commitAllowingStateLoss();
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
}
