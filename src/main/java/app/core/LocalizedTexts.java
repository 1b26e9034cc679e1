package app.core;

/**
 * Plain holder; the three texts stay null until someone assigns them.
 */
public final class LocalizedTexts
{
	public String value1;
	public String value2;
	public String value3;
}
