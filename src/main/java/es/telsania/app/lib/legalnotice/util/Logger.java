/*
 * Wraps android.util.Log so that a message is written only while the static
 * LegalNoticeManagerImpl.debugMode flag is true; otherwise every call returns without logging. The
 * flag is read on each call, so changing it at runtime affects the very next message.
 */
package es.telsania.app.lib.legalnotice.util;

import android.util.Log;

import es.telsania.app.lib.legalnotice.LegalNoticeManagerImpl;

/**
 * Logging facility.
 */
public class Logger {

    /**
     * v, d, i, w and e each map to the Log method of the same level and take the same arguments,
     * all checked against the same flag.
     */
    public static void v(String tag, String msg) {
        if (LegalNoticeManagerImpl.debugMode) {
            Log.v(tag, msg);
        }
    }

    public static void d(String tag, String msg) {
        if (LegalNoticeManagerImpl.debugMode) {
            Log.d(tag, msg);
        }
    }

    public static void d(String tag, String msg, Throwable tr) {
        if (LegalNoticeManagerImpl.debugMode) {
            Log.d(tag, msg, tr);
        }
    }

    public static void i(String tag, String msg) {
        if (LegalNoticeManagerImpl.debugMode) {
            Log.i(tag, msg);
        }
    }

    public static void w(String tag, String msg) {
        if (LegalNoticeManagerImpl.debugMode) {
            Log.w(tag, msg);
        }
    }

    /**
     * Logs only the throwable, with no message text.
     */
    public static void w(String tag, Throwable tr) {
        if (LegalNoticeManagerImpl.debugMode) {
            Log.w(tag, tr);
        }
    }

    public static void w(String tag, String msg, Throwable tr) {
        if (LegalNoticeManagerImpl.debugMode) {
            Log.w(tag, msg, tr);
        }
    }

    public static void e(String tag, String msg, Throwable tr) {
        if (LegalNoticeManagerImpl.debugMode) {
            Log.e(tag, msg, tr);
        }
    }

    public static void e(String tag, String msg) {
        if (LegalNoticeManagerImpl.debugMode) {
            Log.e(tag, msg);
        }
    }
}
