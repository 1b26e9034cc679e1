package app.core;

/**
 * A message shown with the legal notice. A temporized one stays durationMs on screen; shownAt is
 * the time it was put on screen, 0 while it is not.
 */
public final class NoticeMessage {

    public enum MessageType { blocking, temporized, normal }

    public MessageType type;
    public NoticeLanguageTextContent text;
    public NoticeLanguageTextContent button;
    public boolean showButton;
    public long durationMs;
    public long shownAt;

    public boolean isValid() {
        String spanish = text != null ? text.values.get("es") : null;
        return type != null && spanish != null && spanish.trim().length() > 0;
    }
}
