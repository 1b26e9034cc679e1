/*
 * Simulates the push-message service with an in-memory list of generated messages. The constructor
 * builds that list and then rewrites its first three entries; marking read, deleting and paged
 * listing all work on the same list, under the object's lock, and each pauses to imitate network
 * latency. Deleting removes entries from the list, so later pages shift, while every message keeps
 * the id it got at creation. Paging keeps a flag between calls, so pages are meant to be requested
 * in order, starting from 1.
 */
package es.telsania.mobile.android.lib.push;

import android.content.Context;

import es.telsania.app.lib.push.PushManagerImpl;
import es.telsania.app.lib.push.model.ConfigPushManager;
import es.telsania.app.lib.push.model.ListaMensajes;
import es.telsania.app.lib.push.model.Mensaje;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import es.telsania.app.lib.push.exception.PushException;
import app.core.RegisterCallback;

public class PushManagerMock extends PushManagerImpl {

	/**
	 * Message count used by the two-argument constructor.
	 */
	private static final int NUMBER_OF_MESSAGES = 150;
	private static final int DELAY_OPERATION_MILLIS = 100;

	/**
	 * Shared across listContentsFrom calls: once a page runs past the end it stays false, and
	 * later pages return null until page 1 is requested again.
	 */
	private boolean _hasMoreData = true;
	private List<Mensaje> _mockData = new ArrayList<Mensaje>();

	/**
	 * Constructor
	 * 
	 * @param context
	 *            the Application context
	 * @param configPush
	 *            the ConfigPushManager
	 * @param numberOfMessages
	 *            how many messages for the mock
	 */
	public PushManagerMock(Context context, ConfigPushManager configPush,
			int numberOfMessages) {
		super(context, configPush, null);

		int daysOfDifference = 0;

		Calendar calendar = Calendar.getInstance();
		SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");

		for (int i = 0; i < numberOfMessages; i++) {

			// Every fifth message moves the date one more day back: i 0 to 3 are today, 4 to 8
			// yesterday, 9 to 13 two days ago, and so on.
			if ((i + 1) % 5 == 0) {
				daysOfDifference = daysOfDifference - 1;
			}

			// The calendar is reset to now on each pass so the offset is applied once, not added
			// on top of the previous message's date.
			calendar.setTime(new Date());
			calendar.add(Calendar.DATE, daysOfDifference);

			// Fill messages with mock data
			Date date = calendar.getTime();
			// The id is the loop index as text, and messages from index 50 on start as read.
			_mockData.add(newMessage(i, date, "Asunto " + Integer.toString(i),
					"Descripción " + Integer.toString(i), i >= 50));
		}

		// Runs after the list is built because it looks messages up by id.
		addReplacements();
	}

	/**
	 * Constructor
	 * 
	 * @param context
	 *            the Application context
	 * @param configPush
	 *            the ConfigPushManager
	 */
	public PushManagerMock(Context context, ConfigPushManager configPush) {
		this(context, configPush, NUMBER_OF_MESSAGES);
	}

	private void addReplacements() {
		// With fewer than three messages no replacement is made.
		if (_mockData.size() >= 3) {

			final String url = "https://www.entidad.example/corporate/home_es.html";

			String asunto1 = "Ahora puede ganar un iPad con su BancaDigital";
			String text1 = "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua."
					+ "<p>"
					+ "Ut enim ad minim veniam, quis nostrud exercitation ullamco laboris nisi ut aliquip ex ea commodo consequat. "
					+ "Duis aute irure dolor in reprehenderit in voluptate velit esse cillum dolore eu fugiat nulla pariatur.";

			String asunto2 = asunto1;
			String text2 = text1 + "<p>"
					+ "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua."
					+ "<p>"
					+ "Ut enim ad minim veniam, quis nostrud exercitation ullamco laboris nisi ut aliquip ex ea commodo consequat. "
					+ "Duis aute irure dolor in reprehenderit in voluptate velit esse cillum dolore eu fugiat nulla pariatur."
					+ "<p>"
					+ "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua."
					+ "<p>"
					+ "Ut enim ad minim veniam, quis nostrud exercitation ullamco laboris nisi ut aliquip ex ea commodo consequat. "
					+ "Duis aute irure dolor in reprehenderit in voluptate velit esse cillum dolore eu fugiat nulla pariatur.";

			String asunto3 = asunto2;
			String text3 = "Lorem ipsum dolor sit amet, www.entidad.example consectetur adipiscing " + url + " "
					+ "elit, www.google.com sed do eiusmod tempor incididunt ut labore et dolore magna aliqua."
					+ "<p>"
					+ "Ut enim ad minim veniam, quis nostrud exercitation ullamco laboris nisi ut aliquip ex ea commodo consequat. "
					+ "Duis aute irure dolor in reprehenderit in voluptate velit esse cillum dolore eu fugiat nulla pariatur."
					+ "<p>"
					+ "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua."
					+ "<p>"
					+ "Ut enim ad minim veniam, quis nostrud exercitation ullamco laboris nisi ut aliquip ex ea commodo consequat. "
					+ "Duis aute irure dolor in reprehenderit in voluptate velit esse cillum dolore eu fugiat nulla pariatur."
					+ "<p>"
					+ "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua."
					+ "<p>"
					+ "Ut enim ad minim veniam, quis nostrud exercitation ullamco laboris nisi ut aliquip ex ea commodo consequat. "
					+ "Duis aute irure dolor in reprehenderit in voluptate velit esse cillum dolore eu fugiat nulla pariatur.";

			// --------------------------------------------------------------------
			// ---- Replace the first messages ----
			// --------------------------------------------------------------------
			replaceMessageData(
					0,
					new Date(),
					asunto1,
					text1,
					false);

			replaceMessageData(
					1,
					new Date(),
					asunto2,
					text2,
					false);

			replaceMessageData(
					2,
					new Date(),
					asunto3,
					text3,
					false);
		}
	}

	/**
	 * Replaces message data
	 * @param index index of the message
	 * @param date date of message
	 * @param subject subject
	 * @param body message body
	 * @param isRead {@code true} if the message is read
	 */
	private void replaceMessageData(int index, Date date, String subject,
			String body, boolean isRead) {
		// Looks the message up by id, which equals the index given here; the message with that id
		// must still be in the list.
		addMessageData(find(index), index, date, subject, body, isRead);
	}

	/**
	 * Creates a new message
	 * @param index index of the message
	 * @param date date of message
	 * @param subject subject
	 * @param body message body
	 * @param isRead {@code true} if the message is read
	 */
	private Mensaje newMessage(int index, Date date, String subject,
			String body, boolean isRead) {
		Mensaje msg = new Mensaje();
		addMessageData(msg, index, date, subject, body, isRead);
		return msg;
	}

	private void addMessageData(Mensaje msg, int index, Date date,
			String subject, String body, boolean isRead) {
		msg.setIdMensaje(Integer.toString(index));
		msg.setAsunto(subject);
		// The java.sql.Date keeps the full millisecond value of the given date.
		msg.setFechaAlta(new java.sql.Date(date.getTime()));
		msg.setTextoPrivado(body);
		msg.setLeido(isRead);
	}

	@Override
	public synchronized boolean setRead(String idMesssage) throws PushException {

		Mensaje msg = find(idMesssage);
		if (msg != null) {
			// This marks the message as read, so calling it again leaves it read. Unknown ids are
			// ignored and still return true.
			msg.setLeido(true);
		}

		delay();

		return true;
	}

	@Override
	public void setReadAsync(final String idMesssage,
			final RegisterCallback listener) {
		// Each call starts its own thread, and the listener is called on that thread, not the
		// caller's; it gets true unless setRead throws.
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					setRead(idMesssage);
					listener.onFinished(PushOperation.SET_READ, true, null);
				} catch (PushException e) {
					e.printStackTrace();
					listener.onFinished(PushOperation.SET_READ, false, e);
				}
			}
		}).start();
	}

	@Override
	public void setDeletedAsync(final String idMessage,
			final RegisterCallback listener) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					setDeleted(idMessage);
					listener.onFinished(PushOperation.SET_DELETED, true, null);
				} catch (PushException e) {
					e.printStackTrace();
					listener.onFinished(PushOperation.SET_DELETED, false, e);
				}
			}
		}).start();
	}

	@Override
	public synchronized boolean setDeleted(String idMessage)
			throws PushException {

		Mensaje msg = find(idMessage);
		if (msg != null) {
			// Later messages move down one position, so pages requested after a delete no longer
			// line up with earlier ones.
			_mockData.remove(msg);
		}

		delay();

		return true;
	}

	private Mensaje find(int index) {
		return find(Integer.toString(index));
	}

	private Mensaje find(String idMessage) {
		Mensaje msg = null;
		for (Mensaje m : _mockData) {

			// Null entries are skipped; the first message whose id matches is returned, or null
			// when none does.
			if (m != null && m.getIdMensaje().equals(idMessage)) {
				msg = m;
				break;
			}
		}
		return msg;
	}

	private void delay() {
		try {
			// Adds 100 ms to each operation; an interrupt ends the pause early, is printed, and
			// the operation carries on.
			Thread.sleep(DELAY_OPERATION_MILLIS, 0);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}

	}

	@Override
	public synchronized ListaMensajes listContentsFrom(Date fechaDesde, Date fechaHasta,
			int pageSize, int page) throws PushException {

		ListaMensajes mensajes = null;

		// Page numbers start at 1, and asking for page 1 starts a new pass through the list.
		if (page == 1) {
			_hasMoreData = true;
		}

		if (_hasMoreData) {
			mensajes = new ListaMensajes();

			// With 150 messages and a page size of 20, page 8 covers indices 140 to 159; it adds
			// 140 to 149, stops at 150, and reports no more messages. With a page size of 50, page
			// 3 ends exactly at 149 without reaching the end, so it still reports more, and page 4
			// comes back empty.
			for (int i = 0; i < pageSize; i++) {
				// List index of the item to get.
				int listIndex = (page - 1) * pageSize + i;

				// A list holding only a null entry is treated as empty.
				if (_mockData.size() == 1 && _mockData.get(0) == null) {
					_mockData.clear();
				}

				// Past the end of the stored messages: no more data.
				if (listIndex >= _mockData.size()) {
					_hasMoreData = false;
					break;
				}
				Mensaje m = _mockData.get(listIndex);
				mensajes.getMensajes().add(m);

				// The pause comes after each message added, so a full page of 20 takes about two
				// seconds.
				delay();
			}

			// Callers use this flag to stop requesting further pages.
			mensajes.setMasMensajes(_hasMoreData);
		}
		return mensajes;
	}
}
