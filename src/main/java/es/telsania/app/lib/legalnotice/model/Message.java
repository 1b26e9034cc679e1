/*
 * Holds one configured message: its type, localized text, optional button, display interval and
 * button visibility, plus a display timestamp used only at runtime. isValid requires a type and a
 * non-blank "es" text, and getMd5 fingerprints only the text, so changing the type, button or
 * interval leaves the hash unchanged.
 */
package es.telsania.app.lib.legalnotice.model;

import es.telsania.app.lib.legalnotice.util.Logger;

import java.security.MessageDigest;

public class Message {
	
	/**
	 * Names must match exactly, since the SAX handler converts the type attribute with
	 * MessageType.valueOf.
	 */
	public enum MessageType { blocking, temporized, normal }
	
	private MessageType type;
	private LocalizedText text;
	private LocalizedText button;
	/**
	 * The SAX handler stores this in milliseconds; it stays zero when no interval attribute is
	 * given.
	 */
	private long displayInterval = 0;
	private boolean visibleButton = false;
	
	// Not part of the configuration object, used at runtime
	private long displayTimestamp = 0;
	
	public MessageType getType() {
		return type;
	}
	public void setType(MessageType type) {
		this.type = type;
	}
	public LocalizedText getText() {
		return text;
	}
	public void setText(LocalizedText text) {
		this.text = text;
	}
	public LocalizedText getButton() {
		return button;
	}
	public void setButton(LocalizedText button) {
		this.button = button;
	}
	public long getDisplayInterval() {
		return displayInterval;
	}
	public void setDisplayInterval(long displayInterval) {
		Logger.v("LEGAL", "Display interval for message: " + displayInterval);
		this.displayInterval = displayInterval;
	}
	public boolean isVisibleButton() {
		return visibleButton;
	}
	public void setVisibleButton(boolean visibleButton) {
		this.visibleButton = visibleButton;
	}
	
	// Runtime attributes
	
	public long getDisplayTimestamp() {
		return displayTimestamp;
	}
	public void setDisplayTimestamp(long displayTimestamp) {
		this.displayTimestamp = displayTimestamp;
	}
	
	public boolean isValid()
	{
		// The button is optional but not the message text
		return (type != null && text != null && text.getLocalizedStrings().get("es") != null &&
				text.getLocalizedStrings().get("es").trim().length() > 0);
	}
	
	public String getMd5() {
		
		String textString = "";
		String md5String = null;
		
		try {
			
			// As in LegalNotice, values are joined as "_"+value in map iteration order, and a null
			// text ends in the catch and returns null.
			for (String locale : text.getLocalizedStrings().keySet())
			{
				textString += "_" + text.getLocalizedStrings().get(locale);
			}
			
			MessageDigest md = MessageDigest.getInstance("MD5");
			md.update(textString.getBytes());
			byte[] digest = md.digest();
			StringBuffer hexString = new StringBuffer();
		    for (int i=0;i<digest.length;i++) {
		    	// Each byte becomes two zero-padded hex digits, e.g. 0x05 gives 0x105, then "105",
		    	// then "05".
		    	hexString.append(Integer.toString( ( digest[i] & 0xff ) + 0x100, 16).substring( 1 ));
	        }
		    md5String = hexString.toString();
		} 
		catch (Exception e) {
			Logger.d("LEGAL", "Message md5 failed", e);
		}
		
		return md5String;
	}
}
