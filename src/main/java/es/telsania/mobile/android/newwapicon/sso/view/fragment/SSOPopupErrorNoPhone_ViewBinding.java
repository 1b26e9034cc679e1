/*
 * Binds SSOPopupErrorNoPhone's text views and its inform button after the base binding, and routes
 * the button's clicks to informarTelefonoClick with the clicked view. Every lookup is required
 * except the configure-later text, which may stay null.
 */
package es.telsania.mobile.android.newwapicon.sso.view.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import es.telsania.mobile.android.newwapicon.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SSOPopupErrorNoPhone_ViewBinding extends SSOInicioFragmentBase_ViewBinding
{
    private SSOPopupErrorNoPhone target;

    /**
     * Holds the button that received the click listener.
     */
    private View viewInformar;

    @UiThread
    public SSOPopupErrorNoPhone_ViewBinding(final SSOPopupErrorNoPhone target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target._tvParrafo1 = Utils.findRequiredViewAsType(source, R.id.textview_parrafo1_mas_info_64687485, "field '_tvParrafo1'", TextView.class);
        target._tvParrafo2 = Utils.findRequiredViewAsType(source, R.id.textview_parrafo2_79765214, "field '_tvParrafo2'", TextView.class);
        target._tvActivarMasTarde = Utils.findRequiredViewAsType(source, R.id.textview_activar_mas_tarde_93600914, "field '_tvActivarMasTarde'", TextView.class);
        target._tvPuedeConfigurar = Utils.findOptionalViewAsType(source,R.id.textview_puedes_configurar_posteriormente_61352845,"field '_tvPuedeConfigurar'",TextView.class);
        target._tvInformar = Utils.findRequiredViewAsType(source, R.id.textview_informar_puedes_operar_49675120, "field '_tvInformar'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rlInformarBtn, "field 'rlInformarBtn' and method 'informarTelefonoClick'");
        target.rlInformarBtn = view;
        this.viewInformar = view;
        // Debounced, so rapid repeated taps call the handler once.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(final View clickedView) {
                target.informarTelefonoClick(clickedView);
            }
        });
    }
}
