/*
 * Binds the third PIN-recovery screen, wires its two buttons and the keyboard action to the same
 * click handlers, and registers itself as the activity's active fragment on first creation. Both
 * handlers first queue focus clearing and keyboard hiding, then hand over to the presenter.
 */
package es.telsania.mobile.android.newwapicon.sso.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import es.telsania.mobile.android.newwapicon.R;
import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;

import app.core.ActivityCallback;
import app.core.SimpleResource;

/**
 * Step three of PIN recovery: the new PIN, typed twice, goes to the presenter, which checks that
 * both match and sends it encrypted; cancel leaves the recovery.
 */
public class SSORecuperacionPINPaso3Fragment extends SSOInicioFragmentBase {

    /**
     * Assigned in onCreateView and null before it, so the click handlers and invokeActivityAction
     * must only run after the view exists.
     */
    EditText _etPin;
    EditText _etPinConfirmacion;
    TextView _tvContinuar;
    TextView _tvCancelar;

    public static SSORecuperacionPINPaso3Fragment newInstance() {
        return new SSORecuperacionPINPaso3Fragment();
    }

    void cancelarClick() {
        runOnActivitySafe(new ClearFocusCallback(this));
        // HideKeyboardCallback casts the activity to SSOInicioActivity, so this screen must be
        // hosted by that activity.
        runOnActivitySafe(new HideKeyboardCallback(this));
        presenter.cancelPinRecovery();
    }

    void continuarClick() {
        runOnActivitySafe(new ClearFocusCallback(this));
        runOnActivitySafe(new HideKeyboardCallback(this));
        // Both texts are passed raw, whether empty or not; nothing is validated at this point.
        presenter.changePin(_etPin.getText().toString(), _etPinConfirmacion.getText().toString());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.sso_recuperacion_pin_paso3_fragment, container, false);
        // The fields are then set explicitly with findViewById, so they are filled whether or not
        // binding assigns them.
        ButterKnife.bind(this, view);
        _etPin = (EditText) view.findViewById(R.id.etPassword);
        _etPinConfirmacion = (EditText) view.findViewById(R.id.editText_clave_password_91383913);
        _tvContinuar = (TextView) view.findViewById(R.id.tv_continuar);
        _tvCancelar = (TextView) view.findViewById(R.id.tv_cancelar);
        view.findViewById(R.id.rl_cancelar_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelarClick();
            }
        });
        view.findViewById(R.id.rl_continuar_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                continuarClick();
            }
        });

        // Both PIN fields are attached to the keyboard, while only the confirmation field gets the
        // pan adjustment.
        runOnActivitySafe(new KeyboardAttachCallback(this, _etPin));
        runOnActivitySafe(new KeyboardAttachCallback(this, _etPinConfirmacion));
        runOnActivitySafe(new AdjustPanCallback(this, _etPinConfirmacion));

        _tvCancelar.setTypeface(SimpleResource.getTypeface("DROIDSANS_BOLD"));
        _tvContinuar.setTypeface(SimpleResource.getTypeface("DROIDSANS_BOLD"));
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // After a restore from saved state the active fragment is not set again, so only a fresh
        // creation registers this screen.
        if (savedInstanceState == null) {
            runOnActivitySafe(new ActivityCallback() {
                @Override
                public void run(BaseActivity activity) {
                    activity.setActiveFragment(SSORecuperacionPINPaso3Fragment.this);
                }
            });
        }
    }

    /**
     * Keyboard action: submits from the confirmation field; otherwise the base handles it.
     */
    @Override
    public final void invokeActivityAction() {
        // With focus on the confirmation field the action works like pressing continue; from the
        // first PIN field the base class decides.
        if (_etPinConfirmacion.hasFocus()) {
            continuarClick();
        } else {
            super.invokeActivityAction();
        }
    }
}
