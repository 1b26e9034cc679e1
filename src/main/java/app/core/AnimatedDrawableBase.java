/*
 * Abstract Drawable that is also Animatable, adding an active-state query and an integer update
 * hook.
 */
package app.core;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

public abstract class AnimatedDrawableBase extends Drawable implements Animatable {
    public abstract boolean isActive();

    public abstract void update(int value);
}
