/*
 * Shows a non-cancelable dialog with a title, an HTML message, an optional icon and up to two
 * command buttons. The caller supplies TITLE, MESSAGE, BUTTON1 and an optional BUTTON2 as
 * arguments, and may set iconResId before the view is built. Each CommandLabel gives its button's
 * text and its action. A click runs the command and dismisses the dialog, and the second button
 * also pops one back stack entry of the host activity.
 */
package app.core;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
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
import android.widget.ImageView;
import android.widget.TextView;

import es.telsania.mobile.android.newwapicon.common.utils.CommandLabel;

public final class ConfirmationDialogFragment extends DialogFragment
{

	private final Logger logger = LoggerFactory.getLogger(getClass());


	private Context context;
	/**
	 * -1 means no icon is set, so the image keeps what the layout gives it. It must be set before
	 * onCreateView runs to take effect.
	 */
	public int iconResId = -1;

	@Override
	public final void onAttach(Context context)
	{
		super.onAttach(context);

		// Used only in the debug log line of the message.
		this.context = context;
	}

	@Override
	@NonNull
	public final Dialog onCreateDialog(Bundle savedInstance)
	{
		setStyle(DialogFragment.STYLE_NO_TITLE, 2134179920);
		Dialog dialog = super.onCreateDialog(savedInstance);
		dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		// Back presses and outside taps then don't dismiss the dialog, so only the buttons close
		// it.
		setCancelable(false);
		return dialog;
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		String titulo = "";
		String mensaje = "";
		CommandLabel etiquetaBoton1 = null;
		CommandLabel etiquetaBoton2 = null;

		// Without arguments, title and message stay empty and neither button gets a listener.
		if (getArguments() != null)
		{
			titulo = getArguments().getString("TITLE");
			mensaje = getArguments().getString("MESSAGE");
			etiquetaBoton1 = (CommandLabel) getArguments().getSerializable("BUTTON1");
			// BUTTON2 is read only when present, so a single-button dialog keeps etiquetaBoton2
			// null and skips all second-button wiring.
			if (getArguments().containsKey("BUTTON2"))
			{
				etiquetaBoton2 = (CommandLabel) getArguments().getSerializable("BUTTON2");
			}
		}
		View dialogView = inflater.inflate(2133786624, container, false);

		TextView tituloObj = (TextView) dialogView.findViewById(2131231480); //dialog_title
		tituloObj.setTypeface(SimpleResource.getTypeface("DROIDSANS_BOLD"));
		tituloObj.setText(titulo);

		((TextView)dialogView.findViewById(2131231440)).setText(Html.fromHtml(mensaje)); //dialog_message

		final ImageView image = (ImageView)dialogView.findViewById(2131230924);
		if (this.iconResId != -1) {
			image.setImageResource(this.iconResId);
		}

		final TextView botonIzquierdaObj;
		if (etiquetaBoton1 != null)
		{
			botonIzquierdaObj = (TextView) dialogView.findViewById(2131231383);
			botonIzquierdaObj.setTypeface(SimpleResource.getTypeface("DROIDSANS_BOLD"));
			// A null text label falls back to the resource id, so a label can be literal text or a
			// string resource.
			if (etiquetaBoton1.getLabel() == null)
			{
				botonIzquierdaObj.setText(etiquetaBoton1.getLabelId());
			}
			else {
				botonIzquierdaObj.setText(etiquetaBoton1.getLabel());
			}
		}
		else
		{
			botonIzquierdaObj = null;
		}

		final TextView botonDerechaObj;
		if (etiquetaBoton2 != null)
		{
			botonDerechaObj = (TextView) dialogView.findViewById(2131231384);
			botonDerechaObj.setTypeface(SimpleResource.getTypeface("DROIDSANS_BOLD"));
			if (etiquetaBoton2.getLabel() == null)
			{
				botonDerechaObj.setText(etiquetaBoton2.getLabelId());
			}
			else {
				botonDerechaObj.setText(etiquetaBoton2.getLabel());
			}
		}
		else
		{
			botonDerechaObj = null;
		}
		if (this.logger.isWarnEnabled())
		{
			this.logger.debug(new StringBuilder().append("Message to show on ").append(this.context).append(": ").append(titulo).append("/").append(mensaje).toString());
		}

		// The clickable view is separate from the text view and is made visible only when its
		// label exists.
		if (botonIzquierdaObj != null)
		{
			final CommandLabel commandRight = etiquetaBoton1;

			View button = dialogView.findViewById(2131231149);
			button.setVisibility(View.VISIBLE);

			if (button != null) // SIEMPRE PASA
			{
				final ConfirmationDialogFragment dialog = this;
				button.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public final void onClick(View view)
					{
						// The command runs before dismiss, while the fragment is still showing.
						commandRight.execute();
						dialog.dismiss();
					}
				});
			}
		}
		if (botonDerechaObj != null)
		{
			final CommandLabel commandLeft = etiquetaBoton2;

			View button = dialogView.findViewById(2131231150);
			button.setVisibility(View.VISIBLE);

			if (button != null) // SIEMPRE PASA
			{
				final ConfirmationDialogFragment dialog = this;
				button.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public final void onClick(View view)
					{
						commandLeft.execute();

						dialog.dismiss();

						// With an empty back stack, or a detached fragment whose activity is null,
						// only the command and dismiss happen.
						FragmentActivity activity = dialog.getActivity();
						if ((activity != null) && (activity.getSupportFragmentManager().getBackStackEntryCount() > 0)) {
							activity.getSupportFragmentManager().popBackStack();
						}
					}
				});
			}
		}

		return dialogView;
	}
}
