package es.telsania.mobile.android.newwapicon.servicios.view.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import es.telsania.mobile.android.newwapicon.R;

import butterknife.internal.Utils;

public class TodosServiciosPageFragment_ViewBinding implements Unbinder {
    private TodosServiciosPageFragment target;

    @UiThread
    public TodosServiciosPageFragment_ViewBinding(TodosServiciosPageFragment target, View source) {
        this.target = target;
        // Each lookup fails at bind time if its id is missing from the source view or the view is
        // not a RelativeLayout, so a layout lacking any of the twelve slots stops binding at that
        // field.
        target._rlItem1 = Utils.findRequiredViewAsType(source, R.id.rlItem1, "field '_rlItem1'", RelativeLayout.class);
        target._rlItem2 = Utils.findRequiredViewAsType(source, R.id.rlItem2, "field '_rlItem2'", RelativeLayout.class);
        target._rlItem3 = Utils.findRequiredViewAsType(source, R.id.rlItem3, "field '_rlItem3'", RelativeLayout.class);
        target._rlItem4 = Utils.findRequiredViewAsType(source, R.id.rlItem4, "field '_rlItem4'", RelativeLayout.class);
        target._rlItem5 = Utils.findRequiredViewAsType(source, R.id.rlItem5, "field '_rlItem5'", RelativeLayout.class);
        target._rlItem6 = Utils.findRequiredViewAsType(source, R.id.rlItem6, "field '_rlItem6'", RelativeLayout.class);
        target._rlItem7 = Utils.findRequiredViewAsType(source, R.id.rlItem7, "field '_rlItem7'", RelativeLayout.class);
        target._rlItem8 = Utils.findRequiredViewAsType(source, R.id.rlItem8, "field '_rlItem8'", RelativeLayout.class);
        target._rlItem9 = Utils.findRequiredViewAsType(source, R.id.rlItem9, "field '_rlItem9'", RelativeLayout.class);
        target._rlItem10 = Utils.findRequiredViewAsType(source, R.id.rlItem10, "field '_rlItem10'", RelativeLayout.class);
        target._rlItem11 = Utils.findRequiredViewAsType(source, R.id.rlItem11, "field '_rlItem11'", RelativeLayout.class);
        target._rlItem12 = Utils.findRequiredViewAsType(source, R.id.rlItem12, "field '_rlItem12'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // Only the reference to the fragment is dropped; the slot fields already written into the
        // fragment keep their views.
        this.target = null;
    }
}
