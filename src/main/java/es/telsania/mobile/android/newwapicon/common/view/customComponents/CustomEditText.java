/*
 * An EditText that keeps reapplying the default typeface. Each constructor sets it and adds a
 * layout-change listener that sets it again after every layout pass, and focus changes and touch
 * events set it once more. It also holds two flags: keyboardEnabled, which has a setter and a
 * getter, and customKeyboardNumeric, which has a setter.
 */
package es.telsania.mobile.android.newwapicon.common.view.customComponents;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

public class CustomEditText extends EditText {

    /**
     * Package-private and true by default; it is changed through setKeyboardEnabled and read
     * through hasKeyboardEnabled.
     */
    boolean keyboardEnabled = true;
    private boolean customKeyboardNumeric = false;

    public CustomEditText(Context context) {
        super(context);
        // A final alias of this, so the anonymous listener can reach the view.
        final EditText editText = this;
        editText.setTypeface(Typeface.DEFAULT);
        // Fires after each layout change, so the default typeface is restored whenever the view is
        // laid out again.
        this.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right,
                                       int bottom, int oldLeft, int oldTop, int oldRight,
                                       int oldBottom) {
                editText.setTypeface(Typeface.DEFAULT);
            }
        });
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        final EditText editText = this;
        editText.setTypeface(Typeface.DEFAULT);
        this.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right,
                                       int bottom, int oldLeft, int oldTop, int oldRight,
                                       int oldBottom) {
                editText.setTypeface(Typeface.DEFAULT);
            }
        });
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        final EditText editText = this;
        editText.setTypeface(Typeface.DEFAULT);
        this.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right,
                                       int bottom, int oldLeft, int oldTop, int oldRight,
                                       int oldBottom) {
                editText.setTypeface(Typeface.DEFAULT);
            }
        });
    }

    public void setKeyboardEnabled(boolean keyboardEnabled) {
        this.keyboardEnabled = keyboardEnabled;
    }

    public boolean hasKeyboardEnabled() {
        return keyboardEnabled;
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction,
                                  Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // Applied after the superclass has handled the focus change.
        this.setTypeface(Typeface.DEFAULT);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Set before the superclass handles the touch, so the default typeface is in place while
        // the event is processed.
        this.setTypeface(Typeface.DEFAULT);
        return super.onTouchEvent(event);
    }

    public void setCustomKeyboardNumeric(boolean value) {
        this.customKeyboardNumeric = value;
    }


}
