/*
 * Masked code confirmation view that also shows the config's clave and tarjeta. refresh inflates
 * and binds the layout, runs applyState to set the keyboard mode, the length cap and two labels,
 * then masks the box and sets a font. On-screen key presses append to the box, and buttonBorrar
 * empties it. createEncryptedPins turns the typed code into one generated code, or returns an
 * empty list when the box is empty or generation throws.
 */
package es.telsania.mobile.android.newwapicon.aut.view;

import android.content.Context;
import android.text.InputFilter;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import es.telsania.mobile.android.lib.push.loauth.LOAuthClient;
import es.telsania.mobile.android.newwapicon.R;

import java.util.ArrayList;
import java.util.List;

import app.core.SimpleResource;
import app.core.AuthValidatorConfig;
import app.core.MaskedPasswordTransformationMethod;
import org.slf4j.LoggerFactory;
import org.slf4j.Logger;
import app.core.OneTimePasswordGenerator;

public class ConfirmTCOCGComponent extends ConfirmBaseComponent {

    private final Logger logger5 = LoggerFactory.getLogger(getClass());
    @BindView(2131230792)
    CustomTextView claveTextView;
    @BindView(2131231315)
    CustomTextView tarjetaMasClaveTextView;
    @BindView(2131231316)
    CustomEditText tcoEditText;

    public ConfirmTCOCGComponent(Context context, AuthValidatorConfig authValidatorConfig) {
        super(context);
        refresh(authValidatorConfig);
    }

    @Override
    protected final void refresh(AuthValidatorConfig authValidatorConfig) {
        // Binding must come before super.refresh, because applyState writes to the bound views.
        ButterKnife.bind(this, inflate(getContext(), R.layout.view_confirm_tco_wg, this));
        super.refresh(authValidatorConfig);
        this.tcoEditText.setTransformationMethod(new MaskedPasswordTransformationMethod());
        this.claveTextView.setTypeface(SimpleResource.getTypeface("DROIDSANS_REGULAR"));
    }

    @OnClick
    protected void buttonBorrar() {
        this.tcoEditText.getText().clear();
    }

    @Override
    protected final List<String> createEncryptedPins(AuthValidatorConfig authValidatorConfig) {
        List<String> arrayList = new ArrayList<>();
        String semilla = authValidatorConfig.getSemilla();
        int iteraciones = authValidatorConfig.getIteraciones();
        this.logger5.debug("Iteraciones[" + iteraciones + "]");
        try {
            // An empty box adds nothing, and a generator exception is logged while the list stays
            // empty.
            if (this.tcoEditText.getText().length() > 0) {
                arrayList.add(OneTimePasswordGenerator.generate(semilla, iteraciones, this.tcoEditText.getText().toString()));
            }
        } catch (Exception e) {
            this.logger5.error(e.getMessage(), e);
        }
        return arrayList;
    }

    @Override
    protected final void applyState(AuthValidatorConfig authValidatorConfig) {
        // setKeyboardEnabled gets false only when getTipoTeclado is NUMERICO, and true for any
        // other keyboard type.
        this.tcoEditText.setKeyboardEnabled(!authValidatorConfig.getTipoTeclado().equals(LOAuthClient.AutKeyboardsEnum.NUMERICO));
        int longitudMaximaCompleta = authValidatorConfig.getLongitudMaximaCompleta();
        if (longitudMaximaCompleta != -1) {
            this.tcoEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(longitudMaximaCompleta)});
        }
        this.claveTextView.setText(authValidatorConfig.getClave());
        // The tarjeta value fills the placeholder in aut_tco_cg_cards_and_key.
        this.tarjetaMasClaveTextView.setText(getContext().getString(R.string.aut_tco_cg_cards_and_key, authValidatorConfig.getTarjeta()));
    }

    @Override
    public final void onKeyboardButtonClicked(String str) {
        super.onKeyboardButtonClicked(str);
        // The key is always added at the end of the text, whatever the cursor position.
        this.tcoEditText.setText(this.tcoEditText.getText().toString() + str);
    }

    /**
     * Sets the Click event listener of the EditText
     */
    public void setEditTextOnClickListener(View.OnClickListener onClickListener) {
        // A null listener is ignored, so any listener already set stays in place rather than being
        // removed.
        if (onClickListener != null) {
            tcoEditText.setOnClickListener(onClickListener);
        }
    }
}
