/*
 * Displays load results in an ImageView. Placeholder, error and cleared states set the view's
 * drawable directly, while a ready resource goes first to the transition and otherwise to the
 * subclass's setResource. getCurrentDrawable and setDrawable let a transition read and replace the
 * shown image.
 */
package app.core;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public abstract class ImageViewTarget<Z> extends ViewTarget<ImageView, Z> implements Transition.ViewAdapter
{
    public ImageViewTarget(final ImageView view) {
        super(view);
    }

    @Override
    public final Drawable getCurrentDrawable() {
        return ((ImageView)this.view).getDrawable();
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
        ((ImageView)this.view).setImageDrawable(placeholder);
    }

    @Override
    public final void onLoadStarted(Drawable placeholder) {
        ((ImageView)this.view).setImageDrawable(placeholder);
    }

    @Override
    public final void onLoadFailed(Exception e, Drawable errorDrawable) {
        ((ImageView)this.view).setImageDrawable(errorDrawable);
    }

    @Override
    public final void setDrawable(Drawable drawable) {
        ((ImageView)this.view).setImageDrawable(drawable);
    }

    @Override
    public void onResourceReady(Z resource, Transition<? super Z> transition) {
        // setResource runs when there is no transition or the transition returns false, so the
        // resource is still shown whenever the transition declines it.
        if (transition == null || !transition.transition(resource, this)) {
            this.setResource(resource);
        }
    }

    protected abstract void setResource(final Z resource);
}
