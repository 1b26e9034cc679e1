/*
 * Retrofit converter factory that handles only String bodies: requests go out as text/plain, and
 * responses are read fully and decoded with the charset from their content type or the
 * CertificateUtil.UTF_8 default.
 */
package es.telsania.mobile.android.lib.common.connection.retrofit;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.nio.charset.Charset;

import app.core.CertificateUtil;
import retrofit2.Converter;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Retrofit;
import okhttp3.ResponseBody;

public class ToStringConverterFactory extends Converter.Factory {

	private static final MediaType MEDIA_TYPE = MediaType.parse("text/plain");

	@Override public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
			Annotation[] methodAnnotations, Retrofit retrofit) {
		// Returning null for other types lets Retrofit ask the next registered factory.
		if (String.class.equals(type)) {
			return new Converter<String, RequestBody>() {
				@Override public RequestBody convert(String value) throws IOException {
					// OkHttp appends charset=utf-8 to text/plain here, since the media type names
					// no charset.
					return RequestBody.create(MEDIA_TYPE, value);
				}
			};
		}
		return null;
	}

	@Override
	public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
		if (String.class.equals(type)) {
			return new Converter<ResponseBody, String>() {
				@Override public String convert(ResponseBody value) throws IOException {
					Charset charset;
					// bytes() buffers the whole body in memory and closes it.
					final byte[] encodedHtml = value.bytes();
					MediaType contentType = value.contentType();
					if (contentType != null) {
						// Uses the default charset when the content type is missing or has no
						// charset; MediaType.charset() also gives null for an unknown charset name.
						charset = contentType.charset() != null ? contentType.charset() : CertificateUtil.UTF_8;
					}else{
						charset = CertificateUtil.UTF_8;
					}
					String html = new String(encodedHtml, charset.name());
					return html;
				}
			};
		}
		return null;
	}

	@Override public Converter<?, String> stringConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
		return null;
	}
}
