/*
 * A ProgressBar that, through any of its three constructors, tints its starting indeterminate
 * drawable with the app's progress colour. It then replaces that drawable with the app's custom
 * progress drawable and attaches an animation loaded from resources.
 */
package es.telsania.mobile.android.newwapicon.common.view.customComponents;

import android.content.Context;
import android.graphics.PorterDuff;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ProgressBar;

import es.telsania.mobile.android.newwapicon.R;

public class CustomProgressBar extends ProgressBar {

    public CustomProgressBar(Context context) {
        super(context);
        applyStyle(context);
    }

    public CustomProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyStyle(context);
    }

    public CustomProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyStyle(context);
    }

    /**
     * Runs after super has built the default drawable from attrs and style, so it replaces any
     * indeterminate drawable set in XML.
     */
    private void applyStyle(Context context) {
        this.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(context, R.color.pb_progress), PorterDuff.Mode.SRC_IN);
        this.setIndeterminateDrawable(ContextCompat.getDrawable(context, R.drawable.custom_progressbar));
        Animation animProgressBar = AnimationUtils.loadAnimation(context, R.anim.progress_anim);
        this.setAnimation(animProgressBar);
    }
}
