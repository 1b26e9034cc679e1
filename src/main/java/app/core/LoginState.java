/*
 * Holds a login's user id, password and folder, and writes each non-null one into a Bundle under
 * its own key.
 */
package app.core;

import android.os.Bundle;

public class LoginState implements BundleWritable {
    /**
     * Each key starts with the fully qualified class name, so userIdKey is
     * "app.core.LoginState_userId".
     */
    private static final String tagPrefix = LoginState.class.getName();

    public static final String userIdKey = tagPrefix + "_userId";
    public static final String passwordKey = tagPrefix + "_password";
    public static final String folderKey = tagPrefix + "_carpeta";

    public String userId;
    public String password;
    public String folder;

    @Override
    public void writeToBundle(Bundle outState) {
        // A null bundle is ignored, and a null field leaves whatever that key already holds in the
        // bundle.
        if (outState != null) {
            if (userId != null) {
                outState.putString(userIdKey, userId);
            }
            if (password != null) {
                outState.putString(passwordKey, password);
            }
            if (folder != null) {
                outState.putString(folderKey, folder);
            }
        }
    }

}
