package app.core;

import java.util.HashMap;
import java.util.Map;

/**
 * One text of the legal notice in each language; for the notice body the value is the path of
 * the downloaded content file.
 */
public final class NoticeLanguageTextContent {

    public final Map<String, String> values = new HashMap<>();

    /**
     * The text for the language, or the Spanish one when that language has none.
     */
    public String forLanguage(String language) {
        String value = values.get(language);
        return value != null ? value : values.get("es");
    }
}
