package app.core;

/**
 * The configuration plist could not be read or parsed.
 */
public class PlistException extends Exception {

    public PlistException(String message, Throwable cause) {
        super(message, cause);
    }
}
