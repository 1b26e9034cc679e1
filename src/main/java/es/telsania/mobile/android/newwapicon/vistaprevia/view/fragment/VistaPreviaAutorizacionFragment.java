/*
 * Shows one authorization step, with the kind of step chosen by an AuthValidatorConfig that
 * newInstance stores as JSON in the arguments. onCreateView reads that config back and asks _vAut
 * to show the matching confirmation component. It then sets keyboard and touch handling for that
 * component's input fields and picks the activate-button image. The activate button reads
 * encrypted pins from _vAut.currentComponent and passes them to presenter.submitPinParcial, and
 * cancel calls presenter.exit and then doGoBack. Any work that needs the host activity goes
 * through runOnActivitySafe callbacks.
 */
package es.telsania.mobile.android.newwapicon.vistaprevia.view.fragment;

import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import es.telsania.mobile.android.newwapicon.aut.view.ConfirmBaseComponent;
import es.telsania.mobile.android.newwapicon.aut.view.ConfirmCAJAComponent;
import es.telsania.mobile.android.newwapicon.aut.view.ConfirmPIN2Component;
import es.telsania.mobile.android.newwapicon.aut.view.ConfirmTCOCBComponent;
import es.telsania.mobile.android.newwapicon.aut.view.ConfirmTCOComponent;
import es.telsania.mobile.android.newwapicon.aut.view.ConfirmTKNComponent;
import es.telsania.mobile.android.newwapicon.aut.view.ConfirmWrapperComponent;
import es.telsania.mobile.android.newwapicon.aut.view.CustomEditText;
import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;

import app.core.ActivityCallback;
import app.core.AuthValidatorConfig;
import app.core.SimpleResource;

import java.util.ArrayList;
import java.util.List;

public class VistaPreviaAutorizacionFragment extends VistaPreviaActivacionBaseFragment {

    /**
     * Its image is set in onCreateView from the layout kind, the orientation and the presenter's
     * language.
     */
    @BindView(2131230946)
    ImageView _ivLOBtn;

    @BindView(2131231183)
    View rlActivarBtn;

    @BindView(2131231272)
    public ScrollView _scrollView;

    @BindView(2131231154)
    View rlCancelarBtn;

    @BindView(2131231419)
    public TextView _tvActivarBtnLabel;

    @BindView(2131231387)
    TextView _tvCancelar;

    @Nullable
    @BindView(2131231480)
    TextView _tvTitle;

    /**
     * Holds currentComponent and currentRequest, which activarClick, doOnPostResume and
     * notifyActivity read; onCreateView sets them through showComponent.
     */
    @BindView(2131231505)
    public ConfirmWrapperComponent _vAut;

    /**
     * The config is stored as JSON under "AUTDEFINITION_ARG", the same key onCreateView reads. The
     * == checks in onCreateView match only if Gson.fromJson gives back those same
     * AuthValidatorConfig instances.
     */
    public static VistaPreviaAutorizacionFragment newInstance(final AuthValidatorConfig definition) {
        VistaPreviaAutorizacionFragment fragment = new VistaPreviaAutorizacionFragment();
        Bundle args = new Bundle();
        args.putString("AUTDEFINITION_ARG", new Gson().toJson(definition));
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Collects the keys from whichever component is shown. With no current component it logs the
     * error and passes null to presenter.submitPinParcial, so the presenter must accept null.
     */
    @OnClick({2131231183})
    void activarClick() {
        // Focus is cleared and the keyboard hidden before the pins are read.
        runOnActivitySafe(new ClearFocusCallback(this));
        runOnActivitySafe(new HideKeyboardCallback(this));
        ConfirmWrapperComponent component = this._vAut;
        List<String> claves;
        if (component.currentComponent != null) {
            // The component gets the wrapper's currentRequest, so both must come from the same
            // showComponent call.
            claves = component.currentComponent.getEncryptedPins(component.currentRequest);
        } else {
            component.logger.error("currentComponent is null. Cannot get ClavesAutorizacion");
            claves = null;
        }
        presenter.submitPinParcial(claves);
    }

    @OnClick({2131231154})
    void cancelarClick() {
        // Unlike activarClick, the presenter calls here sit inside the activity callback, so
        // exit and doGoBack run only when that callback runs. exit always comes before
        // doGoBack.
        runOnActivitySafe(new ActivityCallback() {
            @Override
            public final void run(BaseActivity activity) {
                VistaPreviaAutorizacionFragment.this.runOnActivitySafe(new ClearFocusCallback(VistaPreviaAutorizacionFragment.this));
                VistaPreviaAutorizacionFragment.this.runOnActivitySafe(new HideKeyboardCallback(VistaPreviaAutorizacionFragment.this));
                VistaPreviaAutorizacionFragment.this.presenter.exit();
                VistaPreviaAutorizacionFragment.this.presenter.doGoBack();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife.bind must run before any bound field is used below; it fills them through
        // VistaPreviaAutorizacionFragment_ViewBinding.
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(2131361816, container, false);
        ButterKnife.bind(this, rootView);
        runOnActivitySafe(new ActivityCallback() {
            @Override
            public final void run(BaseActivity activity) {
                activity.setActiveFragment(VistaPreviaAutorizacionFragment.this);
            }
        });
        // Passes the activate button to AdjustPanCallback as its anchor view.
        runOnActivitySafe(new AdjustPanCallback(this, this.rlActivarBtn));
        AuthValidatorConfig definition = null;
        // With no arguments or no stored string, definition stays null, none of the type branches
        // below match, and showComponent receives null.
        String definitionStr = getArguments() != null ? getArguments().getString("AUTDEFINITION_ARG") : null;
        if (definitionStr != null) {
            definition = new Gson().fromJson(definitionStr, AuthValidatorConfig.class);
        }
        // Button image depends on tablet/phone layout, orientation and language
        runOnActivitySafe(new ActivityCallback() {
            @Override
            public final void run(BaseActivity activity) {
                // Each branch starts from a default drawable, and only ca, en and eu replace it
                // with a different one. gl sets the default again, and any other language keeps
                // it.
                Drawable btnDrawable;
                String lang = VistaPreviaAutorizacionFragment.this.presenter.getLanguage();
                if (activity.isTabletLayout()) {
                    if (VistaPreviaAutorizacionFragment.this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                        btnDrawable = ContextCompat.getDrawable(activity, 2131165502);
                        if (lang.equalsIgnoreCase("ca")) {
                            btnDrawable = ContextCompat.getDrawable(activity, 2131165498);
                        } else if (lang.equalsIgnoreCase("gl")) {
                            btnDrawable = ContextCompat.getDrawable(activity, 2131165502);
                        } else if (lang.equalsIgnoreCase("en")) {
                            btnDrawable = ContextCompat.getDrawable(activity, 2131165500);
                        } else if (lang.equalsIgnoreCase("eu")) {
                            btnDrawable = ContextCompat.getDrawable(activity, 2131165504);
                        }
                    } else {
                        btnDrawable = ContextCompat.getDrawable(activity, 2131165503);
                        if (lang.equalsIgnoreCase("ca")) {
                            btnDrawable = ContextCompat.getDrawable(activity, 2131165499);
                        } else if (lang.equalsIgnoreCase("gl")) {
                            btnDrawable = ContextCompat.getDrawable(activity, 2131165503);
                        } else if (lang.equalsIgnoreCase("en")) {
                            btnDrawable = ContextCompat.getDrawable(activity, 2131165501);
                        } else if (lang.equalsIgnoreCase("eu")) {
                            btnDrawable = ContextCompat.getDrawable(activity, 2131165505);
                        }
                    }
                } else {
                    btnDrawable = ContextCompat.getDrawable(activity, 2131165612);
                    if (lang.equalsIgnoreCase("ca")) {
                        btnDrawable = ContextCompat.getDrawable(activity, 2131165610);
                    } else if (lang.equalsIgnoreCase("gl")) {
                        btnDrawable = ContextCompat.getDrawable(activity, 2131165612);
                    } else if (lang.equalsIgnoreCase("en")) {
                        btnDrawable = ContextCompat.getDrawable(activity, 2131165611);
                    } else if (lang.equalsIgnoreCase("eu")) {
                        btnDrawable = ContextCompat.getDrawable(activity, 2131165613);
                    }
                }
                VistaPreviaAutorizacionFragment.this._ivLOBtn.setImageDrawable(btnDrawable);
            }
        });
        // Must run before the branches below, because each one casts _vAut.currentComponent to the
        // class that matches the definition. A mismatch would throw ClassCastException.
        this._vAut.showComponent(definition);
        if (definition == AuthValidatorConfig.PIN2) {
            final EditText pin2EditText = ((ConfirmPIN2Component) this._vAut.currentComponent).pin2EditText;
            // PIN2 has one field, which gets keyboard handling.
            runOnActivitySafe(new KeyboardAttachCallback(this, pin2EditText));
        } else if (definition == AuthValidatorConfig.TCO) {
            ((ConfirmTCOComponent) this._vAut.currentComponent).setEditTextOnTouchListener(new View.OnTouchListener() {
                @Override
                public final boolean onTouch(View v, MotionEvent event) {
                    // Touching the field scrolls to the bottom of the screen. Returning true
                    // consumes the touch.
                    VistaPreviaAutorizacionFragment.this._scrollView.fullScroll(View.FOCUS_DOWN);
                    return true;
                }
            });
        } else if (definition == AuthValidatorConfig.TKN) {
            final CustomEditText tknEditText = ((ConfirmTKNComponent) this._vAut.currentComponent).tknEditText;
            runOnActivitySafe(new KeyboardAttachCallback(this, tknEditText));
        } else if (definition == AuthValidatorConfig.CAJABURGOS) {
            final CustomEditText tknEditText = ((ConfirmTCOCBComponent) this._vAut.currentComponent).tknEditText;
            runOnActivitySafe(new KeyboardAttachCallback(this, tknEditText));
        } else if (definition == AuthValidatorConfig.CAN || definition == AuthValidatorConfig.CAJACANARIAS) {
            // The map values are copied into a new list before iterating, so each field in the
            // component gets its own KeyboardAttachCallback.
            for (final EditText edit : new ArrayList<>(((ConfirmCAJAComponent) this._vAut.currentComponent).editTextsByIndex.values())) {
                runOnActivitySafe(new KeyboardAttachCallback(this, edit));
            }
            // For example, with two partial pins the label text is replaced, while with one pin or
            // a null list the layout's label stays.
            if (definition.getListPinParcial() != null && definition.getListPinParcial().size() > 1) {
                this._tvActivarBtnLabel.setText(getString(2134114707));
            }
        }
        this._tvActivarBtnLabel.setTypeface(SimpleResource.getTypeface("DROIDSANS_BOLD"));
        this._tvCancelar.setTypeface(SimpleResource.getTypeface("DROIDSANS_BOLD"));
        // The title view is optional in the layout and may be null.
        if (this._tvTitle != null) {
            this._tvTitle.setTypeface(SimpleResource.getTypeface("DROIDSANS_BOLD"));
        }
        return rootView;
    }

    @Override
    public void doOnPostCreate(Bundle savedInstanceState) throws Exception {
        super.doOnPostCreate(savedInstanceState);
    }

    @Override
    public void doOnPostResume() throws Exception {
        super.doOnPostResume();
        // On resume, focus moves from the PIN2 field to its container, so the field is not left
        // focused.
        ConfirmBaseComponent currentComponent = this._vAut.currentComponent;
        if (currentComponent instanceof ConfirmPIN2Component) {
            ((ConfirmPIN2Component) currentComponent).pin2EditText.clearFocus();
            ((ConfirmPIN2Component) currentComponent).llEditContainer.requestFocus();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final void notifyActivity() {
        // currentComponent is used here without a null check, so showComponent must have set it.
        // When it has focus, this path submits just as the activate button does.
        if (this._vAut.currentComponent.hasFocus()) {
            activarClick();
        } else {
            super.notifyActivity();
        }
    }
}
