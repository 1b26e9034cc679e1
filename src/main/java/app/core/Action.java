package app.core;

import rx.functions.Action0;

/**
 * A callback without arguments, run for example when an observable completes.
 */
public interface Action extends Action0 {
}
