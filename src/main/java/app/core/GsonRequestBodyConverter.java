/*
 * Turns a value into a JSON request body: the TypeAdapter writes it through a UTF-8 writer into an
 * in-memory Buffer, and the bytes are wrapped with a JSON media type.
 */
package app.core;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

final class GsonRequestBodyConverter<T> implements Converter<T, RequestBody> {
  private static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");
  private static final Charset UTF8 = Charset.forName("UTF-8");

  private final Gson gson;
  private final TypeAdapter<T> adapter;

  @Override public RequestBody convert(T value) throws IOException {
    Buffer buffer = new Buffer();
    OutputStreamWriter writer = new OutputStreamWriter(new BufferOutputStream(buffer), UTF8);
    JsonWriter jsonWriter = new JsonWriter(writer);
    // Fields whose value is null are left out of the output instead of being written as null.
    jsonWriter.serializeNulls = false;
    adapter.write(jsonWriter, value);
    // Closing flushes the writer's pending characters into the buffer; reading the bytes before
    // this could give a truncated body.
    jsonWriter.close();
    return RequestBody.create(MEDIA_TYPE, new ByteString(buffer.readByteArray()));
  }

  GsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
    this.gson = gson;
    this.adapter = adapter;
  }
}
