/*
 * Measures elapsed time: currentNanos gives a start stamp and millisSince turns it into elapsed
 * milliseconds, both reading the same clock for the running API level.
 */
package app.core;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.SystemClock;

/**
 * Before API 17 the clock falls back to milliseconds, so the conversion factor is 1 there.
 */
public final class ElapsedClock {
    /**
     * 1e-6 turns nanoseconds into milliseconds; a difference of 2,500,000 ns gives 2.5 ms.
     */
    private static final double NANOS_TO_MILLIS =
            Build.VERSION_CODES.JELLY_BEAN_MR1 <= Build.VERSION.SDK_INT ? 1 / Math.pow(10, 6) : 1;

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static long currentNanos() {
        return Build.VERSION_CODES.JELLY_BEAN_MR1 <= Build.VERSION.SDK_INT
                ? SystemClock.elapsedRealtimeNanos() : System.currentTimeMillis();
    }

    public static double millisSince(long nanosTime) {
        // The stamp must come from currentNanos on the same device, since the two branches read
        // different clocks in different units.
        return Build.VERSION_CODES.JELLY_BEAN_MR1 <= Build.VERSION.SDK_INT
                ? (SystemClock.elapsedRealtimeNanos() - nanosTime) * NANOS_TO_MILLIS :
                System.currentTimeMillis() - nanosTime;
    }
}
