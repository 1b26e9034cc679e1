/*
 * Holds one legal notice: a version, an optional acceptance flag and localized title, body text
 * and button. isValid and getMd5 look only at the body text, while serialize writes the acceptance
 * flag and all three texts as XML through LocalizedText.serialize.
 */
package es.telsania.app.lib.legalnotice.model;

import es.telsania.app.lib.legalnotice.util.Logger;

import java.io.IOException;
import java.security.MessageDigest;

import org.xmlpull.v1.XmlSerializer;

public class LegalNotice {
	
	private Integer version;
	private Integer acceptanceRequired;
	private LocalizedText title;
	private LocalizedText text;
	private LocalizedText button;
	
	
	public Integer getVersion() {
		return version;
	}

	public void setVersion(Integer version) {
		this.version = version;
	}

	public Integer getAcceptanceRequired() {
		return acceptanceRequired;
	}

	public void setAcceptanceRequired(Integer acceptanceRequired) {
		this.acceptanceRequired = acceptanceRequired;
	}

	public LocalizedText getTitle() {
		return title;
	}

	public void setTitle(LocalizedText title) {
		this.title = title;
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

	public boolean isValid()
	{
		// Valid only when a Spanish ("es") entry exists and is not blank after trimming; entries
		// in other languages alone do not count.
		return (text != null && text.getLocalizedStrings().get("es") != null &&
				text.getLocalizedStrings().get("es").trim().length() > 0);
	}

	public String getMd5() {
		
		String textString = "";
		String md5String = null;
		
		try {
			
			// Values are joined as "_"+value in the map's iteration order, so the hash depends on
			// that order as well as on the texts; a null text throws here, and the catch logs it
			// and returns null.
			for (String locale : text.getLocalizedStrings().keySet())
			{
				textString += "_" + text.getLocalizedStrings().get(locale);
			}
			
			MessageDigest md = MessageDigest.getInstance("MD5");
			md.update(textString.getBytes());
			byte[] digest = md.digest();
			StringBuffer hexString = new StringBuffer();
		    for (int i=0;i<digest.length;i++) {
		    	// Adding 0x100 forces three hex digits and substring(1) drops the leading 1,
		    	// giving a zero-padded pair: byte 0x0a becomes 266, then "10a", then "0a".
		    	hexString.append(Integer.toString( ( digest[i] & 0xff ) + 0x100, 16).substring( 1 ));
	        }
		    md5String = hexString.toString();
		} 
		catch (Exception e) {
			Logger.d("LEGAL", "LegalNotice md5 failed", e);
		}
		
		return md5String;
	}

	public void serialize(XmlSerializer srl) throws IOException
	{
		srl.startTag("", "legalNotice");
		
		{
			// The attribute is written only when set, and it has to come before the child tags
			// because XmlSerializer attributes belong to the still-open start tag.
			if ( acceptanceRequired != null )
			{
				srl.attribute("", "acceptanceRequired", ""+acceptanceRequired);
			}
		
			// Title, text and button must all be set; a null one throws NullPointerException here.
			srl.startTag("", "title");
			{
				title.serialize(srl);
			}
			srl.endTag("", "title");
			
			srl.startTag("", "text");
			{
				text.serialize(srl);
			}
			srl.endTag("", "text");
			
			srl.startTag("", "button");
			{
				button.serialize(srl);
			}
			srl.endTag("", "button");
		}
		srl.endTag("", "legalNotice");
	}
}
