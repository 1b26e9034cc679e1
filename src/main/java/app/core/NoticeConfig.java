package app.core;

/**
 * Legal notice configuration as downloaded: the notice, the messages, and the seconds between
 * checks (refreshInterval).
 */
public final class NoticeConfig {
    public NoticeVersion version;
    public NoticeMessagesLoader messages;
    public long refreshInterval = 3600;

    /**
     * True when the notice has a non-empty Spanish text.
     */
    public boolean hasContent() {
        if (version == null || version.texts == null) {
            return false;
        }
        String spanish = version.texts.values.get("es");
        return spanish != null && spanish.trim().length() > 0;
    }
}
