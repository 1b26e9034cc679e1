/*
 * Login step of push activation: it collects an identifier and a password and passes both to the
 * presenter's doLogin. The activate button triggers this, and so does return in the password
 * field. newInstance stores an action string in the arguments, and doOnPostStart hands it to the
 * presenter's onCreate. On a creation without saved state, onActivityCreated asks the presenter to
 * show the fingerprint prompt. For more info, tablet hosts show a notifyUser message, while others
 * call doMasInformacion. On the custom keyboard, return moves focus from the identifier field to
 * the password field.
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
import butterknife.OnTouch;
import butterknife.Optional;

import es.telsania.mobile.android.newwapicon.R;
import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;

import app.core.SimpleResource;
import app.core.ActivityCallback;

public class PushActivacionLoginFragment extends PushActivacionFragmentBase {
    @BindView(R.id.tvMasInfo)
    TextView _tvMasInfo;
    @BindView(R.id.etIdentificacion)
    EditText _etIdentificacion;
    @BindView(R.id.etPassword)
    EditText _etPassword;
    @BindView(R.id.rlActivarBtn)
    View _rlActivarBtn;
    @BindView(R.id.tvActivar)
    TextView _tvActivar;
    @BindView(R.id.tvActivarMasTarde)
    TextView _tvActivarMasTarde;
    @BindView(R.id.tvLO)
    TextView _tvLO;
    @Nullable
    @BindView(R.id.tvTitle)
    TextView _tvTitle;
    @Nullable
    @BindView(R.id.rlMasInfoClick)
    View rlMasInfoClick;
    @Nullable
    @BindView(R.id.tvIntroDatos)
    TextView _tvIntroDatos;
    @Nullable
    @BindView(R.id.tvPuedeConfigurar)
    TextView _tvPuedeConfigurar;

    /**
     * Root of the inflated layout, kept so onNextPressedCustomKeyboard can find views by id.
     */
    private View _fragmentView;

    /**
     * The action goes under the action_key argument, which is where doOnPostStart looks for it.
     */
    public static PushActivacionLoginFragment newInstance(String action) {
        PushActivacionLoginFragment fragment = new PushActivacionLoginFragment();
        Bundle args = new Bundle();
        args.putString("action_key", action);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returning false leaves the touch unconsumed, so the touched view still handles it while
     * focus and keyboard are dismissed.
     */
    @OnTouch
    @Optional
    boolean backgroundScrollTouch() {
        clearFocus();
        hideCustomKeyboard();
        return false;
    }

    /**
     * Wired to the optional rlMasInfoClick view, so layouts without it never call this.
     */
    @OnClick
    @Optional
    void masInfoClick(View view) {
        clearFocus();
        hideCustomKeyboard();
        runOnActivitySafe(new ActivityCallback() {
            @Override
            public void run(BaseActivity activity) {
                if (activity.isTabletLayout()) {
                    activity.notifyUser(R.string.push_dialog_mas_info_title, R.string.push_dialog_mas_info_text, R.string.dialog_ok);
                } else {
                    _presenter.doMasInformacion();
                }
            }
        });
    }

    /**
     * Both fields are sent as typed, empty strings included; _presenter must already have been
     * assigned by the base onActivityCreated.
     */
    @OnClick
    void activarClick() {
        clearFocus();
        hideCustomKeyboard();
        _presenter.doLogin(_etIdentificacion.getText().toString(), _etPassword.getText().toString());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base result is discarded; the login layout is inflated here and kept in
        // _fragmentView.
        super.onCreateView(inflater, container, savedInstanceState);
        _fragmentView = inflater.inflate(R.layout.frg_push_activacion_login, container, false);
        setup(_fragmentView);

        // The more-info text follows the same tablet split as masInfoClick: tablet hosts get the
        // plain string and others the link variant.
        runOnActivitySafe(new ActivityCallback() {
            @Override
            public void run(BaseActivity activity) {
                if (activity.isTabletLayout()) {
                    _tvMasInfo.setText(Html.fromHtml(PushActivacionLoginFragment.this.getString(R.string.acceso_obligacion_mas_informacion)));
                } else {
                    _tvMasInfo.setText(Html.fromHtml(PushActivacionLoginFragment.this.getString(R.string.acceso_obligacion_mas_informacion_link)));
                }
            }
        });
        if (_tvPuedeConfigurar != null) {
            _tvPuedeConfigurar.setText(Html.fromHtml(getString(R.string.acceso_obligacion_configurar)));
        }
        _tvActivarMasTarde.setText(Html.fromHtml(getString(R.string.acceso_obligacion_activar_mas_tarde)));

        _tvActivar.setTypeface(SimpleResource.getTypeface("DROIDSANS_BOLD"));
        if (_tvTitle != null) {
            _tvTitle.setTypeface(SimpleResource.getTypeface("DROIDSANS_BOLD"));
        }
        if (_tvIntroDatos != null) {
            _tvIntroDatos.setTypeface(SimpleResource.getTypeface("DROIDSANS_BOLD"));
        }
        _tvLO.setTypeface(SimpleResource.getTypeface("DROIDSANS_BOLD"));

        return _fragmentView;
    }

    private void setup(View v) {
        ButterKnife.bind(this, v);

        registerEditTextForCustomKeyboard(_etIdentificacion, true);
        registerEditTextForCustomKeyboard(_etPassword, true);
        setAdjustPanForCustomKeyboard(_rlActivarBtn);

        runOnActivitySafe(new ActivityCallback() {
            @Override
            public void run(BaseActivity activity) {
                activity.setActiveFragment(PushActivacionLoginFragment.this);
            }
        });
    }


    @Override
    public void doOnPostStart() throws Exception {
        super.doOnPostStart();
        Bundle args = getArguments();
        // Without the action_key argument, for instance when the fragment was not made through
        // newInstance, the presenter's onCreate is not called.
        if (args != null && args.containsKey("action_key")) {
            _presenter.onCreate(args.getString("action_key"));
        }

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Only on a fresh creation; after a restore with saved state the fingerprint prompt is not
        // requested again. This follows super, which is where the base takes the presenter from
        // the activity.
        if (savedInstanceState == null) {
            runOnActivitySafe(new ActivityCallback() {
                @Override
                public void run(BaseActivity activity) {
                    _presenter.showFingerPrint();
                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Return moves focus from the identifier field to the password field, submits from the
     * password field, and otherwise falls back to hiding the keyboard.
     */
    @Override
    public void onReturnPressedCustomKeyboard() {
        if (_etIdentificacion.hasFocus()) {
            _etPassword.requestFocus();
        } else if (_etPassword.hasFocus()) {
            activarClick();
        } else {
            super.onReturnPressedCustomKeyboard();
        }
    }

    /**
     * nextId must belong to a view inside this fragment's layout.
     */
    public void onNextPressedCustomKeyboard(int nextId) {
        _fragmentView.findViewById(nextId).requestFocus();
    }

}
