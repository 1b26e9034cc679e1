/*
 * Connects a NotificacionesConfiguracionFragment to its inflated layout: the constructor assigns
 * the view fields and attaches click listeners that call masInfo and atras, and unbind undoes
 * every assignment. Lookups for _tvActivar, _tvParrafoAtencion, _cswitch and the masInfo view are
 * required, while _tvTitle, _tvMasInfo and the atras view may be absent. unbind may run only once
 * per binding.
 */
package es.telsania.mobile.android.newwapicon.ajustes.view.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import es.telsania.mobile.android.newwapicon.common.view.customComponents.CustomSwitch;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class NotificacionesConfiguracionFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the binding as already cleared.
     */
    private NotificacionesConfiguracionFragment target;
    private View masInfoView;
    private View atrasView;

    @UiThread
    public NotificacionesConfiguracionFragment_ViewBinding(
            final NotificacionesConfiguracionFragment target, View source) {
        this.target = target;

        target._tvActivar = Utils.findRequiredViewAsType(source, 2131231374, "field '_tvActivar'", TextView
                .class);

        target._tvParrafoAtencion = Utils.findRequiredViewAsType(source, 2131231454, "field '_tvParrafoAtencion'",
                TextView.class);

        // Optional lookup: null when the layout lacks the id, matching the @Nullable field.
        target._tvTitle = Utils.findOptionalViewAsType(source, 2131231480, "field '_tvTitle'", TextView.class);

        target._tvMasInfo = Utils.findOptionalViewAsType(source, 2131231439, "field '_tvMasInfo'", TextView.class);

        target._cswitch = Utils.findRequiredViewAsType(source, 2131230809, "field '_cswitch'", CustomSwitch.class);

        masInfoView = Utils.findRequiredView(source, 2131231223, "method 'masInfo'");
        // DebouncingOnClickListener suppresses rapid repeated clicks before calling doClick.
        masInfoView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.masInfo(v);
            }
        });

        // Plain findViewById because the view is optional; atrasView stays null when absent, and
        // unbind checks for that.
        View view = source.findViewById(2131230932);
        if (view != null) {
            atrasView = view;
            atrasView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public final void doClick(View v) {
                    target.atras(v);
                }
            });
        }
    }

    @Override
    public void unbind() {
        NotificacionesConfiguracionFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target._tvActivar = null;
        target._tvParrafoAtencion = null;
        target._tvTitle = null;
        target._tvMasInfo = null;
        target._cswitch = null;

        // Detaching the listeners drops their references to the fragment.
        this.masInfoView.setOnClickListener(null);
        this.masInfoView = null;

        if (this.atrasView != null) {
            this.atrasView.setOnClickListener(null);
            this.atrasView = null;
        }
    }
}
