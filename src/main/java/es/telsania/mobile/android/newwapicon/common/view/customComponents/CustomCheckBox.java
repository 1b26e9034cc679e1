/*
 * A toggle drawn as a single image inside an inflated layout. The whole view is its own click
 * listener: each click flips the checked flag, swaps the image between the check and check_box
 * drawables, and reports the new value to an optional listener. setChecked changes the state and
 * image without notifying the listener.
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

public class CustomCheckBox extends RelativeLayout implements View.OnClickListener {

    private ImageView imageView;
    /**
     * Starts as true, because init sets it that way.
     */
    private boolean checked;

    private OnValueChangedListener valueChangedListener;

    private Context context;

    public CustomCheckBox(Context context) {
        super(context);
        init(context);
    }

    public CustomCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomCheckBox(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * Shared by all three constructors. The layout is inflated with attachToRoot set to true, so
     * its image becomes a child of this view and findViewById can find it.
     */
    private void init(Context context) {
        this.context = context;
        String infService = Context.LAYOUT_INFLATER_SERVICE;
        LayoutInflater li = (LayoutInflater) context
                .getSystemService(infService);
        li.inflate(R.layout.view_custom_checkbox_xml, this, true);
        imageView = (ImageView) findViewById(R.id.iv_check);
        checked = true;
        imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.check));
        setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (checked) {
            checked = false;
            imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.check_box));
        } else {
            checked = true;
            imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.check));
        }
        // Requests a redraw after the drawable swap.
        this.invalidate();

        if (valueChangedListener != null) {
            valueChangedListener.onValueChanged(checked);
        }
    }

    /**
     * Does not notify the listener. For example, after setChecked(false), the next click reports
     * true.
     */
    public void setChecked(boolean checked) {
        if (checked) {
            imageView.setImageDrawable(getResources().getDrawable(R.drawable.check));
        } else {
            imageView.setImageDrawable(getResources().getDrawable(R.drawable.check_box));
        }
        this.checked = checked;
    }

    public void setOnValueChangedListener(OnValueChangedListener valueChangedListener) {
        this.valueChangedListener = valueChangedListener;
    }

    public interface OnValueChangedListener {
        public void onValueChanged(boolean value);
    }

}
