/*
 * Sets the four view fields of the masked single-code view after the base binding. Each uses a
 * required lookup, so a layout missing any of these ids throws during binding rather than later,
 * when refresh first uses the field.
 */
package es.telsania.mobile.android.newwapicon.aut.view;

import android.support.annotation.UiThread;
import android.view.View;

import es.telsania.mobile.android.newwapicon.R;

import butterknife.internal.Utils;

public class ConfirmTCOCBComponent_ViewBinding extends ConfirmBaseComponent_ViewBinding {
    private ConfirmTCOCBComponent target3;

    @UiThread
    public ConfirmTCOCBComponent_ViewBinding(ConfirmTCOCBComponent confirmTCOCBComponent, View view) {
        super(confirmTCOCBComponent, view);
        this.target3 = confirmTCOCBComponent;
        confirmTCOCBComponent.tknEditText = Utils.findRequiredViewAsType(view, R.id.tkn_edit_text, "field 'tknEditText'", CustomEditText.class);
        confirmTCOCBComponent.customTextView1 = Utils.findRequiredViewAsType(view, R.id.custom_text_view1, "field 'customTextView1'", CustomTextView.class);
        confirmTCOCBComponent.introFirma = Utils.findRequiredViewAsType(view, R.id.custom_text_view_3, "field 'introFirma'", CustomTextView.class);
        confirmTCOCBComponent.tarjetaLO = Utils.findRequiredViewAsType(view, R.id.tarjeta_lo, "field 'tarjetaLO'", CustomTextView.class);
    }
}
