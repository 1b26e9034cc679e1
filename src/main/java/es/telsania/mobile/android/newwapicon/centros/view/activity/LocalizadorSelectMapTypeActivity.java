/*
 * Lets the user pick a map type, starting from the integer given in MAP_TYPE_EXTRA, and returns
 * the choice under the same key as a RESULT_OK result. Unlike the other screens here, it has no
 * presenter and binds its views with ButterKnife.bind directly. The fragment reports the pick
 * through onMapTypeChanged, which sets the result and goes back.
 */
package es.telsania.mobile.android.newwapicon.centros.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.telsania.mobile.android.newwapicon.R;
import es.telsania.mobile.android.newwapicon.centros.view.fragment.LocalizadorSelectMapTypeFragment;
import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;

public class LocalizadorSelectMapTypeActivity extends BaseActivity implements
                                                                   LocalizadorSelectMapTypeFragment.MapTypeListener {

	@BindView(R.id.general)
	Toolbar _toolbar;

	private LocalizadorSelectMapTypeFragment mapTypeFragment;

	@Override
	public void doOnPostCreate(Bundle state) throws Exception {
		setContentView(R.layout.activity_localizador_map_type);
		// Must follow setContentView so that the general toolbar view exists when ButterKnife
		// fills _toolbar.
		ButterKnife.bind(this);
		setToolbar(_toolbar, getString(R.string.localizador_toolbar_maptype));

		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			if (extras.containsKey("MAP_TYPE_EXTRA")) {
				final int mapType = extras.getInt("MAP_TYPE_EXTRA");

				// The fragment goes into the container with id searchFragmentLayout. Without
				// MAP_TYPE_EXTRA nothing is placed and mapTypeFragment stays null.
				RelativeLayout mapFragmentLayout = (RelativeLayout) findViewById(R.id.searchFragmentLayout);
				mapFragmentLayout.removeAllViews();
				mapTypeFragment = LocalizadorSelectMapTypeFragment.newInstance(mapType);
				// Skipped while the activity is finishing. commitAllowingStateLoss accepts a
				// commit after state was saved.
				if (mapTypeFragment != null && !isFinishing()) {
					getSupportFragmentManager().beginTransaction().replace(R.id.searchFragmentLayout, mapTypeFragment)
					                          .commitAllowingStateLoss();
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

	/**
	 * Sends the integer back unchanged under MAP_TYPE_EXTRA. The result must be set before going
	 * back for the caller to receive it.
	 */
	@Override public final void onMapTypeChanged(final int mapType) {
		final Intent returnIntent = new Intent();
		returnIntent.putExtra("MAP_TYPE_EXTRA", mapType);
		setResult(RESULT_OK, returnIntent);
		try {
			doOnBackPressed();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void doOnBackPressed() throws Exception {
		super.doOnBackPressed();
	}
}
