/*
 * Binds the fragment's _llBackground field to the LinearLayout with id llBackground inside the
 * given root view. findRequiredViewAsType fails at bind time if that view is absent or is not a
 * LinearLayout, and unbind only drops the target reference.
 */
package es.telsania.mobile.android.newwapicon.servicios.view.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import es.telsania.mobile.android.newwapicon.R;

import butterknife.internal.Utils;

public class ServiciosPageFragment_ViewBinding implements Unbinder {
    private ServiciosPageFragment target;

    @UiThread
    public ServiciosPageFragment_ViewBinding(ServiciosPageFragment serviciosPageFragment, View view) {
        this.target = serviciosPageFragment;
        serviciosPageFragment._llBackground = Utils.findRequiredViewAsType(view, R.id.llBackground, "field '_llBackground'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        this.target = null;
    }
}
