/*
 * Holds two static text constants assigned in a static initializer, plus a mutable label, count
 * and a flag that starts disabled.
 */
package app.core;

public final class AccessFilter {

    public static String DAYS;
    public static String ACCESS_LOG;

    static {
        DAYS = "DIAS";
        ACCESS_LOG = "ACCESOS_LO";
    }

    public String label;
    public int count;
    public boolean enabled;

    public AccessFilter() {
        enabled = false;
    }

}
