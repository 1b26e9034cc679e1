/*
 * Holds the settings and the current legal notice, and reads notice XML from streams and from a
 * file in the app's files directory. parseStream turns UTF-8 XML into a NoticeConfig through a SAX
 * handler. saveToFile writes raw bytes to legalnotice.xml, and loadFromFile parses that same file
 * back. context must be set before parseStream or loadFromFile runs, as both use it.
 */
package app.core;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.Charset;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

public final class LegalNotice {
    /**
     * Current notice; starts null and is set by LegalNoticeUpdater after a download has been
     * parsed and saved.
     */
    public NoticeConfig legalNotice = null;
    public String appName;
    public String technology;
    public String appVersion;
    public String baseUrl;

    public Context context;

    public interface LegalNoticeListener {
        /**
         * Update outcome: notice or messages when one version changed, both when both did, nothing
         * when neither did, error on failure.
         */
        enum LegalNoticeStatus {notice, messages, both, nothing, error}

        void onResult(LegalNoticeStatus status, Throwable error);
    }

    final NoticeConfig parseStream(final InputStream response) throws Exception {
        SAXParserFactory factory = SAXParserFactory.newInstance();
        SAXParser parser = factory.newSAXParser();
        XMLReader xmlReader = parser.getXMLReader();
        // With external entities off, the parser does not fetch files or URLs named in the
        // document's DTD.
        xmlReader.setFeature("http://xml.org/sax/features/external-general-entities", false);
        xmlReader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);

        LegalNoticeHandler xmlHandler = new LegalNoticeHandler(context);
        xmlReader.setContentHandler(xmlHandler);

        InputSource source = new InputSource(new InputStreamReader(response, Charset.forName("UTF-8")));
        xmlReader.parse(source);

        // The handler's result may be null, which the updater treats as no new notice.
        return xmlHandler.result;
    }

    static boolean saveToFile(Context context, byte[] content) {
        OutputStream flujoSalida = null;
        try {
            // Each save replaces the whole file, since FileOutputStream truncates it.
            File file = new File(context.getFilesDir(), "legalnotice.xml");
            flujoSalida = new FileOutputStream(file);

            InputStream inputStream = new ByteArrayInputStream(content);
            int leido = 0;
            byte[] buffer = new byte[1024];
            while ((leido = inputStream.read(buffer)) != -1) {
                flujoSalida.write(buffer, 0, leido);
            }
        } catch (Throwable e) {
            // Any failure gives false, which the updater uses to restore the previously stored
            // versions.
            return false;
        } finally {
            try {
                flujoSalida.close();
            } catch (Exception e) {
            }
        }
        return true;
    }

    /**
     * Returns null when the file is missing, unreadable or not valid notice XML, since every
     * failure is swallowed.
     */
    public final NoticeConfig loadFromFile() {
        NoticeConfig noticeConfig = null;

        File file = null;
        FileInputStream inputStream = null;
        try {
            file = new File(context.getFilesDir(), "legalnotice.xml");
            inputStream = new FileInputStream(file);

            noticeConfig = parseStream(inputStream);
        } catch (FileNotFoundException e) {
            // no notice has been saved yet
        } catch (Throwable e) {
            // unreadable or invalid file: treated as no notice
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception e) {
                }
            }
        }
        return noticeConfig;
    }
}
