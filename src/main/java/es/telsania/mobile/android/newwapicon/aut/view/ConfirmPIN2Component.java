/*
 * Single-box PIN confirmation view. The constructor inflates and binds the layout; it does not
 * call refresh, so applyState runs only when a caller refreshes the view. applyState caps the box
 * length from the config, and on-screen key presses append to the box. createEncryptedPins turns
 * the typed text, with the config's semilla and iteraciones, into one generated code, or returns
 * an empty list when the box is empty or generation throws. A tap on the help view opens a help
 * dialog when the host is a BaseActivity.
 */
package es.telsania.mobile.android.newwapicon.aut.view;

import android.content.Context;
import android.text.InputFilter;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import es.telsania.mobile.android.newwapicon.R;
import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import app.core.AuthValidatorConfig;
import org.slf4j.LoggerFactory;
import org.slf4j.Logger;
import app.core.OneTimePasswordGenerator;

public class ConfirmPIN2Component extends ConfirmBaseComponent {

    private final Logger logger3 = LoggerFactory.getLogger(getClass());
    @BindView(R.id.pin_2_edit_text)
    public EditText pin2EditText;
    @BindView(R.id.ll_edit_container)
    public LinearLayout llEditContainer;

    public ConfirmPIN2Component(Context context) {
        super(context);
        ButterKnife.bind(this, inflate(getContext(), R.layout.view_confirm_pin_2, this));
    }

    @OnClick
    void mostrarAyuda() {
        // Does nothing when the context is not a BaseActivity.
        if (getContext() instanceof BaseActivity) {
            ((BaseActivity) getContext()).notifyUser(R.string.aut_pin2_help_title, R.string.aut_pin2_help_text, R.string.ok);
        }
    }

    @Override
    protected final void applyState(AuthValidatorConfig authValidatorConfig) {
        int longitudMaximaCompleta = authValidatorConfig.getLongitudMaximaCompleta();
        // A value of -1 leaves the box without a length filter.
        if (longitudMaximaCompleta != -1) {
            this.pin2EditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(longitudMaximaCompleta)});
        }
    }

    @Override
    protected final List<String> createEncryptedPins(AuthValidatorConfig authValidatorConfig) {
        List<String> arrayList = new ArrayList<>();
        String semilla = authValidatorConfig.getSemilla();
        int iteraciones = authValidatorConfig.getIteraciones();
        this.logger3.debug("Iteraciones[" + iteraciones + "]");
        try {
            // An empty box adds nothing, so callers get an empty list.
            if (this.pin2EditText.getText().length() > 0) {
                arrayList.add(OneTimePasswordGenerator.generate(semilla, iteraciones, this.pin2EditText.getText().toString()));
            }
        } catch (Exception e) {
            this.logger3.error(e.getMessage(), e);
        }
        return arrayList;
    }

    @Override
    public final void onKeyboardButtonClicked(String str) {
        super.onKeyboardButtonClicked(str);
        // The key is always added at the end of the text, whatever the cursor position.
        this.pin2EditText.setText(this.pin2EditText.getText().toString() + str);
    }
}
