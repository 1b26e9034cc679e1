/*
 * Binds the partial-PIN view's own fields after the base binding has set first_para_view. Each
 * field but tvAut_caja_can_header uses a required lookup, so a layout lacking one of those ids
 * throws during binding. The header lookup is optional and may leave the field null, which refresh
 * checks before setting its font.
 */
package es.telsania.mobile.android.newwapicon.aut.view;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import es.telsania.mobile.android.newwapicon.R;

import butterknife.internal.Utils;

public class ConfirmCAJAComponent_ViewBinding extends ConfirmBaseComponent_ViewBinding {
    /**
     * Reference to the bound view. Unbinding is inherited from the base binding.
     */
    private ConfirmCAJAComponent target2;

    @UiThread
    public ConfirmCAJAComponent_ViewBinding(ConfirmCAJAComponent confirmCAJAComponent, View view) {
        super(confirmCAJAComponent, view);
        this.target2 = confirmCAJAComponent;
        confirmCAJAComponent.textViewIdentificacion = Utils.findRequiredViewAsType(view, R.id.identificacion_text_view, "field 'textViewIdentificacion'", CustomTextView.class);
        confirmCAJAComponent.textViewSubtitle = Utils.findRequiredViewAsType(view, R.id.subtitle_text_view, "field 'textViewSubtitle'", CustomTextView.class);
        confirmCAJAComponent.textViewSubtitle2 = Utils.findRequiredViewAsType(view, R.id.subtitle2_text_view, "field 'textViewSubtitle2'", CustomTextView.class);
        confirmCAJAComponent.signatures_container = Utils.findRequiredViewAsType(view, R.id.signatures_container, "field 'signatures_container'", LinearLayout.class);
        confirmCAJAComponent.nonParcialEditText = Utils.findRequiredViewAsType(view, R.id.parcial_non_signature, "field 'nonParcialEditText'", CustomEditText.class);
        confirmCAJAComponent.parcial_container = Utils.findRequiredViewAsType(view, R.id.parcial_container, "field 'parcial_container'", LinearLayout.class);
        // parcial_sign_1 through parcial_sign_5 fill the columns in order, the order applyState
        // relies on for positions 0 to 4 and 5 to 9.
        confirmCAJAComponent.parcial_column_1 = Utils.findRequiredViewAsType(view, R.id.parcial_sign_1, "field 'parcial_column_1'", LinearLayout.class);
        confirmCAJAComponent.parcial_column_2 = Utils.findRequiredViewAsType(view, R.id.parcial_sign_2, "field 'parcial_column_2'", LinearLayout.class);
        confirmCAJAComponent.parcial_column_3 = Utils.findRequiredViewAsType(view, R.id.parcial_sign_3, "field 'parcial_column_3'", LinearLayout.class);
        confirmCAJAComponent.parcial_column_4 = Utils.findRequiredViewAsType(view, R.id.parcial_sign_4, "field 'parcial_column_4'", LinearLayout.class);
        confirmCAJAComponent.parcial_column_5 = Utils.findRequiredViewAsType(view, R.id.parcial_sign_5, "field 'parcial_column_5'", LinearLayout.class);
        // Optional lookup: a missing header leaves the field null instead of throwing.
        confirmCAJAComponent.tvAut_caja_can_header = Utils.findOptionalViewAsType(view, R.id.tvAut_caja_can_header, "field 'tvAut_caja_can_header'", CustomTextView.class);
    }
}
