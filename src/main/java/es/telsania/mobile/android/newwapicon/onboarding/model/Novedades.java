package es.telsania.mobile.android.newwapicon.onboarding.model;

import java.util.List;

/**
 * Onboarding news file: minimum app version that shows it, modification date (compared as text
 * with the last one marked read) and the pages.
 */
public class Novedades {
    private String version;
    private String modified;
    private List<News> news;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getModified() {
        return modified;
    }

    public void setModified(String modified) {
        this.modified = modified;
    }

    public List<News> getNews() {
        return news;
    }

    public void setNews(List<News> news) {
        this.news = news;
    }
}
