/*
 * Fills the four view fields of AppsDestacadasTabletAdapter from a row view, looking each one up
 * by id and casting it to its declared type.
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

public class AppsDestacadasTabletAdapter_ViewBinding implements Unbinder {
    private AppsDestacadasTabletAdapter target;

    @UiThread
    public AppsDestacadasTabletAdapter_ViewBinding(AppsDestacadasTabletAdapter target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is absent from source or the view has another
        // type, and the quoted field name labels that failure.
        target._tvTitulo = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field '_tvTitulo'", TextView.class);
        target._tvSubtitulo = Utils.findRequiredViewAsType(source, R.id.tvSubtitle, "field '_tvSubtitulo'", TextView.class);
        target._ivIcono = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field '_ivIcono'", ImageView.class);
        target._rlItem = Utils.findRequiredViewAsType(source, R.id.rlItem, "field '_rlItem'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // Only the target reference is cleared; the view fields already set on the adapter keep
        // their values.
        this.target = null;
    }
}
