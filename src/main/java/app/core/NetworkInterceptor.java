/*
 * Carries out the network exchange itself without passing the request further down the chain. It
 * writes the request headers and any allowed body through the chain's codec, then finishes the
 * request. It then reads the response headers, records the protocol and the send and receive
 * times, and opens the response body. The chain must be a RealChain, because its codec and
 * allocation are read straight from it.
 */
package app.core;

import java.io.IOException;
import java.net.ProtocolException;

/**
 * Writes the request through the codec and reads the response from it.
 */
public final class NetworkInterceptor implements ChainInterceptor {

    private final boolean retryOnFailure;

    public NetworkInterceptor(){
        this.retryOnFailure = false;
    }


    @Override public final ResponseBody intercept(Chain chain) throws IOException {
        RealChain realChain = (RealChain) chain;

        HttpCodec httpCodec = realChain.codec;

        Callback2 allocation = realChain.allocation;

        Request request = chain.request();

        // Taken before the headers are written, so the recorded send time comes before any I/O.
        long sentRequestMillis = System.currentTimeMillis();

        httpCodec.writeRequestHeaders(request);

        // A body is written only when the method allows one and the request actually has one;
        // otherwise only headers go out.
        if (HttpMethods.permitsRequestBody(request.method) && request.body != null) {
            BufferedSink bufferedRequestBody = Okio.buffer(httpCodec.createRequestBody(request, request.body.contentLength()));
            request.body.writeTo(bufferedRequestBody);
            // Closing the buffered sink flushes the whole body into the codec's stream before
            // finishRequest runs.
            bufferedRequestBody.close();
        }

        httpCodec.finishRequest();

        ResponseBody response;

        ResponseBody.Builder responseBuilder = httpCodec.readResponseHeaders();
        responseBuilder.request = request;
        responseBuilder.protocol = allocation.getConnection().protocol;
        responseBuilder.sentRequestAtMillis = sentRequestMillis;
        // Taken right after the headers are read, so the time spent reading the body is not
        // counted.
        responseBuilder.receivedResponseAtMillis = System.currentTimeMillis();
        response = responseBuilder.build();

        // Rebuilt from the headers-only response so that the body, which the codec opens from that
        // response, is attached to a copy.
        ResponseBody.Builder builder = new ResponseBody.Builder(response);
        builder.body = httpCodec.openResponseBody(response);
        ResponseBody networkResponse = builder.build();

        // If the request said Connection: close, the connection is released outright. Otherwise it
        // is released only when the response says close, with a missing response header treated as
        // empty.
        if (!"close".equalsIgnoreCase(networkResponse.request.headers.get("Connection"))) {
            String responseHeaders = networkResponse.headers.get("Connection");
            if(responseHeaders == null){
                responseHeaders = "";
            }
            if("close".equalsIgnoreCase(responseHeaders)) {
                allocation.releaseConnection(true, false, false);
            }
        } else {
            allocation.releaseConnection(true, false, false);
        }

        int code = networkResponse.code;
        // Status 204 and 205 must carry no body, so a positive length is a protocol error; a
        // length of zero or below passes.
        if ((code == 204 || code == 205) && networkResponse.body.contentLength() > 0) {
            throw new ProtocolException(
                    "HTTP " + code + " had non-zero Content-Length: " + networkResponse.body.contentLength());
        }

        return networkResponse;
    }
}
