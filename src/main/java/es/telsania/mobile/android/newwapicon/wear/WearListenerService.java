/*
 * Answers requests from a paired wearable, sending each reply through a shared MessengerHelper
 * tagged with the request id. onMessageReceived picks the handler by event name: preview data, a
 * nearby-centres search, or dialling a number. Preview data is loaded asynchronously only when
 * three state flags allow it; otherwise the flags alone are sent back at once. The nearby search
 * checks two location providers and a permission, connects a GoogleApiClient, and starts a
 * WearCentrosSearch thread. The client callbacks record the last known location and set
 * _connectionDone under _lock, then wake any thread waiting on it.
 */
package es.telsania.mobile.android.newwapicon.wear;

import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.WearableListenerService;

import es.telsania.mobile.android.lib.centros.CentrosManager;
import es.telsania.mobile.android.lib.centros.model.Localizacion;
import es.telsania.mobile.android.lib.common.rest.model.VistaPreviaData;
import es.telsania.mobile.android.newwapicon.common.view.AbstractNavigatorImpl;
import es.telsania.mobile.android.newwapicon.vistaprevia.VistaPreviaDataManager;
import es.telsania.mobile.android.wear.MessengerHelper;
import es.telsania.mobile.android.wear.WearEvent;
import es.telsania.mobile.android.wear.model.ErrorData;
import es.telsania.mobile.android.wear.model.WearVistaPreviaData;

import javax.inject.Inject;

import app.core.ApiService;
import app.core.MainApplication;

/**
 * Acts as its own connection and failure listener for each GoogleApiClient it builds in
 * buildGoogleApiClient.
 */
public class WearListenerService extends WearableListenerService implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {

    @Inject
    public WearStateManager _wearStateManager;

    @Inject
    public CentrosManager _centrosManager;

    @Inject
    public ApiService _vistaPreviaAccessManager;

    /**
     * Monitor for _connectionDone; both connection callbacks call notifyAll on it after setting
     * the flag.
     */
    final Object _lock = new Object();
    // Set under _lock once the client has connected or failed; the search thread waits for it.
    boolean _connectionDone;
    /**
     * Static, so the helper made in the first onCreate is reused by later instances of the
     * service; it is built from the application context.
     */
    static MessengerHelper _messengerHelper;

    @Override
    public void onCreate() {
        super.onCreate();
        ((MainApplication) getApplication()).component.inject(this);
        if (_messengerHelper == null) {
            _messengerHelper = new MessengerHelper(getApplicationContext());
        }
    }

    @Override
    public void onMessageReceived(final MessageEvent messageEvent) {
        super.onMessageReceived(messageEvent);
        WearEvent wearEvent = new WearEvent(messageEvent);

        // the event name is matched by its hash first, then against the decoded name
        String event = wearEvent.getEvent();
        // An event matching none of the cases, or whose hash collides but whose name differs, gets
        // no reply at all.
        switch (event.hashCode()) {
            case -1452057082:
                if (event.equals(decodeString(getResources().getString(2134114536).substring(0, 3).codePointAt(2) - 112,
                        (char) (getApplicationInfo().targetSdkVersion - 26),
                        getResources().getString(2134114434).substring(0, 50).length() - 39).intern())) {
                    sendVistaPreviaData(wearEvent.getId());
                }
                break;
            case -853631836:
                if (event.equals(decodeString(getApplicationInfo().targetSdkVersion - 15,
                        (char) (getResources().getString(2134114535).substring(2, 6).codePointAt(0) - 98),
                        getPackageName().length() - 20).intern())) {
                    sendCentrosProximosData(wearEvent.getId());
                }
                break;
            case 1180695968:
                if (event.equals(decodeString(getResources().getString(2134114322).substring(3, 5).length() + 25,
                        (char) (getApplicationInfo().targetSdkVersion + 16371),
                        getResources().getString(2134114342).substring(0, 3).length() + 12).intern())) {
                    // The message payload is read as a String and passed on as the number to dial.
                    AbstractNavigatorImpl.dialPhoneFromContext(this, (String) wearEvent.getData(String.class));
                }
                break;
        }
    }

    private void sendVistaPreviaData(final long id) {

        final WearVistaPreviaData wearData = new WearVistaPreviaData();
        // The three flags are captured when the request arrives and are sent in both branches
        // below.
        wearData.setNetworkAvailable(((MainApplication) getApplication()).component.getNetworkInfo().isConnected());
        wearData.setVistaPreviaRegistered(_vistaPreviaAccessManager.isEnabled());
        wearData.setInLineaAbierta(_wearStateManager.isInLineaAbierta());

        if (wearData.isNetworkAvailable()
                && wearData.isVistaPreviaRegistered()
                && !wearData.isInLineaAbierta()) {

            wearData.setVistaPreviaRegistered(true);

            ((MainApplication) getApplication()).component.getVistaPreviaDataManager().loadData(new VistaPreviaDataManager.DataCallback() {
                @Override
                public void onData(VistaPreviaData data) {
                    data.copyTo(wearData);
                    wearData.setNetworkAvailable(wearData.isNetworkAvailable());
                    wearData.setVistaPreviaRegistered(wearData.isVistaPreviaRegistered());
                    // The request id is echoed so the wearable can pair this reply with its
                    // request.
                    _messengerHelper.sendMessage("MSG_RESPONSE_VP_DATA", id, wearData);
                }

                @Override
                public void onFailure(Throwable t) {
                    // A load failure is still answered, with the throwable wrapped in ErrorData
                    // under the same id.
                    _messengerHelper.sendMessage("MSG_RESPONSE_ERROR", id, new ErrorData(t));
                }
            });
        } else {
            // Reached when any one condition fails, for example network up and preview enabled but
            // in linea abierta; nothing is loaded and only the flags go back.
            _messengerHelper.sendMessage(decodeString("".substring(0, 5).length() + 37,
                    (char) (getPackageName().length() + 52860),
                    getResources().getString(2134114575).substring(0, 3).length() + 17).intern(), id, wearData);
        }

    }

    private static char[] xorKeyTable = {};
    private static long xorSeed = 7714972615575902817L;

    // decodes an obfuscated string stored in xorKeyTable
    private static String decodeString(int i, char c, int j) {
        // Builds a string of j chars where char k is xorKeyTable[i + k] XOR (k * xorSeed) XOR c,
        // truncated to 16 bits; i is the start offset in the table and c a per-string mask.
        char[] xorKeyTable0 = new char[j]; for(int i0 = 0; i0 < j; i0++) xorKeyTable0[i0] = (char) (WearListenerService.xorKeyTable[i + i0] ^ i0 * WearListenerService.xorSeed ^ c); return new String(xorKeyTable0);
    }

    private void sendCentrosProximosData(final long id) {
        // Both providers must be enabled; otherwise an UnsupportedOperationException is reported
        // and no client is built.
        if (!isGpsEnabled()) {
            _messengerHelper.sendMessage(decodeString(getResources().getString(2134114704).substring(2, 4).length() + 60,
                    (char) (getResources().getString(2134114741).substring(32, 33).length() + 1561),
                    getApplicationInfo().targetSdkVersion - 8).intern(), id,
                    new ErrorData(new UnsupportedOperationException(decodeString(getApplicationInfo().targetSdkVersion + 54,
                    (char) ("ExampleCo".substring(0, 9).length() - 9), getApplicationInfo().targetSdkVersion + 14)
                    .intern())));
            return;
        }

        // The permission name is decoded at runtime; only PERMISSION_GRANTED leads to a search.
        int permissionCheck = ContextCompat.checkSelfPermission(this,
                decodeString(getApplicationInfo().targetSdkVersion + 94,
                (char) ("".substring(0, 9).length() + 49771),
                getResources().getString(2134114339).substring(0, 3).length() + 36).intern());
        if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
            // The client is built first: it clears the flag that the search thread waits for.
            buildGoogleApiClient();
            // A fresh thread is started for each request and is given this service and the request
            // id.
            new Thread(new WearCentrosSearch(this, id)).start();
        } else {
            // A denied permission is reported as a SecurityException under the request id.
            _messengerHelper.sendMessage(decodeString(getPackageName().codePointAt(32) - 43,
                    (char) (getResources().getString(2134114664).substring(0, 1).length() + 1561),
                    getApplicationInfo().targetSdkVersion - 8).intern(), id,
                    new ErrorData(new SecurityException(decodeString(getApplicationInfo().targetSdkVersion + 133,
                    (char) (getResources().getString(2134114322).substring(3, 5).length() + 58884),
                    getApplicationInfo().targetSdkVersion + 18).intern())));
        }
    }

    /**
     * Each call replaces _mGoogleApiClient, so the callbacks and onConnectionSuspended always act
     * on the most recently built client.
     */
    protected synchronized void buildGoogleApiClient() {
        synchronized (_lock) { _connectionDone = false; }
        _mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
        _mGoogleApiClient.connect();
    }

    @Override
    public void onConnected(Bundle connectionHint) {
        synchronized (_lock) {
            // Only one fix is read per connection; a null result keeps whatever location was
            // stored before, possibly the default.
            Location lastLocation = LocationServices.FusedLocationApi.getLastLocation(_mGoogleApiClient);
            if (lastLocation != null) _currentLocation = lastLocation;
            _connectionDone = true;
            _lock.notifyAll();
            // The client is disconnected straight after the single read, so each search request
            // needs its own connect.
            _mGoogleApiClient.disconnect();
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        // The search goes on from the default location.
        synchronized (_lock) {
            // Failure still sets the flag and wakes waiters, so a waiting thread is not left
            // blocked.
            _connectionDone = true;
            _lock.notifyAll();
        }
    }

    @Override
    public void onConnectionSuspended(int i) {
        // Reconnects after a suspension; _connectionDone stays false until onConnected or
        // onConnectionFailed runs.
        _mGoogleApiClient.connect();
    }

    private GoogleApiClient _mGoogleApiClient;
    private Location _currentLocation;

    /**
     * When no fix has been stored, a Location at fixed coordinates is created and kept, so later
     * calls return it until onConnected replaces it.
     */
    public Location getCurrentLocation() {
        if (_currentLocation == null) {
            _currentLocation = new Location(decodeString(getApplicationInfo().targetSdkVersion + 177,
                    (char) (getPackageName().length() - 36),
                    getResources().getString(2134114643).substring(1, 2).codePointAt(0) - 92).intern());
            _currentLocation.setLatitude(41.377953);
            _currentLocation.setLongitude(2.165029);
        }
        return _currentLocation;
    }

    /**
     * Copies the coordinates into a new Localizacion; with no fix it holds latitude 41.377953 and
     * longitude 2.165029.
     */
    final Localizacion getCurrentLocalizacion() {
        Localizacion lc = new Localizacion();
        lc.setLatitude(getCurrentLocation().getLatitude());
        lc.setLongitude(getCurrentLocation().getLongitude());
        return lc;
    }

    private boolean isGpsEnabled() {
        // The service is looked up by a decoded name and cast to LocationManager.
        LocationManager manager = (LocationManager) getSystemService(decodeString(getApplicationInfo().targetSdkVersion
                + 182, (char) ("Error".substring(0, 5).codePointAt(1) + 51134),
                getResources().getString(2134114401).substring(3, 4).length() + 7).intern());
        // Equivalent to enabled(first) && enabled(second): it returns true only when both
        // providers report enabled, and false if either is off.
        return !(!manager.isProviderEnabled(decodeString(getResources().getString(2134114433).substring(10, 11).length()
                + 215, (char) (getPackageName().length() + 901),
                getResources().getString(2134114639).substring(3, 4).length() + 2).intern())
                || !manager.isProviderEnabled(decodeString(getResources().getString(2134114645).substring(0, 3)
                .codePointAt(1) + 121, (char) (getPackageName().length() - 36),
                getApplicationInfo().targetSdkVersion - 19).intern()));
    }

}
