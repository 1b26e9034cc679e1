package app.core;

import java.util.Collections;
import java.util.Map;

public interface StringMapSource {
    /** Returns the string key-value pairs. */
    Map<String, String> getValues();
    /**
     * Created once, when the interface is initialized; all callers share this instance.
     */
    StringMapSource DEFAULT = createDefault();

    static StringMapSource createDefault() {
        // The empty source is built but not used.
        new StringMapSource() {
            @Override
            public final Map<String, String> getValues() {
                return Collections.emptyMap();
            }
        };
        DefaultStringMap.Builder builder = new DefaultStringMap.Builder();
        builder.enabled = true;
        return new DefaultStringMap(builder.values);
    }
}
