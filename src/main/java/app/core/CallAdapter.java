/*
 * Describes adapting a Call<R> into some type T, with responseType giving the body type, and a
 * Factory that chooses an adapter for a return type and its annotations.
 */
package app.core;

import dagger.internal.Factory;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public interface CallAdapter<T> {
  Type responseType();

  <R> T adapt(Call<R> call);

  abstract class Factory {

    public abstract CallAdapter<?> get(Type returnType, Annotation[] annotations,
                                       Retrofit retrofit);

        public static Type getParameterUpperBound(int index, ParameterizedType type) {
        return Types.getParameterUpperBound(index, type);
        }

        public static Class<?> getRawType(Type type) {
            return Types.getRawType(type);
        }

    }
}
