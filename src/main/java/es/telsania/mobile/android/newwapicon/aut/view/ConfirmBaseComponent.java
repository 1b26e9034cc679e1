/*
 * Base layout for the confirmation views. refresh passes to the applyState hook, and the final
 * getEncryptedPins passes to the createEncryptedPins hook, so subclasses change behaviour by
 * overriding those two hooks. By default applyState does nothing, createEncryptedPins returns an
 * empty list, and a keyboard press is only logged at debug level.
 */
package es.telsania.mobile.android.newwapicon.aut.view;

import es.telsania.mobile.android.newwapicon.R;
import android.content.Context;
import android.widget.RelativeLayout;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import app.core.AuthValidatorConfig;
import org.slf4j.LoggerFactory;
import org.slf4j.Logger;

public class ConfirmBaseComponent extends RelativeLayout {

    private final Logger logger = LoggerFactory.getLogger(getClass());

    /**
     * Set by the binding class from first_para_view, and null again after unbind.
     */
    @BindView(R.id.first_para_view)
    CustomTextView firstParaView;

    public ConfirmBaseComponent(Context context) {
        super(context);
    }

    protected void refresh(AuthValidatorConfig authValidatorConfig) {
        applyState(authValidatorConfig);
    }

    public final List<String> getEncryptedPins(AuthValidatorConfig authValidatorConfig) {
        return createEncryptedPins(authValidatorConfig);
    }

    protected void applyState(AuthValidatorConfig authValidatorConfig) {
    }

    protected List<String> createEncryptedPins(AuthValidatorConfig authValidatorConfig) {
        return new ArrayList<>();
    }

    public void onKeyboardButtonClicked(String s) {
        logger.debug("keyboardButtonClicked");
    }
}
