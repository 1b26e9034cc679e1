/*
 * Shows a non-cancelable, title-less dialog built from fragment_tapjacking and passes the user's
 * choices to a FingerprintView presenter. When the host is a MainActivity, onCreateView inflates
 * and binds the layout, takes the presenter from that activity, and sets fonts and HTML text. The
 * enter handler hands the host activity to the presenter and dismisses the dialog, and the
 * checkbox handler forwards the checked state. show commits its own add transaction so that a
 * state-loss exception is swallowed.
 */
package es.telsania.mobile.android.newwapicon.main.view.fragment;

import android.app.Dialog;
import android.os.Bundle;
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

import es.telsania.mobile.android.newwapicon.R;
import es.telsania.mobile.android.newwapicon.main.view.activity.MainActivity;

import javax.inject.Inject;

import app.core.SimpleResource;
import app.core.FingerprintView;

public class TapjackingDialog extends DialogFragment {
    @Inject
    FingerprintView _presenter;

    @BindView(R.id.fragment_tapjacking_title_textview)
    TextView _tvTitle;

    @BindView(R.id.fragment_tapjacking_message_textview)
    TextView _tvMessage;

    @BindView(R.id.fragment_tapjacking_textview_entrar)
    TextView _tvEntrar;

    @BindView(R.id.fragment_tapjacking_checkbox_no_volver_a_mostrar)
    CheckBox _chkNoVolverAMostrar;

    @OnClick
    void entarBtn(View v) {
        // Does nothing when the fragment is detached or its activity is finishing, and the dialog
        // then stays open.
        if (null != getActivity() && !getActivity().isFinishing()) {
            _presenter.setHostActivity(getActivity());
            dismiss();
        }
    }

    @OnClick
    void noVolverAMostrarChanged(View v) {
        // Reads the state after the click has already toggled the checkbox, so the value passed is
        // the new one.
        _presenter.setBusy(_chkNoVolverAMostrar.isChecked());
    }

    public static TapjackingDialog newInstance() {
        TapjackingDialog f = new TapjackingDialog();
        return f;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Must happen before the dialog's content view is set, because a window rejects feature
        // requests once its decor exists.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setRetainInstance(false);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tapjacking, container);
        ButterKnife.bind(this, view);

        // presenters
        if (getActivity() instanceof MainActivity)
            _presenter = ((MainActivity) getActivity())._presenter;

        // Back presses and taps outside the dialog cannot close it, so only the dismiss in
        // entarBtn closes it.
        setCancelable(false);

        // Re-parses the title's current text as HTML, so markup in the layout's string renders
        // instead of showing as plain text.
        if (null != _tvTitle)
            _tvTitle.setText(Html.fromHtml(_tvTitle.getText().toString()));

        if (null != _tvEntrar)
            _tvEntrar.setTypeface(SimpleResource.getTypeface("ROBOTO_MEDIUM"));

        if (null != _chkNoVolverAMostrar)
            _chkNoVolverAMostrar.setTypeface(SimpleResource.getTypeface("ROBOTO_REGULAR"));

        return view;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Uses commit rather than commitAllowingStateLoss, so after the host has saved its state
        // the call throws and is caught.
        try {
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commit();
        } catch (IllegalStateException e) {
            // the dialog is simply not shown when the state cannot be committed
        }
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }
}
