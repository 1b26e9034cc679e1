/*
 * Binds the PIN box and its container, then wires the help view to mostrarAyuda through a
 * debouncing click listener, so rapid repeated taps do not each run the handler.
 */
package es.telsania.mobile.android.newwapicon.aut.view;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import es.telsania.mobile.android.newwapicon.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ConfirmPIN2Component_ViewBinding extends ConfirmBaseComponent_ViewBinding {

    private ConfirmPIN2Component target;
    private View helpView;

    @UiThread
    public ConfirmPIN2Component_ViewBinding(final ConfirmPIN2Component confirmPIN2Component, View view) {
        super(confirmPIN2Component, view);
        this.target = confirmPIN2Component;
        confirmPIN2Component.pin2EditText = Utils.findRequiredViewAsType(view, R.id.pin_2_edit_text, "field 'pin2EditText'", EditText.class);
        confirmPIN2Component.llEditContainer = Utils.findRequiredViewAsType(view, R.id.ll_edit_container, "field 'llEditContainer'", LinearLayout.class);
        // help_view is a required lookup, so a layout without it throws during binding. The view
        // is kept in helpView along with its listener.
        helpView = Utils.findRequiredView(view, R.id.help_view, "method 'mostrarAyuda'");
        helpView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                confirmPIN2Component.mostrarAyuda();
            }
        });
    }
}
