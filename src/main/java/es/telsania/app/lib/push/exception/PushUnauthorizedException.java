/*
 * PushException subtype with the matching four constructors, so callers can handle this condition
 * apart from others.
 */
package es.telsania.app.lib.push.exception;

public class PushUnauthorizedException extends PushException {

	public PushUnauthorizedException() { }
	
	public PushUnauthorizedException(String detailMessage) {
		super(detailMessage);
	}

	public PushUnauthorizedException(Throwable throwable) {
		super(throwable);
	}

	public PushUnauthorizedException(String detailMessage, Throwable throwable) {
		super(detailMessage, throwable);
	}

}
