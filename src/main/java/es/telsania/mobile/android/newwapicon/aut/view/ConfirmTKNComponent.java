/*
 * A masked code entry view. The constructor calls refresh, which inflates and binds the layout,
 * runs super.refresh, masks the entry and sets a bold typeface. applyState sets the clave label
 * and length cap, createEncryptedPins derives at most one value from the typed text, and a bound
 * click shows a notifyUser message.
 */
package es.telsania.mobile.android.newwapicon.aut.view;

import android.content.Context;
import android.text.InputFilter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import app.core.SimpleResource;
import app.core.AuthValidatorConfig;
import app.core.MaskedPasswordTransformationMethod;
import org.slf4j.LoggerFactory;
import org.slf4j.Logger;
import app.core.OneTimePasswordGenerator;

public class ConfirmTKNComponent extends ConfirmBaseComponent {
    @BindView(2131230792)
    CustomTextView claveTextView;
    @BindView(2131231356)
    public CustomEditText tknEditText;
    private static final String logTag = ConfirmTKNComponent.class.getSimpleName();
    private static final Logger logger = LoggerFactory.getLogger(ConfirmTKNComponent.class);

    public ConfirmTKNComponent(Context context, AuthValidatorConfig auth) {
        super(context);

        this.refresh(auth);
    }

    @Override
    protected final void refresh(final AuthValidatorConfig auth) {
        // Every refresh inflates another copy of the layout into this, and the fields end up bound
        // to the newest one.
        ButterKnife.bind(this, inflate(this.getContext(), 2131361801, this));

        super.refresh(auth);

        this.tknEditText.setTransformationMethod(new MaskedPasswordTransformationMethod());

        this.claveTextView.setTypeface(SimpleResource.getTypeface("DROIDSANS_BOLD"));
    }

    @Override
    protected final List<String> createEncryptedPins(final AuthValidatorConfig auth) {
        final List<String> pins = new ArrayList<>();
        final String pin = auth.getSemilla();
        final int pinIters = auth.getIteraciones();

        // An empty entry adds nothing; a failure is logged at debug level only, and the list comes
        // back empty.
        try {
            if (this.tknEditText.getText().length() > 0) {
                final String generatedTknPin = OneTimePasswordGenerator.generate(pin, pinIters, this.tknEditText.getText().toString());
                pins.add(generatedTknPin);
            }
        } catch (Exception e) {
            logger.debug(logTag, e.getMessage(), e);
        }

        return pins;
    }

    @Override
    protected final void applyState(final AuthValidatorConfig auth) {
        this.claveTextView.setText(auth.getClave());

        final int maxLen = auth.getLongitudMaximaCompleta();
        if (maxLen != -1) {
            this.tknEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLen)});
        }
    }

    @OnClick
    void mostrarAyuda() {
        Context context = this.getContext();

        // Outside a BaseActivity the click does nothing.
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).notifyUser(2134114338, 2134114379, 2134114350);
        }

    }
}
