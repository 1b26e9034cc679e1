package app.core;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Interceptor of the push client. Error statuses are mapped by the caller from the response
 * (PushManagerImpl.exceptionMapper), so the response goes back to it as the server sent it.
 */
public class ErrorInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
