/*
 * Shows a non-cancelable popup with a title, an HTML-formatted message and one or two command
 * buttons. newInstance packs the texts and CommandLabel commands into the fragment arguments.
 * onCreateDialog applies the untitled style. onCreateView reads the arguments back, fills the
 * common_alert layout and wires each supplied button to run its command and dismiss the dialog.
 */
package es.telsania.mobile.android.newwapicon.common.view.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import es.telsania.mobile.android.newwapicon.R;
import es.telsania.mobile.android.newwapicon.common.utils.CommandLabel;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CustomDialogFragment extends DialogFragment {

    private static final String TITLE = "TITLE";
    private static final String MESSAGE = "MESSAGE";
    private static final String BUTTON1 = "BUTTON1";
    private static final String BUTTON2 = "BUTTON2";
    private final Logger _logger = LoggerFactory.getLogger(this.getClass());
    /**
     * Context received in onAttach, used only in the debug log message.
     */
    private Context _activity;

    // newInstance constructor for creating fragment with arguments
    public static CustomDialogFragment newInstance(String title, String message, CommandLabel button1, CommandLabel button2) {
        // Values go into the arguments Bundle rather than fields so the platform can restore them
        // if the fragment is recreated. button2 is stored only when given, which onCreateView
        // detects with containsKey.
        CustomDialogFragment frag = new CustomDialogFragment();
        Bundle args = new Bundle();
        args.putString(TITLE, title);
        args.putString(MESSAGE, message);
        args.putSerializable(BUTTON1, button1);
        if (button2 != null)
        {
            args.putSerializable(BUTTON2, button2);
        }
        frag.setArguments(args);
        return frag;
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        _activity = activity;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // setStyle must run before super.onCreateDialog, because the base class reads the style
        // and theme when it builds the dialog.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.PopUpTheme);
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setCancelable(false); // Desactiva el eventual dismiss al tocar fuera
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        String title = "";
        String message = "";
        CommandLabel button1 = null;
        CommandLabel button2 = null;

        // Without arguments the dialog shows an empty title and message and no buttons.
        if (this.getArguments() != null) {
            title = this.getArguments().getString(TITLE);
            message = this.getArguments().getString(MESSAGE);
            button1 = (CommandLabel) this.getArguments().getSerializable(BUTTON1);
            if (this.getArguments().containsKey(BUTTON2)) {
                button2 = (CommandLabel) this.getArguments().getSerializable(BUTTON2);
            }
        }

        View view = inflater.inflate(R.layout.common_alert, container, false);

        TextView _title = (TextView) view.findViewById(R.id.tvTitle);
        _title.setText(title);

        TextView _message = (TextView) view.findViewById(R.id.tvMessage);
        // The message is parsed as HTML, so tags in it are rendered as formatting rather than
        // shown literally.
        _message.setText(Html.fromHtml(message));

        TextView _button1View = null;
        if (button1 != null) {
            _button1View = (TextView) view.findViewById(R.id.tvButton1);
            // A CommandLabel with no string label falls back to the string resource given by
            // getLabelId.
            if (button1.getLabel() == null)
            {
                _button1View.setText(button1.getLabelId());
            }
            else
            {
                _button1View.setText(button1.getLabel());
            }
        }
        final CommandLabel _button1 = button1;

        TextView _button2View = null;
        if (button2 != null) {
            _button2View = (TextView) view.findViewById(R.id.tvButton2);
            if (button2.getLabel() == null)
            {
                _button2View.setText(button2.getLabelId());
            }
            else
            {
                _button2View.setText(button2.getLabel());
            }
        }
        final CommandLabel _button2 = button2;

        // The isDebugEnabled guard avoids building the concatenated string when debug logging is
        // off.
        if (_logger.isDebugEnabled()) {
            _logger.debug("Message to show on " + _activity + ": " + title + "/" + message);
        }

        if (_button1View != null) {
            final CommandLabel finalButton1 = _button1;
            final View rlButton1 = view.findViewById(R.id.rlButton1);
            // Button rows are made visible only for commands that were supplied, so a
            // single-command dialog displays one button.
            rlButton1.setVisibility(View.VISIBLE);
            if (rlButton1 != null) {
                rlButton1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The command runs before dismiss, so it executes while the dialog is
                        // still attached.
                        finalButton1.execute();
                        dismiss();
                    }
                });
            }
        }

        if (_button2View != null) {
            final CommandLabel finalButton2 = _button2;
            final View rlButton2 = view.findViewById(R.id.rlButton2);
            rlButton2.setVisibility(View.VISIBLE);
            if (rlButton2 != null) {
                rlButton2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finalButton2.execute();
                        dismiss();
                        // Besides closing the dialog, the second button pops one entry off the
                        // activity's fragment back stack, provided the fragment is still attached
                        // to an activity and the stack is not empty.
                        FragmentActivity activity = getActivity();
                        if (activity != null && activity.getSupportFragmentManager().getBackStackEntryCount() > 0) {
                            activity.getSupportFragmentManager().popBackStack();
                        }
                    }
                });
            }
        }

        return view;
    }
}
