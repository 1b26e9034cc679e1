/*
 * Unit tests for two text helpers: trimWhitespace and parseHtmlCharset.
 */
package app.core;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import es.telsania.app.lib.legalnotice.resources.ContentsHelper;

/**
 * Rules that the legal notice's text rests on.
 */
public class LegalNoticeRulesTest {

    @Test
    public void noticeTextKeepsItsLastCharacter() {
        // The two leading spaces are removed and the final "a" is kept, giving "Hola".
        assertEquals("Hola", LegalNoticeActivity.trimWhitespace("  Hola").toString());
    }

    @Test
    public void charsetStopsAtItsClosingQuote() {
        // Only the text up to the closing quote is returned, not the quotes of the later viewport
        // tag.
        assertEquals("ISO-8859-1", ContentsHelper.parseHtmlCharset(
                "<meta charset=\"ISO-8859-1\"><meta name=\"viewport\" content=\"width=device-width\">"));
    }
}
