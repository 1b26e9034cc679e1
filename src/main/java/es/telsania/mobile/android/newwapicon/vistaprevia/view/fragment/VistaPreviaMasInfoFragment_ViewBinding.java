/*
 * Wires a VistaPreviaMasInfoFragment to its inflated view: the constructor sets the title field
 * and, if the back view exists, attaches a debounced listener that calls the fragment's atras
 * method. unbind undoes this once, and a second call throws IllegalStateException.
 */
package es.telsania.mobile.android.newwapicon.vistaprevia.view.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import es.telsania.mobile.android.newwapicon.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class VistaPreviaMasInfoFragment_ViewBinding implements Unbinder {
    private VistaPreviaMasInfoFragment target;

    private View viewAtras;

    @UiThread
    public VistaPreviaMasInfoFragment_ViewBinding(final VistaPreviaMasInfoFragment target, View source) {
        this.target = target;

        // Unlike the back view, the title is required here, so a layout without it fails at bind
        // time.
        target._tvTitle = Utils.findRequiredViewAsType(source, R.id.vistaprevia_mas_info_title, "field '_tvTitle'", TextView.class);
        View viewSource;
        // Plain findViewById makes the back view optional, matching @Optional on atras.
        viewSource = source.findViewById(R.id.vistaprevia_mas_info_atras);
        if (viewSource != null) {
            // Kept so unbind can detach the listener.
            viewAtras = viewSource;
            viewSource.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View e) {
                    target.atras(e);
                }
            });
        }
    }

    @Override
    public void unbind() {
        VistaPreviaMasInfoFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so a repeated unbind hits the exception above.
        this.target = null;

        target._tvTitle = null;

        if (viewAtras != null) {
            viewAtras.setOnClickListener(null);
            viewAtras = null;
        }
    }
}
