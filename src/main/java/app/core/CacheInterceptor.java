/*
 * Opens a stream on the chain's callback with the held cache, then passes the request, callback,
 * stream and the callback's connection to the chain's next step.
 */
package app.core;

import java.io.IOException;

public final class CacheInterceptor implements ChainInterceptor {
  private Cache cache;

  public CacheInterceptor(Cache cache) {
    this.cache = cache;
  }

  @Override
  public final ResponseBody intercept(ChainInterceptor.Chain chain) throws IOException {
    // The cast means only a RealInterceptorChain can be passed here.
    RealInterceptorChain realChain = (RealInterceptorChain) chain;
    Request request = realChain.request;
    Callback2 callback = realChain.callback;

    // The check is case-sensitive, so any method but exactly "GET" sets the flag.
    boolean forWebSocket = !request.method.equals("GET");

      BufferedSink stream = callback.newStream(cache, forWebSocket);

      return realChain.proceed(request, callback, stream, callback.connection());
  }
}
