/*
 * PushException subtype with the matching four constructors, so callers can catch this condition
 * on its own.
 */
package es.telsania.app.lib.push.exception;

public class PushNoMobileException extends PushException {

	public PushNoMobileException() {}
	
	public PushNoMobileException(String detailMessage) {
		super(detailMessage);
	}

	public PushNoMobileException(Throwable throwable) {
		super(throwable);
	}

	public PushNoMobileException(String detailMessage, Throwable throwable) {
		super(detailMessage, throwable);
	}

}
