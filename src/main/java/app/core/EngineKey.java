/*
 * Identifies one cached load by combining a model string, a source key, the target width and
 * height, and the ids of six optional pipeline pieces: two decoders, a transformation, two
 * encoders and a transcoder. equals, hashCode and toString all read these same ten values, and
 * hashCode and toString cache their result on first use. updateDiskCacheKey feeds a digest with
 * every value except the transcoder. A static helper, fetchBytes, downloads a URL into memory and
 * reports failures through the nested HttpException.
 */
package app.core;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.concurrent.TimeUnit;

public final class EngineKey implements Key {
    /**
     * model and sourceKey are public and are read without null checks by equals, hashCode,
     * toString and updateDiskCacheKey, so they must be set before any of those calls, and not
     * changed afterwards, because hashCode and toString cache their first result.
     */
    public String model;
    public Key sourceKey;
    public Key fallbackKey;
    private int width;
    private int height;
    private ResourceDecoder transformation;
    private ResourceDecoder secondaryTransformation;
    private Transformation options;
    private EncoderRegistry.Encoder resourceEncoder;
    private Transformer transcoder;
    private EncoderRegistry.Encoder sourceEncoder;
    /**
     * Zero means not yet computed, so a key whose real hash is 0 is recomputed on every call.
     */
    private int cachedHash;
    private String cachedToString;

    /**
     * Leaves every field null or zero; model and sourceKey must be assigned before the key is
     * compared, hashed or digested.
     */
    public EngineKey() {
    }

    /**
     * Downloads the URL and returns the whole response body. A non-2xx status throws
     * HttpException with the status as its code; any other failure throws it with "UNEXPECTED".
     */
    public static byte[] fetchBytes(String url) throws HttpException {
        // Collects the whole body in memory; it is returned only after the stream reaches end of
        // input.
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        InputStream inputStream = null;
        try {
            try {
                HttpClient.Builder clientBuilder = new HttpClient.Builder();
                clientBuilder.plugin = new ClientPlugin();
                if (30000 > 0) {
                    // Connect and read timeouts are both 30000 ms.
                    clientBuilder.connectTimeout(30000, TimeUnit.MILLISECONDS).readTimeout(30000, TimeUnit.MILLISECONDS);
                }
                HttpClient client = new HttpClient(clientBuilder, (byte) 0);
                HttpRequest.Builder requestBuilder = new HttpRequest.Builder();
                // This and the exceptions thrown below for an unparsable URL are caught by the
                // Throwable handler, so callers see them as an HttpException with code
                // "UNEXPECTED".
                if (url == null) {
                    throw new NullPointerException("url == null");
                } else {
                    if (url.regionMatches(true, 0, "ws:", 0, 3)) {
                        url = "http:".concat(String.valueOf(url.substring(3)));
                    } else if (url.regionMatches(true, 0, "wss:", 0, 4)) {
                        url = "https:".concat(String.valueOf(url.substring(4)));
                    }

                    PercentCodec httpUrl = PercentCodec.parse(url);
                    if (httpUrl == null) {
                        throw new IllegalArgumentException(String.valueOf(new StringBuilder("unexpected url: ").append(url)));
                    } else {
                        requestBuilder.url = httpUrl;
                        if (requestBuilder.url == null) {
                            throw new IllegalStateException("url == null");
                        }
                        ResponseBody response = client.newCall(new HttpRequest(requestBuilder, (byte) 0)).execute();
                        if (LegalNoticeManager.logEnabled) {

                        }

                        // Status 200 to 299 counts as success; for example 204 goes on to read the
                        // body and 304 throws.
                        if (response.code < 200 || response.code >= 300) {
                            HttpException httpException = new HttpException(String.valueOf(new StringBuilder().append(response.code)), response.message);
                            HttpBody errorBody = response.body;
                            byte[] errorBytes = errorBody.bytes();
                            ContentType contentType = errorBody.contentType();
                            Charset charset;
                            if (contentType != null) {
                                // The error body is decoded with the charset named in its content
                                // type, falling back to UTF-8 when there is no content type or it
                                // names no charset.
                                charset = contentType.charset != null ? Charset.forName(contentType.charset) : HttpUtils.UTF_8;
                            } else {
                                charset = HttpUtils.UTF_8;
                            }
                            httpException.body = new String(errorBytes, charset.name());
                            // The headers field receives the content type's string form, or null
                            // when the response has none.
                            httpException.headers = contentType != null ? contentType.toString() : null;
                            throw httpException;
                        }

                        // Only the success path assigns inputStream, so the finally block closes
                        // nothing when the request fails before this point.
                        inputStream = response.body.source().inputStream();
                        BufferedInputStream inputStream1 = new BufferedInputStream(inputStream);
                        // Reads in 1024-byte chunks, writing only the count each read returns, so
                        // a short final chunk adds no stray bytes.
                        byte[] arrays = new byte[1024];
                        int read;
                        while ((read = inputStream1.read(arrays)) != -1) {
                            buffer.write(arrays, 0, read);
                        }
                        if (LegalNoticeManager.logEnabled) {

                        }
                    }
                }
            } catch (HttpException e) {
                // Rethrown unchanged so the status code set above is not replaced by the generic
                // "UNEXPECTED" wrapper.
                throw e;
            } catch (Throwable e) {
                if (LegalNoticeManager.logEnabled) {

                }
                throw new HttpException("UNEXPECTED", "Unexpected exception making request. See logs.");
            }
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }

            }
        }

        return buffer.toByteArray();
    }

    /**
     * Null is allowed for every pipeline piece; equals, hashCode, toString and the digest each
     * treat a null piece as absent.
     */
    public EngineKey(String model, Key sourceKey, int width, int height, ResourceDecoder transformation, ResourceDecoder secondaryTransformation, Transformation options, EncoderRegistry.Encoder resourceEncoder, Transformer transcoder, EncoderRegistry.Encoder sourceEncoder) {
        this.model = model;
        this.sourceKey = sourceKey;
        this.width = width;
        this.height = height;
        this.transformation = transformation;
        this.secondaryTransformation = secondaryTransformation;
        this.options = options;
        this.resourceEncoder = resourceEncoder;
        this.transcoder = transcoder;
        this.sourceEncoder = sourceEncoder;
    }

    /**
     * Compares model, source key and size first, then each pipeline piece by id (the transcoder by
     * name). A piece that is null on one side only makes the keys unequal; null on both sides
     * counts as a match. For example, two keys with the same model, source and 100x200 size but
     * decoder ids "a" and "b" are unequal.
     */
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            EngineKey that = (EngineKey) o;
            if (!this.model.equals(that.model)) {
                return false;
            } else if (!this.sourceKey.equals(that.sourceKey)) {
                return false;
            } else if (this.height != that.height) {
                return false;
            } else if (this.width != that.width) {
                return false;
            } else if ((this.options == null) ^ (that.options == null)) {
                return false;
            } else if (this.options != null && !this.options.getId().equals(that.options.getId())) {
                return false;
            } else if ((this.secondaryTransformation == null) ^ (that.secondaryTransformation == null)) {
                return false;
            } else if (this.secondaryTransformation != null && !this.secondaryTransformation.getId().equals(that.secondaryTransformation.getId())) {
                return false;
            } else if ((this.transformation == null) ^ (that.transformation == null)) {
                return false;
            } else if (this.transformation != null && !this.transformation.getId().equals(that.transformation.getId())) {
                return false;
            } else if ((this.resourceEncoder == null) ^ (that.resourceEncoder == null)) {
                return false;
            } else if (this.resourceEncoder != null && !this.resourceEncoder.getId().equals(that.resourceEncoder.getId())) {
                return false;
            } else if ((this.transcoder == null) ^ (that.transcoder == null)) {
                return false;
            } else if (this.transcoder != null && !this.transcoder.getName().equals(that.transcoder.getName())) {
                return false;
            } else if ((this.sourceEncoder == null) ^ (that.sourceEncoder == null)) {
                return false;
            } else {
                return this.sourceEncoder == null || this.sourceEncoder.getId().equals(that.sourceEncoder.getId());
            }
        } else {
            return false;
        }
    }

    public final int hashCode() {
        // Uses the usual multiply-by-31 chain over the same ten values that equals compares. For
        // example, with model hash 1, source hash 2 and width 100, the first three steps give 1,
        // 1*31+2 = 33, then 33*31+100 = 1123.
        if (this.cachedHash == 0) {
            this.cachedHash = this.model.hashCode();
            this.cachedHash = this.cachedHash * 31 + this.sourceKey.hashCode();
            this.cachedHash = this.cachedHash * 31 + this.width;
            this.cachedHash = this.cachedHash * 31 + this.height;
            this.cachedHash = this.cachedHash * 31 + (this.transformation != null ? this.transformation.getId().hashCode() : 0);
            this.cachedHash = this.cachedHash * 31 + (this.secondaryTransformation != null ? this.secondaryTransformation.getId().hashCode() : 0);
            this.cachedHash = this.cachedHash * 31 + (this.options != null ? this.options.getId().hashCode() : 0);
            this.cachedHash = this.cachedHash * 31 + (this.resourceEncoder != null ? this.resourceEncoder.getId().hashCode() : 0);
            this.cachedHash = this.cachedHash * 31 + (this.transcoder != null ? this.transcoder.getName().hashCode() : 0);
            this.cachedHash = this.cachedHash * 31 + (this.sourceEncoder != null ? this.sourceEncoder.getId().hashCode() : 0);
        }

        return this.cachedHash;
    }

    public final String toString() {
        // The string is built once and reused; absent pieces show as empty quotes, e.g. a 100x200
        // key without a transformation includes "+[100x200]+''".
        if (this.cachedToString == null) {
            this.cachedToString = new StringBuilder("EngineKey{").append(this.model).append('+').append(this.sourceKey).append("+[").append(this.width).append('x').append(this.height).append("]+'").append(this.transformation != null ? this.transformation.getId() : "").append('\'').append('+').append('\'').append(this.secondaryTransformation != null ? this.secondaryTransformation.getId() : "").append('\'').append('+').append('\'').append(this.options != null ? this.options.getId() : "").append('\'').append('+').append('\'').append(this.resourceEncoder != null ? this.resourceEncoder.getId() : "").append('\'').append('+').append('\'').append(this.transcoder != null ? this.transcoder.getName() : "").append('\'').append('+').append('\'').append(this.sourceEncoder != null ? this.sourceEncoder.getId() : "").append('\'').append('}').toString();
        }

        return this.cachedToString;
    }

    /**
     * Order matters because each piece is appended to one digest: source key, model bytes, the 8
     * dimension bytes, then five piece ids. A null piece adds no bytes. The transcoder name is not
     * included, so two keys that differ only by transcoder are unequal in memory but produce the
     * same digest.
     */
    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) throws UnsupportedEncodingException {
        // ByteBuffer writes big-endian, so width 100 and height 200 become 00 00 00 64 00 00 00
        // C8.
        byte[] dimensions = ByteBuffer.allocate(8).putInt(this.width).putInt(this.height).array();
        this.sourceKey.updateDiskCacheKey(messageDigest);
        messageDigest.update(this.model.getBytes("UTF-8"));
        messageDigest.update(dimensions);
        messageDigest.update((this.transformation != null ? this.transformation.getId() : "").getBytes("UTF-8"));
        messageDigest.update((this.secondaryTransformation != null ? this.secondaryTransformation.getId() : "").getBytes("UTF-8"));
        messageDigest.update((this.options != null ? this.options.getId() : "").getBytes("UTF-8"));
        messageDigest.update((this.resourceEncoder != null ? this.resourceEncoder.getId() : "").getBytes("UTF-8"));
        messageDigest.update((this.sourceEncoder != null ? this.sourceEncoder.getId() : "").getBytes("UTF-8"));
    }

    /**
     * Carries a status code text (the numeric status or "UNEXPECTED") plus, for non-2xx responses,
     * the decoded error body and the content type string.
     */
    public static final class HttpException extends Exception {
        String body;
        String headers;
        private String code;

        /**
         * Leaves code, body and headers all null.
         */
        public HttpException() {
        }

        public HttpException(String code, String message) {
            super(message);
            this.code = code;
        }
    }
}
