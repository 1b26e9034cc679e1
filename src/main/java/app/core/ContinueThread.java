/*
 * Calls the manager's listener onFailure on a separate thread and ignores anything thrown,
 * including when the listener is null.
 */
package app.core;

final class ContinueThread  extends Thread {
	private LegalNoticeManager manager;
	
	ContinueThread(LegalNoticeManager manager) {
		this.manager = manager;
	}
	
	@Override
	public void run() {
		try {
			manager.listener.onFailure();
		} catch (Throwable t) {
			// listener errors are ignored
		}
	}
}
