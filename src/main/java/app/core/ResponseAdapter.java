/*
 * Wraps another CallAdapter, keeping its response type but unwrapping each adapted value.
 */
package app.core;

import java.lang.reflect.Type;

final class ResponseAdapter implements CallAdapter {
    private CallAdapter delegate;

    @Override
    public final Type responseType() {
        return this.delegate.responseType();
    }

    ResponseAdapter(CallAdapter callAdapter) {
        this.delegate = callAdapter;
    }

    @Override
    public final Object adapt(Call call) {
        // Throws ClassCastException if the delegate's result is not an AdaptedResult.
        return ((AdaptedResult) this.delegate.adapt(call)).unwrap();
    }
}
