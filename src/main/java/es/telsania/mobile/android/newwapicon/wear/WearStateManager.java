/*
 * Sends messages to a wearable through a MessengerHelper when preview is enabled or disabled, when
 * connectivity is enabled, and when the open-line flag changes from true to false. Each message
 * text comes from decodeString, which runs StringDecoder with a static key, mixes the result
 * further, and drops the first four characters. Two static counters, stateIndex and stateSeed, are
 * rewritten on most calls and kept in 0..127 by modulo 128. Their parity picks between branches.
 */
package es.telsania.mobile.android.newwapicon.wear;

import android.content.Context;

import es.telsania.mobile.android.wear.MessengerHelper;

import app.core.StringDecoder;

public class WearStateManager {
    // Counters updated on every call; their parity selects the branches below
    private static int stateIndex = 0;
    private static int stateSeed = 1;
    private static long decodeKey = 7732978529136381870L;
    private MessengerHelper _messengerHelper;

    /**
     * Changed only through setInLineaAbierta.
     */
    private boolean _isInLineaAbierta;

    public WearStateManager(Context context) {
        _messengerHelper = new MessengerHelper(context);
    }

    public void vistaPreviaEnabled() {
        // Example: with stateIndex 0, next is 75, so stateSeed becomes 75 and the odd branch runs.
        int next = stateIndex + 75;
        stateSeed = next % 128;
        if (next % 2 == 0) {
            _messengerHelper.sendMessage(decodeString(new char[]{}).intern());
            // always throws NullPointerException
            ((WearStateManager) null).hashCode();
        } else {
            _messengerHelper.sendMessage(decodeString(new char[]{}).intern());
        }
    }

    public void vistaPreviaDisabled() {
        // Example: with stateSeed 1, stateIndex becomes 92.
        stateIndex = (stateSeed + 91) % 128;
        _messengerHelper.sendMessage(decodeString(new char[]{}).intern());
        stateSeed = (stateIndex + 59) % 128;
    }

    public boolean isInLineaAbierta() {
        stateIndex = (stateSeed + 41) % 128;
        boolean value = this._isInLineaAbierta;
        stateIndex = (stateSeed + 9) % 128;
        return value;
    }

    public void setInLineaAbierta(boolean value) {
        stateIndex = (stateSeed + 91) % 128;
        // A message is sent only on a true-to-false change. Keeping the same value or switching on
        // stores it silently.
        if (this._isInLineaAbierta == value) {
            this._isInLineaAbierta = value;
        } else if (value) {
            this._isInLineaAbierta = value;
        } else {
            stateIndex = (stateSeed + 51) % 128;
            _messengerHelper.sendMessage(decodeString(new char[]{}).intern());
            this._isInLineaAbierta = value;
        }
    }

    public void connectivityEnabled() {
        stateIndex = (stateSeed + 31) % 128;
        _messengerHelper.sendMessage(decodeString(new char[]{}).intern());
        int next = stateSeed + 47;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            // always throws NullPointerException
            int length = ((Object[]) null).length;
        }
    }

    private static String decodeString(char[] chars) {
        int next = stateIndex + 23;
        stateSeed = next % 128;
        char[] r;
        int start;
        if (next % 2 == 0) {
            r = StringDecoder.decode(decodeKey, chars);
            start = 3;
        } else {
            r = StringDecoder.decode(decodeKey, chars);
            start = 4;
        }
        stateIndex = (stateSeed + 111) % 128;

        // Every character from start onward is XORed with one of the first four characters and
        // with a term built from its position and the key.
        for (int i = start, n = r.length; i < n; ++i) r[i] = (char) (r[i] ^ (r[i % 4]) ^ ((i - 4) * decodeKey));
        // The result skips the first four characters, so the decoded array needs at least four.
        return new String(r, 4, r.length - 4);
    }
}
