/*
 * Pairs a location lookup's outcome with its position; the head-unit vehicle-data handler and the
 * phone-location helper both build one, passing null data with every status other than ALLOWED.
 */
package es.telsania.mobile.android.applink.helper;

import com.ford.syncV4.proxy.rpc.GPSData;

public class GPSInfo {

    public enum ResultStatus {
        ALLOWED,
        DISALLOWED,
        USER_DISALLOWED,
        VEHICLE_DATA_NOT_AVAILABLE,
        /**
         * Only the phone-location helper returns this, when neither the GPS nor the network
         * provider gives a last known location.
         */
        GPS_NOT_AVAILABLE
    }

    ResultStatus _resultStatus;
    GPSData _gpsData;

    public GPSInfo(ResultStatus resultStatus, GPSData gpsData) {
        _resultStatus = resultStatus;
        _gpsData = gpsData;
    }

    public GPSData getGpsData() {
        return _gpsData;
    }

    public void setGpsData(GPSData gpsData) {
        this._gpsData = gpsData;
    }

    public ResultStatus getResultStatus() {
        return _resultStatus;
    }

    public void setResultStatus(ResultStatus resultStatus) {
        this._resultStatus = resultStatus;
    }


}
