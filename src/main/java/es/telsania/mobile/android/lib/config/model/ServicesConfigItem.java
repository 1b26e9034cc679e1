package es.telsania.mobile.android.lib.config.model;

import java.util.HashMap;
import java.util.Map;

/**
 * One entry of the SERVICES dictionary of the config plist: its key, AWR code, icon URL (with a
 * %density% placeholder), protocol, whether it opens outside the app, and its titles and subtitles
 * by language code.
 */
public class ServicesConfigItem {

    private String key;
    private String awr;
    private String iconUrl;
    private String protocol;
    private boolean openExt;
    private Map<String, String> localizedTitles = new HashMap<String, String>();
    private Map<String, String> localizedSubtitles = new HashMap<String, String>();

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getAwr() {
        return awr;
    }

    public void setAwr(String awr) {
        this.awr = awr;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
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

    public Map<String, String> getLocalizedTitles() {
        return localizedTitles;
    }

    public Map<String, String> getLocalizedSubtitles() {
        return localizedSubtitles;
    }
}
