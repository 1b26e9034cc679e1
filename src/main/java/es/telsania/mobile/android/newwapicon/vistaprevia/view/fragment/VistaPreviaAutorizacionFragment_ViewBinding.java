/*
 * Connects a VistaPreviaAutorizacionFragment to the views of its inflated layout, which
 * ButterKnife.bind does through this class. The constructor fills each bound field and attaches
 * debounced click listeners that call activarClick and cancelarClick. A missing required view
 * throws at bind time, while _tvTitle may stay null. unbind reverses all of this, and can run only
 * once.
 */
package es.telsania.mobile.android.newwapicon.vistaprevia.view.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;

import es.telsania.mobile.android.newwapicon.aut.view.ConfirmWrapperComponent;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class VistaPreviaAutorizacionFragment_ViewBinding implements Unbinder {
    private VistaPreviaAutorizacionFragment target;
    /**
     * The clicked views are also kept here so unbind can remove their listeners after it has
     * cleared the fragment's fields.
     */
    private View rlActivarBtnView;
    private View rlCancelarBtnView;

    @UiThread
    public VistaPreviaAutorizacionFragment_ViewBinding(final VistaPreviaAutorizacionFragment target, View source) {
        this.target = target;
        // The same view fills rlActivarBtn and gets the click listener. DebouncingOnClickListener
        // drops clicks that come in quick succession.
        View view = Utils.findRequiredView(source, 2131231183, "field 'rlActivarBtn' and method 'activarClick'");
        target.rlActivarBtn = view;
        this.rlActivarBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.activarClick();
            }
        });
        target._tvActivarBtnLabel = Utils.findRequiredViewAsType(source, 2131231419, "field '_tvActivarBtnLabel'", TextView.class);
        target._tvCancelar = Utils.findRequiredViewAsType(source, 2131231387, "field '_tvCancelar'", TextView.class);
        // Optional lookup, so a layout with no title leaves _tvTitle null, which the fragment
        // checks.
        target._tvTitle = Utils.findOptionalViewAsType(source, 2131231480, "field '_tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, 2131231154, "field 'rlCancelarBtn' and method 'cancelarClick'");
        target.rlCancelarBtn = view;
        this.rlCancelarBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.cancelarClick();
            }
        });
        target._vAut = Utils.findRequiredViewAsType(source, 2131231505, "field '_vAut'", ConfirmWrapperComponent.class);
        target._ivLOBtn = Utils.findRequiredViewAsType(source, 2131230946, "field '_ivLOBtn'", ImageView.class);
        target._scrollView = Utils.findRequiredViewAsType(source, 2131231272, "field '_scrollView'", ScrollView.class);
    }

    @Override
    public void unbind() {
        VistaPreviaAutorizacionFragment target = this.target;
        // A second unbind throws, because target was set to null by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlActivarBtn = null;
        target._tvActivarBtnLabel = null;
        target._tvCancelar = null;
        target._tvTitle = null;
        target.rlCancelarBtn = null;
        target._vAut = null;
        target._ivLOBtn = null;
        target._scrollView = null;
        // Listeners are removed so the views no longer call back into the released fragment.
        if (rlActivarBtnView != null) {
            rlActivarBtnView.setOnClickListener(null);
            rlActivarBtnView = null;
        }
        if (rlCancelarBtnView != null) {
            rlCancelarBtnView.setOnClickListener(null);
            rlCancelarBtnView = null;
        }
    }
}
