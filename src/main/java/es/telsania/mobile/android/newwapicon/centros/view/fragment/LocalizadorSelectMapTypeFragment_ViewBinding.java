/*
 * Binds three clickable RelativeLayout buttons and three TextViews from an inflated view tree onto
 * a LocalizadorSelectMapTypeFragment, and sends clicks on the buttons to the fragment's mapaType,
 * sateliteType and hibridoType methods. The constructor does all binding at once and must run on
 * the UI thread with the fragment's root view as source. unbind reverses it exactly once: it nulls
 * the fragment's fields and detaches the three click listeners, which is why each button view is
 * kept in its own field here.
 */
package es.telsania.mobile.android.newwapicon.centros.view.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LocalizadorSelectMapTypeFragment_ViewBinding implements Unbinder {
    private LocalizadorSelectMapTypeFragment target;
    /**
     * These three fields hold the button views only so that unbind can later clear their click
     * listeners.
     */
    private View view2131231222;
    private View view2131231243;
    private View view2131231195;

    @UiThread
    public LocalizadorSelectMapTypeFragment_ViewBinding(final LocalizadorSelectMapTypeFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is not in source; the description text names the field
        // and method for that error message.
        view = Utils.findRequiredView(source, 2131231222, "field 'rlMapaTypeBtn' and method 'mapaType'");
        target.rlMapaTypeBtn = Utils.castView(view, 2131231222, "field 'rlMapaTypeBtn'", RelativeLayout.class);
        this.view2131231222 = view;
        // The debouncing listener filters rapid repeated taps, so one burst of clicks reaches
        // mapaType once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.mapaType(p0);
            }
        });
        view = Utils.findRequiredView(source, 2131231243, "field 'rlSateliteTypeBtn' and method 'sateliteType'");
        target.rlSateliteTypeBtn = Utils.castView(view, 2131231243, "field 'rlSateliteTypeBtn'", RelativeLayout.class);
        this.view2131231243 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sateliteType(p0);
            }
        });
        view = Utils.findRequiredView(source, 2131231195, "field 'rlHibridoTypeBtn' and method 'hibridoType'");
        target.rlHibridoTypeBtn = Utils.castView(view, 2131231195, "field 'rlHibridoTypeBtn'", RelativeLayout.class);
        this.view2131231195 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.hibridoType(p0);
            }
        });
        // The text views are bound as fields only and get no click handling, so unbind just nulls
        // them.
        target.tvMapaType = Utils.findRequiredViewAsType(source, 2131231438, "field 'tvMapaType'", TextView.class);
        target.tvSateliteType = Utils.findRequiredViewAsType(source, 2131231468, "field 'tvSateliteType'", TextView.class);
        target.tvHibridoType = Utils.findRequiredViewAsType(source, 2131231425, "field 'tvHibridoType'", TextView.class);
    }

    @Override
    public void unbind() {
        LocalizadorSelectMapTypeFragment target = this.target;
        // A second unbind finds target already null and throws, because the first call nulled it
        // before clearing anything else.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlMapaTypeBtn = null;
        target.rlSateliteTypeBtn = null;
        target.rlHibridoTypeBtn = null;
        target.tvMapaType = null;
        target.tvSateliteType = null;
        target.tvHibridoType = null;

        // Removing the listeners matters because each anonymous listener captures the fragment and
        // would otherwise keep it reachable from the views.
        view2131231222.setOnClickListener(null);
        view2131231222 = null;
        view2131231243.setOnClickListener(null);
        view2131231243 = null;
        view2131231195.setOnClickListener(null);
        view2131231195 = null;
    }
}
