/*
 * Binds VistaPreviaLoginFragment's fields to views of its layout. It sends clicks on the activate
 * view to activarClick and touches on an optional background view to backgroundScrollTouch.
 * Required views must exist or binding fails. The background view and _tvTitle may be absent.
 * unbind clears the fields, removes both listeners and throws if it is called again.
 */
package es.telsania.mobile.android.newwapicon.vistaprevia.view.fragment;

import android.annotation.SuppressLint;
import android.support.annotation.UiThread;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class VistaPreviaLoginFragment_ViewBinding implements Unbinder {
    private VistaPreviaLoginFragment target;
    private View rlActivarBtnView;
    private View backgroundView;

    /**
     * Suppresses the lint warning raised when a touch listener is set without performClick
     * handling.
     */
    @SuppressLint({"ClickableViewAccessibility"})
    @UiThread
    public VistaPreviaLoginFragment_ViewBinding(final VistaPreviaLoginFragment target, View source) {
        this.target = target;
        target._etIdentificacion = Utils.findRequiredViewAsType(source, 2131230837, "field '_etIdentificacion'", EditText.class);
        target._etPassword = Utils.findRequiredViewAsType(source, 2131230843, "field '_etPassword'", EditText.class);
        // Debounced, so quick repeated taps cannot start several logins.
        View view = Utils.findRequiredView(source, 2131231131, "field '_rlActivarBtn' and method 'activarClick'");
        target._rlActivarBtn = view;
        this.rlActivarBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.activarClick();
            }
        });
        target._tvTitle = Utils.findOptionalViewAsType(source, 2131231480, "field '_tvTitle'", TextView.class);
        target._tvActivar = Utils.findRequiredViewAsType(source, 2131231374, "field '_tvActivar'", TextView.class);
        target._tvLO = Utils.findRequiredViewAsType(source, 2131231432, "field '_tvLO'", TextView.class);
        // Plain findViewById rather than a required lookup, matching @Optional on
        // backgroundScrollTouch. When the view is absent, no touch listener is set and
        // backgroundView stays null.
        view = source.findViewById(2131231272);
        if (view != null) {
            this.backgroundView = view;
            this.backgroundView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public final boolean onTouch(View v, MotionEvent event) {
                    // Passes the fragment's return value through, which lets the touch continue to
                    // the view.
                    return target.backgroundScrollTouch();
                }
            });
        }
    }

    @Override
    public void unbind() {
        VistaPreviaLoginFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target._etIdentificacion = null;
        target._etPassword = null;
        target._rlActivarBtn = null;
        target._tvTitle = null;
        target._tvActivar = null;
        target._tvLO = null;
        if (rlActivarBtnView != null) {
            rlActivarBtnView.setOnClickListener(null);
            rlActivarBtnView = null;
        }
        // Checked for null because the background view may never have been found.
        if (backgroundView != null) {
            backgroundView.setOnTouchListener(null);
            backgroundView = null;
        }
    }
}
