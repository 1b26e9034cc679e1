/*
 * Modal fingerprint dialog whose layout, and so its set of buttons, is chosen by the factory
 * method that creates it and stored as the ResourceId argument. onCreateView inflates that layout,
 * takes the flow manager from the host activity, and restores the session and noConfig flag saved
 * by onSaveInstanceState. The button handlers are wired by FingerprintDialog_ViewBinding. Each one
 * dismisses the dialog and then drives the flow manager according to the tag given to show and the
 * arguments. onResume closes the dialog once the flow manager is no longer active, unless noConfig
 * is set.
 */
package es.telsania.mobile.android.newwapicon.fingerprint.view.fragment;

import es.telsania.mobile.android.newwapicon.R;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import javax.inject.Inject;

import app.core.FingerprintFlowHost;
import app.core.FingerprintFlowManager;
import app.core.FingerprintSession;
import app.core.SimpleResource;

/**
 * Clase que representa el diálogo para las pantallas Modal de dar de alta en huella, actualizarHuella, no volver al mostrar, etc...
 */

public class FingerprintDialog
        extends DialogFragment {

    /**
     * Optional bindings: each layout holds only some of these views, so any field may stay null
     * and every use checks it first.
     */
    @Nullable
    @BindView(R.id.chkNoVolverAMostrar)
    CheckBox _chkNoVolverAMostrar;

    @Nullable
    @BindView(R.id.tvAccederSinHuella)
    TextView _tvAcceder;

    @Nullable
    @BindView(R.id.tvAcceder)
    TextView _tvAccederSinHuella;

    @Nullable
    @BindView(R.id.tvActualizarHuella)
    TextView _tvActualizarHuella;

    @Nullable
    @BindView(R.id.tvCerrar)
    TextView _tvCerrar;

    @Nullable
    @BindView(R.id.tvRegistrar)
    TextView _tvRegistrar;

    @Nullable
    @BindView(R.id.tvTitle)
    TextView _tvTitle;

    @Nullable
    @BindView(R.id.tvTitleUpdate)
    TextView _tvUpdateTitle;

    @Nullable
    @BindView(R.id.rlAccederSinFingerprint)
    View rlAccederSinFingerprint;

    @Nullable
    @BindView(R.id.rlCerrarBtn)
    View rlCerrarBtn;

    @Nullable
    @BindView(R.id.rlRegistrarHuella)
    View rlRegistrarHuellaBtn;

    /**
     * Set only by the factory methods and carried through the saved instance state, so an
     * instance the system recreates keeps it. When true, onResume keeps the dialog open even if the flow
     * manager is not active.
     */
    private boolean noConfig = false;

    /**
     * Replaced in onCreateView by the host activity's manager, so the handlers and onResume rely
     * on the view having been created.
     */
    @Inject
    FingerprintFlowManager _fingerprintFlowManager = null;

    /**
     * Handler for the continue-without-fingerprint row; it requires a non-null tag, as passed to
     * show, since every branch compares it.
     */
    @OnClick
    @Optional
    void accederSinFingerprint(View v) {
        // The dialog is dismissed for every tag before the manager is told anything.
        dismiss();
        //Lanzar el callback correspondiente
        if (getTag().equalsIgnoreCase("registrarHuellaLoginNativo") || getTag().equalsIgnoreCase("errorRootedLoginNativo") || getTag().equalsIgnoreCase("actualizarHuellaLoginNativo")
                || getTag().contains("noconfig")) {
            if (getTag().equalsIgnoreCase("errorRootedLoginNativo")) {
                // KEY_WITH_CLOSE is put only by createDefaultDialogWithClose, as true; with the
                // key present but false nothing is called, and without the key the flow is
                // stopped.
                if (getArguments() != null && getArguments().containsKey("KEY_WITH_CLOSE")) {
                    if (getArguments().getBoolean("KEY_WITH_CLOSE")) {
                        _fingerprintFlowManager.start();
                    }
                } else {
                    _fingerprintFlowManager.stop();
                }

            } else if (getTag().equalsIgnoreCase("noconfig")) {
                _fingerprintFlowManager.reset();
            } else {
                getTag();
            }
        } else {
            // Any tag other than the listed login tags and those containing noconfig resets the
            // flow.
            _fingerprintFlowManager.reset();
        }
    }

    /**
     * The flow manager becomes non-cancelable only for the actualizarHuellaLoginNativo tag,
     * compared ignoring case, and cancelable for every other tag.
     */
    @OnClick
    @Optional
    void registrarHuella(View v) {
        dismiss();
        _fingerprintFlowManager.setCancelable(!getTag()
                .equalsIgnoreCase("actualizarHuellaLoginNativo"));
    }

    /**
     * The layout from the arguments decides which manager flag follows the checkbox:
     * createNoVolverDialog's layout sets enabled, createNoConfigDialog's sets active, and other
     * layouts change nothing.
     */
    @OnClick
    @Optional
    void noVolverAMostrarChanged(View v) {
        switch (getArguments().getInt("ResourceId")) {

            case R.layout.fingerprint_enrollment_dialog: {
                _fingerprintFlowManager.setEnabled(_chkNoVolverAMostrar.isChecked());
                break;
            }
            case R.layout.fingerprint_disable_without_login_dialog: {
                _fingerprintFlowManager.setActive(_chkNoVolverAMostrar.isChecked());

                break;
            }
        }
    }

    @OnClick
    @Optional
    void cerrarClick(View v) {
        dismiss();

    }

    /**
     * The factory methods are what set ResourceId and noConfig; a dialog built with the bare
     * constructor has no arguments, and onCreateView would fail reading them.
     */
    public static FingerprintDialog createNoVolverDialog() {
        FingerprintDialog fg = new FingerprintDialog();
        Bundle args = new Bundle();
        args.putInt("ResourceId", R.layout.fingerprint_enrollment_dialog);
        fg.setArguments(args);

        return fg;
    }

    public static FingerprintDialog createRegistrarDialog() {
        FingerprintDialog fg = new FingerprintDialog();
        Bundle args = new Bundle();
        args.putInt("ResourceId", R.layout.fingerprint_disable_dialog);
        fg.setArguments(args);
        return fg;
    }

    public static FingerprintDialog createNoConfigDialog() {
        FingerprintDialog fg = new FingerprintDialog();
        Bundle args = new Bundle();
        args.putInt("ResourceId", R.layout.fingerprint_disable_without_login_dialog);
        fg.setArguments(args);
        // Keeps this dialog open in onResume even while the flow manager is inactive.
        fg.noConfig = true;

        return fg;
    }

    public static FingerprintDialog createUpdateNoConfigDialog() {
        FingerprintDialog fg = new FingerprintDialog();
        Bundle args = new Bundle();
        args.putInt("ResourceId", R.layout.fingerprint_updated_dialog);
        fg.setArguments(args);
        fg.noConfig = true;
        return fg;
    }

    public static FingerprintDialog createDefaultDialog() {
        FingerprintDialog fg = new FingerprintDialog();
        Bundle args = new Bundle();
        args.putInt("ResourceId", R.layout.fingerprint_dialog);
        fg.setArguments(args);

        return fg;
    }

    /**
     * Same layout as createDefaultDialog, plus the KEY_WITH_CLOSE flag that makes the
     * rooted-device continue action start the flow instead of stopping it.
     */
    public static FingerprintDialog createDefaultDialogWithClose() {
        FingerprintDialog fg = new FingerprintDialog();
        Bundle args = new Bundle();
        args.putInt("ResourceId", R.layout.fingerprint_dialog);
        args.putBoolean("KEY_WITH_CLOSE", true);
        fg.setArguments(args);
        return fg;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The no-title feature must be requested before the dialog's content view is set, which
        // happens after this method returns.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow()
                .requestFeature(Window.FEATURE_NO_TITLE);
        // Without a retained instance the dialog is rebuilt after configuration changes, which is
        // why noConfig and the session travel through the saved state.
        setRetainInstance(false);

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        view = inflater.inflate(getArguments().getInt("ResourceId"),
                container);

        // The host activity must implement FingerprintFlowHost; otherwise creating the view throws
        // IllegalStateException.
        if (!(getActivity() instanceof FingerprintFlowHost)) {
            throw new IllegalStateException("La actividad desde la que se utiliza la funcionalidad FingerPrint debe heredar de la clase FingerprintCallerActivity");
        }

        _fingerprintFlowManager = ((FingerprintFlowHost) getActivity()).getFingerprintFlowManager();
        ButterKnife.bind(this, view);
        // On recreation, builds a FingerprintSession from the keys that writeToBundle stored in
        // onSaveInstanceState and hands it to the manager.
        if (savedInstanceState != null) {
            noConfig = savedInstanceState.getBoolean("noConfig", false);
            FingerprintSession fps = new FingerprintSession();
            if (savedInstanceState != null) {
                fps.userId = savedInstanceState.getString(FingerprintSession.KEY_IDENTIFIER);
                fps.userAlias = savedInstanceState.getString(FingerprintSession.KEY_LABEL);
                fps.messageText = savedInstanceState.getString(FingerprintSession.KEY_VALUE);
                fps.waitingForUser = savedInstanceState.getBoolean(FingerprintSession.KEY_ENABLED);
            }
            _fingerprintFlowManager.setSession(fps);
        }
        // Back presses and outside touches do not close the dialog; only the button handlers and
        // onResume dismiss it.
        setCancelable(false);

        if (_tvTitle != null) {
            // Re-parses the title's text as HTML so markup in the string is rendered.
            _tvTitle.setText(Html.fromHtml(_tvTitle.getText()
                    .toString()));
        }

        if (_tvCerrar != null) {
            _tvCerrar.setTypeface(SimpleResource.getTypeface("ROBOTO_MEDIUM"));
        }

        if (_tvRegistrar != null) {
            _tvRegistrar.setTypeface(SimpleResource.getTypeface("ROBOTO_MEDIUM"));
        }

        if (_tvAcceder != null) {
            _tvAcceder.setTypeface(SimpleResource.getTypeface("ROBOTO_MEDIUM"));
        }

        if (_tvUpdateTitle != null) {
            _tvUpdateTitle.setTypeface(SimpleResource.getTypeface("ROBOTO_MEDIUM"));
        }

        if (_tvAccederSinHuella != null) {
            _tvAccederSinHuella.setTypeface(SimpleResource.getTypeface("ROBOTO_MEDIUM"));
        }

        if (_tvActualizarHuella != null) {
            _tvActualizarHuella.setTypeface(SimpleResource.getTypeface("ROBOTO_MEDIUM"));
        }

        if (_chkNoVolverAMostrar != null) {
            _chkNoVolverAMostrar.setTypeface(SimpleResource.getTypeface("ROBOTO_REGULAR"));
        }

        return view;
    }

    /**
     * Adds the dialog with a plain commit. If commit throws IllegalStateException, as it does
     * after the host has saved its state, the dialog is simply not shown.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this,
                    tag);
            ft.commit();
        } catch (IllegalStateException e) {

        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        System.out.println("onResume: !_fingerprintFlowManager.isDialogVisible() && !_isNoConfigFromSettings " + (!_fingerprintFlowManager.isActive() && !noConfig));
        // Example: with the manager inactive and noConfig false, the dialog dismisses at once; a
        // dialog from createNoConfigDialog or createUpdateNoConfigDialog stays because noConfig is
        // true.
        if ((!_fingerprintFlowManager.isActive() && !noConfig)) {
            dismiss();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with the restore in onCreateView; the manager must hold a non-null session at this
        // point.
        outState.putBoolean("noConfig", noConfig);
        _fingerprintFlowManager.getSession()
                .writeToBundle(outState);
    }
}
