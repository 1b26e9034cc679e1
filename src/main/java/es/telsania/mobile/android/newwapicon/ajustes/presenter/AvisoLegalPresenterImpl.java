/*
 * Presenter that fetches the legal-notice HTML for the wrapper's language when first needed and
 * detects its declared charset. Both getters call loadLegalText, which fetches only while
 * legalText is null. A successful load is therefore cached, while a null result is logged and
 * retried on the next call. detectCharset removes HTML comments before looking for a meta charset,
 * and falls back to UTF-8.
 */
package es.telsania.mobile.android.newwapicon.ajustes.presenter;

import es.telsania.mobile.android.newwapicon.common.presenter.BasePresenter;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import app.core.AppLanguageManager;
import app.core.AppPreferences;
import app.core.AvisoLegalPresenter;
import app.core.LegalNoticeLifecycle;

public class AvisoLegalPresenterImpl extends BasePresenter implements AvisoLegalPresenter {

    @Inject public LegalNoticeLifecycle _avisoLegalWrapper;
    @Inject public AppPreferences _settings;

    private String legalText;
    private String charset;

    @Inject
    public AvisoLegalPresenterImpl() {
        // Empty
    }

    @Override
    public final String getAvisoLegalContent() {
        loadLegalText();
        return legalText;
    }

    @Override
    public final String getAvisoLegalCharset() {
        loadLegalText();
        return charset;
    }

    private void loadLegalText() {
        // This null check is the cache: once the text is non-null, later calls skip the fetch and
        // keep the same charset.
        if (legalText == null) {
            LegalNoticeLifecycle avisoLegalWrapper = _avisoLegalWrapper;
            if (AppLanguageManager.instance == null) {
                // Thrown before any fetch, because the text comes only from the shared language
                // manager instance.
                throw new IllegalStateException("Instance not available");
            }
            legalText = AppLanguageManager.instance.getLanguageTag(new Locale(avisoLegalWrapper.getLanguage()));

            if (legalText != null) {
                // The charset stays null whenever the text is null, so getAvisoLegalCharset also
                // returns null in that case.
                charset = detectCharset(legalText);
            } else {
                _logger.warn("Texto de aviso legal no disponible para su visualizaci\u00f3n.");
            }
        }
    }

    private String detectCharset(String html) {
        // Search for <meta ... charset=VALUE fragment
        Pattern pattern = Pattern.compile("<meta .*charset=[\"]?([^\"]*)\"");

        // Remove comments, to avoid false positives due to commented charset elements
        String cleanedHtml = stripComments(html);
        // The capture runs up to the next double quote, so content="text/html; charset=utf-8"
        // yields utf-8. An unquoted value with no later quote on the same line does not match.
        Matcher matcher = pattern.matcher(cleanedHtml);

        String charsetName = null;
        if (matcher.find()) {
            charsetName = matcher.group(1).trim();
        }

        // Use the default value if we couldn't detect anything
        if (charsetName == null || charsetName.length() == 0) {
            // A capture that is empty or only spaces also falls back to UTF-8, because it was
            // trimmed.
            charsetName = "UTF-8";
        }

        return charsetName;
    }

    private String stripComments(String html) {
        // Removes the first complete comment and recurses on the text after it, so
        // a<!--x-->b<!--y-->c becomes abc. An opening marker with no closing --> leaves the rest
        // of the text unchanged. The recursion depth grows with the number of comments.
        int startCommentIndex = html.indexOf("<!--");
        if (startCommentIndex >= 0) {
            int endCommentIndex = html.indexOf("-->", startCommentIndex);
            if (endCommentIndex >= 0) {
                StringBuilder before = new StringBuilder(html.substring(0, startCommentIndex));
                String afterLeft = html.substring(endCommentIndex + 3);
                return before.append(stripComments(afterLeft)).toString();
            }
        }
        return html;
    }
}
