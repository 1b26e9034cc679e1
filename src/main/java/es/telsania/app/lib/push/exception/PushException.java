/*
 * Checked base exception for the push library; each constructor passes its message and cause
 * straight to Exception.
 */
package es.telsania.app.lib.push.exception;

public class PushException extends Exception {

	public PushException() { }
	
	public PushException(String detailMessage) {
		super(detailMessage);
	}

	public PushException(Throwable throwable) {
		super(throwable);
	}

	public PushException(String detailMessage, Throwable throwable) {
		super(detailMessage, throwable);
	}

}
