/*
 * Callback interface that receives a time value through onTime.
 */
package app.core;

public interface TimeListener {
    void onTime(long currentTime);
}
