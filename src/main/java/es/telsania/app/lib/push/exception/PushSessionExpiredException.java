/*
 * PushException subtype with the matching four constructors, so callers can handle this condition
 * apart from others.
 */
package es.telsania.app.lib.push.exception;

public class PushSessionExpiredException extends PushException {

	public PushSessionExpiredException() { }
	
	public PushSessionExpiredException(String detailMessage) {
		super(detailMessage);
	}

	public PushSessionExpiredException(Throwable throwable) {
		super(throwable);
	}

	public PushSessionExpiredException(String detailMessage, Throwable throwable) {
		super(detailMessage, throwable);
	}

}
