/*
 * Resource holder specialised to a java.io.File, adding no behaviour.
 */
package app.core;

import java.io.File;

public final class FileWrapper extends SimpleResource<File> {
    public FileWrapper(File resource) {
        super(resource);
    }
}
