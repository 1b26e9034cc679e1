package app.core;

/**
 * Plain holder of the app data the legal notice check needs; the three texts stay null until
 * someone assigns them.
 */
public final class LocalizedTexts
{
	public String appName;
	public String version;
	public String legalNoticeUrl;
}
