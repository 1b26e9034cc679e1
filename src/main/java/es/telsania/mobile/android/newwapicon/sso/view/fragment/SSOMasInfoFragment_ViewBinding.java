/*
 * Binds SSOMasInfoFragment's single paragraph view after the base binding. The lookup is required,
 * so a layout without that id fails at bind time.
 */
package es.telsania.mobile.android.newwapicon.sso.view.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import es.telsania.mobile.android.newwapicon.R;

import butterknife.internal.Utils;

public class SSOMasInfoFragment_ViewBinding extends SSOInicioFragmentBase_ViewBinding
{
    private SSOMasInfoFragment target;

    @UiThread
    public SSOMasInfoFragment_ViewBinding(SSOMasInfoFragment target, View source) {
        super(target, source);

        this.target = target;

        target._tvParrafo1 = Utils.findRequiredViewAsType(source, R.id.textview_parrafo1_mas_info_64687485, "field '_tvParrafo1'", TextView.class);
    }
}
