package app.core;

/**
 * Marks a class whose static setters write the injected fields of {@code T}, one field each.
 */
public interface FieldInjector<T> {
}
