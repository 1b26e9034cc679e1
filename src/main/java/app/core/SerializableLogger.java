package app.core;

import java.io.ObjectStreamException;
import java.io.Serializable;

abstract class SerializableLogger implements Logger, Serializable {
    @Override
    public String getName() {
        return null;
    }

    /**
     * After deserialization this object is replaced by the LoggerFactory logger for getName().
     */
    protected Object readResolve() throws ObjectStreamException {
        return LoggerFactory.getLogger(this.getName());
    }
}
