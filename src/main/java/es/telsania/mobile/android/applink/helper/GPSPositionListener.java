package es.telsania.mobile.android.applink.helper;

/**
 * Used to get the GPS Position
 */
public interface GPSPositionListener {

    /**
     * Get the data of the GPS.
     *
     * @param gpsInfo The information about GPS.
     */
    void onGPSData(GPSInfo gpsInfo);
}
