/*
 * Provides an Encoder that writes nothing, always reports failure and has an empty id. A single
 * shared instance serves every type parameter.
 */
package app.core;

import java.io.OutputStream;

public final class NullOutputWriter<T> implements EncoderRegistry.Encoder<T> {

  @SuppressWarnings("unchecked")
  public static <T> EncoderRegistry.Encoder<T> getInstance() {
    return (EncoderRegistry.Encoder<T>) INSTANCE;
  }

  /**
   * One instance can stand in for every T because encode never uses its data argument.
   */
  private static final NullOutputWriter<?> INSTANCE = new NullOutputWriter<>();

  @Override public boolean encode(T data, OutputStream os) {
    return false;
  }

  @Override public String getId() {
    return "";
  }
}
