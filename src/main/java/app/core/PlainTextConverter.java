/*
 * Turns any value into a text/plain UTF-8 request body from its String.valueOf form, so a null
 * value becomes the text null.
 */
package app.core;

import java.io.IOException;

final class PlainTextConverter<T> implements Converter<T, RequestBody> {
    static final PlainTextConverter<Object> INSTANCE = new PlainTextConverter<>();
    private static final MediaType MEDIA_TYPE = MediaType.parse("text/plain; charset=UTF-8");

    @Override
    public RequestBody convert(T value) throws IOException {
        return RequestBody.create(MEDIA_TYPE, String.valueOf(value));
    }

    private PlainTextConverter() {
    }
}
