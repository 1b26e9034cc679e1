package es.telsania.app.lib.legalnotice.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Messages block of the legal notice configuration: its version and the messages in the order the
 * parser read them.
 */
public class Messages {

	private Integer version;
	private List<Message> messages = new ArrayList<Message>();

	public Integer getVersion() {
		return version;
	}

	public void setVersion(Integer version) {
		this.version = version;
	}

	public List<Message> getMessages() {
		return messages;
	}

	public void setMessages(List<Message> messages) {
		this.messages = messages;
	}

	/**
	 * Valid when it has a version and every message is valid; an empty list is valid.
	 */
	public boolean isValid()
	{
		if (version == null || messages == null)
			return false;
		for (Message message : messages) {
			if (message == null || !message.isValid())
				return false;
		}
		return true;
	}
}
