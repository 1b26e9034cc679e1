/*
 * Defines a single no-argument, no-result callback that callers invoke to signal an event.
 */
package es.telsania.mobile.android.lib.common.contracts;

public interface Callback {

    void call();

}
