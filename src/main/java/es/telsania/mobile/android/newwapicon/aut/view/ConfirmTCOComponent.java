/*
 * A masked code entry view. The constructors inflate and bind the layout, and applyState sets the
 * keyboard mode, length cap and labels from an AuthValidatorConfig. Keypad presses append to the
 * entry, and createEncryptedPins turns the typed code into at most one generated value. No
 * constructor takes a config, so a caller must run applyState before the labels, keyboard mode and
 * length cap are in place.
 */
package es.telsania.mobile.android.newwapicon.aut.view;

import android.content.Context;
import android.text.InputFilter;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import es.telsania.mobile.android.lib.push.loauth.LOAuthClient;

import java.util.ArrayList;
import java.util.List;

import app.core.AuthValidatorConfig;
import app.core.MaskedPasswordTransformationMethod;
import org.slf4j.LoggerFactory;
import org.slf4j.Logger;
import app.core.OneTimePasswordGenerator;

public class ConfirmTCOComponent extends ConfirmBaseComponent {
    @BindView(2131231316)
    CustomEditText tcoEditText;
    @BindView(2131230792)
    CustomTextView claveTextView;
    @BindView(2131231315)
    CustomTextView tarjetaMasClaveTextView;
    @BindView(2131230812)
    CustomTextView customTextView3;

    private final Logger logger = LoggerFactory.getLogger(this.getClass());
    private boolean tcoSent = false;
    private boolean tcoLocked = false;

    private String semillaValue = null;
    private String iteracionesValue = null;

    private String clavePending = null;
    private String tarjetaPending = null;

    public ConfirmTCOComponent(Context context) {
        super(context);

        this.tcoSent = false;
        this.tcoLocked = false;

        // View.inflate with this as root attaches the layout and returns this, so ButterKnife
        // binds the views just added; the field access on the next line needs that binding first.
        ButterKnife.bind(this, inflate(getContext(), 2131361797, this));

        this.tcoEditText.setTransformationMethod(new MaskedPasswordTransformationMethod());
    }

    // The byte argument only selects this overload, which also resets the pending values.
    public ConfirmTCOComponent(Context context, byte marker) {
        super(context);
        this.tcoSent = false;
        this.tcoLocked = false;
        this.semillaValue = null;
        this.iteracionesValue = null;
        this.clavePending = null;
        this.tarjetaPending = null;

        ButterKnife.bind(this, inflate(this.getContext(), 2131361797, this));

        this.tcoEditText.setTransformationMethod(new MaskedPasswordTransformationMethod());
    }

    @OnClick
    void buttonBorrar() {
        this.tcoEditText.getText().clear();
    }

    @Override
    protected final List<String> createEncryptedPins(final AuthValidatorConfig auth) {
        final List<String> pins = new ArrayList<>();
        final String pin = auth.getSemilla();
        final int pinIters = auth.getIteraciones();

        // Returns zero or one value: an empty entry adds nothing, and a failure during generation
        // is logged and leaves the list empty; the seed and iteration count are read outside the
        // try, so their failures propagate.
        try {
            if (this.tcoEditText.getText().length() > 0) {
                final String generatedTcoPin = OneTimePasswordGenerator.generate(pin, pinIters, this.tcoEditText.getText().toString());
                pins.add(generatedTcoPin);
            }
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
        }

        return pins;
    }

    @Override
    protected final void applyState(final AuthValidatorConfig auth) {
        // Any keyboard type other than NUMERICO turns the edit text's own keyboard on, while
        // NUMERICO turns it off and leaves input to the wrapper's keypad; getTipoTeclado must not
        // return null.
        final boolean secureKbd = !auth.getTipoTeclado().equals(LOAuthClient.AutKeyboardsEnum.NUMERICO);
        this.tcoEditText.setKeyboardEnabled(secureKbd);
        final int maxLen = auth.getLongitudMaximaCompleta();
        // -1 means no limit; any other value replaces the filter array, e.g. maxLen 6 drops a
        // seventh character, including text set by onKeyboardButtonClicked.
        if (maxLen != -1) {
            this.tcoEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLen)});
        }

        this.claveTextView.setText(auth.getClave());
        this.tarjetaMasClaveTextView.setText(this.getContext().getString(2134114362, auth.getTarjeta()));
    }

    @Override
    public final void onKeyboardButtonClicked(final String buttonLabel) {
        // super runs first, then the label is appended through setText, e.g. "12" plus "7" gives
        // "127", still capped by the length filter.
        super.onKeyboardButtonClicked(buttonLabel);
        final StringBuilder text = new StringBuilder();
        this.tcoEditText.setText(text.append(this.tcoEditText.getText().toString()).append(buttonLabel).toString());
    }

    public void setEditTextOnTouchListener(final View.OnTouchListener onCLickListener) {
        // A null listener is ignored; a real one also hides the cursor.
        if (onCLickListener != null) {
            final CustomEditText editText = this.tcoEditText;
            editText.setOnTouchListener(onCLickListener);
            editText.setCursorVisible(false);
        }

    }
}
