/*
 * Runs the centre locator screen. It shows a full-screen map fragment and, when isTabletLayout is
 * true, a side panel (llContainer) whose fragment_container is filled in turn with search, list,
 * map-type and detail fragments. Most user actions go to the presenter of a persistent fragment
 * found by tag, and that presenter calls back into this activity through the CentersView methods.
 * Before each new search the map fragment's search flag is reset and its location-update switch is
 * set: type searches keep updates on, while code, address and location searches turn them off. Map
 * type, zoom, camera position, panel visibility and the selected centre are written to the saved
 * state, and doOnPostCreate reads back the first four.
 */
package es.telsania.mobile.android.newwapicon.centros.view.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;

import es.telsania.mobile.android.lib.centros.model.Centro;
import es.telsania.mobile.android.lib.centros.model.Localizacion;
import es.telsania.mobile.android.lib.centros.model.TipoCentro;
import es.telsania.mobile.android.newwapicon.R;
import es.telsania.mobile.android.newwapicon.centros.view.fragment.LocalizadorBusquedaFragment;
import es.telsania.mobile.android.newwapicon.centros.view.fragment.LocalizadorListadoFragment;
import es.telsania.mobile.android.newwapicon.centros.view.fragment.LocalizadorPersistentFragment;
import es.telsania.mobile.android.newwapicon.centros.view.fragment.LocalizadorQuizasQuisisteDecirFragment;
import es.telsania.mobile.android.newwapicon.centros.view.fragment.LocalizadorSelectMapTypeFragment;
import es.telsania.mobile.android.newwapicon.centros.view.fragment.MapFullScreenFragment;
import es.telsania.mobile.android.newwapicon.centros.view.utils.CentrosHelper;
import es.telsania.mobile.android.newwapicon.common.utils.CommandLabel;
import es.telsania.mobile.android.newwapicon.common.utils.Utils;
import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;

import javax.inject.Inject;

import app.core.CentersView;
import app.core.SettingsConstants;
import app.core.SimpleResource;

/**
 * Implements the map-type, search and "did you mean" fragment listeners so their choices reach the
 * map fragment and presenter, and CentersView so the presenter can drive this screen.
 */
public class LocalizadorActivity extends BaseActivity implements LocalizadorSelectMapTypeFragment.MapTypeListener, LocalizadorBusquedaFragment.SearchListener, LocalizadorQuizasQuisisteDecirFragment.LocationSelectionListener, CentersView {

    /**
     * Set when a centre detail opens in the tablet layout; handleBackPress clears it and refreshes
     * the marker icons once, after it closes the panel.
     */
    public boolean pendingMapReset = false;
    /**
     * Restored from the saved state to reopen the panel after recreation; handleBackPress sets it
     * false when it slides the panel out.
     */
    public boolean leftPanelVisible = false;
    /**
     * Centre picked on the map, or null. hideDetail clears it, getDistanceToCentro returns -1
     * while it is null, and onSaveInstanceState stores it as Gson JSON.
     */
    public Centro selectedCentro;

    @BindView(R.id.toolbar)
    Toolbar _toolbar;
    /**
     * Optional views are bound as null when the current layout lacks them, so most uses below
     * check for null first.
     */
    @Nullable
    @BindView(R.id.rlDetalleCentro)
    LinearLayout _rlDetalleCentro;

    //CENTRO DETAIL VIEWS//
    @Nullable
    @BindView(R.id.tvNombre)
    TextView _tvNombre;
    @Nullable
    @BindView(R.id.tvPoblacion)
    TextView _tvPoblacion;
    @Nullable
    @BindView(R.id.tvDireccion)
    TextView _tvDireccion;

    /**
     * Side panel; its actual visibility is what handleBackPress and onSaveInstanceState read to
     * decide whether it is open.
     */
    @Nullable
    @BindView(R.id.llContainer)
    public LinearLayout llContainer;
    @Nullable
    @BindView(R.id.tv_distancia)
    TextView _tvDistancia;

    @BindView(R.id.rlBuscarBtn)
    View rlBuscarBtn;

    @BindView(R.id.rlListadoBtn)
    View rlListadoBtn;

    /**
     * Filled by component().inject in doOnPostCreate; read for the network check before the
     * map-type option.
     */
    @Inject
    public Utils _utils;
    /**
     * Holder of the presenter that handles navigation and searches; looked up by the tag
     * "persistent_fragment" so a recreated activity reuses the existing instance.
     */
    public LocalizadorPersistentFragment persistentFragment;
    /**
     * Last search fragment made by showCenterType; searchByQuery and onLocationSelected read its
     * tipoCentro, so one must have been created before they run.
     */
    private LocalizadorBusquedaFragment busquedaFragment;

    private Animation slideInAnimation;
    private Animation slideOutAnimation;
    private Animation fadeInAnimation;
    /**
     * Played by hideContainerAnimated, whose listener hides the panel when this animation ends.
     */
    private Animation hideAnimation;
    /**
     * GoogleMap map-type constant, MAP_TYPE_NORMAL by default; kept here so it survives recreation
     * and seeds the map-type picker.
     */
    private int mapType;
    /**
     * Camera position and zoom are refreshed from the map fragment when state is saved; on a fresh
     * start they are null and SettingsConstants.DEFAULT_COUNT.
     */
    private LatLng cameraPosition;
    private float mapZoom;
    public MapFullScreenFragment mapFragment;

    /**
     * Search button: closes any open detail, then calls the presenter with whether the tablet
     * layout is in use.
     */
    @OnClick
    void buscar(View v) {
        hideDetail();
        persistentFragment._presenter.setLoading(isTabletLayout());
    }

    @OnClick
    void listado(View v) {
        // Tablet layout: shows a list of the map fragment's current centres and location in the
        // side panel. Otherwise closes the detail and passes the current location to the
        // presenter.
        if (isTabletLayout()) {
            LocalizadorListadoFragment localizadorListadoFrag = LocalizadorListadoFragment.newInstance(mapFragment.getCentros(), mapFragment.getCurrentLocation());
            // The isFinishing check and commitAllowingStateLoss keep the transaction from running
            // on a finishing activity or throwing after the state has been saved.
            if (!isFinishing()) {
                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.fragment_container, localizadorListadoFrag)
                        .commitAllowingStateLoss();
            }
            if (llContainer != null) {
                // bringToFront raises the panel above its siblings, such as the map holder, in its
                // parent before it is shown.
                llContainer.bringToFront();
                llContainer.setVisibility(View.VISIBLE);
            }
        } else {
            hideDetail();
            persistentFragment._presenter.showLocation(mapFragment.getCurrentLocation());
        }
    }

    @Override
    public void setToolbar(Toolbar _toolbar, String title) {
        // Uses the bound _toolbar field rather than the parameter; the action bar shows the custom
        // actionbar_localizador view on white, with a back arrow as the home indicator.
        setSupportActionBar(this._toolbar);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_24dp);
        getSupportActionBar().setCustomView(R.layout.actionbar_localizador);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this, android.R.color.white)));
        getSupportActionBar().setTitle(title);
    }

    @Override
    public boolean doOnKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is consumed and returns true; any other key returns false.
        boolean result = true;

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // In the tablet layout back goes through handleBackPress; otherwise a visible detail
            // is closed first, and only when none is showing does the presenter go back.
            if(isTabletLayout()){
                handleBackPress();
            }else {
                if (_rlDetalleCentro.getVisibility() == View.VISIBLE) {
                    hideDetail();
                } else {
                    persistentFragment._presenter.doGoBack();
                }
            }
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public void doOnPostCreate(Bundle savedInstanceState) throws Exception {
        // The layout must be set before injectViews binds the views from it. The persistent
        // fragment is looked up first so an instance that outlived recreation is reused rather
        // than added twice.
        setContentView(R.layout.activity_localizador);

        FragmentManager fragmentManager = getSupportFragmentManager();
        persistentFragment = (LocalizadorPersistentFragment) fragmentManager.findFragmentByTag("persistent_fragment");

        if (persistentFragment == null) {
            persistentFragment = new LocalizadorPersistentFragment();
            fragmentManager
                    .beginTransaction()
                    .add(persistentFragment, "persistent_fragment")
                    .commit();
        }

        injectViews();
        component().inject(this);

        setToolbar(_toolbar, "");

        slideInAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_in_from_right);
        slideOutAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_out_to_right);
        fadeInAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        hideAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_out_to_left);

        // On recreation the saved map settings and panel flag are restored, and any fragment left
        // in fragment_container is removed.
        if (savedInstanceState != null) {
            mapType = savedInstanceState.getInt("mapType", GoogleMap.MAP_TYPE_NORMAL);
            cameraPosition = savedInstanceState.getParcelable("camera_position");
            mapZoom = savedInstanceState.getFloat("mapZoom");
            leftPanelVisible = savedInstanceState.getBoolean("left_panel_visible");
            if (leftPanelVisible && llContainer != null) {
                llContainer.bringToFront();
                llContainer.setVisibility(View.VISIBLE);
            }

            Fragment tempFragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            if (tempFragment != null) {
                getSupportFragmentManager()
                        .beginTransaction()
                        .remove(tempFragment)
                        .commitAllowingStateLoss();
            }
        } else {
            // Fresh start: normal map, no saved camera position, default zoom.
            mapType = GoogleMap.MAP_TYPE_NORMAL;
            cameraPosition = null;
            mapZoom = SettingsConstants.DEFAULT_COUNT;
        }

        FragmentManager mapFragmentManager = getSupportFragmentManager();
        // Found by tag for the same reason as the persistent fragment; replace puts a new one into
        // map_fragment_holder only when none exists.
        mapFragment = (MapFullScreenFragment) mapFragmentManager.findFragmentByTag("map_fragment");

        if (mapFragment == null) {
            mapFragment = MapFullScreenFragment.newInstance();
            mapFragmentManager
                    .beginTransaction()
                    .replace(R.id.map_fragment_holder, mapFragment, "map_fragment")
                    .commit();
        }

        // Runs after mapFragment is assigned, because in the tablet layout hideDetail refreshes
        // the map's marker icons.
        hideDetail();

        if (_tvDistancia != null) {
            _tvDistancia.setTypeface(SimpleResource.getTypeface("DROIDSANS_BOLD"));
        }

        if (_tvNombre != null) {
            _tvNombre.setTypeface(SimpleResource.getTypeface("DROIDSANS_BOLD"));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putInt("mapType", mapType);
        // Zoom and camera position are read fresh from the map fragment when it exists; otherwise
        // the last stored values are written again.
        mapZoom = mapFragment != null ? mapFragment.getCurrentZoom() : mapZoom;
        outState.putFloat("mapZoom", mapZoom);
        cameraPosition = mapFragment != null ? mapFragment.getCurrentCameraPosition() : cameraPosition;
        outState.putParcelable("camera_position", cameraPosition);
        // The centre is written as Gson JSON under "centro" only when one is selected.
        if (selectedCentro != null) {
            Gson centroGson = new Gson();
            String json = centroGson.toJson(selectedCentro);
            outState.putString("centro", json);
        }
        // Panel state is taken from the view's actual visibility, not from leftPanelVisible, and
        // is false when the layout has no panel.
        boolean isPanelVisible = (llContainer != null && llContainer.getVisibility() == View.VISIBLE);
        outState.putBoolean("left_panel_visible", isPanelVisible);
    }

    @Override
    public boolean doOnCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_localizador, menu);

        return true;
    }

    @Override
    public boolean doOnOptionsItemSelected(MenuItem item) {
        boolean result = true;

        // home acts as back, opcionMapa opens map-type selection when a network is available, and
        // opcionCenters starts a search for all centre types. Other ids return false.
        switch (item.getItemId()) {
            case android.R.id.home:
                if (isTabletLayout()) {
                    handleBackPress();
                } else {
                    persistentFragment._presenter.doGoBack();
                }
                break;
            case R.id.opcionMapa:
                // Without a network only the no-connection notice is shown.
                if (!_utils.isNetworkAvailable()) {
                    notifyErrorNoConnection();
                } else {
                    if (isTabletLayout()) {
                        // Tablet layout: the picker opens in the side panel, seeded with the
                        // current type. Otherwise the type goes to the presenter.
                        int mapType = this.mapType;
                        if (llContainer != null) {
                            llContainer.setVisibility(View.VISIBLE);
                        }
                        LocalizadorSelectMapTypeFragment localizadorSelMapTypeFrag = LocalizadorSelectMapTypeFragment.newInstance(mapType);
                        if (!isFinishing()) {
                            getSupportFragmentManager()
                                    .beginTransaction()
                                    .replace(R.id.fragment_container, localizadorSelMapTypeFrag)
                                    .commitAllowingStateLoss();
                        }
                    } else {
                        persistentFragment._presenter.showProgress(mapType);
                    }
                }
                break;
            case R.id.opcionCenters:
                // Clears the selection and, in the tablet layout, closes the panel before the new
                // search.
                hideDetail();
                TipoCentro centro = TipoCentro.TODOS;
                // The same reset as searchByType: default zoom, and location updates stay on so the
                // map fits the user and the results.
                mapFragment.initFlagToSearch();
                mapFragment.setAllowLocationsUpdates(true);
                persistentFragment._presenter.showCenterType(centro);
                break;
            default:
                result = false;
                break;
        }

        return result;
    }

    @Override
    public void doOnActivityResult(int requestCode, int resultCode, Intent data) {
        // Results that arrive before both fragments exist are ignored.
        if (mapFragment == null || persistentFragment == null) {
            return;
        }

        // Two request codes are handled: one returns a search in its extras, the other a chosen
        // map type.
        switch (requestCode) {

            case 1253:
                if (resultCode == RESULT_OK) {
                    if (persistentFragment._presenter != null) {
                        // The zoom is reset before branching, so it is reset
                        // even when no known extra is present.
                        mapFragment.initFlagToSearch();

                        // Only the first matching key is used, checked in this order: centre type,
                        // centre code, address, location.
                        Bundle extras = data.getExtras();

                        // Type searches keep location updates on; the code and address branches
                        // turn them off so new fixes neither reload centres nor widen the bounds.
                        if (extras != null && extras.containsKey("MAP_SEARCH_PROXIMITY_EXTRA")) {
                            TipoCentro tipoCentro = (TipoCentro) extras.getSerializable("MAP_SEARCH_PROXIMITY_EXTRA");
                            mapFragment.initFlagToSearch();
                            mapFragment.setAllowLocationsUpdates(true);
                            persistentFragment._presenter.showCenterType(tipoCentro);
                        } else if (extras != null && extras.containsKey("MAP_SEARCH_CENTRO_EXTRA")) {
                            mapFragment.setAllowLocationsUpdates(false);
                            String codigoCentro = extras.getString("MAP_SEARCH_CENTRO_EXTRA");
                            persistentFragment._presenter.showMessage(codigoCentro);
                        } else if (extras != null && extras.containsKey("MAP_SEARCH_DIRECCION_EXTRA")) {
                            mapFragment.setAllowLocationsUpdates(false);
                            extras.getString("MAP_SEARCH_DIRECCION_EXTRA");
                        } else if (extras != null && extras.containsKey("ADDRESS_LOCATION_EXTRA")) {
                            // The location arrives as Gson JSON, with its centre type under a
                            // separate key.
                            String localizacionString = extras.getString("ADDRESS_LOCATION_EXTRA");
                            Gson localizacionGson = new Gson();
                            Localizacion localizacion = localizacionGson.fromJson(localizacionString, Localizacion.class);
                            TipoCentro tipoCentro = (TipoCentro) extras.getSerializable("ADDRESS_LOCATION_TIPO_CENTRO_EXTRA");

                            mapFragment.initFlagToSearch();
                            mapFragment.setAllowLocationsUpdates(false);

                            persistentFragment._presenter.showLocalization(localizacion, tipoCentro);
                        }
                    }
                }
                break;
            case 1254:
                if (resultCode == RESULT_OK) {
                    Bundle extras = data.getExtras();
                    // The type is stored before it is applied, so a later save or picker reopening
                    // sees the new value.
                    if (extras != null && extras.containsKey("MAP_TYPE_EXTRA")) {
                        int mapType = extras.getInt("MAP_TYPE_EXTRA");

                        this.mapType = mapType;
                        if (mapFragment != null) {
                            mapFragment.setCurrentMapType(mapType);
                        }
                    }
                }
                break;
        }
    }

    /**
     * Called by the picker fragment. Closes the panel, then stores and applies the type, the same
     * steps as the map-type activity result.
     */
    @Override
    public final void onMapTypeChanged(int mapType) {
        if (llContainer != null) {
            llContainer.setVisibility(View.GONE);
        }
        this.mapType = mapType;
        if (mapFragment != null) {
            mapFragment.setCurrentMapType(mapType);
        }
    }

    /**
     * Closes the panel and passes the centre's location and type to the map fragment's presenter.
     */
    @Override
    public final void showCenter(Localizacion centroLocalizacion, TipoCentro tipoCentro) {
        if (llContainer != null) {
            llContainer.setVisibility(View.GONE);
        }
        mapFragment._presenter.onCenterChanged(centroLocalizacion, tipoCentro);
    }

    @Override
    public final void showEmptyState() {
        if (llContainer != null) {
            llContainer.setVisibility(View.GONE);
        }
        // Nearby offices around the device's last known position, or the map's fallback point.
        mapFragment.doBuscarOficinasCercanas();
    }

    /**
     * The panel is set GONE only when the slide-out ends, so it stays visible during the
     * animation. setAnimationListener replaces the listener, so repeat calls do not stack
     * listeners.
     */
    public final void hideContainerAnimated() {
        final LocalizadorActivity activity = this;

        hideAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public final void onAnimationStart(Animation animation) {

            }

            @Override
            public final void onAnimationEnd(Animation animation) {
                if (activity.llContainer != null) {
                    activity.llContainer.setVisibility(View.GONE);
                }
            }

            @Override
            public final void onAnimationRepeat(Animation animation) {

            }
        });

        if (llContainer != null) {
            llContainer.startAnimation(hideAnimation);
        }
    }

    @Override
    public final void showError(String errorMessage) {
        if (llContainer != null) {
            llContainer.setVisibility(View.GONE);
        }
        // Turns off location updates so new fixes do not replace the code search, which is passed
        // on as the query.
        mapFragment.setAllowLocationsUpdates(false);
        mapFragment._presenter.onQueryChanged(errorMessage);
    }

    /**
     * Opens the search fragment for the given type in the side panel and keeps it in
     * busquedaFragment for searchByQuery and onLocationSelected.
     */
    @Override
    public final void showCenterType(TipoCentro centerType) {
        busquedaFragment = LocalizadorBusquedaFragment.newInstance(centerType);
        if (busquedaFragment != null && !this.isFinishing()) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragment_container, busquedaFragment)
                    .commitAllowingStateLoss();
        }
        if (llContainer != null) {
            llContainer.bringToFront();
            llContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the server connection error dialog; its OK command has an empty execute.
     */
    @Override
    public final void hideProgress() {
        notifyUser(getString(R.string.common_ups),
                getString(R.string.centros_error_conexion_servidor),
                new CommandLabel(getString(R.string.common_ok)) {
                    @Override
                    public void execute() {

                    }
                });
    }

    /**
     * Searches by address using the centre type of the search fragment made by the last
     * showCenterType.
     */
    @Override
    public final void searchByQuery(String address) {
        persistentFragment._presenter.showCenterList(this, address, busquedaFragment.tipoCentro);
    }

    /**
     * Closes the panel and resets the map's search flag; unlike searchByType it leaves the
     * location-update switch as it is.
     */
    @Override
    public final void searchByCode(String code) {
        if (llContainer != null) {
            llContainer.setVisibility(View.GONE);
        }
        mapFragment.initFlagToSearch();

        persistentFragment._presenter.showMessage(code);
    }

    /**
     * Resets the search flag and keeps location updates on, so the map follows the user while
     * showing the results.
     */
    @Override
    public final void searchByType(TipoCentro centerType) {
        mapFragment.initFlagToSearch();
        mapFragment.setAllowLocationsUpdates(true);

        persistentFragment._presenter.showCenterType(centerType);
    }

    /**
     * The selection is cleared in every layout. Only the tablet layout also refreshes the marker
     * icons and closes the panel, since phones show the centre in the marker's info window.
     */
    public final void hideDetail() {
        if (selectedCentro != null) {
            selectedCentro = null;
        }
        if (isTabletLayout()) {
            if (mapFragment != null) {
                mapFragment.refreshMarkersIcon();
            }
            if (llContainer != null) {
                llContainer.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Straight-line distance in metres from the selected centre to the map's current location,
     * using Location.distanceTo; the int cast truncates, so 1234.9 m gives 1234. Returns -1 when
     * no centre is selected. The provider name passed to Location is only a label.
     */
    public final int getDistanceToCentro() {
        if (selectedCentro != null) {
            Location position = new Location("Dummy");
            position.setLatitude(selectedCentro.getLocalizacion().getLatitude());
            position.setLongitude(selectedCentro.getLocalizacion().getLongitude());

            return (int) position.distanceTo(mapFragment.getCurrentLocation());
        }
        return -1;
    }

    /**
     * Centre chosen on the map. Phones show it in the marker's info window; tablets open its
     * detail in the side panel.
     */
    public final void doCentroSelected(Centro centro) {
        // The centre is stored in every layout so launchInfoCentro can use it later. In the tablet
        // layout the presenter also gets the formatted distance and current location, and
        // pendingMapReset records that closing the panel must refresh the markers.
        selectedCentro = centro;
        if (isTabletLayout() && centro != null) {
            pendingMapReset = true;
            persistentFragment._presenter.showCenterDetail(centro, CentrosHelper.getFormatedDistance(getDistanceToCentro()), mapFragment.getCurrentLocation());
            if (llContainer != null) {
                llContainer.bringToFront();
                llContainer.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Opens the detail screen of the selected centre (phones, from the info window).
     */
    public final void launchInfoCentro() {
        // Does nothing while no centre is selected.
        if (selectedCentro != null) {
            persistentFragment._presenter.showCenter(selectedCentro, CentrosHelper.getFormatedDistance(getDistanceToCentro()), mapFragment.getCurrentLocation());
        }
    }

    /**
     * Handles a "did you mean" choice: searches around that place with the last search fragment's
     * type. Location updates are off so new fixes do not move the search away.
     */
    @Override
    public final void onLocationSelected(Localizacion location) {
        TipoCentro tipoCentro = busquedaFragment.tipoCentro;
        mapFragment.initFlagToSearch();
        mapFragment.setAllowLocationsUpdates(false);
        persistentFragment._presenter.showLocalization(location, tipoCentro);
    }

    /**
     * Tablet layout: if the panel is closed or shows the "did you mean" fragment, the presenter
     * goes back. Otherwise the panel slides out and, if a detail was opened, the markers are
     * refreshed. Phones behave as in doOnKeyDown.
     */
    private void handleBackPress() {
        if (isTabletLayout()) {
            boolean listadoPanelVisible = llContainer != null && llContainer.getVisibility() == View.VISIBLE;
            Fragment activeFragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            boolean quizas = activeFragment instanceof LocalizadorQuizasQuisisteDecirFragment;
            if (!listadoPanelVisible || quizas) {
                persistentFragment._presenter.doGoBack();
            } else {
                if (listadoPanelVisible) {
                    leftPanelVisible = false;
                    hideContainerAnimated();
                }
                if (pendingMapReset) {
                    pendingMapReset = false;
                    if (mapFragment != null) {
                        mapFragment.refreshMarkersIcon();
                    }
                }
            }
        } else {
            if (_rlDetalleCentro.getVisibility() == View.VISIBLE) {
                hideDetail();
            } else {
                persistentFragment._presenter.doGoBack();
            }
        }
    }
}
