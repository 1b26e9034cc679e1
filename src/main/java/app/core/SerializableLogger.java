/*
 * Abstract SLF4J Logger whose readResolve replaces a deserialized instance with
 * LoggerFactory.getLogger for its getName().
 */
package app.core;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import java.io.ObjectStreamException;
import java.io.Serializable;

abstract class SerializableLogger implements Logger, Serializable {
    @Override
    public String getName() {
        return null;
    }

    protected Object readResolve() throws ObjectStreamException {
        return LoggerFactory.getLogger(this.getName());
    }
}
