/*
 * Shows the details of one centre, reading the centre, its distance text and the current location
 * from the intent extras and handing them to a detail fragment. The location travels as a Gson
 * JSON string and is rebuilt into an Android Location before the fragment is created. The up arrow
 * is the only menu action handled, and it goes back.
 */
package es.telsania.mobile.android.newwapicon.centros.view.activity;

import android.location.Location;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.google.gson.Gson;

import es.telsania.mobile.android.lib.centros.model.Centro;
import es.telsania.mobile.android.newwapicon.R;
import es.telsania.mobile.android.newwapicon.centros.view.fragment.LocalizadorDetalleCentroFragment;
import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;

import javax.inject.Inject;

import app.core.BaseView;
import app.core.ConsejosYSugerenciasPresenter;

public class LocalizadorDetalleCentroActivity extends BaseActivity implements BaseView
{

	@Inject
	public ConsejosYSugerenciasPresenter _presenter;

	@BindView(R.id.general)
	Toolbar _toolbar;

	/**
	 * Set only when the intent carries EXTRA_CENTRO; otherwise it stays null.
	 */
	private LocalizadorDetalleCentroFragment detailFragment;

	@Override
	public void doOnPostCreate(Bundle state) throws Exception {
		setContentView(R.layout.activity_localizador_detalle_centro);
		injectViews();
		component().inject(this);
		setToolbar(_toolbar, getString(R.string.localizador_toolbar_centro));

		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			// Only EXTRA_CENTRO decides whether the fragment is built. EXTRA_DISTANCIA and
			// EXTRA_CURRENT_LOCATION are read unchecked, and a missing location string makes Gson
			// return a null Location.
			if (extras.containsKey("EXTRA_CENTRO")) {
				final Centro centro = (Centro) extras.getSerializable("EXTRA_CENTRO");
				final String distancia = extras.getString("EXTRA_DISTANCIA");
				final String jsonCurrentLocation = extras.getString("EXTRA_CURRENT_LOCATION");

				final Gson gson = new Gson();
				Location currentLocation = gson.fromJson(jsonCurrentLocation, Location.class);

				RelativeLayout detailFragmentLayout = (RelativeLayout) findViewById(R.id.detailFragmentLayout);
				detailFragmentLayout.removeAllViews();
				detailFragment = LocalizadorDetalleCentroFragment.newInstance(centro, currentLocation, distancia);
				// Skipped while the activity is finishing. commitAllowingStateLoss tolerates a
				// commit after state was saved.
				if (detailFragment != null && !isFinishing()) {
					getSupportFragmentManager().beginTransaction().replace(R.id.detailFragmentLayout, detailFragment).commitAllowingStateLoss();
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
