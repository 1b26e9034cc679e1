package app.core;

import es.telsania.mobile.android.newwapicon.onboarding.model.Novedades;

import rx.Observable;

/**
 * Onboarding news: fetches them from a url, tells whether there are unread ones and marks them as
 * read. NewsRepository implements it.
 */
public interface OnboardingManager {

    void fetchNews(String url);

    Observable<Boolean> getNewsAvailable();

    Novedades getNews();

    void markAsRead();
}
