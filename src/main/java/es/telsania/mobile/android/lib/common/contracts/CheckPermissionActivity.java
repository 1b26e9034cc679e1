/*
 * Lets an activity check a permission and later hand the request result to a callback.
 */
package es.telsania.mobile.android.lib.common.contracts;

public interface CheckPermissionActivity {

    void checkPermission(String permission, RunnableRequestPermission callback);

}
