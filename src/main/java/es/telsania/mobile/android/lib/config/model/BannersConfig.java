/*
 * Banner settings read from the plist: a list of language locales, and a map from banner key to a
 * URL template in which getBannerUrl fills in a language code.
 */
package es.telsania.mobile.android.lib.config.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class BannersConfig {

    private static final String LANGUAGE_PLACEHOLDER = "%%IDIOMA%%";

    private List<Locale> languages = new ArrayList<Locale>();
    private Map<String, String> bannerUrls = new HashMap<String, String>();

    public List<Locale> getLanguages() {
        return languages;
    }

    public void setLanguages(List<Locale> languages) {
        this.languages = languages;
    }

    public Map<String, String> getBannerUrls() {
        return bannerUrls;
    }

    public void setBannerUrls(Map<String, String> bannerUrls) {
        this.bannerUrls = bannerUrls;
    }

    /**
     * Returns null when the map is null or has no entry for key. Otherwise every placeholder is
     * replaced with the locale's language code, so "/b/%%IDIOMA%%/x.png" with Locale("es") gives
     * "/b/es/x.png".
     */
    public String getBannerUrl(String key, Locale currentLocale) {
        String banner = null;

        if (bannerUrls != null) {
            banner = bannerUrls.get(key);
        }

        if (banner != null) {
            return banner.replace(LANGUAGE_PLACEHOLDER, currentLocale.getLanguage());
        }
        else {
            return null;
        }
    }
}
