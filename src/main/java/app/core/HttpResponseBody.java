/*
 * Response body that reads its media type and length from the given headers and hands out the
 * given source for the content.
 */
package app.core;

public final class HttpResponseBody extends ResponseBodyReader {

    private final HttpHeaders headers;
    private final BufferedSource source;

    public HttpResponseBody(HttpHeaders headers, BufferedSource source) {
        this.headers = headers;
        this.source = source;
    }

    @Override
    public MediaType getContentType() {
        String contentType = headers.get("Content-Type");
        // A missing Content-Type header gives null, which callers must handle.
        return (contentType != null) ? MediaType.parse(contentType) : null;
    }

    @Override
    public long getContentLength() {
        // How a missing or malformed length is reported is decided by
        // HttpUtils.parseContentLength.
        return HttpUtils.parseContentLength(headers.get("Content-Length"));
    }

    @Override
    public BufferedSource getSource() {
        return source;
    }
}
