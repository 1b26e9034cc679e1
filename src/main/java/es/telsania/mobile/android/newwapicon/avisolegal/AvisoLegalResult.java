/*
 * Converts the legal-notice library's check outcome into a local enum, which also has
 * resumeApplication, startApplication and stopApplication values. The wrapper passes these values
 * on to a waiting subscriber.
 */
package es.telsania.mobile.android.newwapicon.avisolegal;

import es.telsania.app.lib.legalnotice.LegalNoticeManager;

public enum AvisoLegalResult {
    checkResult_showContentRequired,
    checkResult_nothingToShow,
    checkResult_error,

    resumeApplication,
    startApplication,
    stopApplication;

    /**
     * A null input gives null, and so does any library value that none of the three cases matches.
     */
    public static AvisoLegalResult valueOfCheckResult(LegalNoticeManager.Callbacks.CheckResult checkResult) {
        if (checkResult != null) {
            switch (checkResult) {
                case error:
                    return checkResult_error;
                case nothingToShow:
                    return checkResult_nothingToShow;
                case showContentRequired:
                    return checkResult_showContentRequired;
            }
        }

        return null;
    }
}
