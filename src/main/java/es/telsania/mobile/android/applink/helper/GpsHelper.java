package es.telsania.mobile.android.applink.helper;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.content.ContextCompat;

import com.ford.syncV4.proxy.rpc.GPSData;

/**
 * This Class assist us to get the GPS Data.
 */

public class GpsHelper {

    /**
     * Context of the device.
     */
    private Context _context;

    /**
     * Constructor of GpsHelper.
     *
     * @param context The context of the device.
     */
    public GpsHelper(Context context) {
        this._context = context;
    }

    /**
     * Get the data of the GPS.
     *
     * @return Return a {@link GPSInfo}.
     */

    public GPSInfo getGpsData() {
        LocationManager locationManager = (LocationManager) _context.getSystemService(Context.LOCATION_SERVICE);


        // The GPS provider is tried first, and the network provider only when that yields null.
        // GPS_NOT_AVAILABLE means neither had a last known location.
        GPSInfo gpsInfo = getGPSInfo(locationManager, LocationManager.GPS_PROVIDER);

        if (gpsInfo == null) {
            gpsInfo = getGPSInfo(locationManager, LocationManager.NETWORK_PROVIDER);
        }
        if (gpsInfo != null) {
            return gpsInfo;
        } else {
            return new GPSInfo(GPSInfo.ResultStatus.GPS_NOT_AVAILABLE, null);
        }
    }

    /**
     * Get the data of the GPS.
     *
     * @param locationManager locationManager.
     * @param providerString  Name of the provider
     * @return Return a {@link GPSInfo}.
     */
    private GPSInfo getGPSInfo(LocationManager locationManager, String providerString) {
        GPSInfo gpsInfo = null;

        // Without fine location permission, a non-null USER_DISALLOWED result is returned, which
        // also stops the network fallback in getGpsData.
        if (ContextCompat.checkSelfPermission(_context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return new GPSInfo(GPSInfo.ResultStatus.USER_DISALLOWED, null);
        } else if (locationManager.isProviderEnabled(providerString)) {
            Location lastKnownLocation = locationManager.getLastKnownLocation(providerString);
            // A disabled provider or a missing last fix returns null so the caller can try the
            // next provider. Only latitude and longitude are copied.
            if (lastKnownLocation != null) {


                GPSData gpsData = new GPSData();
                gpsData.setLatitudeDegrees(lastKnownLocation.getLatitude());
                gpsData.setLongitudeDegrees(lastKnownLocation.getLongitude());
                gpsInfo = new GPSInfo(GPSInfo.ResultStatus.ALLOWED, gpsData);
            }
        }
        return gpsInfo;
    }
}
