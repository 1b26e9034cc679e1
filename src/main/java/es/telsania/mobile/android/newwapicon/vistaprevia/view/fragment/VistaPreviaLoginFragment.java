/*
 * Login screen with an identification field and a password field. Activating passes both texts to
 * presenter.login. notifyActivity walks focus from the identification field to the password field
 * and then submits. When the view is created, the fragment registers itself as active and starts
 * fingerprint login through runOnActivitySafe. A touch on the optional background clears focus and
 * hides the keyboard.
 */
package es.telsania.mobile.android.newwapicon.vistaprevia.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;
import butterknife.Optional;

import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;

import app.core.ActivityCallback;
import app.core.SimpleResource;

public class VistaPreviaLoginFragment extends VistaPreviaActivacionBaseFragment {

    @BindView(2131230837)
    EditText _etIdentificacion;

    @BindView(2131231131)
    View _rlActivarBtn;

    @BindView(2131230843)
    public EditText _etPassword;

    @BindView(2131231374)
    TextView _tvActivar;

    @BindView(2131231432)
    TextView _tvLO;

    @Nullable
    @BindView(2131231480)
    TextView _tvTitle;
    /**
     * Holds the inflated layout returned by onCreateView.
     */
    public View rootView;

    public static VistaPreviaLoginFragment newInstance() {
        return new VistaPreviaLoginFragment();
    }

    @Optional
    @OnTouch({2131231272})
    boolean backgroundScrollTouch() {
        runOnActivitySafe(new ClearFocusCallback(this));
        runOnActivitySafe(new HideKeyboardCallback(this));
        return false;
    }

    @OnClick({2131231131})
    void activarClick() {
        runOnActivitySafe(new ClearFocusCallback(this));
        runOnActivitySafe(new HideKeyboardCallback(this));
        // Both texts are passed exactly as typed, with no check here.
        this.presenter.login(this._etIdentificacion.getText().toString(), this._etPassword.getText().toString());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        this.rootView = inflater.inflate(2131361817, container, false);
        ButterKnife.bind(this, this.rootView);
        // Each input field gets its own keyboard handling, and the activate button is the anchor
        // for pan adjustment.
        runOnActivitySafe(new KeyboardAttachCallback(this, this._etIdentificacion));
        runOnActivitySafe(new KeyboardAttachCallback(this, this._etPassword));
        runOnActivitySafe(new AdjustPanCallback(this, this._rlActivarBtn));
        runOnActivitySafe(new ActivityCallback() {
            @Override
            public final void run(BaseActivity activity) {
                activity.setActiveFragment(VistaPreviaLoginFragment.this);
                // startFingerprintLogin is called in the same callback, right after the fragment is
                // registered as active.
                VistaPreviaLoginFragment.this.presenter.startFingerprintLogin();
            }
        });
        this._tvActivar.setTypeface(SimpleResource.getTypeface("DROIDSANS_BOLD"));
        if (this._tvTitle != null) {
            this._tvTitle.setTypeface(SimpleResource.getTypeface("DROIDSANS_BOLD"));
        }
        this._tvLO.setTypeface(SimpleResource.getTypeface("DROIDSANS_BOLD"));
        return this.rootView;
    }

    @Override
    public void doOnPostCreate(Bundle savedInstanceState) throws Exception {
        super.doOnPostCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final void notifyActivity() {
        // Example: from the identification field the next action moves to the password field, and
        // from there it submits. With neither focused, the base class handles it.
        if (this._etIdentificacion.hasFocus()) {
            this._etPassword.requestFocus();
        } else if (this._etPassword.hasFocus()) {
            activarClick();
        } else {
            super.notifyActivity();
        }
    }
}
