/*
 * Converts the library's configuration into the app's NoticeConfig once SAX parsing ends. It
 * copies the check interval, the notice with its localized texts, and the message list. Callers
 * read result after parsing. It stays null if parsing never reached endDocument, if the library
 * gave no configuration, or if the conversion threw.
 */
package app.core;

import android.content.Context;

import java.util.Map;

import org.xml.sax.SAXException;

import es.telsania.app.lib.legalnotice.model.LegalNotice;
import es.telsania.app.lib.legalnotice.model.LegalNoticeConfiguration;
import es.telsania.app.lib.legalnotice.model.LocalizedText;
import es.telsania.app.lib.legalnotice.model.Message;
import es.telsania.app.lib.legalnotice.resources.ConfigurationSAXHandler;

/**
 * Parses the legal notice configuration with the library's SAX handler (which also downloads the
 * remote contents) and gives the result as a NoticeConfig once the document ends.
 */
final class LegalNoticeHandler extends ConfigurationSAXHandler {

    /**
     * Written only at the end of endDocument, after the whole NoticeConfig is built.
     */
    NoticeConfig result;

    LegalNoticeHandler(Context context) {
        super(context);
    }

    @Override
    public void endDocument() throws SAXException {
        // The parent's endDocument runs first, so its configuration is complete before it is read.
        super.endDocument();
        LegalNoticeConfiguration configuration = getLegalNoticeConfiguration();
        if (configuration == null) {
            return;
        }
        NoticeConfig config = new NoticeConfig();
        config.refreshInterval = configuration.getCheckTimeoutInterval();
        LegalNotice notice = configuration.getLegalNotice();
        if (notice != null) {
            NoticeVersion version = new NoticeVersion();
            // A null notice version leaves the NoticeVersion's own default in place.
            if (notice.getVersion() != null) {
                version.version = notice.getVersion();
            }
            version.requiredVersion = notice.getAcceptanceRequired();
            version.title = texts(notice.getTitle());
            version.texts = texts(notice.getText());
            version.buttonLabel = texts(notice.getButton());
            config.version = version;
        }
        // Without a messages section, config.messages is left unset.
        if (configuration.getMessages() != null) {
            NoticeMessagesLoader messages = new NoticeMessagesLoader();
            if (configuration.getMessages().getVersion() != null) {
                messages.id = configuration.getMessages().getVersion();
            }
            for (Message message : configuration.getMessages().getMessages()) {
                NoticeMessage item = new NoticeMessage();
                // The type is matched by enum constant name. A name with no matching
                // NoticeMessage.MessageType constant makes valueOf throw IllegalArgumentException,
                // which ends endDocument with result unchanged.
                item.type = message.getType() != null ? NoticeMessage.MessageType.valueOf(message.getType().name()) : null;
                item.text = texts(message.getText());
                item.button = texts(message.getButton());
                item.showButton = message.isVisibleButton();
                item.durationMs = message.getDisplayInterval();
                messages.messages.add(item);
            }
            config.messages = messages;
        }
        // Because result is assigned last, callers never see a half-built config.
        result = config;
    }

    /**
     * Null in gives null out. Otherwise each language key and its text is copied into
     * content.values, one entry per key of the source map.
     */
    private static NoticeLanguageTextContent texts(LocalizedText localized) {
        if (localized == null) {
            return null;
        }
        NoticeLanguageTextContent content = new NoticeLanguageTextContent();
        for (Map.Entry<String, String> entry : localized.getLocalizedStrings().entrySet()) {
            content.values.put(entry.getKey(), entry.getValue());
        }
        return content;
    }
}
