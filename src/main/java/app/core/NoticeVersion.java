package app.core;

/**
 * The legal notice itself: its version, the version from which accepting it again is required
 * (null when not set), and its localized title, text and button label.
 */
public final class NoticeVersion {
    public int version;
    public Integer requiredVersion;
    public NoticeLanguageTextContent title;
    public NoticeLanguageTextContent texts;
    public NoticeLanguageTextContent buttonLabel;
}
