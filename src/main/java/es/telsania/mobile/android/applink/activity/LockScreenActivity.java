/*
 * Shows the lockscreen layout in a window with no title bar and ignores the back key. It exposes
 * the running instance through a static getter, so other code can close it with exit(). It also
 * checks permissions for callers. If the permission is already held, the callback runs at once
 * with a granted result. Otherwise the callback is stored and then run from
 * onRequestPermissionsResult when the system answers.
 */
package es.telsania.mobile.android.applink.activity;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.Window;

import es.telsania.mobile.android.applink.R;
import es.telsania.mobile.android.applink.contracts.AppLinkCheckPermissionActivity;
import es.telsania.mobile.android.applink.contracts.RunnableRequestPermission;

public class LockScreenActivity extends Activity implements AppLinkCheckPermissionActivity {
    /**
     * Set in onCreate and cleared by exit() or onDestroy. It is null while no lock screen exists.
     */
    private static LockScreenActivity instance = null;
    private static final int PERMISSION_REQUEST = 1;
    /**
     * Holds the callback saved by requestPermission. Each later request overwrites it, so only the
     * most recent callback is run.
     */
    private RunnableRequestPermission _permissionAction;

    public static LockScreenActivity getInstance() {
        return instance;
    }

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Android requires this call before setContentView. Moving it after the layout is set
        // makes the framework throw.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.lockscreen);


        // Keeps a reference so the running lock screen can be found and closed through exit().
        this.instance = LockScreenActivity.this;

    }


    /**
     * The empty body replaces the default back handling, so the back key cannot close the lock
     * screen.
     */
    @Override
    public void onBackPressed() {

        //Do nothing
    }

    public void onDestroy() {
        // Clears the static reference only if it still points here. A newer instance created
        // before this one is destroyed stays reachable through getInstance().
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }


    public void exit() {
        // Clearing before finish() makes getInstance() return null at once, without waiting for
        // onDestroy.
        instance = null;
        super.finish();
    }

    /**
    Requests the permission if it is not granted.
     **/

    @Override
    public void checkPermission( String permission,  RunnableRequestPermission  action) {
        if (ContextCompat.checkSelfPermission(this,
                permission)
                != PackageManager.PERMISSION_GRANTED) {
            requestPermission(
                    new String[]{permission},
                    PERMISSION_REQUEST,
                    action);
        } else {
            // permission has been granted, continue as usual
            int[] results = new int[1];
            // Builds a one-element result that matches the single permission. The callback gets
            // the same parallel-array shape the system would deliver.
            for (int i = 0; i <= 0; i++) {
                results[i] = PackageManager.PERMISSION_GRANTED;
            }
            action.run(new String[]{permission}, results);

        }
    }

    /**
     * Stores the callback and requests the given permissions.
     */
    private void requestPermission( String[] permissions, int requestCode,  RunnableRequestPermission action) {

        _permissionAction = action;
        ActivityCompat.requestPermissions(this,
                permissions,
                requestCode);
    }

    /**
     * Callback received when a permissions request has been completed.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,  String[] permissions,  int[] grantResults) {
        super.onRequestPermissionsResult(requestCode,permissions,grantResults);
        // Results for any other request code never reach the stored callback.
        if (requestCode == PERMISSION_REQUEST) {


            _permissionAction.run(permissions, grantResults);

        }
    }
}
