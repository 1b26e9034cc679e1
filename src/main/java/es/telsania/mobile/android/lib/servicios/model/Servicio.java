package es.telsania.mobile.android.lib.servicios.model;

import java.io.Serializable;

/**
 * One service of the catalogue, as the mappers build it from the services config: key, icon URL
 * (density already filled in), titles for the current language, the check URL and how to open it.
 */
public class Servicio implements Serializable {

    private static final long serialVersionUID = 1L;

    private String key;
    private String iconUrl;
    private String titulo;
    private String subtitulo;
    private String url;
    private String protocol;
    private boolean openExt;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getTitulo() {
        return titulo;
    }

    public void setTitulo(String titulo) {
        this.titulo = titulo;
    }

    public String getSubtitulo() {
        return subtitulo;
    }

    public void setSubtitulo(String subtitulo) {
        this.subtitulo = subtitulo;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getProtocol() {
        return protocol;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public boolean isOpenExt() {
        return openExt;
    }

    public void setOpenExt(boolean openExt) {
        this.openExt = openExt;
    }
}
