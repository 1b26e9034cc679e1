/*
 * Pairs a registration status with its extra, which is the token for Completed and TokenChanged
 * and null for Error and UserResolvableError. Neither value changes after construction.
 */
package es.telsania.mobile.android.newwapicon.push.notificaciones;

public class RegistrationStatusData {
    private String _extra;
    private RegistrationStatus _registrationStatus;

    public RegistrationStatusData(RegistrationStatus status, String extra) {
        _registrationStatus = status;
        _extra = extra;
    }

    public String getExtra() {
        return _extra;
    }

    public RegistrationStatus getRegistrationStatus() {
        return _registrationStatus;
    }
}
