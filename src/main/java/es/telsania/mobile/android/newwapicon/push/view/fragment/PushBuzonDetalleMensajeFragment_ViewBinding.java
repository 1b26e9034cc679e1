/*
 * ButterKnife binding that finds the fragment's WebView and optional close view in the inflated
 * layout and wires the close click to closeDetalle. The close view is kept in a field so that
 * unbind can remove its listener and clear every bound field.
 */
package es.telsania.mobile.android.newwapicon.push.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;

import es.telsania.mobile.android.newwapicon.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PushBuzonDetalleMensajeFragment_ViewBinding implements Unbinder {
    private PushBuzonDetalleMensajeFragment target;

    private View view2131230939;

    @UiThread
    public PushBuzonDetalleMensajeFragment_ViewBinding(final PushBuzonDetalleMensajeFragment target, View source) {
        this.target = target;

        // Throws if the layout lacks this id or the view found there is not a WebView.
        target._wv = Utils.findRequiredViewAsType(source, R.id.wv, "field '_wv'", WebView.class);
        View view;
        // Plain lookup, so a layout without the close view leaves the field null and registers no
        // click listener; the debouncing listener drops a click that follows another too closely.
        view = source.findViewById(R.id.ivClose);
        target.ivClose = view;
        if (view != null) {
            view2131230939 = view;
            view.setOnClickListener(new DebouncingOnClickListener(){
                @Override
                public void doClick(View view) {
                    target.closeDetalle(view);
                }
            });
        }
    }

    @CallSuper
    @Override
    public void unbind() {
        PushBuzonDetalleMensajeFragment target = this.target;
        // A second unbind call throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target._wv = null;
        target.ivClose = null;

        if (view2131230939 != null) {
            view2131230939.setOnClickListener(null);
            view2131230939 = null;
        }

    }

}
