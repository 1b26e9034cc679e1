package app.core;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * The remote configuration: the plist and its version, both relative to the folder of the
 * configured CONFIG_URL / VERSION_URL.
 */
public interface PlistApi {

    @GET("Services.plist")
    Call<String> getPlist();

    @GET("Services.version")
    Call<String> getPlistVersion();
}
