/*
 * Checked IOException subtype that carries only a message and no cause.
 */
package app.core;

import java.io.IOException;

public final class MalformedResponseException extends IOException {
    public MalformedResponseException(String message) {
        super(message);
    }
}
