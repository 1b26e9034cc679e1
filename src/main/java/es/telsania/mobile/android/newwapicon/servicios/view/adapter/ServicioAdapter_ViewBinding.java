/*
 * Fills the six view fields of ServicioAdapter, including the select button and the new badge,
 * from a row view by looking each up by id and casting it.
 */
package es.telsania.mobile.android.newwapicon.servicios.view.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import es.telsania.mobile.android.newwapicon.R;

import butterknife.internal.Utils;

public class ServicioAdapter_ViewBinding implements Unbinder {
    private ServicioAdapter target;

    @UiThread
    public ServicioAdapter_ViewBinding(ServicioAdapter target, View source) {
        this.target = target;

        // Each lookup fails if its id is absent from source or names a view of another type, so
        // both row layouts that ServicioAdapter inflates must contain all six ids.
        target._tvTitulo = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field '_tvTitulo'", TextView.class);
        target._tvSubtitulo = Utils.findRequiredViewAsType(source, R.id.tvSubtitle, "field '_tvSubtitulo'", TextView.class);
        target._ivIcono = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field '_ivIcono'", ImageView.class);
        target._rlAppBtn = Utils.findRequiredViewAsType(source, R.id.rlAppSelect, "field '_rlAppBtn'", RelativeLayout.class);
        target._rlItem = Utils.findRequiredViewAsType(source, R.id.rlItem, "field '_rlItem'", RelativeLayout.class);
        target._rlNew = Utils.findRequiredViewAsType(source, R.id.rlNewItem, "field '_rlNew'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // Only the target reference is cleared; the fields already set on the adapter are left as
        // they are.
        this.target = null;
    }
}
