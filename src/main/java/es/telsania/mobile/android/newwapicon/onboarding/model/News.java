/*
 * Data holder for one onboarding news item. Title, description and image url each map a language
 * code to a string. The getters return the stored maps themselves, so changes made through a
 * returned map show up in this object. Every field stays null until its setter runs.
 */
package es.telsania.mobile.android.newwapicon.onboarding.model;

import java.util.HashMap;

/**
 * One onboarding news page. Title, description and image url are maps from language code to
 * text; more_info is optional.
 */
public class News {
    private HashMap<String, String> title;
    private HashMap<String, String> description;
    private HashMap<String, String> image_url;
    private MoreInfo more_info;

    public HashMap<String, String> getTitle() {
        return title;
    }

    public void setTitle(HashMap<String, String> title) {
        this.title = title;
    }

    public HashMap<String, String> getDescription() {
        return description;
    }

    public void setDescription(HashMap<String, String> description) {
        this.description = description;
    }

    /**
     * The camel-case accessor pair reads and writes the snake-case field image_url.
     */
    public HashMap<String, String> getImageUrl() {
        return image_url;
    }

    public void setImageUrl(HashMap<String, String> imageUrl) {
        this.image_url = imageUrl;
    }

    public MoreInfo getMoreInfo() {
        return more_info;
    }

    public void setMoreInfo(MoreInfo moreInfo) {
        this.more_info = moreInfo;
    }
}
