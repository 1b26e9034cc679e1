/*
 * A tap-to-toggle switch that inflates its own image layout and starts in the on state. Each click
 * anywhere on the component flips the state, swaps the on/off image and reports the new value to
 * the registered listener. setChecked changes the state and image without notifying the listener.
 */
package es.telsania.mobile.android.newwapicon.common.view.customComponents;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import es.telsania.mobile.android.newwapicon.R;

public class CustomSwitch extends RelativeLayout implements View.OnClickListener {

    /**
     * Kept from construction so the click handler and setChecked can load the on/off drawables.
     */
    private Context context;
    private ImageView switchImage;
    private boolean checked;
    private ValueChangedListener listener;

    public CustomSwitch(Context context) {
        super(context);
        init(context);
    }

    public CustomSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Shared by all three constructors. attachToRoot true makes the inflated views children of
     * this RelativeLayout, which is why findViewById on this finds switchImage. The component
     * listens to its own clicks, so a caller who sets another click listener on it replaces the
     * toggle.
     */
    private void init(Context context) {
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.custom_switch, this, true);
        switchImage = (ImageView) findViewById(R.id.switchImage);
        // Every new switch starts checked, whatever the XML attributes say.
        checked = true;
        switchImage.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.switch_accessibility_on));
        this.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Flips the state, for example true to false, which shows the off image. The listener then
        // receives the value after the flip.
        if (checked) {
            checked = false;
            switchImage.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.switch_accessibility_off));
        } else {
            checked = true;
            switchImage.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.switch_accessibility_on));
        }
        // The listener is optional; without one a click still updates the state and image.
        if (listener != null) {
            listener.onValueChanged(checked);
        }
    }

    /**
     * Sets the state from code without calling the listener and without checking whether the value
     * changed, so passing the current value just reloads the same image.
     */
    public void setChecked(boolean checked) {
        if (checked) {
            switchImage.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.switch_accessibility_on));
        } else {
            switchImage.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.switch_accessibility_off));
        }
        this.checked = checked;
    }

    /**
     * Holds a single listener: a new one replaces the old, and null stops notifications.
     */
    public void setOnValueChangedListener(ValueChangedListener listener) {
        this.listener = listener;
    }

    public interface ValueChangedListener {
        void onValueChanged(boolean value);
    }
}
