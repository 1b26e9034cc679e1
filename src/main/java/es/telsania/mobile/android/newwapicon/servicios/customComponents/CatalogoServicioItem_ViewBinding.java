/*
 * Fills the five bound view fields of a CatalogoServicioItem by looking up each id in the given
 * source view, and requires every one to exist with the expected type. unbind only drops the
 * reference to the target, and the fields it assigned keep their views.
 */
package es.telsania.mobile.android.newwapicon.servicios.customComponents;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import es.telsania.mobile.android.newwapicon.R;

import butterknife.internal.Utils;

public class CatalogoServicioItem_ViewBinding implements Unbinder {
    private CatalogoServicioItem target;

    @UiThread
    public CatalogoServicioItem_ViewBinding(CatalogoServicioItem target, View source) {
        this.target = target;
        // The quoted field description is the text Utils reports when the view is missing or has
        // another type.
        target._ivIcono = Utils.findRequiredViewAsType(source, R.id.ivIcono, "field '_ivIcono'", ImageView.class);
        target._rlAppBtn = Utils.findRequiredViewAsType(source, R.id.rlAppBtn, "field '_rlAppBtn'", RelativeLayout.class);
        target._tvTitulo = Utils.findRequiredViewAsType(source, R.id.tvTitulo, "field '_tvTitulo'", TextView.class);
        target._tvSubtitulo = Utils.findRequiredViewAsType(source, R.id.tvSubtitulo, "field '_tvSubtitulo'", TextView.class);
        target._rlNew = Utils.findRequiredViewAsType(source, R.id.rlNew, "field '_rlNew'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        this.target = null;
    }
}
