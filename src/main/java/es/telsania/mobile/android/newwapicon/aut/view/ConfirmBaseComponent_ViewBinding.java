/*
 * Sets and clears the first_para_view field of a ConfirmBaseComponent. The subclass bindings call
 * this constructor first, so the base field is bound before their own fields.
 */
package es.telsania.mobile.android.newwapicon.aut.view;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import es.telsania.mobile.android.newwapicon.R;

import butterknife.internal.Utils;

public class ConfirmBaseComponent_ViewBinding implements Unbinder {

    private ConfirmBaseComponent target;

    @UiThread
    public ConfirmBaseComponent_ViewBinding(final ConfirmBaseComponent confirmBaseComponent, View view) {
        this.target = confirmBaseComponent;
        confirmBaseComponent.firstParaView = Utils.findRequiredViewAsType(view, R.id.first_para_view, "field 'firstParaView'", CustomTextView.class);
    }

    @Override
    public void unbind() {
        ConfirmBaseComponent target = this.target;
        // A second unbind finds target already null and throws, so each binding can be cleared
        // only once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.firstParaView = null;
        }
    }
}
