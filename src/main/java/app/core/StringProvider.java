/*
 * Interface with one method, getLabel, that returns a String label.
 */
package app.core;

public interface StringProvider<T> {
    String getLabel();
}
