/*
 * A ContextWrapper that overrides nothing, so every call goes to the given context.
 */
package app.core;

import android.content.Context;
import android.content.ContextWrapper;

/** 代理 Context */
public final class WrappedContext extends ContextWrapper {

    public WrappedContext(Context context) {
        super(context);
    }

}
