/*
 * Passes incoming SMS broadcasts to SmsReceiver callbacks, each registered for a sender number.
 * addReceiver and removeReceiver maintain the list, registering this object with the Application
 * context on the first add when RECEIVE_SMS is granted, and unregistering it once the list is
 * empty. onReceive parses each PDU and calls every listener whose number matches the sender or is
 * null. The _registered flag ensures unregisterReceiver is called only after a successful
 * registration.
 */
package es.telsania.mobile.android.newwapicon.common.utils;

import android.Manifest;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.telephony.SmsMessage;

import es.telsania.mobile.android.newwapicon.common.contracts.SmsReceiver;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SmsBroadcastReceiver extends BroadcastReceiver {

    private Context _context;
    private static final String SMS_BUNDLE = "pdus";
    public static final String SMS_RECEIVE_ACTION = "android.provider.Telephony.SMS_RECEIVED";
    /**
     * Listeners are compared to this with ==, so passing null as phoneNumber makes a listener
     * receive messages from every sender.
     */
    public static final String EVERY_PHONE_NUMBER = null;


    /**
     * Delivery follows insertion order; a callback added twice receives each message twice.
     */
    private List<DataReceiver> _receiversList = new ArrayList<DataReceiver>();

    private boolean _registered = false;


    @Inject
    public SmsBroadcastReceiver(Application context) {
        _context = context;
    }


    /**
     * Installs a new receiver in case the permission has been granted.
     */
    public void addReceiver(String phoneNumber, SmsReceiver smsReceiver) {
        _receiversList.add(new DataReceiver(phoneNumber, smsReceiver));
        // Registration is attempted only when this add makes the size exactly 1, so if permission
        // is missing then, later adds while the list is non-empty do not retry.
        if (_receiversList.size() == 1 &&
                ContextCompat.checkSelfPermission(_context, Manifest.permission.RECEIVE_SMS) == PackageManager.PERMISSION_GRANTED) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(SMS_RECEIVE_ACTION);
            _context.registerReceiver(this, intentFilter);
            _registered = true;
        }
    }


    /**
     * Removes a receiver no longer needed.
     *
     * @param smsReceiver ATTENTION! It must be the same instance, not a clone.
     */
    public void removeReceiver(SmsReceiver smsReceiver) {
        DataReceiver obj = null;

        for(DataReceiver o : _receiversList) {
            // Matches by reference and removes only the first entry, so a callback added twice
            // needs two removals.
            if(o.getSmsReceiver() == smsReceiver) {
                obj = o;
                break;
            }
        }

        if(obj != null) {
            _receiversList.remove(obj);

            // Android throws IllegalArgumentException when unregistering a receiver that was never
            // registered, which the flag prevents.
            if(_receiversList.size() == 0 && _registered) {
                _context.unregisterReceiver(this);
                _registered = false;
            }
        }
    }


    @SuppressWarnings("WrongConstant")
    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras != null) {
            // Each PDU is parsed and dispatched separately, so a message split into several PDUs
            // reaches listeners as several calls.
            Object[] pdus = (Object[]) extras.get(SMS_BUNDLE);
            for (int i = 0; i < pdus.length; i++) {
                SmsMessage smsMessage;

                // From Android M the two-argument createFromPdu is used with the "format" extra;
                // older versions use the single-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    String format = extras.getString("format");
                    smsMessage = SmsMessage.createFromPdu((byte[]) pdus[i], format);
                } else
                    smsMessage = SmsMessage.createFromPdu((byte[]) pdus[i]);

                for (DataReceiver rec : _receiversList) {
                    String receiverPhone = smsMessage.getOriginatingAddress();
                    // Example: sender "+34600111222" becomes "34600111222", which matches a
                    // listener registered as "34600111222" but not one registered with the plus
                    // sign.
                    if (receiverPhone.startsWith("+"))
                        receiverPhone = receiverPhone.substring(1);
                    if (rec.getPhoneNumber() == EVERY_PHONE_NUMBER || rec.getPhoneNumber().equals(receiverPhone)) {
                        // Listeners receive the original address, plus sign included.
                        rec.getSmsReceiver().onReceive(smsMessage.getOriginatingAddress(), smsMessage.getMessageBody().toString());
                    }
                }
            }
        }
    }


    private class DataReceiver {

        String _phoneNumber;
        SmsReceiver _smsReceiver;

        public DataReceiver(String phoneNumber, SmsReceiver smsReceiver) {
            _phoneNumber = phoneNumber;
            _smsReceiver = smsReceiver;
        }

        public String getPhoneNumber() {
            return _phoneNumber;
        }

        public SmsReceiver getSmsReceiver() {
            return _smsReceiver;
        }
    }
}
