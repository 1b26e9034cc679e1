/*
 * Assigns the three CatalogoAppsTabActivity view fields from the source view. The toolbar must
 * exist with the right type, while the progress view and the title may be absent and then stay
 * null, as their @Nullable marks allow. unbind only clears the target reference.
 */
package es.telsania.mobile.android.newwapicon.servicios.view.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import es.telsania.mobile.android.newwapicon.R;

import butterknife.internal.Utils;

public class CatalogoAppsTabActivity_ViewBinding implements Unbinder {
    private CatalogoAppsTabActivity target;

    @UiThread
    public CatalogoAppsTabActivity_ViewBinding(CatalogoAppsTabActivity target, View source) {
        this.target = target;
        target._toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field '_toolbar'", Toolbar.class);
        // The progress view is looked up with a plain findViewById, so any View type is accepted
        // and a missing one gives null.
        target._progress = source.findViewById(R.id.progress);
        target._tvTitle = Utils.findOptionalViewAsType(source, R.id.tvTitle, "field '_tvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        this.target = null;
    }
}
