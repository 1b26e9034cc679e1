/*
 * A CardView that rejects touches arriving while another window covers it. Each event carrying
 * FLAG_WINDOW_IS_OBSCURED is dropped and reported to an optional FilterListener, while all other
 * events pass through as usual.
 */
package es.telsania.mobile.android.newwapicon.common.view.customComponents;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.view.MotionEvent;

import app.core.FilterListener;
import org.slf4j.LoggerFactory;
import org.slf4j.Logger;

public class SecureCardView extends CardView {

    /**
     * Optional. When null, obscured touches are still dropped but nothing is notified.
     */
    private FilterListener filterListener;
    private Logger logger = LoggerFactory.getLogger(getClass());

    public SecureCardView(Context context) {
        super(context);
    }

    public SecureCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SecureCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Replaces the default check, which filters only when filterTouchesWhenObscured is enabled, so
     * this view always filters. Returning false makes dispatchTouchEvent discard the event, so
     * neither this card, its touch listeners nor its children receive it.
     */
    @Override
    public boolean onFilterTouchEventForSecurity(MotionEvent event) {
        boolean result;
        if ((event.getFlags() & MotionEvent.FLAG_WINDOW_IS_OBSCURED) != 0) {
            logger.debug("Window is obscured");
            if(filterListener != null) {
                // Called for each obscured event, so a single gesture over a covering window can
                // report many times.
                filterListener.onObscuredTouch();
            }
            result = false;
        } else {
            logger.debug("Window is NOT obscured");
            result = true;
        }
        return result;

    }

    public void setOnFilterListener(FilterListener listener) {
        this.filterListener = listener;
    }
}
