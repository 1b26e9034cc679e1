/*
 * Push exception that can also carry a status code, stored as text, for errors that come with a
 * code.
 */
package es.telsania.app.lib.push.exception;

public class PushBusinessException extends PushException {
	
	/**
	 * Stays null unless one of the two constructors that take a status code was used.
	 */
	private String _statusCode;

	public PushBusinessException() {
	}

	public PushBusinessException(String detailMessage) {
		super(detailMessage);
	}

	/**
	 * The number is turned into text, so 404 is stored as "404"; a null Integer throws
	 * NullPointerException here.
	 */
	public PushBusinessException(Integer intStatusCode, String detailMessage) {
		this(intStatusCode.toString(), detailMessage);
	}

	public PushBusinessException(String statusCode, String detailMessage) {
		this(detailMessage);
		this._statusCode = statusCode;
	}

	public PushBusinessException(Throwable throwable) {
		super(throwable);
	}

	public PushBusinessException(String detailMessage, Throwable throwable) {
		super(detailMessage, throwable);
	}

	public String getStatusCode() {
		return this._statusCode;
	}
}
