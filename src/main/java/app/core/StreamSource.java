/*
 * Supplies an InputStream each time openStream is called.
 */
package app.core;

import java.io.InputStream;

public interface StreamSource {

    InputStream openStream();
}
