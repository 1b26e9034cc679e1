/*
 * Fetches a news file and exposes the last parsed content, plus a Boolean stream saying whether it
 * should be shown. fetchNews enqueues an asynchronous request whose NewsCallback writes news and
 * newsAvailable back into this object. markAsRead records the news's modified date in the session,
 * so the next check of that same news yields false.
 */
package app.core;

import retrofit2.Retrofit;
import rx.Observable;
import rx.subjects.BehaviorSubject;
import android.app.Application;

import es.telsania.mobile.android.lib.common.connection.http.CaixaBankHttpClientFactory;
import es.telsania.mobile.android.lib.common.connection.retrofit.ToStringConverterFactory;
import es.telsania.mobile.android.lib.common.contracts.CrashLogger;
import es.telsania.mobile.android.newwapicon.onboarding.model.Novedades;

import javax.inject.Inject;

public final class NewsRepository implements OnboardingManager {

    private final String locale;
    private String url;
    /**
     * Package-visible so that NewsCallback can emit on it and replace it after an error; as a
     * BehaviorSubject it replays the latest value to new subscribers.
     */
    BehaviorSubject<Boolean> newsAvailable = BehaviorSubject.create();
    Application application;
    AppPreferences session;
    private CrashLogger crashLogger;
    Novedades news;

    @Inject
    public NewsRepository(Application application, AppPreferences session, String versionCode, CrashLogger crashLogger) {
        this.locale = versionCode;
        this.application = application;
        this.session = session;
        this.news = null;
        this.crashLogger = crashLogger;
    }

    @Override
    public final void fetchNews(String url) {
        this.url = url;

        // A null url starts nothing and emits nothing; otherwise a fresh Retrofit instance and
        // HTTP client are built on every call.
        if (this.url != null) {
            Retrofit retrofit = new Retrofit.Builder()
                    .addConverterFactory(new ToStringConverterFactory()).baseUrl(this.url)
                    .client(CaixaBankHttpClientFactory.newInstance(false,
                            30000L, null, this.locale, crashLogger))
                    .build();

            retrofit.create(NewsService.class).fetch().enqueue(
                    new NewsCallback(this));
        }
    }

    @Override
    public final Observable<Boolean> getNewsAvailable() {
        return this.newsAvailable;
    }

    @Override
    public final Novedades getNews() {
        return this.news;
    }

    @Override
    public final void markAsRead() {
        // Throws NullPointerException if no news has been parsed yet.
        this.session.setOnboardingModifiedDate(this.news.getModified());
        this.newsAvailable.onNext(Boolean.FALSE);
    }
}
