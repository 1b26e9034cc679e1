/*
 * Single-method contract that turns a value of type T into a list of strings.
 */
package app.core;

import android.support.annotation.VisibleForTesting;

import java.util.List;

@VisibleForTesting
public interface ToStringListConverter<T> {
  List<String> convert(T t);
}
