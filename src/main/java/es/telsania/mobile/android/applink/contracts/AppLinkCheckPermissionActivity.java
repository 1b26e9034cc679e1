/*
 * Contract to check one permission, then run the given callback.
 */
package es.telsania.mobile.android.applink.contracts;

public interface AppLinkCheckPermissionActivity {
    void checkPermission(  String permission,   RunnableRequestPermission action);
}
