/*
 * OkHttp interceptor that copies each outgoing request with the fixed User-Agent header and sends
 * the copy on.
 */
package es.telsania.mobile.android.lib.common.connection.http;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class UserAgentInterceptor implements Interceptor {

	private final String userAgent;

	public UserAgentInterceptor(String userAgent) {
		super();
		this.userAgent = userAgent;
	}

	@Override public Response intercept(Chain chain) throws IOException {
		Request originalRequest = chain.request();
		// header() replaces any User-Agent already set rather than adding a second value.
		Request requestWithUserAgent = originalRequest.newBuilder()
				.header("User-Agent", userAgent)
				.build();
		return chain.proceed(requestWithUserAgent);
	}
}
