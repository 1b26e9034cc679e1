/*
 * Keeps the legal notice configuration in sync with a server. It builds a query URL from the app
 * id, app version, device type and the stored notice and messages versions, fetches XML through
 * HttpClient and parses it with ConfigurationSAXHandler. On success it saves the new versions to
 * the default SharedPreferences and the raw bytes to legalnotice.xml in the app files directory.
 * The parsed configuration is cached in a volatile field that checkVersion's background thread
 * sets and getCurrentConfiguration loads lazily from disk. init must run first, since the other
 * methods depend on the context and ids it stores.
 */
package es.telsania.app.lib.legalnotice.resources;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import es.telsania.app.lib.legalnotice.LegalNoticeManager;
import es.telsania.app.lib.legalnotice.model.LegalNoticeConfiguration;
import es.telsania.app.lib.legalnotice.util.Logger;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

public class ResourcesManager {
    private static final String CONFIG_RESOURCENAME = "legalnotice.xml";

    // Shared properties
    protected static final String LEGALNOTICE_VERSION_PREFERENCEKEY = "LegalNotice-notice-version";
    /**
     * These preference keys hold the last accepted versions; a missing key reads as -1, meaning no
     * configuration has been accepted yet.
     */
    protected static final String MESSAGES_VERSION_PREFERENCEKEY = "LegalNotice-messages-version";

    /**
     * checkVersion calls this on its background thread, not on the caller's thread; exception is
     * non-null only when the check threw.
     */
    public interface OnCheckListener {
        /**
         * notice or messages means that part's version changed, and both means both changed.
         * nothing means no new configuration or unchanged versions. error covers a failed save or
         * a thrown exception.
         */
        enum VersionUpdateResult {
            notice, messages, both, nothing, error
        }

        void onCheckResult(VersionUpdateResult update, Throwable exception);
    }

    private Context mContext;

    private String applicationId;
    private String applicationVersion;
    private String technologyId;
    private String rootServerUrl;
    /**
     * The smallest screen side in dp at or above which the device reports itself as a tablet.
     */
    private static final int TABLETS_SMALLESTWIDTH_DP = 600;

    /**
     * volatile because checkVersion writes it from a worker thread while getCurrentConfiguration
     * may read it from another thread.
     */
    private volatile LegalNoticeConfiguration currentConfiguration = null;

    /**
     * Also clears the cached configuration, so the next getCurrentConfiguration reloads it from
     * disk.
     */
    public void init(Context context, String applicationId, String applicationVersion, String serverUrl) {
        this.mContext = context;
        this.applicationId = applicationId;
        this.applicationVersion = applicationVersion;
        this.technologyId = detectDeviceType();
        this.rootServerUrl = serverUrl;
        this.currentConfiguration = null;
    }

    /**
     * Method to detect device screen size.
     *
     * @return technology id name
     */
    private String detectDeviceType() {

        // The display metrics give pixels despite the variable names; dividing the smaller side by
        // density converts it to dp. For example, 1200x1920 px at density 2.0 gives 600 dp, a
        // tablet, while at density 3.0 it gives 400 dp, a phone.
        float density = mContext.getResources().getDisplayMetrics().density;
        float heightDP = mContext.getResources().getDisplayMetrics().heightPixels;
        float widthDP = mContext.getResources().getDisplayMetrics().widthPixels;

        float minimumDimension =  Math.min(heightDP, widthDP);
        LegalNoticeManager.TECHNOLOGY_ID result = minimumDimension / density >= TABLETS_SMALLESTWIDTH_DP ? LegalNoticeManager.TECHNOLOGY_ID.ANDROIDTABLET
                : LegalNoticeManager.TECHNOLOGY_ID.ANDROID;
        Logger.d("LEGAL", String.format("%s (Density: %.2f , width: %d , height: %d , minDimensionInDP: %.2f)", result, density, (int) widthDP, (int) heightDP, minimumDimension / density));

        return result.name();
    }

    /**
     * Perform http request documents configuration
     * @return byte array of http content
     * @throws Exception
     */
    private byte[] getRemoteConfiguration(int legalNoticeVersion, int messageVersion) throws Exception {

        // Builds a URL such as
        // root?app=X&appVersion=1.0&technology=ANDROID&legalNoticeVersion=3&messagesVersion=. A
        // negative version, such as the -1 used when nothing is stored, leaves that parameter
        // empty.
        StringBuilder requestUrl = new StringBuilder();
        requestUrl.append(this.rootServerUrl);
        requestUrl.append("?app=").append(this.applicationId);
        requestUrl.append("&appVersion=").append(this.applicationVersion);
        requestUrl.append("&technology=").append(this.technologyId);
        requestUrl.append("&legalNoticeVersion=").append(legalNoticeVersion >= 0 ? legalNoticeVersion : "");
        requestUrl.append("&messagesVersion=").append(messageVersion >= 0 ? messageVersion : "");
        // The URL is never empty here, so the result is the body bytes; HTTP errors and timeouts
        // arrive as HttpClientException.
        return HttpClient.getContentAsByteArray(requestUrl.toString());
    }

    /**
     * Parse input stream with xml
     * @param in inputStream
     * @return LegalnoticeConfiguration object or null
     * @throws Exception
     */
    private LegalNoticeConfiguration parseConfiguration(InputStream in) throws Exception {
        LegalNoticeConfiguration vo = null;

        // A new factory and parser are created per call, so no parser state carries over between
        // calls.
        SAXParserFactory spf = SAXParserFactory.newInstance();
        SAXParser sp = spf.newSAXParser();
        XMLReader xr = sp.getXMLReader();

        // do not resolve external entities
        try {
            xr.setFeature("http://xml.org/sax/features/external-general-entities", false);
            xr.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        } catch (SAXException ignored) {
            // feature not supported by this parser
        }

        ConfigurationSAXHandler gsh = new ConfigurationSAXHandler(mContext);
        xr.setContentHandler(gsh);

        //set as input the inputStream
        InputSource isr = new InputSource(new InputStreamReader(in, Charset.forName("UTF-8")));

        // parse content
        xr.parse(isr);

        //obtain results
        vo = gsh.getLegalNoticeConfiguration();

        // May be null if the handler built nothing; parse errors propagate as exceptions instead.
        return vo;
    }

    /**
     * Save result to disk
     * @param context
     * @param content to be persisted
     * @return true if saved, false otherwise
     */
    private boolean persistConfiguration(Context context, byte[] content) {
        FileOutputStream os = null;
        try {
            // Always writes the same file, replacing any earlier content, and
            // retrieveCurrentConfiguration reads that file later.
            File configFile = new File(context.getFilesDir(), CONFIG_RESOURCENAME);
            os = new FileOutputStream(configFile);

            //writing file
            ByteArrayInputStream bi = new ByteArrayInputStream(content);
            byte[] buffer = new byte[1024];
            int len = 0;
            while ((len = bi.read(buffer)) != -1) {
                os.write(buffer, 0, len);
            }

            return true;
        } catch (Throwable e) {
            Logger.e("LEGAL", "Error persisting configuration", e);
            return false;
        } finally {
            // If the file could not be opened, os is null, and the resulting exception is
            // swallowed here along with any close error, so the method still returns false.
            try {
                os.close();
            } catch (Exception e2) {
                // ignored
            }
        }
    }

    /**
     * retrieves the current configuration. if it is not loaded, will be loaded from the disk
     *
     * @return current configuration or null
     */
    public LegalNoticeConfiguration getCurrentConfiguration() {
        // A null result from a missing or unreadable file is not cached, so each later call tries
        // the disk again until a configuration is found or checkVersion sets one.
        if (this.currentConfiguration == null) {
            this.currentConfiguration = retrieveCurrentConfiguration();
        }
        return this.currentConfiguration;
    }

    /**
     * Returns null when the file is missing (logged at info level) or when reading or parsing
     * fails (logged as an error), and it never throws.
     */
    private LegalNoticeConfiguration retrieveCurrentConfiguration() {
        File file = null;
        LegalNoticeConfiguration vo = null;
        FileInputStream in = null;
        try {
            file = new File(mContext.getFilesDir(), CONFIG_RESOURCENAME);
            in = new FileInputStream(file);
            vo = parseConfiguration(in);
        } catch (FileNotFoundException fnfe) {
            Logger.i("LEGAL", "No persisted configuration found: " + fnfe.getMessage());
            //pass: no persisted file
        } catch (Throwable e) {
            Logger.e("LEGAL", "Error retrieving persisted configuration", e);
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (Exception ignored) {
                    // ignored
                }
            }
        }
        return vo;
    }

    /**
     * Runs the whole check on a new thread and returns at once; the outcome reaches
     * onCheckListener on that thread.
     */
    public void checkVersion(final Context context, final OnCheckListener onCheckListener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                LegalNoticeConfiguration configuration = null;
                try {
                    // retrieve current config versions from shared preferences
                    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
                    // A default of -1 means no version is stored. It is sent as an empty parameter
                    // and compared below, so a first successful check reports both whenever the
                    // server versions differ from -1.
                    int legalNoticeVersion = prefs.getInt(LEGALNOTICE_VERSION_PREFERENCEKEY, -1);
                    int messagesVersion = prefs.getInt(MESSAGES_VERSION_PREFERENCEKEY, -1);

                    // check remote configuration versions
                    byte[] result = getRemoteConfiguration(legalNoticeVersion, messagesVersion);
                    // A null or empty body, or XML that parses to null, is not treated as an
                    // error; it leads to the nothing notification at the end.
                    if (result != null && result.length > 0) {
                        // parse remote config
                        configuration = parseConfiguration(new ByteArrayInputStream(result));
                        if (configuration != null) {
                            // remote config has parsed => update preferences and notice config
                            SharedPreferences.Editor editor = prefs
                                    .edit()
                                    .putInt(LEGALNOTICE_VERSION_PREFERENCEKEY, configuration.getLegalNotice().getVersion());
                            editor.putInt(MESSAGES_VERSION_PREFERENCEKEY, configuration.getMessages().getVersion());
                            // commit is synchronous and reports success, so the file is written
                            // only after the new versions are stored; if writing then fails, the
                            // else branch commits the old values back.
                            if (editor.commit()) {
                                // persist config to disk
                                if (persistConfiguration(context, result)) {
                                    // updated config => set current config and return result
                                    currentConfiguration = configuration;
                                    // Compares the versions sent in the request with the accepted
                                    // ones. Stored 3 and 5 against received 4 and 5 gives notice;
                                    // 4 and 6 gives both; 3 and 6 gives messages; 3 and 5 gives
                                    // nothing.
                                    OnCheckListener.VersionUpdateResult notifyResult = OnCheckListener.VersionUpdateResult.nothing;
                                    if (legalNoticeVersion != currentConfiguration.getLegalNotice().getVersion()) {
                                        notifyResult = OnCheckListener.VersionUpdateResult.notice;
                                    }

                                    if (messagesVersion != currentConfiguration.getMessages().getVersion()) {
                                        if (notifyResult == OnCheckListener.VersionUpdateResult.notice) {
                                            notifyResult = OnCheckListener.VersionUpdateResult.both;
                                        } else {
                                            notifyResult = OnCheckListener.VersionUpdateResult.messages;
                                        }
                                    }
                                    try {
                                        // Listener failures are swallowed so they cannot reach the
                                        // outer catch and trigger a second, error callback.
                                        onCheckListener.onCheckResult(notifyResult, null);
                                    } catch (Throwable ignored) {
                                        // just to avoid any throwable at this stage
                                    }
                                } else {
                                    // revert version values
                                    editor.putInt(LEGALNOTICE_VERSION_PREFERENCEKEY, legalNoticeVersion);
                                    // Restores the versions read at the start, so the stored
                                    // versions no longer refer to a configuration that was not
                                    // saved.
                                    editor.putInt(MESSAGES_VERSION_PREFERENCEKEY, messagesVersion).commit();
                                    try {
                                        onCheckListener.onCheckResult(OnCheckListener.VersionUpdateResult.error, null);
                                    } catch (Throwable ignored) {
                                        // just to avoid any throwable at this stage
                                    }
                                }
                                // Returning here skips the final nothing notification, because a
                                // result has already been reported.
                                return;
                            } else {
                                try {
                                    // When commit fails, nothing is persisted. After this error
                                    // callback, control leaves the try block, and because
                                    // configuration is set, no further notification follows.
                                    onCheckListener.onCheckResult(OnCheckListener.VersionUpdateResult.error, null);
                                } catch (Throwable ignored) {
                                    // just to avoid any throwable at this stage
                                }
                            }
                        }
                    }
                } catch (Throwable ex) {
                    // return exception to callback
                    Logger.w("LEGAL", ex);
                    try {
                        // Any failure, including an HttpClientException from the request or a
                        // parse error, is passed to the listener along with its cause.
                        onCheckListener.onCheckResult(OnCheckListener.VersionUpdateResult.error, ex);
                    } catch (Throwable ignored) {
                        // just to avoid any throwable at this stage
                    }
                    return;
                }

                // notify no updates if needed
                if (configuration == null) {
                    try {
                        onCheckListener.onCheckResult(OnCheckListener.VersionUpdateResult.nothing, null);
                    } catch (Throwable ignored) {
                        // just to avoid any throwable at this stage
                    }
                }
            }
        }).start();
    }
}
