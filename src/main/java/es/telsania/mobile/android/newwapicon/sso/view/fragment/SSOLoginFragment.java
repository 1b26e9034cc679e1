/*
 * Shows the single sign-on login screen, with identifier and password fields, an enter button, a
 * fingerprint button, a change-user link and a forgot-PIN link. onCreateView inflates and binds
 * the views and styles them. onActivityCreated then asks the presenter for a stored user, masks it
 * into the identifier field, shows or hides the fingerprint controls and may start fingerprint
 * login. The savedId field is shared between that setup, entrarClick and resetLogin. The host
 * activity's firstRun flag, set here and cleared in huellaClick, gates the automatic fingerprint
 * prompt.
 */
package es.telsania.mobile.android.newwapicon.sso.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;
import butterknife.Optional;

import es.telsania.mobile.android.newwapicon.R;
import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;
import es.telsania.mobile.android.newwapicon.sso.view.activity.SSOInicioActivity;

import app.core.ActivityCallback;
import app.core.SimpleResource;

public class SSOLoginFragment extends SSOInicioFragmentBase
{
    @BindView(R.id.editText_id_personal_92751007) EditText _etIdentificacion;
    @BindView(R.id.editText_clave_password_91383913) public EditText _etPassword;

    @BindView(R.id.relativelayout_boton_entrar_30892985) View _rlEntrarBtn;
    @BindView(R.id.textview_entrar_36960917) TextView _tvEntrar;
    @BindView(R.id.relativelayout_boton_huella) View _rlHuellaBtn;

    @BindView(R.id.textview_nuevo_demo_98730903) TextView _tvDemo;
    @BindView(R.id.relativelayout_boton_entrar_demo_55050369) View _rlDemoBtn;

    @BindView(R.id.rlSeparador) RelativeLayout _rlSeparator;
    /**
     * Optional in the layout, so the binding may leave it null; the typeface step below checks for
     * that.
     */
    @BindView(R.id.button_cambiar_usuario_19848297)
    @Nullable TextView _tvCambiarUsuario;

    @BindView(R.id.textview_alta_live_office_2824241)       TextView _tvAltaLO;
    @BindView(R.id.textview_alta_lo_3251629)       TextView _tvLO;
    @BindView(R.id.tvIntroDatos)
    @Nullable TextView _tvIntroDatos;
    @BindView(R.id.tvOlvidadoPIN) View tvOlvidadoPIN;

    @BindView(R.id.scrollview_body) View _scrollBody;

    public static SSOLoginFragment newInstance() {
        return new SSOLoginFragment();
    }

    /**
     * Root of the inflated layout, kept after onCreateView returns.
     */
    public View rootView;

    /**
     * Full identifier for this screen: loaded from the presenter, or taken from the field in
     * entrarClick when the user typed a new one. Only its last two characters are ever put in the
     * field.
     */
    private String savedId;

    public SSOLoginFragment() {
        super();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.sso_fragment_login, container, false);

        // Binding must follow inflation: every @BindView field is null until this call, and all
        // the setup below uses them.
        ButterKnife.bind(this, rootView);

        setupEditText(_etIdentificacion);
        setupEditText(_etPassword);
        setupScrollBody(this._scrollBody);

        // These string resources carry HTML markup, so fromHtml turns them into styled text before
        // display.
        _tvDemo.setText(Html.fromHtml(getString(R.string.tvEntrarDemoLogin_45669489)));
        _tvAltaLO.setText(Html.fromHtml(getString(R.string.telsania_link_16162209)));

        // Styled only when the binding found the view in this layout.
        if (null != this._tvCambiarUsuario) {
            this._tvCambiarUsuario.setTypeface(SimpleResource.getTypeface("DROIDSANS_BOLD"));
        }
        this._tvEntrar.setTypeface(SimpleResource.getTypeface("DROIDSANS_BOLD"));
        this._tvLO.setTypeface(SimpleResource.getTypeface("DROIDSANS_BOLD"));

        if (null != this._tvIntroDatos) {
            this._tvIntroDatos.setTypeface(SimpleResource.getTypeface("DROIDSANS_REGULAR"));
        }

        return rootView;
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        final SSOLoginFragment fragment = this;
        // Runs the setup with the host activity, which the colour lookup, the fingerprint checks
        // and the activity's firstRun flag need.
        runOnActivitySafe(new ActivityCallback()
        {
            @Override
            public void run(final BaseActivity activity) {
                // Both next-focus directions from the identifier lead to the password field.
                fragment._etIdentificacion.setNextFocusDownId(fragment._etPassword.getId());
                fragment._etIdentificacion.setNextFocusUpId(fragment._etPassword.getId());

                fragment.savedId = fragment.presenter.getUserSso();
                if (fragment.savedId != null && !fragment.savedId.isEmpty()) {
                    // Keeps only the last two characters behind six asterisks: a stored id
                    // ABC12345 becomes ******45. entrarClick relies on the leading asterisk to
                    // tell that the field still holds this mask.
                    String maskedId = new StringBuilder("******").append(fragment.savedId.substring( fragment.savedId.length() - 2)).toString();
                    fragment._etIdentificacion.setText(maskedId);
                    fragment._etIdentificacion.setTextColor(ContextCompat.getColor(activity, R.color.color_gris));
                    fragment._tvCambiarUsuario.setVisibility(View.VISIBLE);
                    // Makes the masked field uneditable. setFocusable(false) also drops focus in
                    // touch mode, which resetLogin turns back on separately.
                    fragment._etIdentificacion.setFocusable(false);
                    // The sign-up link appears only when no user is stored.
                    fragment._tvAltaLO.setVisibility(View.INVISIBLE);
                } else {
                    fragment._tvAltaLO.setVisibility(View.VISIBLE);
                }

                // The fingerprint button and its separator are shown only if both checks pass;
                // INVISIBLE keeps their space in the layout.
                if (! fragment.presenter.isFingerprintAvailable() || !fragment.presenter.isSupported(activity)) {
                    fragment._rlHuellaBtn.setVisibility(View.INVISIBLE);
                    fragment._rlSeparator.setVisibility(View.INVISIBLE);
                } else {
                    fragment._rlHuellaBtn.setVisibility(View.VISIBLE);
                    fragment._rlSeparator.setVisibility(View.VISIBLE);
                }

                activity.setActiveFragment(fragment);

                fragment.presenter.startLoginInicio();

                // The automatic prompt needs a fresh creation with no saved state, a false
                // firstRun and a supported device. Setting firstRun to true keeps later creations
                // from prompting again until huellaClick clears it.
                if (savedInstanceState == null
                    && !((SSOInicioActivity) activity).firstRun
                    && fragment.presenter.isSupported(activity)) {
                    fragment.presenter.startFingerprintLogin();
                    ((SSOInicioActivity) activity).firstRun = true;
                }
            }
        });

        this._logger.debug("SSOLoginFragment: onActivityCreated " + System.currentTimeMillis());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick
    void olvidadoPINClick() {
        this.onPress();

        this.presenter.forgotPin();
    }

    @OnClick
    void entrarClick() {
        this.onPress();

        // Masked text means the field still shows the stored user, so savedId keeps the full id.
        // Any other text, including empty, replaces it. Example: the field ******45 sends
        // ABC12345, while a typed XYZ99 sends XYZ99.
        if (! this._etIdentificacion.getText().toString().startsWith("*")) {
            this.savedId = this._etIdentificacion.getText().toString();
        }
        this.presenter.saveKeyValue(this.savedId, this._etPassword.getText().toString());
    }

    @OnClick
    void huellaClick() {
        this.onPress();

        final SSOLoginFragment fragment = this;
        // Clearing firstRun lets the next fresh onActivityCreated prompt automatically again; the
        // prompt here is started directly either way.
        runOnActivitySafe(new ActivityCallback()
        {
            @Override
            public void run(final BaseActivity activity) {
                ((SSOInicioActivity) activity).firstRun = false;
            }
        });

        this.presenter.startFingerprintLogin();
    }

    @OnClick
    void cambiarUsuarioClick() {
        this.onPress();

        this.resetLogin();
    }

    /**
     * Returns false so the touch is not consumed and the scroll view still scrolls; onPress is the
     * only effect.
     */
    @OnTouch @Optional
    boolean backgroundScrollTouch() {
        this.onPress();

        return false;
    }

    /**
     * Handles the keyboard action. From the identifier it moves to the password, and from the
     * password it submits as entrarClick does. Otherwise the base class handles it.
     */
    @Override
    public final void invokeActivityAction() {
        if (this._etIdentificacion.hasFocus()) {
            this._etPassword.requestFocus();
            return;
        }

        if (this._etPassword.hasFocus()) {
            entrarClick();
            return;
        }

        super.invokeActivityAction();
    }

    /**
     * Returns the screen to the no-stored-user state and puts the cursor in an empty, editable
     * identifier field.
     */
    public final void resetLogin() {
        this._etIdentificacion.setText("");
        this._etPassword.setText("");
        // Both flags are needed because the masked state had cleared focus in touch mode as well.
        this._etIdentificacion.setFocusable(true);
        this._etIdentificacion.setFocusableInTouchMode(true);
        this._etIdentificacion.requestFocus();

        // An empty stored user sends the next onActivityCreated down the no-user branch. savedId
        // itself is left as is and is replaced at the next entrarClick, unless the typed text
        // begins with an asterisk.
        this.presenter.saveUserSso("");

        this._tvCambiarUsuario.setVisibility(View.INVISIBLE);
        this._tvAltaLO.setVisibility(View.VISIBLE);
    }
}
