/*
 * Renders each PushMessage of a list as a row with a selection checkbox, a highlighted or white
 * background, a relative date label, the subject and an unread marker. Selection flows through a
 * MensajesController. The checkbox reports changes to onSeleccionarMensaje. The row's bottom area
 * opens the detail through onDetalleMensaje. The id from getMensajeSeleccionado decides which row
 * is highlighted. The two static helpers compare calendar days in the device's default time zone,
 * so a message can be labelled as yesterday's.
 */
package es.telsania.mobile.android.newwapicon.push.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.format.DateFormat;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import es.telsania.mobile.android.lib.push.model.PushMessage;
import es.telsania.mobile.android.newwapicon.R;
import es.telsania.mobile.android.newwapicon.common.view.customComponents.CustomCheckBox;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.core.SimpleResource;

public class MensajesListAdapter extends ArrayAdapter<PushMessage> {

	/**
	 * Supplies the selected id and receives selection and detail events; the listeners built in
	 * getView capture it.
	 */
	private final MensajesController _controller;
	private Context ctx;

	public MensajesListAdapter(Context context, List<PushMessage> rowitems, MensajesController controller) {
		super(context, 0, rowitems);
		ctx = context;
		_controller = controller;
	}


	/**
	 * True when the timestamp falls on the calendar day before today: both moments are truncated
	 * to midnight and compared, so any time from 00:00 to 23:59 yesterday matches, while any time
	 * today does not.
	 */
	private static boolean isYesterday(long dt) {
		Calendar calendar = Calendar.getInstance();
		calendar.add(Calendar.DAY_OF_MONTH, -1);
		Date yesterday = calendar.getTime();

		return removeTime(new Date(dt)).equals(removeTime(yesterday));
	}

	/**
	 * Returns a new Date at 00:00:00.000 of the same day in the default time zone, so two moments
	 * compare equal exactly when they share a calendar day.
	 */
	private static Date removeTime(Date date) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		cal.set(Calendar.HOUR_OF_DAY, 0);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MILLISECOND, 0);
		return cal.getTime();
	}


	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// A position at or past getCount yields null instead of a row.
		if (position < getCount()) {
			// The layout is inflated anew on each call and convertView is ignored, so every row
			// starts from the layout's defaults.
			View view = ((Activity) getContext()).getLayoutInflater()
					.inflate(R.layout.item_mensajes_list, null);


			final PushMessage article = getItem(position);


			final RelativeLayout rlBackground = (RelativeLayout) view.findViewById(R.id.rlBackground);

			CustomCheckBox cbSeleccionar = (CustomCheckBox) view.findViewById(R.id.cbSeleccionar);

			// The checkbox mirrors the message's own checked flag; the background set in this
			// branch is replaced just below by the controller test.
			if (article.isChecked()) {
				rlBackground.setBackgroundColor(ContextCompat.getColor(ctx, R.color.coloMensajeSelected));
				cbSeleccionar.setChecked(true);
			} else {
				rlBackground.setBackgroundColor(ContextCompat.getColor(ctx, android.R.color.white));
				cbSeleccionar.setChecked(false);
			}

			// The currently selected message decides the final background colour
			if(_controller.getMensajeSeleccionado()!=null&& article.getId().equalsIgnoreCase(_controller.getMensajeSeleccionado())){
				rlBackground.setBackgroundColor(ContextCompat.getColor(ctx, R.color.coloMensajeSelected));
			}else{
				rlBackground.setBackgroundColor(ContextCompat.getColor(ctx, android.R.color.white));
			}

			// The listener captures this row's message, so a toggle reports that message with its
			// new checked value.
			cbSeleccionar.setOnValueChangedListener(new CustomCheckBox.OnValueChangedListener() {
				@Override
				public void onValueChanged(boolean bNewValue) {
					_controller.onSeleccionarMensaje(article, bNewValue);
				}
			});

			// -1 marks a missing date, which leaves the date label as an empty string.
			long dt = -1;
			if (article != null && article.getDate() != null) {
				dt = article.getDate().getTime();
			}

			String longDate = "";
			// Today's messages show the hoy string and the time, yesterday's the ayer string and
			// the time, older ones the dd/MM/yyyy day and the time; for instance one sent today at
			// 09:30 reads as the hoy text followed by " - 09:30".
			if (dt != -1) {
				String day = DateFormat.format("dd/MM/yyyy", new Date(dt)).toString();
				String hour = DateFormat.format("kk:mm", new Date(dt)).toString();
				if (DateUtils.isToday(dt)) {
					longDate = ctx.getString(R.string.hoy) + " - " + hour;
				} else if (isYesterday(dt)) {
					longDate = ctx.getString(R.string.ayer) + " - " + hour;
				} else {
					longDate = day + " - " + hour;
				}
			}

			TextView tvDate = (TextView) view.findViewById(R.id.tvDate);
			tvDate.setTypeface(SimpleResource.getTypeface("DROIDSANS_BOLD"));
			tvDate.setText(longDate);


			TextView tvText = (TextView) view.findViewById(R.id.tvText);
			tvText.setText(article.getSubject());

			RelativeLayout rlBottom = (RelativeLayout) view.findViewById(R.id.rlBottom);
			rlBottom.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					_controller.onDetalleMensaje(article.getId());
				}
			});


			// Unread messages show the new-marker icon. Read ones make it INVISIBLE, which still
			// keeps its space in the layout, and switch the date to the read text colour.
			ImageView ivNuevo = (ImageView) view.findViewById(R.id.ivNuevo);
			if (!article.isReaded()) {
				ivNuevo.setVisibility(View.VISIBLE);
			} else {
				ivNuevo.setVisibility(View.INVISIBLE);
				tvDate.setTextColor(ContextCompat.getColor(ctx, R.color.colorAvisosFechaReadedText));
			}


			return view;
		}
		return null;

	}

}
