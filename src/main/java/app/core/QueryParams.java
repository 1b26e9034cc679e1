/*
 * Holds query parameter data tied to a config source. The constructor creates the include list,
 * exclude list, name list and name-to-value map empty, so callers can add to them at once.
 */
package app.core;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class QueryParams {

    private final Logger logger = LoggerFactory.getLogger(getClass());

    private final ConfigManager2 source;

    public List<String> includes;
    public List<String> excludes;

    public List<String> names;
    public Map<String,String> values;

    public QueryParams(ConfigManager2 source) {
        this.includes = new ArrayList();
        this.excludes = new ArrayList();
        this.names = new ArrayList();
        this.values = new HashMap();
        this.source = source;
    }

}
