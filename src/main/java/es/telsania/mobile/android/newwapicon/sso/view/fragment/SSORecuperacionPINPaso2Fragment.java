/*
 * Second step of PIN recovery: a secret-code field with continue and cancel buttons. Continue
 * clears focus, hides the keyboard and passes the typed text to presenter.validatePinRecoveryOtp.
 * Cancel does the same cleanup and then calls presenter.cancelPinRecovery. onCreateView binds the
 * views and hands the secret field to keyboard and pan handling, and onActivityCreated registers
 * the fragment as active only on a fresh creation.
 */
package es.telsania.mobile.android.newwapicon.sso.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;
import butterknife.Optional;

import es.telsania.mobile.android.newwapicon.R;
import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;

import app.core.SimpleResource;
import app.core.ActivityCallback;

public class SSORecuperacionPINPaso2Fragment extends SSOInicioFragmentBase {

    @BindView(R.id.et_numero_secreto) EditText _etNumeroSecreto;

    @BindView(R.id.rl_continuar_btn) View rlContinuarBtn;
    @BindView(R.id.rl_cancelar_btn) View rlCancelarBtn;

    @BindView(R.id.ll_button_container) LinearLayout _llButtonContainer;

    @BindView(R.id.tv_continuar) TextView _tvContinuar;
    @BindView(R.id.tv_cancelar) TextView _tvCancelar;


    public static SSORecuperacionPINPaso2Fragment newInstance() {
        SSORecuperacionPINPaso2Fragment fragment = new SSORecuperacionPINPaso2Fragment();
        return fragment;
    }

    @OnTouch @Optional
    boolean backgroundScrollTouch() {
        runOnActivitySafe(new ClearFocusCallback(this));
        runOnActivitySafe(new HideKeyboardCallback(this));
        return false;
    }

    @OnClick void cancelarClick() {
        runOnActivitySafe(new ClearFocusCallback(this));
        runOnActivitySafe(new HideKeyboardCallback(this));
        presenter.cancelPinRecovery();
    }

    @OnClick void continuarClick() {
        runOnActivitySafe(new ClearFocusCallback(this));
        runOnActivitySafe(new HideKeyboardCallback(this));
        // Nothing is checked here, so an empty field is sent to the presenter as an empty string.
        String secret = _etNumeroSecreto.getText().toString();
        presenter.validatePinRecoveryOtp(secret);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View fragmentLayout = inflater.inflate(2133917703, container, false);
        ButterKnife.bind(this, fragmentLayout);

        {
            // The same field is used for both keyboard attachment and pan adjustment, whereas the
            // first step passes its expiry container for the pan.
            EditText _et = _etNumeroSecreto;
            runOnActivitySafe(new KeyboardAttachCallback(this, _et));
        }

        {
            EditText _et = _etNumeroSecreto;
            runOnActivitySafe(new AdjustPanCallback(this, _et));
        }
        _tvCancelar.setTypeface(SimpleResource.getTypeface("DROIDSANS_BOLD"));
        _tvContinuar.setTypeface(SimpleResource.getTypeface("DROIDSANS_BOLD"));
        return fragmentLayout;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // A null bundle means a fresh creation; after a restore, the active fragment is not set
        // again here.
        if (savedInstanceState == null) {
            runOnActivitySafe(new ActivityCallback() {
                @Override
                public void run(BaseActivity activity) {
                    activity.setActiveFragment(SSORecuperacionPINPaso2Fragment.this);
                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final void invokeActivityAction() {
        // Pressing the action key while the secret field has focus submits, just as the continue
        // button would.
        if (_etNumeroSecreto.hasFocus()) {
            continuarClick();
        }
        else {
            super.invokeActivityAction();
        }
    }
}
