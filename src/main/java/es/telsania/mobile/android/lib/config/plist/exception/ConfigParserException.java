/*
 * Checked exception for configuration parsing failures, wrapping a message and an underlying
 * cause.
 */
package es.telsania.mobile.android.lib.config.plist.exception;

public class ConfigParserException extends Exception {
	
	public ConfigParserException(String msg, Throwable e) {
		super(msg, e);
	}

}
