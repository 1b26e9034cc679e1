/*
 * Captures a Throwable's message and runtime class name as an error payload. When the throwable is
 * an LOBusinessException, it is also flagged as a business error and its status code is copied.
 */
package es.telsania.mobile.android.wear.model;

import es.telsania.mobile.android.lib.push.loauth.exceptions.LOBusinessException;

/**
 * Contenido del error a enviar al smartwatch
 */

public class ErrorData {

    private boolean isBusinessException;
    private String statusCode;
    private String message;
    private String className;

    /**
     * For any other throwable, statusCode stays null and isBusinessException stays false.
     */
    public ErrorData(Throwable e) {
        if (e instanceof LOBusinessException) {
            this.isBusinessException = true;
            this.statusCode = ((LOBusinessException) e).getStatusCode();
        }
        this.message = e.getMessage();
        this.className = e.getClass().getName();
    }

    public String getClassName() {
        return className;
    }

    public boolean isBusinessException() {
        return isBusinessException;
    }

    public String getMessage() {
        return message;
    }

    public String getStatusCode() {
        return statusCode;
    }
}
