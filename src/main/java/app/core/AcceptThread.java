/*
 * Calls the manager's listener onCancel on a separate thread and ignores anything thrown,
 * including when the listener is null.
 */
package app.core;

final class AcceptThread  extends Thread {
	private LegalNoticeManager manager;

	AcceptThread(LegalNoticeManager manager) {
		this.manager = manager;
	}
	
	@Override
	public void run() {
		try {
			manager.listener.onCancel();
		} catch (Throwable t) {
			// listener errors are ignored
		}
	}
}
