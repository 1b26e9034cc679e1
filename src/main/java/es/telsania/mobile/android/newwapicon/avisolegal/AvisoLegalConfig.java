package es.telsania.mobile.android.newwapicon.avisolegal;

/**
 * Datos con los que se inicializa la librería de aviso legal: nombre de la aplicación, versión y
 * URL de descarga del aviso.
 */
public class AvisoLegalConfig {

    private String appName;
    private String appVersionName;
    private String url;

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppVersionName() {
        return appVersionName;
    }

    public void setAppVersionName(String appVersionName) {
        this.appVersionName = appVersionName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
