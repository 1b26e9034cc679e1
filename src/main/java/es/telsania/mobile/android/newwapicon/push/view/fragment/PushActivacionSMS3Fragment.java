/*
 * Shows the screen where the user types the code received by SMS for the phone number passed in,
 * and hands the trimmed code to the presenter. newInstance stores the number in the arguments.
 * onCreateView inflates the layout, binds the views in setup, then fills the HTML paragraphs and
 * sets bold typefaces. A tap on the accept button and a return press on the custom keyboard while
 * the code field has focus both reach aceptarClick. setup also registers this fragment as the
 * activity's active fragment.
 */
package es.telsania.mobile.android.newwapicon.push.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import es.telsania.mobile.android.newwapicon.R;
import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;

import app.core.ActivityCallback;
import app.core.SimpleResource;

public class PushActivacionSMS3Fragment extends PushActivacionFragmentBase {
    /**
     * Bundle key shared by newInstance and onCreateView; the number stored under it fills the
     * first paragraph's format placeholder.
     */
    private static final String KEY_MOVIL = "movil";

    @BindView(R.id.p1) TextView _tvParrafo1;
    @BindView(R.id.p2) TextView _tvParrafo2;
    /**
     * Nullable because the layout may lack this view, in which case the binding leaves it null;
     * onCreateView checks for that.
     */
    @Nullable @BindView(R.id.puedeConfigurar) TextView _tvPuedeConfigurar;
    @BindView(R.id.activarMasTarde) TextView _tvActivarMasTarde;
    @BindView(R.id.codigoSMS) EditText _etCodigoSMS;
    @BindView(R.id.aceptar) TextView _tvAceptar;
    @BindView(R.id.title) TextView _tvTitle;
    @BindView(R.id.rlAceptarBtn) View rlAceptarBtn;

    public static PushActivacionSMS3Fragment newInstance(final String movil){
        PushActivacionSMS3Fragment f = new PushActivacionSMS3Fragment();
        Bundle b = new Bundle();
        b.putString(KEY_MOVIL, movil);
        f.setArguments(b);

        return f;
    }

    /**
     * Focus is cleared and the custom keyboard hidden before submitting, so the keyboard is closed
     * whatever the presenter does next. Surrounding spaces are trimmed, so " 1234 " is sent as
     * "1234".
     */
    @OnClick(R.id.rlAceptarBtn) void aceptarClick() {
        clearFocus();
        hideCustomKeyboard();
        if(_etCodigoSMS.getText().toString()!=null) {
            _presenter.doEntradaSMS(_etCodigoSMS.getText().toString().trim());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View vLayout = inflater.inflate(R.layout.pushactivacionsms3, container, false);

        // Binding must come before the lines below, which write to the bound fields.
        setup(vLayout);

        // The stored number replaces the format specifier in the resource text before the HTML
        // markup is parsed; getArguments is only filled when the fragment was built through
        // newInstance.
        _tvParrafo1.setText(Html.fromHtml(String.format(getString(R.string.push_activacion_sms_3_p1),getArguments().getString(KEY_MOVIL))));
        _tvParrafo2.setText(Html.fromHtml(getString(R.string.push_activacion_sms_3_p2)));
        if(_tvPuedeConfigurar != null) {
            _tvPuedeConfigurar.setText(Html.fromHtml(getString(R.string.push_activacion_puede_configurar)));
        }
        _tvActivarMasTarde.setText(Html.fromHtml(getString(R.string.push_activacion_activar_mas_tarde)));

        _tvAceptar.setTypeface(SimpleResource.getTypeface(
                "DROIDSANS_BOLD"));
        _tvTitle.setTypeface(SimpleResource.getTypeface(
                "DROIDSANS_BOLD"));

        return vLayout;
    }

    private void setup(final View vLayout) {
        ButterKnife.bind(this, vLayout);

        registerEditTextForCustomKeyboard(_etCodigoSMS, true);
        setAdjustPanForCustomKeyboard(rlAceptarBtn);

        runOnActivitySafe(new ActivityCallback() {
            @Override
            public void run(final BaseActivity act) {
                act.setActiveFragment(PushActivacionSMS3Fragment.this);
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Empties the code field so a new code can be typed from scratch.
     */
    public void resetCodigoSMSEdit(){
        _etCodigoSMS.setText("");
    }

    /**
     * Return in the code field submits exactly like the accept button; return anywhere else keeps
     * the base class behaviour.
     */
    @Override
    public void onReturnPressedCustomKeyboard() {
        if(_etCodigoSMS.hasFocus()) {
            aceptarClick();
        } else {
            super.onReturnPressedCustomKeyboard();
        }
    }
}
