/*
 * Builds a LegalNoticeConfiguration from SAX events while staging remote content files on disk.
 * startDocument creates the configuration and opens a content update, and endDocument commits it.
 * Any failure in element handling, and any parser error, rolls the update back before rethrowing.
 * Element text collects in currentStringValue between the start and end events. Title, text and
 * button each open a LocalizedText, which content and remoteContent children fill by language, and
 * two flags decide whether the finished text goes to the legal notice or to the current message.
 */
package es.telsania.app.lib.legalnotice.resources;

import android.content.Context;

import es.telsania.app.lib.legalnotice.model.LegalNotice;
import es.telsania.app.lib.legalnotice.model.LegalNoticeConfiguration;
import es.telsania.app.lib.legalnotice.model.LocalizedText;
import es.telsania.app.lib.legalnotice.model.Message;
import es.telsania.app.lib.legalnotice.model.Messages;
import es.telsania.app.lib.legalnotice.util.Logger;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

public class ConfigurationSAXHandler extends DefaultHandler {

	private Context mContext;
	
	private LegalNoticeConfiguration config;
	
	/**
	 * Holds the lang attribute of the latest content or remoteContent element; it is null when the
	 * attribute is absent, and then endElement skips that entry.
	 */
	private String currentLocalizedTextLanguage;
	private Message currentMessage = null;
	private String currentStringValue;
	private LocalizedText currentLocalizedText = null;
	
	/**
	 * Set on entering legalNotice or message and cleared on leaving, so title, text and button are
	 * routed to the right owner; no nesting depth is tracked.
	 */
	private boolean inLegalNoticeParent = false;
	private boolean inMessageParent = false;

	public ConfigurationSAXHandler(Context mContext) {
		super();
		this.mContext = mContext;
	}

	/**
	 * Returns null until startDocument has run, so read it after parsing finishes.
	 */
	public LegalNoticeConfiguration getLegalNoticeConfiguration() {
		return config;
	}

	/* (non-Javadoc)
	 * @see org.xml.sax.helpers.DefaultHandler#startDocument()
	 */
	@Override
	public void startDocument() throws SAXException {
		this.config = new LegalNoticeConfiguration();
		
		// The staging folders have to exist before any remoteContent element is retrieved.
		ContentsHelper.initContentsUpdate(mContext);
	}

	/* (non-Javadoc)
	 * @see org.xml.sax.helpers.DefaultHandler#startElement(java.lang.String, java.lang.String, java.lang.String, org.xml.sax.Attributes)
	 */
	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		try {
		
		// Every start tag resets the buffer, so endElement sees only the text that follows the
		// most recent start tag.
		this.currentStringValue = "";
		
		if (qName.equalsIgnoreCase("legalNoticeConfiguration"))
		{
			// Empty LegalNotice and Messages objects are created here, and later elements reach
			// them through config, so the root element must come first or those calls throw
			// NullPointerException.
			this.config.setLegalNotice(new LegalNotice());
			this.config.setMessages(new Messages());
			
			// Fetch checkTimeoutInterval attribute
			String strCheckTtimeoutInterval = attributes.getValue("", "checkTimeoutInterval");
			if (strCheckTtimeoutInterval != null)
			{
				// A non-numeric value throws NumberFormatException, which the catch below turns
				// into a rollback.
				this.config.setCheckTimeoutInterval(Long.parseLong(strCheckTtimeoutInterval));
			}
		}
		else if (qName.equalsIgnoreCase("legalNotice"))
		{
			// Fetch acceptanceRequired attribute
			String strAcceptanceRequired = attributes.getValue("", "acceptanceRequired");
			// An empty attribute is ignored, and an unparsable one is only logged, leaving
			// acceptanceRequired null.
			if (strAcceptanceRequired != null && strAcceptanceRequired.length() > 0)
			{
				try {
					this.config.getLegalNotice().setAcceptanceRequired(Integer.parseInt(strAcceptanceRequired));
				}
				catch (NumberFormatException e)
				{
					Logger.w("LEGAL", "Invalid value acceptanceRequired='" + strAcceptanceRequired + "'");
				}
			}
			
			this.inLegalNoticeParent = true;
		}
		else if (qName.equalsIgnoreCase("message"))
		{
			// Fetch Messages
			this.currentMessage = new Message();
			
			String strType = attributes.getValue("", "type");
			// valueOf needs an exact enum name; a missing attribute throws NullPointerException
			// and an unknown one IllegalArgumentException, and both lead to a rollback below.
			this.currentMessage.setType(Message.MessageType.valueOf(strType));
			
			String strInterval = attributes.getValue("", "interval");
			if (strInterval != null)
			{
				// The attribute is in seconds and may be fractional, so "1.5" becomes 1500
				// milliseconds.
				this.currentMessage.setDisplayInterval((long) (Float.parseFloat(strInterval) * 1000));
			}
			
			String strShowButton = attributes.getValue("", "showButton");
			// A missing attribute, or anything other than "true" in any letter case, gives false.
			this.currentMessage.setVisibleButton(Boolean.parseBoolean(strShowButton));
			
			this.inMessageParent = true;
		}
		else if (qName.equalsIgnoreCase("title") ||
				qName.equalsIgnoreCase("text") ||
				qName.equalsIgnoreCase("button"))
		{
			this.currentLocalizedText = new LocalizedText();
			
		}
		else if (qName.equalsIgnoreCase("content") ||
				qName.equalsIgnoreCase("remoteContent"))
		{
			this.currentLocalizedTextLanguage = attributes.getValue("", "lang");
		}
		} catch (RuntimeException e) {
			// Rollback runs before the original exception propagates; if the rollback itself
			// fails, a SAXException is thrown instead.
			rollbackAfterFailure(e);
			throw e;
		}
	}

	/* (non-Javadoc)
	 * @see org.xml.sax.helpers.DefaultHandler#characters(char[], int, int)
	 */
	@Override
	public void characters(char[] ch, int start, int length)
			throws SAXException {
		
		// SAX may deliver one element's text in several chunks, so each chunk is appended.
		currentStringValue += new String (ch, start, length);
	}

	/* (non-Javadoc)
	 * @see org.xml.sax.helpers.DefaultHandler#endDocument()
	 */
	@Override
	public void endDocument() throws SAXException {
		// Commit contents update at the end
		ContentsHelper.commitContentsUpdate(mContext);
	}

	/* (non-Javadoc)
	 * @see org.xml.sax.helpers.DefaultHandler#endElement(java.lang.String, java.lang.String, java.lang.String)
	 */
	@Override
	public void endElement(String uri, String localName, String qName)
			throws SAXException {
		try {
		
		// The version text must be a bare integer; parseInt rejects surrounding whitespace, and
		// the resulting exception rolls back the update.
		if (qName.equalsIgnoreCase("legalNoticeVersion"))
		{
			// Fetched th legalNotice object and set the version
			this.config.getLegalNotice().setVersion(Integer.parseInt(this.currentStringValue));
		}
		else if (qName.equalsIgnoreCase("messagesVersion"))
		{
			// Fetched th messages object and set the version
			this.config.getMessages().setVersion(Integer.parseInt(this.currentStringValue));
		}
		else if (qName.equalsIgnoreCase("legalNotice"))
		{
			this.inLegalNoticeParent = false;
		}
		else if (qName.equalsIgnoreCase("message"))
		{
			// Messages are appended, which keeps them in document order.
			this.config.getMessages().getMessages().add(currentMessage);
			this.currentMessage = null;
			
			this.inMessageParent = false;
		}
		else if (qName.equalsIgnoreCase("title"))
		{
			// Fetched title object, add to the legal notice
			if (this.inLegalNoticeParent)
			{
				// A title outside legalNotice is discarded.
				this.config.getLegalNotice().setTitle(currentLocalizedText);
			}
			this.currentLocalizedText = null;
		}
		else if (qName.equalsIgnoreCase("text"))
		{
			// Fetched text object, add to the legal notice or the message
			if (this.inLegalNoticeParent)
			{
				// When both flags are set, the legal notice takes the text.
				this.config.getLegalNotice().setText(currentLocalizedText);
			}
			else if (this.inMessageParent)
			{
				this.currentMessage.setText(currentLocalizedText);
			}
			this.currentLocalizedText = null;
		}
		else if (qName.equalsIgnoreCase("button"))
		{
			// Fetched button object, add to the legal notice or the message
			if (this.inLegalNoticeParent)
			{
				this.config.getLegalNotice().setButton(currentLocalizedText);
			}
			else if (this.inMessageParent)
			{
				this.currentMessage.setButton(currentLocalizedText);
			}
			this.currentLocalizedText = null;
		}
		else if (qName.equalsIgnoreCase("content") ||
				qName.equalsIgnoreCase("remoteContent"))
		{
			if (this.currentLocalizedText != null)
			{
				if (this.currentLocalizedTextLanguage != null)
				{
					// For remoteContent the element text is a URI, and it is replaced by the local
					// file path that retrieveContent returns.
					String value = this.currentStringValue;
					
					if (qName.equalsIgnoreCase("remoteContent"))
					{
						value = ContentsHelper.retrieveContent(mContext, value);
						if (value == null)
						{
							// A failed retrieval aborts the parse, and the catch below deletes the
							// staged files.
							throw new SAXException("Failed retrieving content from '" + this.currentStringValue + "'");
						}
					}
					
					// A repeated language inside the same LocalizedText replaces the earlier
					// value.
					this.currentLocalizedText.addLocalizedString(this.currentLocalizedTextLanguage, value);
				}
			}
		}
		} catch (SAXException | RuntimeException e) {
			rollbackAfterFailure(e);
			throw e;
		}
	}

	private void rollbackAfterFailure(Exception exception) throws SAXException {
		if (!ContentsHelper.rollbackContentsUpdate(mContext))
		{
			throw new SAXException("Failed restoring content when handling exception " + exception.toString());
		}
	}

	/**
	 * Recoverable errors are handled like fatal ones: staged content is discarded and the
	 * exception is rethrown, which ends the parse.
	 */
	@Override
	public void error(SAXParseException exception) throws SAXException {
		Logger.e("LEGAL", "Error parsing configuration", exception);
		
		// Restore back contents. If it fails, exit with a more specific SAXException
		if (!ContentsHelper.rollbackContentsUpdate(mContext))
		{
			throw new SAXException("Failed restoring content when handling exception " + exception.toString());
		}
		else
		{
			throw exception;
		}
		
	}
	
	@Override
	public void fatalError(SAXParseException exception) throws SAXException {
		Logger.e("LEGAL", "Fatal error parsing configuration", exception);
		
		// Restore back contents. If it fails, exit with a more specific SAXException
		if (!ContentsHelper.rollbackContentsUpdate(mContext))
		{
			throw new SAXException("Failed restoring content when handling exception " + exception.toString());
		}
		else
		{
			throw exception;
		}
		
	}
	
}
