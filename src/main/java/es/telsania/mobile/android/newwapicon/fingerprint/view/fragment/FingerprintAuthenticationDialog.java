/*
 * Shows a bottom-aligned fingerprint prompt whose title and HTML-formatted message come from
 * resource ids passed to newInstance and kept across recreation through the saved Bundle.
 * Authentication error kinds map to messages shown in red by ShowMessageRunnable on the main
 * thread. RestoreMessageRunnable later restores the original text and color, or closes the dialog
 * in unrecoverable or too-many-attempts states. Cancel clears stored credentials and dismisses.
 */
package es.telsania.mobile.android.newwapicon.fingerprint.view.fragment;

import android.app.Dialog;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import es.telsania.mobile.android.newwapicon.R;

import app.core.AuthErrorKind;
import app.core.BaseAuthDialogFragment;
import app.core.CredentialsManager;
import app.core.SimpleResource;

public class FingerprintAuthenticationDialog extends BaseAuthDialogFragment {

    @BindView(R.id.tvTitulo)
    TextView _tvTitle;
    @BindView(R.id.tvMensagem)
    TextView _tvMessage;
    @BindView(R.id.rlCancelar)
    View rlCancelar;

    /**
     * Fields set by newInstance are lost when the fragment is recreated, so onCreateView reads
     * them back from the Bundle written in onSaveInstanceState.
     */
    private int titleResId;
    private int infoResId;

    /**
     * Holds the prompt's text and color from the first showMessage call; they are never
     * overwritten afterwards, so a restore always returns to the initial prompt rather than an
     * earlier error.
     */
    CharSequence savedMessage = null;
    int savedColor = 0;

    public static FingerprintAuthenticationDialog newInstance(int resIdTitle, int resIdInfo) {
        FingerprintAuthenticationDialog dialog = new FingerprintAuthenticationDialog();
        dialog.titleResId = resIdTitle;
        dialog.infoResId = resIdInfo;

        return dialog;
    }

    @OnClick(R.id.rlCancelar)
    void cancelarOnClick(View view) {
        CredentialsManager.clearCredentials();
        dismiss();
    }

    /**
     * Called to have the fragment instantiate its user interface view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if (savedInstanceState != null) {
            this.titleResId = savedInstanceState.getInt("resIdTitle");
            this.infoResId = savedInstanceState.getInt("resIdInfo");
        }

        View view = inflater.inflate(2133524524, container);
        // Binding must run before the title and message views are used below.
        ButterKnife.bind(this, view);

        _tvTitle.setTypeface(SimpleResource.getTypeface("DROIDSANS_BOLD"));

        _tvTitle.setText(getString(this.titleResId));
        // The info string is parsed as HTML so its markup shows as formatting.
        _tvMessage.setText(Html.fromHtml(getString(this.infoResId)));

        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt("resIdTitle", this.titleResId);
        outState.putInt("resIdInfo", this.infoResId);

        super.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Done in onResume because the dialog window exists by then: it anchors the window at the
        // bottom, full width, with a transparent background so only the layout's own shape shows.
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL);

        window.getAttributes();

        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public final void showMessage(String message) {
        if (savedMessage == null) {
            savedMessage = _tvMessage.getText();
            savedColor = _tvMessage.getCurrentTextColor();
        }

        // Posting to the main looper lets this be called from any thread, since the text view is
        // touched only inside the runnable.
        Handler handler = new Handler(Looper.getMainLooper());

        handler.post(new ShowMessageRunnable(this, message));
    }

    @Override
    public final void applyState(AuthErrorKind state) {
        // AuthenticationFailed, QualityFailed and TooManyAttempts each have their own message;
        // every other kind shares the default message.
        switch (state) {
            case AuthenticationFailed:
                showMessage(getString(2134114497));
                break;

            case QualityFailed:
                showMessage(getString(2134114498));
                break;

            case TooManyAttempts:
                showMessage(getString(2134114499));
                break;

            default:
                showMessage(getString(2134114500));
                break;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        // A window feature must be requested before content is set, so the title is removed here
        // as the dialog is created.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        // Because the instance is not retained, a configuration change recreates it, and it relies
        // on the Bundle for its resource ids.
        setRetainInstance(false);

        return dialog;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Takes the left and right margins from a dimension resource after a configuration change
        // and keeps the current top and bottom margins.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)_tvMessage.getLayoutParams();
        params.setMargins(getResources().getDimensionPixelSize(2132410369), params.topMargin, getResources().getDimensionPixelSize(2132410369), params.bottomMargin);
    }
}
