/*
 * Parses an XML property list into nested HashMaps, ArrayLists and boxed values, then maps the
 * root dictionary onto the configuration model objects. parse must be called first: it resets and
 * fills the shared stack, root and validity flag. Each getParsed method reads root and returns
 * null while the flag is false. The pull loop pushes every dict or array onto a stack, attaches
 * each value to the container on top under the latest key, and pops on closing tags. All of this
 * is unsynchronized instance state that is kept between calls.
 */
package es.telsania.mobile.android.lib.config.plist;

import es.telsania.mobile.android.lib.config.model.BannersConfig;
import es.telsania.mobile.android.lib.config.model.ConfigMetadata;
import es.telsania.mobile.android.lib.config.model.LOConfig;
import es.telsania.mobile.android.lib.config.model.PushConfig;
import es.telsania.mobile.android.lib.config.model.ServicesConfig;
import es.telsania.mobile.android.lib.config.model.ServicesConfigItem;
import es.telsania.mobile.android.lib.config.plist.exception.ConfigParserException;

import java.io.ByteArrayInputStream;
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

public class PlistParser {

    /**
     * Becomes true when an opening plist tag is seen. It guards every getter, and any element that
     * comes before it makes parsing fail.
     */
    private Boolean isValidPList = false;

    /**
     * Containers that are still open, innermost on top; each new value is attached to the top one.
     */
    private Stack<Object> stack = null;

    /**
     * The first container opened inside plist, so the outermost dict or array. The getters cast it
     * to HashMap, so a top-level array makes them throw ClassCastException.
     */
    private Object root = null;


    public PlistParser() {
    }

    /**
     * mContent must not be null. It is turned into bytes with the platform's default charset, and
     * those bytes are then parsed.
     */
    public void parse(String mContent) throws ConfigParserException {

        parse(new ByteArrayInputStream(mContent.getBytes()));
    }

    /**
     * Null input is rejected before parsing starts, and pull-parser, IO and invalid-plist errors
     * are rethrown as ConfigParserException with the original as cause. A malformed number throws
     * NumberFormatException, which escapes unwrapped. An error after the plist tag can leave
     * isValidPList true with root only partly filled.
     */
    public void parse(InputStream mInputStream) throws ConfigParserException {

        if (mInputStream == null) {
            throw new ConfigParserException("No existe contenido de la PLIST", null);
        }

        try {
            _parsePLIST(mInputStream);

        } catch (XmlPullParserException e) {
            throw new ConfigParserException("Error al analizar el contenido de la PLIST", e);
        } catch (IOException e) {
            throw new ConfigParserException("Error al analizar el contenido de la PLIST", e);
        } catch (PListInvalidException e) {
            throw new ConfigParserException("Error al analizar el contenido de la PLIST", e);
        }
    }

    public ConfigMetadata getParsedConfigMetadata() {

        // Every getter starts with this check, so each one returns null until a parse has seen a
        // plist tag.
        if (isValidPList) {
            HashMap<String, Object> mParsed = (HashMap<String, Object>) root;
            ConfigMetadata mConfig = new ConfigMetadata();

            // Copies the three top-level strings only when their keys exist, leaving missing ones
            // null. A key that holds a value which is not a string throws ClassCastException.
            if (mParsed.containsKey(ConfigConstants.VERSION)) {
                mConfig.setConfigVersion((String) mParsed.get(ConfigConstants.VERSION));
            }

            if (mParsed.containsKey(ConfigConstants.CONFIG_URL)) {
                mConfig.setConfigUrl((String) mParsed.get(ConfigConstants.CONFIG_URL));
            }

            if (mParsed.containsKey(ConfigConstants.VERSION_URL)) {
                mConfig.setConfigVersionUrl((String) mParsed.get(ConfigConstants.VERSION_URL));
            }

            return mConfig;
        }

        return null;
    }

    /**
     * Splits the BANNERS dict: the LANGUAGES array becomes Locales, and every other key is taken
     * as a banner URL. For example, {LANGUAGES:[es,en], home:"..."} gives two locales and one URL
     * entry. Without a BANNERS key, an empty config is returned.
     */
    public BannersConfig getParsedBannersConfig() {

        if (isValidPList) {
            HashMap<String, Object> mParsed = (HashMap<String, Object>) root;
            BannersConfig mConfig = new BannersConfig();

            if (mParsed.containsKey(ConfigConstants.BANNERS)) {
                HashMap<String, Object> banners = (HashMap<String, Object>) mParsed.get(ConfigConstants.BANNERS);

                for (String bannerKey : banners.keySet()) {
                    if (bannerKey.equals(ConfigConstants.BANNERS_LANGUAGES)) {
                        // Each element is cast to String as it is used, so a number in the array
                        // throws ClassCastException.
                        for (String language : (List<String>) banners.get(bannerKey)) {
                            mConfig.getLanguages().add(new Locale(language));
                        }
                    }
                    else {
                        mConfig.getBannerUrls().put(bannerKey, (String) banners.get(bannerKey));
                    }
                }
            }

            return mConfig;
        }

        return null;
    }

    /**
     * Builds one ServicesConfigItem for each key of the SERVICES dict, copying the optional AWR,
     * ICON, PROTOCOL and OPENEXT entries and the titles and subtitles for each locale. It then
     * takes the two name lists and the check URL from the top level.
     */
    public ServicesConfig getParsedServicesConfig() {

        if (isValidPList) {
            HashMap<String, Object> mParsed = (HashMap<String, Object>) root;
            ServicesConfig mConfig = new ServicesConfig();

            if (mParsed.containsKey(ConfigConstants.SERVICES)) {
                HashMap<String, Object> services = (HashMap<String, Object>) mParsed.get(ConfigConstants.SERVICES);

                for (String serviceKey : services.keySet()) {
                    // Every service entry must itself be a dict; its key in SERVICES becomes the
                    // item's key.
                    HashMap<String, Object> service = (HashMap<String, Object>) services.get(serviceKey);
                    ServicesConfigItem serviceConfig = new ServicesConfigItem();

                    serviceConfig.setKey(serviceKey);

                    if (service.containsKey(ConfigConstants.SERVICES_AWR)) {
                        serviceConfig.setAwr((String) service.get(ConfigConstants.SERVICES_AWR));
                    }

                    if (service.containsKey(ConfigConstants.SERVICES_ICON)) {
                        serviceConfig.setIconUrl((String) service.get(ConfigConstants.SERVICES_ICON));
                    }

                    if (service.containsKey(ConfigConstants.SERVICES_PROTOCOL)) {
                        serviceConfig.setProtocol((String) service.get(ConfigConstants.SERVICES_PROTOCOL));
                    }

                    if (service.containsKey(ConfigConstants.SERVICES_OPENEXT)) {
                        // OPENEXT must be written as a true or false element to produce the
                        // Boolean that this cast expects.
                        serviceConfig.setOpenExt((Boolean) service.get(ConfigConstants.SERVICES_OPENEXT));
                    }

                    if (service.containsKey(ConfigConstants.SERVICES_LOCALE)) {
                        HashMap<String, Object> locales = (HashMap<String, Object>) service.get(ConfigConstants.SERVICES_LOCALE);

                        // LOCALE maps locale codes to dicts; a locale without TITLE or SUBTITLE
                        // just gets no entry in that map.
                        for (String localeKey : locales.keySet()) {
                            HashMap<String, Object> locale = (HashMap<String, Object>) locales.get(localeKey);

                            if (locale.containsKey(ConfigConstants.SERVICES_LOCALE_TITLE)) {
                                serviceConfig.getLocalizedTitles().put(localeKey, (String) locale.get(ConfigConstants.SERVICES_LOCALE_TITLE));
                            }

                            if (locale.containsKey(ConfigConstants.SERVICES_LOCALE_SUBTITLE)) {
                                serviceConfig.getLocalizedSubtitles().put(localeKey, (String) locale.get(ConfigConstants.SERVICES_LOCALE_SUBTITLE));
                            }
                        }
                    }

                    mConfig.getServices().add(serviceConfig);
                }
            }

            if (mParsed.containsKey(ConfigConstants.SERVICES_LIST)) {
                // Stores the parsed plist list object itself. The setter assigns it directly, so
                // the config and the parse tree share one list.
                mConfig.setServicesList((List<String>) mParsed.get(ConfigConstants.SERVICES_LIST));
            }

            if (mParsed.containsKey(ConfigConstants.DEFAULT_SERVICES_LIST)) {
                mConfig.setDefaultServicesList((List<String>) mParsed.get(ConfigConstants.DEFAULT_SERVICES_LIST));
            }

            // The check URL comes from the top-level key named URL, not from inside SERVICES.
            if (mParsed.containsKey(ConfigConstants.CHECK_URL)) {
                mConfig.setUrlCheck((String) mParsed.get(ConfigConstants.CHECK_URL));
            }

            return mConfig;
        }

        return null;
    }

    /**
     * Only a present, non-null Boolean replaces the default false. Any other value type under this
     * key throws ClassCastException.
     */
    public PushConfig getParsedPushConfig() {

        if (isValidPList) {
            HashMap<String, Object> mParsed = (HashMap<String, Object>) root;
            PushConfig mConfig = new PushConfig();

            if (mParsed.containsKey(ConfigConstants.AVISO_FUNCIONALIDAD_PUSH_ACTIVADO)) {
                Boolean mBool = (Boolean) mParsed.get(ConfigConstants.AVISO_FUNCIONALIDAD_PUSH_ACTIVADO);

                if (mBool != null) {
                    mConfig.setPushIndicator(mBool);
                }
            }

            return mConfig;
        }

        return null;
    }

    /**
     * The value must be a real element: integer elements produce an Integer and fail the Float
     * cast.
     */
    public LOConfig getParsedLOConfig() {
        if (isValidPList) {
            HashMap<String, Object> mParsed = (HashMap<String, Object>) root;
            LOConfig mConfig = new LOConfig();

            if (mParsed.containsKey(ConfigConstants.SESSION_EXPIRED_SECONDS)) {
                Float expiredSec = (Float) mParsed.get(ConfigConstants.SESSION_EXPIRED_SECONDS);
                // Unboxes the Float and truncates toward zero, so 1800.9 becomes 1800 seconds.
                mConfig.setSessionExpiredSeconds((long) (float) expiredSec);
            }

            return mConfig;
        }

        return null;
    }


    /**
     * Makes a single pass over the pull events. START_TAG creates containers or leaf values,
     * END_TAG pops containers, and a closing plist tag ends the loop early.
     */
    private void _parsePLIST(InputStream mStream)
        throws XmlPullParserException, IOException, PListInvalidException {

        XmlPullParserFactory factory = XmlPullParserFactory.newInstance();

        XmlPullParser parser = factory.newPullParser();

        parser.setInput(mStream, "UTF-8");

        int event = parser.getEventType();

        Boolean mStop = false;

        String key = null;

        // All three fields are reset before reading, so the same instance can parse a new document
        // without mixing in the previous tree.
        stack = new Stack<Object>();

        root = null;

        isValidPList = false;

        while (event != XmlPullParser.END_DOCUMENT && !mStop) {
            switch (event) {
                case XmlPullParser.START_TAG:
                    String mNode = parser.getName();

                    // The first element of the document must be plist; any element before it
                    // reaches the else branch and aborts the parse.
                    if (mNode.equalsIgnoreCase(PListConstants.TAG_PLIST)) {
                        isValidPList = true;

                    } else if (isValidPList) {

                        if (mNode.equalsIgnoreCase(PListConstants.TAG_DICT)) {
                            HashMap<String, Object> mNewObj = new HashMap<String, Object>();
                            // The new dict is attached to the current container under the pending
                            // key, then pushed so later values go into it. At top level the stack
                            // is empty, so nothing is attached.
                            pushObjectToTopContainer(key, mNewObj);
                            stack.push(mNewObj);

                        } else if (mNode.equalsIgnoreCase(PListConstants.TAG_PLIST_ARRAY)) {
                            List<Object> mNewArr = new ArrayList<Object>();
                            pushObjectToTopContainer(key, mNewArr);
                            stack.push(mNewArr);

                        } else if (mNode.equalsIgnoreCase(PListConstants.TAG_KEY)) {
                            // key is never cleared, so it holds until the next key element;
                            // containers that are arrays ignore it.
                            key = parser.nextText();

                        } else if (mNode.equalsIgnoreCase(PListConstants.TAG_INTEGER)) {
                            // The text is not trimmed here, so whitespace around the digits throws
                            // NumberFormatException.
                            Integer mNum = Integer.valueOf(parser.nextText());
                            pushObjectToTopContainer(key, mNum);

                        } else if (mNode.equalsIgnoreCase(PListConstants.TAG_STRING)) {
                            pushObjectToTopContainer(key, parser.nextText());

                        } else if (mNode.equalsIgnoreCase(PListConstants.TAG_BOOL_FALSE)) {
                            // true and false are empty elements, so no text is read; only a
                            // Boolean constant is stored.
                            pushObjectToTopContainer(key, Boolean.FALSE);

                        } else if (mNode.equalsIgnoreCase(PListConstants.TAG_BOOL_TRUE)) {
                            pushObjectToTopContainer(key, Boolean.TRUE);

                        } else if (mNode.equalsIgnoreCase(PListConstants.TAG_DATA)) {
                            // Stores the bytes of the element's text exactly as written in the
                            // document.
                            byte[] mBuffer = parser.nextText().getBytes();
                            pushObjectToTopContainer(key, mBuffer);

                        } else if (mNode.equalsIgnoreCase(PListConstants.TAG_DATE)) {
                            String mText = parser.nextText();
                            // The first attempt expects a UTC timestamp ending in a literal Z. If
                            // that fails, Date.parse is tried, which throws
                            // IllegalArgumentException for text it cannot read.
                            SimpleDateFormat mFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
                            mFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                            Date mDate;
                            try {
                                mDate = mFormat.parse(mText);
                            } catch (ParseException e) {
                                mDate = new Date(Date.parse(mText));
                            }
                            pushObjectToTopContainer(key, mDate);

                        } else if (mNode.equalsIgnoreCase(PListConstants.TAG_REAL)) {
                            // Unlike integers, real text is trimmed before it is parsed as a
                            // Float.
                            Float mNum = Float.valueOf(parser.nextText().trim());
                            pushObjectToTopContainer(key, mNum);
                        }

                        // Captures the outermost container only once. A scalar placed directly
                        // under plist opens nothing, so root stays null.
                        if (root == null && !stack.empty()) {
                            root = stack.peek();
                        }
                    } else {
                        // Reached only for an element that comes before the plist tag; parse wraps
                        // it in ConfigParserException.
                        throw new PListInvalidException("File not valid PList.");
                    }

                    break;

                case XmlPullParser.END_TAG:
                    mNode = parser.getName();

                    // Stopping here skips anything that follows the closing plist tag.
                    if (mNode.equalsIgnoreCase(PListConstants.TAG_PLIST)) {
                        mStop = true;

                    } else if ((mNode.equalsIgnoreCase(PListConstants.TAG_DICT) || mNode.equalsIgnoreCase(PListConstants.TAG_PLIST_ARRAY))) {
                        // The guard lets extra closing tags pass without an EmptyStackException.
                        if (!stack.empty()) stack.pop();
                    }
                    break;
            }
            event = parser.next();

        }

    }

    /**
     * Adds value to the innermost open container: it is appended to an array or stored under key
     * in a dict, so a repeated key keeps the last value. With an empty stack the value is dropped.
     * The exact class test matches the ArrayList and HashMap instances created by _parsePLIST.
     */
    private void pushObjectToTopContainer(String key, Object value) {
        if (!stack.empty()) {
            Object mElement = stack.peek();

            if (mElement != null) {
                if (mElement.getClass() == ArrayList.class) {
                    ((ArrayList<Object>) mElement).add(value);

                } else if (mElement.getClass() == HashMap.class) {
                    ((HashMap<String, Object>) mElement).put(key, value);
                }
            }
        }
    }


    /**
     * Inner exception thrown by _parsePLIST when an element comes before plist; parse wraps it in
     * ConfigParserException.
     */
    public class PListInvalidException extends Exception {

        private static final long serialVersionUID = 1L;

        public PListInvalidException(String message) {
            super(message);
        }
    }


    /**
     * Key names the getters look for in the parsed dicts; they are matched case-sensitively,
     * because HashMap lookups are exact.
     */
    public class ConfigConstants {
        public static final String VERSION = "VERSION";
        public static final String CONFIG_URL = "CONFIG_URL";
        public static final String VERSION_URL = "VERSION_URL";

        public static final String BANNERS = "BANNERS";
        public static final String BANNERS_LANGUAGES = "LANGUAGES";

        public static final String SERVICES = "SERVICES";
        public static final String SERVICES_LIST = "SERVICES_LIST";
        public static final String DEFAULT_SERVICES_LIST = "DEFAULT_SERVICES_LIST";
        public static final String SERVICES_AWR = "AWR";
        public static final String SERVICES_ICON = "ICON";
        public static final String SERVICES_PROTOCOL = "PROTOCOL";
        public static final String SERVICES_OPENEXT = "OPENEXT";
        public static final String SERVICES_LOCALE = "LOCALE";
        public static final String SERVICES_LOCALE_TITLE = "TITLE";
        public static final String SERVICES_LOCALE_SUBTITLE = "SUBTITLE";

        public static final String AVISO_FUNCIONALIDAD_PUSH_ACTIVADO = "AVISO_FUNCIONALIDAD_PUSH_ACTIVADO";

        public static final String SESSION_EXPIRED_SECONDS = "SESSION_EXPIRED_SECONDS";

        public static final String CHECK_URL = "URL";
    }

    /**
     * Element names the loop recognizes, compared ignoring case. Any other element inside plist
     * adds nothing itself, but its child elements are still processed.
     */
    public class PListConstants {
        public static final String TAG_PLIST = "plist";
        public static final String TAG_DICT = "dict";
        public static final String TAG_PLIST_ARRAY = "array";
        public static final String TAG_KEY = "key";
        public static final String TAG_INTEGER = "integer";
        public static final String TAG_STRING = "string";
        public static final String TAG_BOOL_FALSE = "false";
        public static final String TAG_BOOL_TRUE = "true";
        public static final String TAG_DATA = "data";
        public static final String TAG_DATE = "date";
        public static final String TAG_REAL = "real";
    }

}
