/*
 * Creates a Transition typed by R from the forced and fromLogin flags.
 */
package app.core;

public interface RequestFactory<R> {
    Transition<R> create(boolean forced, boolean fromLogin);
}
