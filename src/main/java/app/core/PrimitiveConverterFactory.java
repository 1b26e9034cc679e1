/*
 * Retrofit converter factory for strings and primitive values. Request bodies of type String, or
 * of any primitive or its boxed form, all share one plain-text converter. Response bodies of those
 * types are read by the matching converter nested in VideoFrameBitmapDecoder. Any other type gets
 * null, which tells Retrofit to ask the next registered factory.
 */
package app.core;

import dagger.internal.Factory;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public final class PrimitiveConverterFactory extends Converter.Factory {
  @Override public Converter<?, RequestBody> requestBodyConverter(Type type,
      Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
    // Matching compares identity against Class objects, so parameterized or wildcard types such as
    // List<String> never match and fall through to null.
    if (type == String.class
        || type == boolean.class
        || type == Boolean.class
        || type == byte.class
        || type == Byte.class
        || type == char.class
        || type == Character.class
        || type == double.class
        || type == Double.class
        || type == float.class
        || type == Float.class
        || type == int.class
        || type == Integer.class
        || type == long.class
        || type == Long.class
        || type == short.class
        || type == Short.class) {
      return PlainTextConverter.INSTANCE;
    }
    return null;
  }

  @Override public Converter<ResponseBodyReader, ?> responseBodyConverter(Type type,
      Annotation[] annotations, Retrofit retrofit) {
    // The primitive class and its boxed class select the same converter: an int return type and an
    // Integer return type both get IntegerConverter, which yields a boxed Integer.
    if (type == String.class) {
      return VideoFrameBitmapDecoder.StringConverter.INSTANCE;
    }
    if (type == Boolean.class || type == boolean.class) {
      return VideoFrameBitmapDecoder.BooleanConverter.INSTANCE;
    }
    if (type == Byte.class || type == byte.class) {
      return VideoFrameBitmapDecoder.ByteConverter.INSTANCE;
    }
    if (type == Character.class || type == char.class) {
      return VideoFrameBitmapDecoder.CharacterConverter.INSTANCE;
    }
    if (type == Double.class || type == double.class) {
      return VideoFrameBitmapDecoder.DoubleConverter.INSTANCE;
    }
    if (type == Float.class || type == float.class) {
      return VideoFrameBitmapDecoder.FloatConverter.INSTANCE;
    }
    if (type == Integer.class || type == int.class) {
      return VideoFrameBitmapDecoder.IntegerConverter.INSTANCE;
    }
    if (type == Long.class || type == long.class) {
      return VideoFrameBitmapDecoder.LongConverter.INSTANCE;
    }
    if (type == Short.class || type == short.class) {
      return VideoFrameBitmapDecoder.ShortConverter.INSTANCE;
    }
    return null;
  }
}
