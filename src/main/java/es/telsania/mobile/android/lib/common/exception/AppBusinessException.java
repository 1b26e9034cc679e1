/*
 * Defines a final business-error exception that can carry a resource identifier next to its
 * message and optional cause.
 */
package es.telsania.mobile.android.lib.common.exception;

public final class AppBusinessException extends AppException {

    /**
     * Stays null when one of the first two constructors is used, so getResourceId may return null.
     */
    private String _resourceId;

    public AppBusinessException(String errorMessage) {
        super(errorMessage);
    }
    public AppBusinessException(String errorMessage, Throwable ex) {
        super(errorMessage, ex);
    }

    public AppBusinessException(String resourceId, String errorMessage) {
        super(errorMessage);

        _resourceId = resourceId;
    }
    public AppBusinessException(String resourceId, String errorMessage, Throwable ex) {
        super(errorMessage, ex);

        _resourceId = resourceId;
    }

    public final String getResourceId() {
        return _resourceId;
    }

}
