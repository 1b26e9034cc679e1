/*
 * Shows office markers from a Centros result on a full-screen Google map, and passes the user's
 * location and search requests to the injected CentersListener presenter. doOnCreateView builds a
 * MapView with a starting camera, gets the GoogleMap asynchronously, wires its listeners and
 * builds a location client. doOnPostStart connects that client, and onConnected starts the first
 * search or redraws cached centres. showCentros replaces the markers, and once the map has loaded,
 * updateMap fits the camera to them. Zoom and target are tracked by a camera listener so a
 * retained instance can restore them, and marker clicks pause location-driven searches until
 * refreshMarkersIcon resumes them.
 */
package es.telsania.mobile.android.newwapicon.centros.view.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import es.telsania.mobile.android.lib.centros.model.Centro;
import es.telsania.mobile.android.lib.centros.model.Centros;
import es.telsania.mobile.android.lib.centros.model.Localizacion;
import es.telsania.mobile.android.lib.centros.model.TipoCentro;
import es.telsania.mobile.android.newwapicon.R;
import app.core.CentersListener;
import app.core.SettingsConstants;
import app.core.MapaFragmentView;
import es.telsania.mobile.android.newwapicon.centros.view.activity.LocalizadorActivity;
import es.telsania.mobile.android.newwapicon.centros.view.utils.CentrosHelper;
import es.telsania.mobile.android.newwapicon.common.contracts.OnRunSafeListener;
import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;
import es.telsania.mobile.android.newwapicon.common.view.fragment.BaseFragment;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Fragment que engloba el mapa completo. S'inicialitza amb l'ultima posicio i tipus de mapa que s'ha utilitzat i el zoom.
 */
public class MapFullScreenFragment extends BaseFragment implements MapaFragmentView, GoogleMap.OnMarkerClickListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener, GoogleMap.OnInfoWindowClickListener {

    private static final String CURRENT_MAP_TYPE = "CURRENT_MAP_TYPE";

    /**
     * Location request timings used by createLocationRequest: an update about every 10 000 ms,
     * never faster than 5 000 ms, and only after a move of at least 10 metres.
     */
    private static int UPDATE_INTERVAL = 10000; // 10 sec

    private static int FATEST_INTERVAL = 5000; // 5 sec

    private static int DISPLACEMENT = 10; // 10 meters

    /**
     * Set by MapFullScreenFragment_MembersInjector when setup runs component().inject, so it is
     * null until doOnPostCreate; every search and marker index change goes through it.
     */
    @Inject
    public CentersListener _presenter;

    /**
     * Lets updateMap restore the remembered camera only once per search; cleared again by
     * doOnCreateView and initFlagToSearch.
     */
    private boolean _cameraPositionSet;

    /**
     * Starts at SettingsConstants.DEFAULT_COUNT, which updateMap treats as meaning no zoom is
     * remembered; the camera listener overwrites it on every camera move.
     */
    private float _currentZoom = SettingsConstants.DEFAULT_COUNT;

    /**
     * Last camera target seen by the camera listener; while it is null, doOnCreateView centres the
     * new map on the current location instead.
     */
    private LatLng _currentCameraPosition;

    /**
     * Last result passed to showCentros, kept so onConnected and the second map-ready callback can
     * redraw it and the phone info window can look centres up by name.
     */
    private Centros _centros;

    /**
     * Set in the first onMapReady callback and cleared in onDestroyView; drawing code reaches it
     * through getFullScreenMap and checks it for null.
     */
    private GoogleMap map;

    private MapView mapView;

    /**
     * llista de marcadors mostrats en el mapa.
     */
    private ArrayList<Marker> markersFullScreen = new ArrayList<>();

    /**
     * Becomes true only once a real fix arrives through setLastLocation or onLocationChanged; only
     * then does updateMap put the user's position in the fitted bounds.
     */
    private boolean _hasLocation = false;

    /**
     * False after a marker click: new fixes then trigger no search and the user is left out of the
     * fitted bounds, until refreshMarkersIcon sets it back.
     */
    private boolean _allowLocationsUpdates = true;

    /**
     * Lets onConnected run the initial search or redraw only once per created view.
     */
    private boolean _firstTime;

    // bool que manté l'estat de visibilitat de la toolbar segons el tipus de layout (tablet | phone)
    private boolean _toolBarMapVisibility;

    /**
     * Passed straight to GoogleMap.setMapType.
     */
    private int _currentMapType = GoogleMap.MAP_TYPE_NORMAL;

    /**
     * Null until a fix arrives or getCurrentLocation fills it with the fixed fallback point.
     */
    private Location _currentLocation;
    
    /**
     * Client a l'api per obtenir la geolocalitzacio.
     */
    private GoogleApiClient _mGoogleApiClient;

    /**
     * Emmagatzema els parametres una vegada el client esta connectat.
     */
    private LocationRequest _mLocationRequest;

    /**
     * While true, onLocationChanged still stores fixes but does not forward them to the presenter.
     */
    private boolean reStart = false;

    public static MapFullScreenFragment newInstance() {
        MapFullScreenFragment frg = new MapFullScreenFragment();
        return frg;
    }

    public Centros getCentros() {
        return _centros;
    }

    /**
     * Construim el view del fragment.
     */
    @Override
    protected View doOnCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) throws Exception {

        // Inflated without attaching; the MapView is created in code below and added to
        // map_fullscreen_container.
        View v = inflater.inflate(R.layout.map_fullscreen_fragment, container, false);

        LinearLayout mapFullscreenContainer = (LinearLayout) v.findViewById(R.id.map_fullscreen_container);

        GoogleMapOptions options = new GoogleMapOptions();

        // Starting camera is the remembered target and zoom if the camera has moved before (the
        // instance is retained); otherwise it is the current location, which falls back to fixed
        // coordinates when there is no fix.
        if (_currentCameraPosition != null) {
            options.camera(new CameraPosition(_currentCameraPosition, _currentZoom, 0, 0));
        } else {
            if (getCurrentLocation() != null) {
                options.camera(new CameraPosition(new LatLng(getCurrentLocation().getLatitude(), getCurrentLocation().getLongitude()), _currentZoom, 0, 0));
            } else {
                options.camera(new CameraPosition(new LatLng(41.377953, 2.165029), _currentZoom, 0, 0));
            }
        }

        mapView = new MapView(getActivity(), options);

        /**
         * Afegir mapa al layout container creat per nosaltres
         */
        mapFullscreenContainer.addView(mapView);

        // Reset for each new view, so onConnected redoes its first-time work and updateMap may
        // restore the camera again.
        _firstTime = true;
        _cameraPositionSet = false;


        // Only SUCCESS builds the map; missing or outdated Play services show a toast and finish
        // the host activity, and any other status leaves the container empty.
        switch (GooglePlayServicesUtil.isGooglePlayServicesAvailable(getActivity())) {
            case ConnectionResult.SUCCESS:
                // The MapView gets onCreate before getMapAsync; if that throws, mapView is nulled
                // and no map, listener or location client is set up for this view.
                try {
                    if (mapView != null) {
                        mapView.onCreate(savedInstanceState);
                    }
                } catch (NoSuchMethodError inflateException) {
                    mapView = null;
                } catch (Exception ex) {
                    mapView = null;
                }

                // Si no ha petado
                if (mapView != null) {
                    // Gets to GoogleMap from the MapView and does initialization stuff
                    mapView.getMapAsync(new OnMapReadyCallback() {
                    @Override
                    public void onMapReady(GoogleMap googleMap) {
                    // First callback stores the map and closes the detail panel on any tap on the
                    // map itself.
                    map = googleMap;

                    map.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
                        @Override
                        public void onMapClick(LatLng latLng) {
                            runOnActivitySafe(new OnRunSafeListener() {
                                @Override
                                public void run(BaseActivity activity) {
                                    if (activity instanceof LocalizadorActivity) {
                                        ((LocalizadorActivity) activity).hideDetail();
                                    }
                                }
                            });
                        }
                    });
                    }
                    });

                    // Needs to call MapsInitializer before doing any CameraUpdateFactory calls
                    MapsInitializer.initialize(this.getActivity());
                    // Both the client and the request must exist before doOnPostStart connects and
                    // onConnected asks for updates, since those use these fields.
                    buildGoogleApiClient();

                    createLocationRequest();

                    // Configures map type, UI settings and listeners
                    mapView.getMapAsync(new OnMapReadyCallback() {
                    @Override
                    public void onMapReady(GoogleMap googleMap) {
                    // Does nothing unless the first callback has already set map; otherwise
                    // applies the saved map type, hides the built-in controls, picks the tablet or
                    // phone info window adapter and draws any cached centres.
                    if (map != null) {

                        map.setMapType(_currentMapType);
                        // The location layer is shown but its button is hidden; doOnPrePause and
                        // doOnPostStart switch the layer off and on.
                        map.setMyLocationEnabled(true);

                        map.getUiSettings().setMyLocationButtonEnabled(false);
                        map.getUiSettings().setZoomControlsEnabled(false);
                        map.getUiSettings().setCompassEnabled(false);


                        runOnActivitySafe(new OnRunSafeListener() {
                            @Override
                            public void run(BaseActivity activity) {
                                if (activity.isTabletLayout()) {
                                    map.setInfoWindowAdapter(centroInfoWindowAdapterTablet);
                                } else {
                                    map.setInfoWindowAdapter(centroInfoWindowAdapter);
                                }
                            }
                        });
                        // Marker and info window taps are handled by onMarkerClick and
                        // onInfoWindowClick on this fragment.
                        map.setOnMarkerClickListener(MapFullScreenFragment.this);
                        map.setOnInfoWindowClickListener(MapFullScreenFragment.this);

                        map.setOnCameraChangeListener(new GoogleMap.OnCameraChangeListener() {
                            @Override
                            public void onCameraChange(CameraPosition cameraPosition) {
                                // Records zoom and target on every camera move so the getters and
                                // a rebuilt view can reuse them; ignored while detached from an
                                // activity.
                                if (cameraPosition != null && getActivity() != null) {
                                    if (cameraPosition.zoom != _currentZoom) {
                                        _currentZoom = cameraPosition.zoom;
                                    }
                                    if (cameraPosition.target != _currentCameraPosition) {
                                        _currentCameraPosition = cameraPosition.target;
                                    }
                                }
                            }
                        });

                        // Centres that arrived before the map was ready are drawn now.
                        if (_centros != null) {
                            showCentros(_centros);
                        }
                    }
                    }
                    });
                }


                break;
            case ConnectionResult.SERVICE_MISSING:
                Toast.makeText(getActivity(), getString(R.string.service_missing), Toast.LENGTH_SHORT).show();
                finishActivity();
                break;
            case ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED:
                Toast.makeText(getActivity(), getString(R.string.service_update), Toast.LENGTH_SHORT).show();
                // Opens the Play services store page, then finishes the activity either way.
                launchGooglePlayUpdate();
                finishActivity();
                break;
        }


        return v;
    }

    /**
     * Tries the url_market_google_play prefix first; if no activity can handle it, retries with
     * the url_google_play prefix, each followed by the Play services package name.
     */
    private void launchGooglePlayUpdate() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                    getString(R.string.url_market_google_play) + "com.google.android.gms")));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.url_google_play)
                    + "com.google.android.gms")));
        }
    }

    /**
     * Built inside runOnActivitySafe, so _mGoogleApiClient stays null when no activity is
     * available; doOnPostStart checks for null before connecting.
     */
    protected synchronized void buildGoogleApiClient() {

        runOnActivitySafe(new OnRunSafeListener() {
            @Override
            public void run(BaseActivity activity) {
                _mGoogleApiClient = new GoogleApiClient.Builder(activity).addConnectionCallbacks(MapFullScreenFragment.this).addOnConnectionFailedListener(MapFullScreenFragment.this).addApi(LocationServices.API).build();
            }
        });
    }

    /**
     * High-accuracy priority combined with the interval and displacement constants above.
     */
    protected void createLocationRequest() {
        _mLocationRequest = new LocationRequest();
        _mLocationRequest.setInterval(UPDATE_INTERVAL);
        _mLocationRequest.setFastestInterval(FATEST_INTERVAL);
        _mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        _mLocationRequest.setSmallestDisplacement(DISPLACEMENT);
    }

    /**
     * Needs a connected client, so it is called from onConnected; fixes then arrive in
     * onLocationChanged.
     */
    protected void startLocationUpdates() {
        LocationServices.FusedLocationApi.requestLocationUpdates(_mGoogleApiClient, _mLocationRequest, this);
    }

    protected void stopLocationUpdates() {
        LocationServices.FusedLocationApi.removeLocationUpdates(_mGoogleApiClient, this);
    }

    public void setAllowLocationsUpdates(boolean allowLocationsUpdates) {
        _allowLocationsUpdates = allowLocationsUpdates;
    }

    /**
     * Lazily fills a placeholder Location with fixed coordinates when no fix exists, so callers
     * never get null; _hasLocation stays false for this placeholder.
     */
    public Location getCurrentLocation() {
        if (_currentLocation == null) {
            _currentLocation = new Location("Dummy");
            _currentLocation.setLatitude(41.377953);
            _currentLocation.setLongitude(2.165029);
        }

        return _currentLocation;
    }

    /**
     * Copies the current coordinates into a new Localizacion on each call, the type the presenter
     * takes.
     */
    private Localizacion getCurrentLocalizacion() {
        Localizacion localizacionCentro = new Localizacion();
        localizacionCentro.setLatitude(getCurrentLocation().getLatitude());
        localizacionCentro.setLongitude(getCurrentLocation().getLongitude());
        return localizacionCentro;
    }


    @Override
    public void showCentros(final Centros centros) {

        // Stored before the activity check, so the result is kept even when it cannot be drawn
        // yet.
        _centros = centros;

        runOnActivitySafe(new OnRunSafeListener() {
            @Override
            public void run(final BaseActivity activity) {

                // Marker changes run on the UI thread, as the Maps API requires.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Marker markerOficina;
                        if (activity instanceof LocalizadorActivity)
                            ((LocalizadorActivity) activity).hideContainerAnimated();

                        // Without a map this returns early; the second map-ready callback redraws
                        // from _centros later.
                        if (getFullScreenMap() == null) {
                            return;
                        }

                        // A new list plus map.clear means markers from the previous search are
                        // replaced, never merged.
                        markersFullScreen = new ArrayList<>();

                        getFullScreenMap().clear();

                        // An empty result shows a notice and leaves the map empty; centres without
                        // a Localizacion are skipped, so markersFullScreen can be shorter than the
                        // result.
                        if (centros.getCentros().isEmpty()) {
                            activity.notifyUser(R.string.aviso, R.string.cero_oficinas_reached, R.string.aceptar);
                        } else {
                            // Añadir los "pins" de las oficinas
                            for (Centro oficina : centros.getCentros()) {
                                //Si el objeto centro contiene localización añadimos el "pin"
                                if (oficina.getLocalizacion() != null) {
                                    // The marker title is the centre name; the phone info window
                                    // finds the Centro by comparing this title case-insensitively,
                                    // so with duplicate names the first match wins.
                                    markerOficina = getFullScreenMap().addMarker(new MarkerOptions().position(new LatLng(oficina.getLocalizacion().getLatitude(), oficina.getLocalizacion().getLongitude())).title(oficina.getNombre()).icon(BitmapDescriptorFactory.fromResource(R.drawable.oficina_marker)));
                                    markersFullScreen.add(markerOficina);
                                }

                            }
                        }

                        // Espera a que cargue el mapa para mostrar los pins
                        map.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
                            @Override
                            public void onMapLoaded() {
                               // Fitting waits until the map has loaded, because newLatLngBounds
                               // needs the map's laid-out size; each showCentros call replaces
                               // this callback.
                               updateMap();
                            }
                        });
                    }
                });
            }
        });
    }

    @Override
    public void showCentro(Centro centro) {
        // Passes the chosen centre to LocalizadorActivity; any other host ignores it.
        if (getActivity() != null) {
            if (getActivity() != null && getActivity() instanceof LocalizadorActivity)
                ((LocalizadorActivity) getActivity()).doCentroSelected(centro);
        }
    }

    @Override
    public void hideLoading() {
        runOnActivitySafe(new OnRunSafeListener() {
            @Override
            public void run(BaseActivity activity) {
                activity.notifyUser(R.string.aviso, R.string.error_inesperado, R.string.aceptar);
            }
        });
    }

    @Override
    public void showLoading() {
        runOnActivitySafe(new OnRunSafeListener() {
            @Override
            public void run(BaseActivity activity) {
                activity.notifyErrorNoConnection();
            }
        });
    }

    /**
     * Actualizar info y zoom del mapa.
     */
    private void updateMap() {

        // Padding of 20 dp converted to pixels: on a screen density of 2.0 it is 40 px.
        final float density = getResources().getDisplayMetrics().density;
        // Padding alrededor de los marcadores, en píxeles
        int bestZoom = (int) (density * 20.0F);

        //Validar si el mapa ya está disponible
        try {
            GoogleMap fullScreenMap = getFullScreenMap();

            if (!markersFullScreen.isEmpty() && fullScreenMap != null) {

                LatLngBounds bounds = null;
                // The user's point seeds the bounds only with a real fix and while updates are
                // allowed; for example, the user plus markers A and B gives a box covering all
                // three.
                if (_hasLocation && _allowLocationsUpdates) {
                    LatLng position = new LatLng(getCurrentLocation().getLatitude(), getCurrentLocation().getLongitude());
                    bounds = new LatLngBounds(position, position);
                }
                // A single marker gives no useful box, so the camera animates to it at
                // DEFAULT_COUNT zoom and the user's point is ignored.
                if (markersFullScreen.size() > 1) {
                    for (Marker m : markersFullScreen) {
                        if (bounds == null) {
                            bounds = new LatLngBounds(m.getPosition(), m.getPosition());
                        } else {
                            bounds = bounds.including(m.getPosition());
                        }
                    }
                    fullScreenMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, bestZoom));
                } else {
                    Marker marker = markersFullScreen.get(0);
                    fullScreenMap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(marker.getPosition()).zoom(SettingsConstants.DEFAULT_COUNT).build()));
                }
            }

            fullScreenMap.setMapType(_currentMapType);
            // A zoom other than DEFAULT_COUNT means the camera was moved before, so that view is
            // restored, but only once until initFlagToSearch clears the flag.
            if (_currentZoom != SettingsConstants.DEFAULT_COUNT) {
                // keep camera position
                if (!_cameraPositionSet) {
                    _cameraPositionSet = true;
                   fullScreenMap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(_currentCameraPosition).zoom(_currentZoom).build()));
                }
            }

        } catch (IllegalStateException e) {
            // newLatLngBounds throws IllegalStateException before the map is laid out; such errors
            // are only logged at debug level.
            if (_logger.isDebugEnabled()) {
                _logger.debug("Error actualizando mapa", e);
            }
        }
    }


    /**
     * guarda la ultima localitzacio en el object Location.
     */
    private void setLastLocation() {
        // Needs a connected client; a null last location leaves both _currentLocation and
        // _hasLocation unchanged.
        Location lastLocation = LocationServices.FusedLocationApi.getLastLocation(_mGoogleApiClient);
        if (lastLocation != null) {
            _hasLocation = true;
            _currentLocation = lastLocation;
        }
    }


    /**
     * Called before a new search so the next updateMap fits the markers instead of restoring the
     * remembered camera.
     */
    public void initFlagToSearch (){
        _currentZoom = SettingsConstants.DEFAULT_COUNT;
        _cameraPositionSet = false;
    }

    private void finishActivity() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            getActivity().finish();
        }

    }

    @Override
    protected void doOnPostCreate(Bundle savedInstanceState) throws Exception {
        super.doOnPostCreate(savedInstanceState);
        // Retaining the fragment across configuration changes keeps the camera, zoom and _centros
        // while the view is rebuilt.
        setRetainInstance(true);
        setup();
    }

    @Override
    protected void doOnPostResume() throws Exception {
        // MapView lifecycle calls are forwarded by hand: onResume here, onPause in doOnPrePause,
        // onDestroy in onDestroyView and onLowMemory below.
        if (mapView != null) {
            mapView.onResume();
        }
    }

    private void setup() {
        // Injection must come before any use of _presenter.
        component().inject(this);
        _presenter.onFailure(this);
    }

    @Override
    protected void doOnPostStart() throws Exception {

        if (map != null) {
            map.setMyLocationEnabled(true);
        }
        // Connects on every start; onConnected then requests location updates again.
        if (_mGoogleApiClient != null && _mGoogleApiClient != null) {
            _mGoogleApiClient.connect();
        }

    }

    @Override
    protected void doOnPreStop() throws Exception {
        // Pairs with connect in doOnPostStart.
        if (_mGoogleApiClient != null && _mGoogleApiClient.isConnected()) {
            _mGoogleApiClient.disconnect();
        }
    }

    @Override
    protected void doOnPrePause() throws Exception {
        if (map != null) {
            map.setMyLocationEnabled(false);
        }
        if (mapView != null) {
            mapView.onPause();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Puts one constant string entry into the bundle before the base class saves its state.
        outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroyView() {
        // Destroys the MapView and drops map so later calls see null; the fragment is retained, so
        // the next doOnCreateView builds both again.
        if (mapView != null) {
            mapView.onDestroy();
            mapView = null;
        }
        map = null;
        super.onDestroyView();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (mapView != null) {
            mapView.onLowMemory();
        }
    }


    public GoogleMap getFullScreenMap() {
        return map;
    }

    @Override
    public boolean onMarkerClick(final Marker marker) {
        // For the Maps API, returning true consumes the tap, so no default info window or camera
        // move follows; this is true only when runOnActivitySafe finds a tablet layout.
        _toolBarMapVisibility = false;

        runOnActivitySafe(new OnRunSafeListener() {
            @Override
            public void run(BaseActivity activity) {
                if(activity.isTabletLayout()){
                     _toolBarMapVisibility = true;
                }

            }
        });

        // Selecting a marker pauses location-driven searches until refreshMarkersIcon runs.
        setAllowLocationsUpdates(false);

        runOnActivitySafe(new OnRunSafeListener() {
            @Override
            public void run(BaseActivity activity) {
                int index =-1;
                Marker temp =null;

                BitmapDescriptor icon =BitmapDescriptorFactory.fromResource(R.drawable.oficina_marker_selected);
                BitmapDescriptor icon2 =BitmapDescriptorFactory.fromResource(R.drawable.oficina_marker);

                for (int i = 0; i < markersFullScreen.size(); i++) {
                     temp = markersFullScreen.get(i);

                    // Every other marker is reset to the normal icon, and the tapped one gets the
                    // selected icon only on tablets; index stays -1 if the marker is not in the
                    // list and is still sent to the presenter.
                    if (marker.equals(temp)) {
                        index = i;
                        if(activity.isTabletLayout()){
                            temp.setIcon(icon);
                        }

                    } else {
                        temp.setIcon(icon2);
                    }
                }
                _presenter.onIndexChanged(index);
            }
        });

        return _toolBarMapVisibility;
    }

    /**
     * Reverses onMarkerClick: every marker goes back to the normal icon and location updates are
     * allowed again.
     */
    public void refreshMarkersIcon() {


        for(Marker marker: markersFullScreen){
            marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.oficina_marker));
        }
        setAllowLocationsUpdates(true);
    }

    @Override
    public void startProgress() {
        runOnActivitySafe(new OnRunSafeListener() {
            @Override
            public void run(BaseActivity activity) {
                activity.startProgress();
            }
        });
    }

    @Override
    public void stopProgress() {
        runOnActivitySafe(new OnRunSafeListener() {
            @Override
            public void run(BaseActivity activity) {
                activity.stopProgress();
            }
        });
    }

    public void doBuscarOficinasCercanas() {

        if (_logger.isTraceEnabled())
            _logger.trace(" doInitCentrosOnMap : Oficinas  Cercnas");

        // Refreshes from the client's last fix and then searches around it; with no fix the search
        // uses the fallback point.
        setLastLocation();
        _presenter.onLocationChanged(getCurrentLocalizacion());
    }


    public void doBuscarOficina(String query) {
        _presenter.onQueryChanged(query);
    }

    public void doBuscarDireccion(Localizacion localizacion, TipoCentro tipocentro) {
        _presenter.onCenterChanged(localizacion, tipocentro);

    }

    @Override
    public void onConnected(Bundle bundle) {

        // On each connect it takes the last fix and starts updates; on the first connect per view
        // it either redraws cached centres or asks the presenter for centres around the current
        // point.
        setLastLocation();
        startLocationUpdates();

        if (_logger.isTraceEnabled())
            _logger.trace(" doInitCentrosOnMap : onConnected");

        if (_firstTime) {
            if (_centros != null) {
                showCentros(_centros);
            } else {
                _presenter.onLocationChanged(getCurrentLocalizacion());
            }
            _firstTime = false;
        }
    }

    /**
     * Reconnects at once; onConnected then restarts updates, but its first-time search does not
     * repeat.
     */
    @Override
    public void onConnectionSuspended(int i) {
        // Attempt to reconnect
        _mGoogleApiClient.connect();
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        // Only logs the error code; no retry or resolution is tried.
        Log.i(MapFullScreenFragment.class.getSimpleName(), "Connection failed: ConnectionResult.getErrorCode() = " + connectionResult.getErrorCode());
    }

    @Override
    public void onLocationChanged(Location location) {

        if (_logger.isTraceEnabled())
            _logger.trace(" doInitCentrosOnMap : onLocationChanged");

        // Each fix is stored even while searches are paused, so later getCurrentLocation calls
        // return it.
        _hasLocation = true;
        _currentLocation = location;

        // A fix triggers a new presenter search only while updates are allowed and reStart is
        // false.
        if (_allowLocationsUpdates && !reStart) {
            _presenter.onLocationChanged(getCurrentLocalizacion());
        }
    }

    /**
     * Linear case-insensitive match on the name; returns null when no centre matches.
     */
    private Centro getCurrentCentro(String centroName) {

        for (Centro centro : _centros.getCentros()) {
           if (centro.getNombre().equalsIgnoreCase(centroName)) return centro;
        }

        return null;
    }

    public LatLng getCurrentCameraPosition() {
        return _currentCameraPosition;
    }

    /**
     * Remembers the type for later rebuilds and applies it now; requires the map to exist.
     */
    public void setCurrentMapType(int mapType) {
        _currentMapType = mapType;
        getFullScreenMap().setMapType(mapType);
    }

    public float getCurrentZoom() {
        return _currentZoom;
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
        runOnActivitySafe(new OnRunSafeListener() {
            @Override
            public void run(BaseActivity activity) {
                // Phones open the centre detail when its info window is tapped; tablets do nothing
                // here.
                if(!activity.isTabletLayout() && activity instanceof LocalizadorActivity){
                    ((LocalizadorActivity) activity).launchInfoCentro();
                }
            }
        });
    }


    /**
     * Listener del infowindow.
     */
    GoogleMap.InfoWindowAdapter centroInfoWindowAdapterTablet = new GoogleMap.InfoWindowAdapter() {
        @Override
        public View getInfoWindow(Marker marker) {
            // The tablet window is a fixed bubble layout with no centre data; returning null while
            // detached makes the map fall back to its default window.
            if (getActivity() != null && !getActivity().isFinishing()) {
                return getActivity().getLayoutInflater().inflate(R.layout.bubble_info_window, null);
            } else {
                return null;
            }
        }

        @Override
        public View getInfoContents(Marker marker) {
            return null;
        }
    };

    /**
     * Listener del infowindow.
     */
    GoogleMap.InfoWindowAdapter centroInfoWindowAdapter = new GoogleMap.InfoWindowAdapter() {
        @Override
        public View getInfoWindow(Marker marker) {
            if (getActivity() != null && !getActivity().isFinishing()) {
                // The phone window is filled from the Centro matched by the marker title, with the
                // distance read from LocalizadorActivity, so this adapter assumes that host; if
                // nothing matches, the empty layout is still returned.
                View v = getActivity().getLayoutInflater().inflate(R.layout.detalle_centro_window, null);
                Centro centroObject = getCurrentCentro(marker.getTitle());
                if(centroObject != null) {
                        ((TextView) v.findViewById(R.id.tvDistance)).setText(CentrosHelper.getFormatedDistance(((LocalizadorActivity) getActivity()).getDistanceToCentro()));
                        ((TextView) v.findViewById(R.id.tvNombre)).setText(centroObject.getCodigo() + " - " + centroObject.getNombre());
                        ((TextView) v.findViewById(R.id.tvDireccion)).setText(centroObject.getDireccion());
                        ((TextView) v.findViewById(R.id.tvPoblacion)).setText(centroObject.getCodigoPostal() + " (" + centroObject.getLocalidad() + ")");
                }
                return v;
            } else {
                return null;
            }
        }

        @Override
        public View getInfoContents(Marker marker) {
            return null;
        }
    };




}
