/*
 * Assigns AppsDestacadasPageFragment its llApps container and five RelativeLayout fields, each
 * looked up in source by id and cast to its declared type.
 */
package es.telsania.mobile.android.newwapicon.servicios.view.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import es.telsania.mobile.android.newwapicon.R;

import butterknife.internal.Utils;

public class AppsDestacadasPageFragment_ViewBinding implements Unbinder {
    private AppsDestacadasPageFragment target;

    @UiThread
    public AppsDestacadasPageFragment_ViewBinding(AppsDestacadasPageFragment target, View source) {
        this.target = target;

        // Every id must exist in source with a matching view type; otherwise the lookup fails,
        // binding stops at that field, and the quoted name labels the failure.
        target.llApps = Utils.findRequiredViewAsType(source, R.id.llApps, "field 'llApps'", LinearLayout.class);
        target._rlServicio1 = Utils.findRequiredViewAsType(source, R.id.rlServicio1, "field '_rlServicio1'", RelativeLayout.class);
        target._rlServicio2 = Utils.findRequiredViewAsType(source, R.id.rlServicio2, "field '_rlServicio2'", RelativeLayout.class);
        target._rlServicio3 = Utils.findRequiredViewAsType(source, R.id.rlServicio3, "field '_rlServicio3'", RelativeLayout.class);
        target._rlServicio4 = Utils.findRequiredViewAsType(source, R.id.rlServicio4, "field '_rlServicio4'", RelativeLayout.class);
        target._rlServicio5 = Utils.findRequiredViewAsType(source, R.id.rlServicio5, "field '_rlServicio5'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // Only the target reference is dropped; the six fields keep their views.
        this.target = null;
    }
}
