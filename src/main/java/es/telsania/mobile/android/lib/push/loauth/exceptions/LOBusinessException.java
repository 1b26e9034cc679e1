/*
 * Unchecked business-logic error that can carry a status code string next to the message.
 */
package es.telsania.mobile.android.lib.push.loauth.exceptions;

/**
 *  Excepción para errores de lógica, el objeto devuelve un código con la información del error 
 */
public class LOBusinessException extends LOException {

	/**
	 * Stays null unless one of the two status-code constructors is used.
	 */
	private String _statusCode;
	
    public LOBusinessException() {}

    public LOBusinessException(String message) {
        super(message);
    }

    /**
     * Converts the code with toString, so 404 becomes "404"; a null Integer throws
     * NullPointerException here.
     */
    public LOBusinessException(Integer statusCode, String message) {
        this(statusCode.toString(), message);
    }
    
    /**
     * Sets the message first through the one-argument constructor, then stores the code.
     */
    public LOBusinessException(String statusCode, String message) {
        this(message);
        this._statusCode = statusCode;
    }

    public LOBusinessException(Throwable cause) {
        super(cause);
    }

    public LOBusinessException(String message, Throwable cause) {
        super(message, cause);
    }

    public String getStatusCode() {
        return _statusCode;
    }

}
