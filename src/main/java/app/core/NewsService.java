package app.core;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * The onboarding news ("novedades") document, relative to the onboarding URL of the configuration.
 */
public interface NewsService {

    @GET("novedades.json")
    Call<String> fetch();
}
