/*
 * Reads a property-list XML stream into a tree of HashMap, ArrayList, String, Integer, Float,
 * Boolean, Date and byte[] values, then exposes typed views of that tree. parse must run first: it
 * drives parseStream, which walks pull-parser events and uses objectStack to decide which
 * container receives each value, with addValue doing the insertion. Each get method returns null
 * until a <plist> tag has been seen. Otherwise it casts the root to a HashMap and copies known
 * keys into a new config object, so an array root, or a value of an unexpected type, raises
 * ClassCastException.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Stack;
import java.util.TimeZone;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public final class PlistParser {
    /**
     * Handed unchanged to the QueryParams, SsoConfig and TrackingState objects the getters build;
     * the parser itself never reads it.
     */
    private final ConfigManager2 configSource;
    /**
     * Set on the first <plist> start tag and never cleared, so it stays true for later parse calls
     * on the same instance, including ones that fail.
     */
    private Boolean plistFound = Boolean.FALSE;
    /**
     * Replaced with a fresh stack at the start of every parseStream call; its top is the container
     * currently being filled.
     */
    private Stack<Object> objectStack = null;
    /**
     * Assigned only while still null, so after one successful parse a second parse on the same
     * instance keeps the first document's root. Stays null when the plist contains no dict or
     * array.
     */
    private Object rootObject = null;

    public PlistParser(ConfigManager2 configSource) {
        this.configSource = configSource;
    }

    /**
     * Null input is rejected before any parsing. XML, I/O and structure errors are wrapped in
     * PlistException. Runtime failures are not in the catch list and propagate unwrapped, such as
     * a NumberFormatException from a malformed <integer> or an IllegalArgumentException from an
     * unreadable <date>.
     */
    public final void parse(InputStream plistContent) throws PlistException {
        if (plistContent == null) {
            throw new PlistException("No existe contenido de la PLIST", null);
        } else {
            try {
                this.parseStream(plistContent);
            } catch (XmlPullParserException | IOException | InvalidPlistException e) {
                throw new PlistException("Error al analizar el contenido de la PLIST", e);
            }
        }
    }

    /**
     * Reads three top-level string keys into a new RemoteConfig; a missing key leaves that field
     * as RemoteConfig initialises it.
     */
    public final RemoteConfig getVersionInfo() {
        if (this.plistFound) {
            HashMap<?, ?> versions = (HashMap<?, ?>) this.rootObject;
            RemoteConfig config = new RemoteConfig();
            if (versions.containsKey("VERSION")) {
                config.url = (String) versions.get("VERSION");
            }
            if (versions.containsKey("CONFIG_URL")) {
                config.bundleId = (String) versions.get("CONFIG_URL");
            }
            if (versions.containsKey("VERSION_URL")) {
                config.version = (String) versions.get("VERSION_URL");
            }
            return config;
        }
        return null;
    }

    public final BannersConfig getBanners() {
        if (this.plistFound) {
            HashMap<?, ?> dataRoot = (HashMap<?, ?>) this.rootObject;
            BannersConfig config = new BannersConfig();
            if (dataRoot.containsKey("BANNERS")) {
                HashMap<?, ?> banners = (HashMap<?, ?>) dataRoot.get("BANNERS");
                // Iteration follows HashMap order, not plist order. The LANGUAGES entry must be an
                // array of strings, each turned into a Locale; every other key must hold a string
                // and becomes a text entry under its plist key.
                for (Object key : banners.keySet()) {
                    if (key.equals("LANGUAGES")) {
                        @SuppressWarnings("unchecked")
                        List<String> languages = (List<String>) banners.get(key);
                        for (String lang : languages) {
                            config.languages.add(new Locale(lang));
                        }
                    } else {
                        config.texts.put((String) key, (String) banners.get(key));
                    }
                }
            }
            return config;
        }
        return null;
    }

    public final ServicesConfig getServices() {
        if (this.plistFound) {
            HashMap<?, ?> dataRoot = (HashMap<?, ?>) this.rootObject;
            ServicesConfig config = new ServicesConfig();
            if (dataRoot.containsKey("SERVICES")) {
                HashMap<?, ?> services = (HashMap<?, ?>) dataRoot.get("SERVICES");
                // Each child of SERVICES must itself be a dict. Its plist key becomes the entry
                // key, and entries are added in HashMap iteration order rather than document
                // order.
                for (Object serviceName : services.keySet()) {
                    HashMap<?, ?> serviceData = (HashMap<?, ?>) services.get(serviceName);
                    CacheEntry entry = new CacheEntry();
                    entry.key = (String) serviceName;
                    if (serviceData.containsKey("AWR")) {
                        entry.path = (String) serviceData.get("AWR");
                    }
                    if (serviceData.containsKey("ICON")) {
                        entry.name = (String) serviceData.get("ICON");
                    }
                    if (serviceData.containsKey("PROTOCOL")) {
                        entry.value = (String) serviceData.get("PROTOCOL");
                    }
                    if (serviceData.containsKey("OPENEXT")) {
                        // OPENEXT must come from a <true/> or <false/> tag; any other value type
                        // fails the Boolean cast.
                        entry.dirty = (Boolean) serviceData.get("OPENEXT");
                    }
                    if (serviceData.containsKey("LOCALE")) {
                        // LOCALE maps a locale code to a dict; for LOCALE {es: {TITLE: "Hola"}},
                        // attributes gains es -> Hola and extras is untouched because SUBTITLE is
                        // absent.
                        HashMap<?, ?> locales = (HashMap<?, ?>) serviceData.get("LOCALE");
                        for (Object locale : locales.keySet()) {
                            HashMap<?, ?> localeData = (HashMap<?, ?>) locales.get(locale);
                            if (localeData.containsKey("TITLE")) {
                                entry.attributes.put((String) locale, (String) localeData.get("TITLE"));
                            }
                            if (localeData.containsKey("SUBTITLE")) {
                                entry.extras.put((String) locale, (String) localeData.get("SUBTITLE"));
                            }
                        }
                    }
                    config.entries.add(entry);
                }
            }
            if (dataRoot.containsKey("SERVICES_LIST")) {
                @SuppressWarnings("unchecked")
                List<String> list = (List<String>) dataRoot.get("SERVICES_LIST");
                // The parsed ArrayList itself is assigned, so the config shares the list held in
                // the parse tree.
                config.serviceNames = list;
            }
            if (dataRoot.containsKey("DEFAULT_SERVICES_LIST")) {
                @SuppressWarnings("unchecked")
                List<String> list = (List<String>) dataRoot.get("DEFAULT_SERVICES_LIST");
                config.defaultServicesList = list;
            }
            if (dataRoot.containsKey("URL")) {
                config.urlTemplate = (String) dataRoot.get("URL");
            }
            return config;
        }
        return null;
    }

    public final AccessFilter getPushReminder() {
        if (this.plistFound) {
            HashMap<?, ?> dataRoot = (HashMap<?, ?>) this.rootObject;
            AccessFilter filter = new AccessFilter();
            // enabled is only overwritten when the key is present; otherwise AccessFilter keeps
            // its own default.
            if (dataRoot.containsKey("AVISO_FUNCIONALIDAD_PUSH_ACTIVADO")) {
                Boolean enabled = (Boolean) dataRoot.get("AVISO_FUNCIONALIDAD_PUSH_ACTIVADO");
                if (enabled != null) {
                    filter.enabled = enabled;
                }
            }
            // Both keys must be present. The type is compared case-insensitively and stored in the
            // constant's own spelling. An unrecognised type leaves label unchanged, yet count is
            // still read. The value must be an <integer>, since a <real> would fail the Integer
            // cast.
            if (dataRoot.containsKey("RECORDATORIO_FUNCIONALIDAD_PUSH_TIPO") && dataRoot.containsKey("RECORDATORIO_FUNCIONALIDAD_PUSH_VALOR")) {
                String type = (String) dataRoot.get("RECORDATORIO_FUNCIONALIDAD_PUSH_TIPO");
                if (type != null) {
                    if (type.equalsIgnoreCase(AccessFilter.DAYS)) {
                        filter.label = AccessFilter.DAYS;
                    } else if (type.equalsIgnoreCase(AccessFilter.ACCESS_LOG)) {
                        filter.label = AccessFilter.ACCESS_LOG;
                    }
                }
                filter.count = (Integer) dataRoot.get("RECORDATORIO_FUNCIONALIDAD_PUSH_VALOR");
            }
            return filter;
        }
        return null;
    }

    public final SessionConfig getSessionConfig() {
        if (this.plistFound) {
            HashMap<?, ?> dataRoot = (HashMap<?, ?>) this.rootObject;
            SessionConfig config = new SessionConfig();

            // Must be a <real> because it is cast to Float; longValue truncates, so 1800.9 becomes
            // 1800.
            if (dataRoot.containsKey("SESSION_EXPIRED_SECONDS")) {
                config.expiredSeconds = ((Float) dataRoot.get("SESSION_EXPIRED_SECONDS")).longValue();
            }
            if (dataRoot.containsKey("IMPROVED_WEBVIEW")) {
                config.improvedWebview = (Boolean) dataRoot.get("IMPROVED_WEBVIEW");
            } else {
                config.improvedWebview = true;
            }

            return config;
        }
        return null;
    }

    public final QueryParams getUrlPlaceholders() {
        if (this.plistFound) {
            HashMap<?, ?> dataRoot = (HashMap<?, ?>) this.rootObject;
            QueryParams config = new QueryParams(this.configSource);
            if (dataRoot.containsKey("URL_PLACEHOLDERS")) {
                HashMap<?, ?> placeholders = (HashMap<?, ?>) dataRoot.get("URL_PLACEHOLDERS");
                for (Object key : placeholders.keySet()) {
                    // Three pattern keys, matched case-insensitively, must hold arrays and are
                    // appended to includes, excludes and names. Every other key must hold a string
                    // and goes into values.
                    if (((String) key).equalsIgnoreCase("PATTERNS_LINEA_ABIERTA_BACK")) {
                        @SuppressWarnings("unchecked")
                        ArrayList<String> includes = (ArrayList<String>) placeholders.get(key);
                        for (String s : includes) {
                            config.includes.add(s);
                        }
                    } else if (((String) key).equalsIgnoreCase("PATTERNS_NOTIFICATION_SHOW_LO")) {
                        @SuppressWarnings("unchecked")
                        ArrayList<String> excludes = (ArrayList<String>) placeholders.get(key);
                        for (String s : excludes) {
                            config.excludes.add(s);
                        }
                    } else if (((String) key).equalsIgnoreCase("PATTERNS_NOTIFICATION_LINK_WEBVIEW")) {
                        @SuppressWarnings("unchecked")
                        ArrayList<String> names = (ArrayList<String>) placeholders.get(key);
                        for (String s : names) {
                            config.names.add(s);
                        }
                    } else {
                        config.values.put((String) key, (String) placeholders.get(key));
                    }
                }
            }
            return config;
        }
        return null;
    }

    public final SsoConfig getSsoConfig() {
        if (this.plistFound) {
            HashMap<?, ?> dataRoot = (HashMap<?, ?>) this.rootObject;
            SsoConfig config = new SsoConfig(this.configSource);
            long percent;
            // PERCENT_ACTIVE_SSO must be an <integer>. enabled compares it with the range start
            // the new SsoConfig already holds: with a start of 30, a percent of 50 enables it and
            // 20 does not. When the key is absent, percent stays as constructed and enabled is
            // false.
            if (dataRoot.containsKey("PERCENT_ACTIVE_SSO")) {
                percent = ((Integer) dataRoot.get("PERCENT_ACTIVE_SSO")).longValue();
                config.percent = percent;
                config.enabled = config.range.start <= percent;
            } else {
                config.enabled = false;
            }
            if (dataRoot.containsKey("LOGIN_KEEP_ALIVE_SECONDS")) {
                // Read from a <real> and truncated; an absent key stores null rather than a
                // number.
                config.keepAliveSeconds = ((Float) dataRoot.get("LOGIN_KEEP_ALIVE_SECONDS")).longValue();
            } else {
                config.keepAliveSeconds = null;
            }
            return config;
        }
        return null;
    }

    public final TrackingState getPreviewConfig() {
        if (this.plistFound) {
            HashMap<?, ?> dataRoot = (HashMap<?, ?>) this.rootObject;
            TrackingState config = new TrackingState(this.configSource);
            // Absent keys fall back to 100, true and 1 respectively. Each present key must match
            // its cast: <integer>, a boolean tag, <integer>.
            if (dataRoot.containsKey("VISTAPREVIA_PERCENT_ACTIVE")) {
                config.lastTimestamp = ((Integer) dataRoot.get("VISTAPREVIA_PERCENT_ACTIVE")).longValue();
            } else {
                config.lastTimestamp = 100L;
            }
            if (dataRoot.containsKey("VISTAPREVIA_DISABLE")) {
                config.active = (Boolean) dataRoot.get("VISTAPREVIA_DISABLE");
            } else {
                config.active = true;
            }
            if (dataRoot.containsKey("VISTAPREVIA_PHASE")) {
                config.count = (Integer) dataRoot.get("VISTAPREVIA_PHASE");
            } else {
                config.count = 1;
            }
            return config;
        }
        return null;
    }

    /**
     * Writes into the given settings instead of returning a value, and does nothing when no
     * <plist> was seen. An absent SPLUNK_DISABLE explicitly sets false rather than leaving the
     * settings untouched.
     */
    public final void configureSplunk(SplunkSettings settings) {
        if (this.plistFound) {
            HashMap<?, ?> dataRoot = (HashMap<?, ?>) this.rootObject;
            if (dataRoot.containsKey("SPLUNK_DISABLE")) {
                Boolean disabled = (Boolean) dataRoot.get("SPLUNK_DISABLE");
                if (disabled != null) {
                    settings.setSplunkDisabled(disabled);
                }
            } else {
                settings.setSplunkDisabled(false);
            }
        }
    }

    // Builds nested maps and lists from the plist XML; the first container becomes the root.
    private void parseStream(InputStream input) throws XmlPullParserException, IOException, InvalidPlistException {
        // A new factory and parser are created per call, with the stream decoded as UTF-8.
        XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
        XmlPullParser parser = factory.newPullParser();
        parser.setInput(input, "UTF-8");
        int eventType = parser.getEventType();
        // key holds the most recent <key> text and is not cleared after use. A value inside a dict
        // with no <key> of its own is therefore stored under the previous key, or under null if
        // none was read yet.
        String key = null;
        boolean ended = false;
        this.objectStack = new Stack<>();

        // The loop stops at </plist>, so anything after it is ignored.
        while (eventType != XmlPullParser.END_DOCUMENT && !ended) {
            Object value;
            switch (eventType) {
                case XmlPullParser.START_TAG:
                    String tagName = parser.getName();
                    // Until this instance has seen a <plist> start tag, any other element throws
                    // InvalidPlistException, which parse wraps.
                    if (tagName.equalsIgnoreCase("plist")) {
                        this.plistFound = Boolean.TRUE;
                    } else {
                        if (!this.plistFound) {
                            throw new InvalidPlistException("File not valid PList.");
                        } else if (tagName.equalsIgnoreCase("dict")) {
                            // A new container is first attached to its parent under the pending
                            // key and then pushed, so the values that follow land inside it. For
                            // the outermost container the stack is empty and addValue does
                            // nothing; the root check below captures it instead.
                            HashMap<?, ?> dict = new HashMap<>();
                            this.addValue(key, dict);
                            this.objectStack.push(dict);
                        } else if (tagName.equalsIgnoreCase("array")) {
                            ArrayList<?> list = new ArrayList<>();
                            this.addValue(key, list);
                            this.objectStack.push(list);
                        } else if (tagName.equalsIgnoreCase("key")) {
                            key = parser.nextText();
                        } else if (tagName.equalsIgnoreCase("integer")) {
                            // nextText consumes through the end tag, so scalar elements never
                            // reach END_TAG. Integer text is not trimmed, so surrounding whitespace
                            // throws NumberFormatException.
                            value = Integer.valueOf(parser.nextText());
                            this.addValue(key, value);
                        } else if (tagName.equalsIgnoreCase("string")) {
                            value = parser.nextText();
                            this.addValue(key, value);
                        } else if (tagName.equalsIgnoreCase("false")) {
                            value = Boolean.FALSE;
                            this.addValue(key, value);
                        } else if (tagName.equalsIgnoreCase("true")) {
                            value = Boolean.TRUE;
                            this.addValue(key, value);
                        } else if (tagName.equalsIgnoreCase("data")) {
                            // The element text is converted with the platform default charset; no
                            // Base64 decoding is applied.
                            value = parser.nextText().getBytes();
                            this.addValue(key, value);
                        } else if (tagName.equalsIgnoreCase("date")) {
                            // ISO 8601 plist dates are parsed as UTC; other text falls back to
                            // the lenient Date.parse.
                            String text = parser.nextText();
                            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
                            format.setTimeZone(TimeZone.getTimeZone("UTC"));
                            try {
                                value = format.parse(text);
                            } catch (ParseException e) {
                                value = new Date(Date.parse(text));
                            }
                            this.addValue(key, value);
                        } else if (tagName.equalsIgnoreCase("real")) {
                            // Unlike <integer>, the text is trimmed before parsing, and the value
                            // is kept as a Float.
                            value = Float.valueOf(parser.nextText().trim());
                            this.addValue(key, value);
                        }

                        // Runs after every start tag, so the first dict or array pushed becomes
                        // the root. Unknown tags add nothing but still pass through this check.
                        if (this.rootObject == null && !this.objectStack.empty()) {
                            this.rootObject = this.objectStack.peek();
                        }
                    }
                    break;
                case XmlPullParser.END_TAG:
                    String name = parser.getName();
                    if (name.equalsIgnoreCase("dict") || name.equalsIgnoreCase("array")) {
                        // The empty check tolerates a stray closing tag. Popping keeps nesting
                        // aligned, so a value after </dict> goes back to the enclosing container.
                        if (!this.objectStack.empty()) {
                            this.objectStack.pop();
                        }
                    } else if (name.equalsIgnoreCase("plist")) {
                        ended = true;
                    }
                    break;
            }
            eventType = parser.next();
        }
    }

    // Adds the value to the list or map currently on top of the stack.
    private void addValue(String key, Object value) {
        // An empty stack means no container is open yet, so the value is dropped; this is how the
        // root container avoids being added to anything.
        if (!this.objectStack.empty()) {
            Object top = this.objectStack.peek();
            if (top == null) {
                return;
            }
            // Exact class checks are used. parseStream only pushes ArrayList and HashMap, so any
            // other top is ignored.
            if (top.getClass() == ArrayList.class) {
                @SuppressWarnings("unchecked")
                ArrayList<Object> list = (ArrayList<Object>) top;
                list.add(value);
            } else if (top.getClass() == HashMap.class) {
                @SuppressWarnings("unchecked")
                HashMap<String, Object> dict = (HashMap<String, Object>) top;
                // A repeated key overwrites the earlier value; arrays ignore key entirely.
                dict.put(key, value);
            }
        }
    }

    /**
     * Non-static inner class, so each instance is tied to the PlistParser that throws it; parse
     * converts it to PlistException.
     */
    public final class InvalidPlistException extends Exception {

        public InvalidPlistException(String str) {
            super(str);
        }
    }
}
