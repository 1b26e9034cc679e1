package app.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * BANNERS part of the configuration plist: the languages with banners and one URL per banner
 * position, whose %%IDIOMA%% placeholder takes the language of the request.
 */
public final class BannersConfig {

    private static final String LANGUAGE_PLACEHOLDER = "%%IDIOMA%%";

    public List<Locale> languages = new ArrayList<>();
    public Map<String, String> texts = new HashMap<>();

    public String getBannerUrl(String key, Locale currentLocale) {
        String banner = texts != null ? texts.get(key) : null;
        if (banner == null) {
            return null;
        }
        return banner.replace(LANGUAGE_PLACEHOLDER, currentLocale.getLanguage());
    }
}
