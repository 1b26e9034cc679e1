/*
 * Static holder for the AppLinkComponent. The getter returns whatever the setter last stored, or
 * null if nothing has been set yet.
 */
package es.telsania.mobile.android.applink.di;

public class DiLocator {
    private static AppLinkComponent _appLinkComponent;

    public static AppLinkComponent getAppLinkComponent() {
        return _appLinkComponent;
    }

    public static void setAppLinkComponent(AppLinkComponent appLinkComponent) {
        _appLinkComponent = appLinkComponent;
    }
}
