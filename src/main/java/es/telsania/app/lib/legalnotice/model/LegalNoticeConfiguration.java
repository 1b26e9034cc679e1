package es.telsania.app.lib.legalnotice.model;

/**
 * LegalNoticeConfiguration class holds both legalNotice and messages objects linked to the whole configuration.
 * 
 */
public class LegalNoticeConfiguration {

	/**
	 * The parser creates both objects when it reaches the root element.
	 */
	private Messages messages;
	private LegalNotice legalNotice;
	// default check timeout interval: 3600
	private long checkTimeoutInterval = 3600;

	public Messages getMessages() {
		return messages;
	}

	public void setMessages(Messages messages) {
		this.messages = messages;
	}

	public LegalNotice getLegalNotice() {
		return legalNotice;
	}

	public void setLegalNotice(LegalNotice legalNotice) {
		this.legalNotice = legalNotice;
	}

	public long getCheckTimeoutInterval() {
		return checkTimeoutInterval;
	}

	public void setCheckTimeoutInterval(long checkTimeoutInterval) {
		this.checkTimeoutInterval = checkTimeoutInterval;
	}
	
	/**
	 * Tells if a given parsed LegalNoticeConfiguration is valid 
	 * @return true if is valid (contains at least one legalNotice element)
	 */
	public boolean isValid()
	{
		// Messages are optional. A null messages object passes, but one that is present must
		// itself be valid.
		return (legalNotice != null && legalNotice.isValid()
				&& (messages == null || messages.isValid()));
	}
}
