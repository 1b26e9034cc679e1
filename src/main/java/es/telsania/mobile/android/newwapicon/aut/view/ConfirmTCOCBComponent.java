/*
 * Masked single-code confirmation view. The constructor runs refresh, which inflates and binds the
 * layout, lets applyState cap the code length, then masks the entry box and sets fonts on three
 * labels. createEncryptedPins passes the typed code, with the config's semilla and iteraciones, to
 * OneTimePasswordGenerator. It returns that one code, or an empty list when the box is empty or
 * generation throws.
 */
package es.telsania.mobile.android.newwapicon.aut.view;

import android.content.Context;
import android.text.InputFilter;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.telsania.mobile.android.newwapicon.R;

import java.util.ArrayList;
import java.util.List;

import app.core.SimpleResource;
import app.core.AuthValidatorConfig;
import app.core.MaskedPasswordTransformationMethod;
import org.slf4j.LoggerFactory;
import org.slf4j.Logger;
import app.core.OneTimePasswordGenerator;

public class ConfirmTCOCBComponent extends ConfirmBaseComponent {

    private static final String className = ConfirmTCOCBComponent.class.getSimpleName();
    private static final Logger logger4 = LoggerFactory.getLogger(ConfirmTCOCBComponent.class);

    @BindView(R.id.custom_text_view1)
    CustomTextView customTextView1;
    @BindView(R.id.custom_text_view_3)
    CustomTextView introFirma;
    @BindView(R.id.tarjeta_lo)
    CustomTextView tarjetaLO;
    @BindView(R.id.tkn_edit_text)
    public CustomEditText tknEditText;

    /**
     * Instantiates a new confirm tcocb component.
     *
     * @param context the context
     * @param authValidatorConfig the auth validator config
     */
    public ConfirmTCOCBComponent(Context context, AuthValidatorConfig authValidatorConfig) {
        super(context);
        refresh(authValidatorConfig);
    }

    @Override
    protected final void refresh(AuthValidatorConfig authValidatorConfig) {
        // Binding comes first because applyState, run from super.refresh, writes to tknEditText.
        ButterKnife.bind(this, inflate(getContext(), R.layout.view_confirm_tco_cg, this));
        super.refresh(authValidatorConfig);
        // Masking only changes how the text is displayed; createEncryptedPins still reads the
        // typed characters from getText.
        tknEditText.setTransformationMethod(new MaskedPasswordTransformationMethod());
        customTextView1.setTypeface(SimpleResource.getTypeface("DROIDSANS_BOLD"));
        introFirma.setTypeface(SimpleResource.getTypeface("DROIDSANS_REGULAR"));
        tarjetaLO.setTypeface(SimpleResource.getTypeface("OPENSANS_LIGHT"));
    }

    @Override
    protected final List<String> createEncryptedPins(AuthValidatorConfig authValidatorConfig) {
        List<String> arrayList = new ArrayList<>();
        String semilla = authValidatorConfig.getSemilla();
        int iteraciones = authValidatorConfig.getIteraciones();
        // The debug line carries only the class name and the iteration count.
        logger4.debug("{} Iteraciones[{}]", className, iteraciones);
        try {
            // An empty box adds nothing, and an exception is logged with the class name while the
            // list stays empty.
            if (tknEditText.getText().length() > 0) {
                arrayList.add(OneTimePasswordGenerator.generate(semilla, iteraciones, tknEditText.getText().toString()));
            }
        } catch (Exception e) {
            logger4.error(className + ": " + e.getMessage(), e);
        }
        return arrayList;
    }

    @Override
    protected final void applyState(AuthValidatorConfig authValidatorConfig) {
        int longitudMaximaCompleta = authValidatorConfig.getLongitudMaximaCompleta();
        // A value of -1 leaves the box without a length filter.
        if (longitudMaximaCompleta != -1) {
            this.tknEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(longitudMaximaCompleta)});
        }
    }
}
