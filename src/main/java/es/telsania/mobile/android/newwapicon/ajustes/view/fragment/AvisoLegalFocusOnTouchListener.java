/*
 * Touch listener for the legal notice WebView that requests focus on press and release when the
 * view lacks it, then returns false so the WebView still handles the touch.
 */
package es.telsania.mobile.android.newwapicon.ajustes.view.fragment;

import android.view.MotionEvent;
import android.view.View;

final class AvisoLegalFocusOnTouchListener implements View.OnTouchListener {
    private AvisoLegalFragment fragment;

    AvisoLegalFocusOnTouchListener(AvisoLegalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            // 0 and 1 are MotionEvent.ACTION_DOWN and ACTION_UP; moves and other actions are
            // ignored.
            case 0:
            case 1:
                if (!v.hasFocus()) {
                    v.requestFocus();
                    break;
                }
                break;
        }
        return false;
    }
}
