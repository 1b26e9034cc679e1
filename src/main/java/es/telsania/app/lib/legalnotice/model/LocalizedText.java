/*
 * Maps language codes to strings, with lookup falling back to Spanish ("es") and XML output that
 * writes one element per language.
 */
package es.telsania.app.lib.legalnotice.model;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

public class LocalizedText {
	
	private Map<String,String> localizedStrings = new HashMap<String,String>();
	
	public Map<String, String> getLocalizedStrings() {
		return localizedStrings;
	}
	public void setLocalizedStrings(Map<String, String> localizedStrings) {
		this.localizedStrings = localizedStrings;
	}
	public void addLocalizedString(String langCode, String localizedStr)
	{
		this.localizedStrings.put(langCode, localizedStr);
	}
	public String getLocalizedString(String currentLanguage)
	{
		String localizedTxt = localizedStrings.get(currentLanguage);
		
		if ( localizedTxt != null )
		{
			return localizedTxt;
		}
		else
		{
			// When the requested language is missing, the "es" entry is returned, or null if that
			// is missing too.
			return localizedStrings.get("es");
		}
		
	}
	
	public void serialize (XmlSerializer srl) throws IOException {
		
		for (String locale : localizedStrings.keySet())
		{
			// Each language code becomes the element name, e.g. <en>Accept</en>, written in the
			// map's iteration order.
			srl.startTag("",locale);
			{
				String txt = localizedStrings.get(locale);
				srl.text(txt);
			}
			srl.endTag("",locale);
		}
		
	}
	
}
