/*
 * Retrofit callback that turns the news fetch into a Boolean on the repository's newsAvailable
 * subject, and stores the parsed Novedades on the repository along the way. A parsed response
 * counts only if its version matches the installed app's first two version parts. Its modified
 * date must also be newer than the one the session last recorded.
 */
package app.core;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import rx.subjects.BehaviorSubject;

import es.telsania.mobile.android.lib.common.exception.connection.AppConnectionException;
import es.telsania.mobile.android.newwapicon.onboarding.model.Novedades;

/**
 * Decides whether fetched news is shown. A parsed 2xx response emits true or false; anything else
 * emits an error, then starts a new subject, so that a later fetch or markAsRead is seen.
 */
final class NewsCallback implements Callback<String> {
    private NewsRepository repository;

    NewsCallback(NewsRepository storageManager) {
        this.repository = storageManager;
    }

    @Override
    public final void onResponse(Call<String> call, Response<String> response) {
        // Stays false unless every check below passes; a null parse result leaves it false, and
        // false is emitted.
        boolean successful = false;

        // Only codes 200 to 299 are parsed: 204 goes on, while 304 or 500 goes to the error branch
        // below.
        if (response.code() >= 200 && response.code() < 300) {
            try {
                Novedades news = new Gson().fromJson(response.body().toString(),
                        Novedades.class);

                // Stored before any check, so getNews returns this content even when false is
                // emitted.
                this.repository.news = news;

                if (this.repository.news != null) {
                    successful = true;

                    // A news file without a version skips the version comparison altogether.
                    if (this.repository.news.getVersion() != null) {
                        try {
                            successful = true;
                            // Versión actual de la aplicación
                            PackageManager manager = this.repository.application.getPackageManager();
                            String packageName = this.repository.application.getPackageName();
                            PackageInfo pInfo = manager.getPackageInfo(packageName, 0);

                            // Versión de la aplicación requerida para visualizar las novedades
                            String[] version = pInfo.versionName.split("\\.");
                            // Only the first two dot-separated parts are compared: app 3.2.7 and
                            // news 3.2 match, while 3.3 does not. A version with no dot makes
                            // index 1 throw, and the outer catch turns that into an error.
                            String[] version2 = this.repository.news.getVersion().split("\\.");

                            // Si no es la misma versión no mostramos las novedades
                            if (!version[0].equals(version2[0]) || !version[1].equals(version2[1])) {
                                successful = false;
                            }
                        } catch (PackageManager.NameNotFoundException e) {
                            e.printStackTrace();
                            successful = false;
                        }
                    }

                    // The news is shown only if no date was recorded yet or the recorded date
                    // sorts before the news's modified date. An equal date, as markAsRead leaves
                    // it, gives false.
                    if (successful
                            && (this.repository.session.getOnboardingModifiedDate() == null
                            || this.repository.session.getOnboardingModifiedDate()
                            .compareTo(this.repository.news.getModified()) < 0)) {
                        successful = true;
                    } else {
                        successful = false;
                    }
                }

                this.repository.newsAvailable.onNext(successful);
            } catch (Exception e) {
                // Any exception from parsing or from the checks, including a null body, ends the
                // current subject with an AppConnectionException instead of a value.
                e.printStackTrace();
                String message = String.format(
                        "Se ha producido un error al recuperar el archivo de novedades. Exception: %s",
                        e.getMessage());
                this.repository.newsAvailable.onError(new AppConnectionException(message));
                this.repository.newsAvailable = BehaviorSubject.create();
            }

        } else {
            String message = String.format(
                    "Se ha producido un error al recuperar el archivo de novedades. Error http: (%d) %s",
                    response.code(), response.message());

            this.repository.newsAvailable.onError(new AppConnectionException(message));
            this.repository.newsAvailable = BehaviorSubject.create();
        }
    }

    /**
     * Wraps the throwable itself as the cause.
     */
    @Override
    public final void onFailure(Call<String> call,
                                Throwable t) {
        this.repository.newsAvailable.onError(new AppConnectionException(
                "Se ha producido un error al recuperar el archivo de novedades.",
                t));
        this.repository.newsAvailable = BehaviorSubject.create();

    }
}
