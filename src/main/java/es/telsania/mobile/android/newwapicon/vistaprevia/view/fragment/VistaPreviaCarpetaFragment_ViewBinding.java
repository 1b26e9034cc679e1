/*
 * Binds VistaPreviaCarpetaFragment's fields to views of its layout and wires the activate view to
 * entrarClick through a debounced listener. Each required view must exist or binding fails, and
 * only _tvTitle may be absent. unbind clears the fields and the listener, and it throws if it is
 * called twice.
 */
package es.telsania.mobile.android.newwapicon.vistaprevia.view.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class VistaPreviaCarpetaFragment_ViewBinding implements Unbinder {
    private VistaPreviaCarpetaFragment target;
    /**
     * Kept apart from the fragment's field so unbind can still reach the view and remove its
     * listener.
     */
    private View rlActivarBtnView;

    @UiThread
    public VistaPreviaCarpetaFragment_ViewBinding(final VistaPreviaCarpetaFragment target, View source) {
        this.target = target;
        target._etCarpeta = Utils.findRequiredViewAsType(source, 2131230834, "field '_etCarpeta'", EditText.class);
        View view = Utils.findRequiredView(source, 2131231131, "field 'rlActivarBtn' and method 'entrarClick'");
        target.rlActivarBtn = view;
        this.rlActivarBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.entrarClick();
            }
        });
        // An optional lookup, so _tvTitle is null when the layout has no title.
        target._tvTitle = Utils.findOptionalViewAsType(source, 2131231480, "field '_tvTitle'", TextView.class);
        target._tvActivar = Utils.findRequiredViewAsType(source, 2131231374, "field '_tvActivar'", TextView.class);
    }

    @Override
    public void unbind() {
        VistaPreviaCarpetaFragment target = this.target;
        // Nulling target first makes any later unbind call throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target._etCarpeta = null;
        target.rlActivarBtn = null;
        target._tvTitle = null;
        target._tvActivar = null;
        if (rlActivarBtnView != null) {
            rlActivarBtnView.setOnClickListener(null);
            rlActivarBtnView = null;
        }
    }
}
