/*
 * Fills the pager and page-indicator fields of CatalogoTodosServiciosViewPagerFragment from its
 * root view by looking each up by id and casting it.
 */
package es.telsania.mobile.android.newwapicon.servicios.view.fragment;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import es.telsania.mobile.android.newwapicon.R;

import butterknife.internal.Utils;

public class CatalogoTodosServiciosViewPagerFragment_ViewBinding implements Unbinder {
    private CatalogoTodosServiciosViewPagerFragment target;

    @UiThread
    public CatalogoTodosServiciosViewPagerFragment_ViewBinding(CatalogoTodosServiciosViewPagerFragment target, View source) {
        this.target = target;

        // A missing id or a wrong view type makes the lookup fail, and the quoted field name
        // labels the failure.
        target._vpAppsPager = Utils.findRequiredViewAsType(source, R.id.vpAppsPager, "field '_vpAppsPager'", ViewPager.class);
        target._llPageIndicator = Utils.findRequiredViewAsType(source, R.id.llPageIndicator, "field '_llPageIndicator'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Only the target reference is cleared; the two fields stay set.
        this.target = null;
    }
}
