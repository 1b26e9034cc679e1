/*
 * Subtype of PushException with the same four constructors, so callers can catch this case apart
 * from other push errors.
 */
package es.telsania.app.lib.push.exception;

public class PushDeviceNotRegisteredException extends PushException {

	public PushDeviceNotRegisteredException() { }
	
	public PushDeviceNotRegisteredException(String detailMessage) {
		super(detailMessage);
	}

	public PushDeviceNotRegisteredException(Throwable throwable) {
		super(throwable);
	}

	public PushDeviceNotRegisteredException(String detailMessage, Throwable throwable) {
		super(detailMessage, throwable);
	}

}
