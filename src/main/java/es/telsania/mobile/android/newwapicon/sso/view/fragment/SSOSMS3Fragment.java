/*
 * Builds the step where the user types the SMS code and submits it. newInstance stores an optional
 * pin in the arguments. onCreateView inflates the layout, looks up its views, registers this
 * fragment as the host's active fragment, prefills the field from that pin and sets the bold
 * typeface. A tap on the accept row runs aceptarClick, which hands the typed text to the
 * presenter's validateOtp.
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
 * SSO activation step where the SMS code is typed by hand and sent to the presenter for
 * validation. The code received, when known, fills the field.
 */
public class SSOSMS3Fragment extends SSOInicioFragmentBase {

    /**
     * Argument key that newInstance writes and onCreateView reads; both must use the same key for
     * the prefill to work.
     */
    private static final String KEY_PIN = "pin";

    TextView _tvTitle;
    EditText _etCodigoSMS;
    TextView _tvAceptar;
    View _rlAceptarBtn;

    /**
     * A null pin is stored as is, and onCreateView then leaves the code field as the layout
     * defines it.
     */
    public static SSOSMS3Fragment newInstance(String pin) {
        SSOSMS3Fragment fragment = new SSOSMS3Fragment();
        Bundle args = new Bundle();
        args.putString(KEY_PIN, pin);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Focus is cleared and the keyboard hidden before validation starts; the text goes to
     * validateOtp unchecked, so an empty field sends "".
     */
    void aceptarClick() {
        runOnActivitySafe(new ClearFocusCallback(this));
        runOnActivitySafe(new HideKeyboardCallback(this));
        presenter.validateOtp(_etCodigoSMS.getText().toString());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.sso_sms3_fragment, container, false);
        ButterKnife.bind(this, view);
        _tvTitle = (TextView) view.findViewById(R.id.tvTitle);
        _etCodigoSMS = (EditText) view.findViewById(R.id.codigoSMS);
        _tvAceptar = (TextView) view.findViewById(R.id.tvAceptar);
        _rlAceptarBtn = view.findViewById(R.id.rlAceptarBtn);
        // The listener sits on the whole rlAceptarBtn container, not only on the _tvAceptar label
        // inside it.
        view.findViewById(R.id.rlAceptarBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                aceptarClick();
            }
        });

        runOnActivitySafe(new ActivityCallback() {
            @Override
            public void run(BaseActivity act) {
                act.setActiveFragment(SSOSMS3Fragment.this);
            }
        });

        // getArguments() is null when the fragment was built without newInstance; that case falls
        // through to no prefill.
        String pin = getArguments() != null ? getArguments().getString(KEY_PIN) : null;
        if (pin != null) {
            _etCodigoSMS.setText(pin);
        }
        _tvTitle.setTypeface(SimpleResource.getTypeface("DROIDSANS_BOLD"));
        _tvAceptar.setTypeface(SimpleResource.getTypeface("DROIDSANS_BOLD"));
        return view;
    }
}
