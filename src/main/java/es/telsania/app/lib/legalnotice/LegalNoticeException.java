package es.telsania.app.lib.legalnotice;

/**
 * Application Exception class, it implements several constructors for the exception required. <br> 
 * It will be used in the process of exception control of the application.
 *
 */
public class LegalNoticeException extends Exception 
{ 
	/** Serial UID.*/
	private static final long serialVersionUID = 1L;
	
	/** error code*/
	private String errorCode;
	
	/**
	 * Constructs a new LegalNoticeException exception with {@code null} as its detail message.
	 */
	public LegalNoticeException() 
	{
		// errorCode stays null unless set through the code constructor or setErrorCode.
		super();
	}
	
	
	/**
	 * Constructs a new LegalNoticeException exception with the specified cause and a detail message
	 * of <tt>(cause==null ? null : cause.toString())</tt> (which typically contains the
	 * class and detail message of <tt>cause</tt>)
	 * 
	 * @param cause the exception from which this LegalNoticeException exception is being created
	 */
	public LegalNoticeException(Throwable cause) 
	{
		super(cause);
	}
	
	
	/**
	 * Constructs a new LegalNoticeException exception with the specified detail message.
	 * 
	 * @param message the detail message
	 */
	public LegalNoticeException(String message) 
	{
		super(message);
	}
	
	
	/**
	 * Constructs a new LegalNoticeException exception with the specified detail message and cause.
	 * 
	 * @param message the detail message
	 * @param cause the exception from which this LegalNoticeException exception is being created
	 */
	public LegalNoticeException(String message, Throwable cause) 
	{
		super(message, cause);
	}
	
	
	/**
	 * Constructs a new LegalNoticeException exception with the specified error code and detail message.
	 * 
	 * @param errorCode the exception error code
	 * @param message the detail message
	 */
	public LegalNoticeException(String errorCode, String message) 
	{
		// The error code comes first and the detail message second. With two string arguments this
		// overload is chosen, not the (message, cause) one.
		super(message);
		this.errorCode = errorCode;
	}

	
	/**
	 * Returns the error code of this LegalNoticeException exception.
	 * 
	 * @return errorCode the exception error code
	 */
	public String getErrorCode() 
	{
		return errorCode;
	}


	/**
	 * Setter for error code of this LegalNoticeException exception.
	 * 
	 * @param errorCode the exception error code
	 */
	public void setErrorCode(String errorCode) 
	{
		this.errorCode = errorCode;
	}
	
}
