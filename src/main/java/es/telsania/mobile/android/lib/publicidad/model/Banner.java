package es.telsania.mobile.android.lib.publicidad.model;

import java.util.Locale;

/**
 * An ad banner as the ad server client reads it from the banner snippet: the image, where a tap
 * leads (a URL, an in-app action or another app's package), whether the URL opens outside the
 * app, how long it is shown and the language it was fetched for.
 */
public class Banner {

    private String image;
    private String url;
    private String action;
    private String targetPackageName;
    private boolean openExt;
    private float timeout;
    private Locale language;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getTargetPackageName() {
        return targetPackageName;
    }

    public void setTargetPackageName(String targetPackageName) {
        this.targetPackageName = targetPackageName;
    }

    public boolean isOpenExt() {
        return openExt;
    }

    public void setOpenExt(boolean openExt) {
        this.openExt = openExt;
    }

    public float getTimeout() {
        return timeout;
    }

    public void setTimeout(float timeout) {
        this.timeout = timeout;
    }

    public Locale getLanguage() {
        return language;
    }

    public void setLanguage(Locale language) {
        this.language = language;
    }
}
