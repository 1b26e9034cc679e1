package es.telsania.mobile.android.newwapicon.common.contracts;

/**
 * Recibe los SMS entrantes del número para el que se registró en SmsBroadcastReceiver.
 */
public interface SmsReceiver {

    void onReceive(String phoneNumber, String message);
}
