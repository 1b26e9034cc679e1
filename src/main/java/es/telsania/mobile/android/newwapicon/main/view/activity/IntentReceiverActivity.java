/*
 * Handles links opened from other apps. When this is the only activity running, it restarts
 * SplashActivity as a launcher entry that carries the original intent. Otherwise it rebuilds an
 * http or https URL from the link and opens it in BrowserActivity, but only if the host passes the
 * suffix allow-list. onCreate ends with finish() whether or not anything was started.
 */
package es.telsania.mobile.android.newwapicon.main.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import es.telsania.mobile.android.newwapicon.common.view.activity.BrowserActivity;

import app.core.MainApplication;

/**
 * Esta clase se utiliza cuando es otra aplicación la que abre la WAP.
 */
public class IntentReceiverActivity extends Activity {

    @Override
    protected void onCreate(final Bundle pSavedInstanceState) {
        super.onCreate(pSavedInstanceState);
        final Intent intent = this.getIntent();
        final Uri data = intent.getData();
        if (data != null) {
            if (((MainApplication) this.getApplication()).onlyActivityRunning()) {
                final Intent dashBoardIntent = new Intent(this.getIntent());
                dashBoardIntent.setClass(this, SplashActivity.class);
                dashBoardIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                dashBoardIntent.setAction(Intent.ACTION_MAIN);
                dashBoardIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                this.startActivity(dashBoardIntent);
                
            } else {
                String url = null;
                
                if ("http".equals (data.getHost ()) || "https".equals (data.getHost ())) {
                    
                    url = data.getHost () + ":/" + data.getPath ();
                }
                
                if (url != null) {
                    final boolean matches = isAllowedUrl(url);
                    if (matches) {
                        final Intent proxyIntent = new Intent(this, BrowserActivity.class);
                        proxyIntent.putExtra("URL", url);
                        proxyIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        this.startActivity(proxyIntent);
                    }
                }
            }
        }

        this.finish();
    }
    
    private static boolean isAllowedUrl(final String url) {
        // A backslash anywhere rejects the URL before parsing, and any user-info part also fails
        // the check.
        if (url.indexOf('\\') >= 0) {
            return false;
        }
        final Uri uri = Uri.parse(url);
        return uri.getUserInfo() == null && isTrustedHost(uri.getHost());
    }

    public static boolean isTrustedHost(final String url) {
        if (url == null) {
            return false;
        }
        String[] strArray = new String[]{".bankapp.example", ".bankapp-online.example", ".bankgroup.example"};
        for (String s : strArray) {
            if (url.endsWith(s)) {
                return true;
            }
        }
        return false;
    }
}
