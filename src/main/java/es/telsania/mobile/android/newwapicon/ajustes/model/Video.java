package es.telsania.mobile.android.newwapicon.ajustes.model;

/**
 * One entry of the tips and suggestions list, read by Gson from the bundled JSON asset: the
 * thumbnail path inside the assets, the text shown under it and the address of the video.
 */
public class Video {
    private String thumbnail;
    private String descripcion;
    private String url;

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
