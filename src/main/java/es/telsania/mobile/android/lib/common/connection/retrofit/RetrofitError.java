package es.telsania.mobile.android.lib.common.connection.retrofit;

import java.io.IOException;
import java.lang.annotation.Annotation;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Error of a Retrofit call as RxErrorHandlingCallAdapterFactory hands it to the subscribers: a
 * network failure, an HTTP status other than 2xx (with its response), or anything unexpected.
 */
public class RetrofitError extends RuntimeException {

    public enum Kind {
        /** An IOException while talking to the server. */
        NETWORK,
        /** A non-2xx HTTP status was received from the server. */
        HTTP,
        /** An internal error while building or running the request. */
        UNEXPECTED
    }

    private final String url;
    private final Response<?> response;
    private final Kind kind;
    private final Retrofit retrofit;

    RetrofitError(String message, String url, Response<?> response, Kind kind, Throwable exception, Retrofit retrofit) {
        super(message, exception);
        this.url = url;
        this.response = response;
        this.kind = kind;
        this.retrofit = retrofit;
    }

    public static RetrofitError httpError(String url, Response<?> response, Retrofit retrofit) {
        String message = response.code() + " " + response.message();
        return new RetrofitError(message, url, response, Kind.HTTP, null, retrofit);
    }

    public static RetrofitError networkError(IOException exception) {
        return new RetrofitError(exception.getMessage(), null, null, Kind.NETWORK, exception, null);
    }

    public static RetrofitError unexpectedError(Throwable exception) {
        return new RetrofitError(exception.getMessage(), null, null, Kind.UNEXPECTED, exception, null);
    }

    /** The request URL that produced this error. */
    public String getUrl() {
        return url;
    }

    /** The response of an HTTP error; null for the other kinds. */
    public Response<?> getResponse() {
        return response;
    }

    public Kind getKind() {
        return kind;
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }

    /**
     * Reads the error body of an HTTP error as the given type with the Retrofit instance's
     * converters. Returns null when there is no response or no error body.
     */
    public <T> T getErrorBodyAs(Class<T> type) throws IOException {
        if (response == null || response.errorBody() == null) {
            return null;
        }
        Converter<ResponseBody, T> converter = retrofit.responseBodyConverter(type, new Annotation[0]);
        return converter.convert(response.errorBody());
    }
}
