/*
 * Shows the server's message, passed as an HTML string in the arguments, under a title and an
 * accept button; accept only asks the presenter to navigate back. The fragment registers itself as
 * active each time its view is created.
 */
package es.telsania.mobile.android.newwapicon.sso.view.fragment;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import es.telsania.mobile.android.newwapicon.R;
import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;

import app.core.ActivityCallback;
import app.core.SimpleResource;

/**
 * SSO activation step shown when the SMS did not arrive: the message of the server and a button
 * that goes back.
 */
public class SSOSMS2Fragment extends SSOInicioFragmentBase {

    /**
     * Argument key shared by newInstance and onCreateView; both must use it for the message to
     * appear.
     */
    private static final String KEY_MESSAGE = "message";

    TextView _tvTitle;
    TextView _tvMessage;
    TextView _tvAceptar;
    View _rlAceptarBtn;

    public static SSOSMS2Fragment newInstance(String message) {
        SSOSMS2Fragment fragment = new SSOSMS2Fragment();
        Bundle args = new Bundle();
        args.putString(KEY_MESSAGE, message);
        fragment.setArguments(args);
        return fragment;
    }

    void aceptarClick() {
        presenter.navigateBack();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.sso_sms2_fragment, container, false);
        ButterKnife.bind(this, view);
        _tvTitle = (TextView) view.findViewById(R.id.tvTitle);
        _tvMessage = (TextView) view.findViewById(R.id.tvMessage);
        _tvAceptar = (TextView) view.findViewById(R.id.tvAceptar);
        _rlAceptarBtn = view.findViewById(R.id.rlAceptarBtn);
        view.findViewById(R.id.rlAceptarBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                aceptarClick();
            }
        });

        // Unlike in the PIN step, this runs on every view creation, including after a restore.
        runOnActivitySafe(new ActivityCallback() {
            @Override
            public void run(BaseActivity act) {
                act.setActiveFragment(SSOSMS2Fragment.this);
            }
        });

        // Missing arguments or a null message leave the message view untouched.
        String message = getArguments() != null ? getArguments().getString(KEY_MESSAGE) : null;
        if (message != null) {
            // The message is parsed as HTML, so tags in it are rendered rather than shown as text.
            _tvMessage.setText(Html.fromHtml(message));
        }
        // The title and the accept label both use the bold typeface looked up by name.
        _tvTitle.setTypeface(SimpleResource.getTypeface("DROIDSANS_BOLD"));
        _tvAceptar.setTypeface(SimpleResource.getTypeface("DROIDSANS_BOLD"));
        return view;
    }
}
