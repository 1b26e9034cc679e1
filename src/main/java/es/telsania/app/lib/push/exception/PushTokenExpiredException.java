/*
 * PushException subtype with the matching four constructors, so callers can handle this condition
 * apart from others.
 */
package es.telsania.app.lib.push.exception;

public class PushTokenExpiredException extends PushException {

	public PushTokenExpiredException() { }
	
	public PushTokenExpiredException(String detailMessage) {
		super(detailMessage);
	}

	public PushTokenExpiredException(Throwable throwable) {
		super(throwable);
	}

	public PushTokenExpiredException(String detailMessage, Throwable throwable) {
		super(detailMessage, throwable);
	}

}
