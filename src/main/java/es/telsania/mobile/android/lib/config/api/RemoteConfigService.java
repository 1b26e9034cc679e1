/*
 * Retrofit interface that fetches the services plist and its version file, each delivered as a
 * string to a callback.
 */
package es.telsania.mobile.android.lib.config.api;

import retrofit.Callback;
import retrofit.http.GET;

public interface RemoteConfigService {

    @GET("/Services.plist")
    void getConfiguracion(Callback<String> cb);

    @GET("/Services.version")
    void getVersion(Callback<String> cb);
}
