/*
 * Delivers one content status and an optional AuthException to the manager's listener on a new
 * thread; the listener is read when the thread runs, and anything thrown is ignored.
 */
package app.core;

final class ResultThread  extends Thread {
	private LegalNoticeManager manager;
	private AppLanguageManager.Callback2.ContentStatus status;
	private AuthException error;
	
	ResultThread(LegalNoticeManager manager, AppLanguageManager.Callback2.ContentStatus status, AuthException error) {
		this.manager = manager;
		this.status = status;
		this.error = error;
	}
	
	@Override
	public void run() {
		try {
			manager.listener.onResult(status, error);
		} catch (Throwable t) {
			// listener errors are ignored
		}
	}
}
