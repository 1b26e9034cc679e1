/*
 * Asks a server for a newer legal notice and reports the result to a listener. run sends the
 * versions stored in the default shared preferences as query parameters and parses any non-empty
 * reply. On success it stores the new versions, saves the raw reply to the notice file and puts
 * the parsed notice on the LegalNotice. The status comes from comparing old and new versions, and
 * failures are reported as error.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.io.ByteArrayInputStream;

import es.telsania.app.lib.legalnotice.resources.HttpClient;

public final class LegalNoticeUpdater implements Runnable {
    private Context context;
    private LegalNotice.LegalNoticeListener listener;
    private LegalNotice legalNotice;

    public LegalNoticeUpdater(LegalNotice legalNotice, Context context, LegalNotice.LegalNoticeListener listener) {
        this.legalNotice = legalNotice;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void run() {
        LegalNotice.LegalNoticeListener.LegalNoticeStatus value = LegalNotice.LegalNoticeListener.LegalNoticeStatus.nothing;
        try {
            NoticeConfig legalNoticeNew = null;
            SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
            // -1 marks a version that was never stored, which leaves that parameter empty in the
            // URL.
            int noticeVersion = settings.getInt("LegalNotice-notice-version", -1);
            int messagesVersion = settings.getInt("LegalNotice-messages-version", -1);

            StringBuilder url = new StringBuilder().append(legalNotice.baseUrl).append("?app=")
                    .append(legalNotice.appName).append("&appVersion=").append(legalNotice.appVersion)
                    .append("&technology=").append(legalNotice.technology).append("&legalNoticeVersion=");
            // Example: stored notice version 3 and no messages version give
            // legalNoticeVersion=3&messagesVersion= with an empty last value.
            if (noticeVersion >= 0) {
                url.append(noticeVersion);
            } else {
                url.append("");
            }
            url.append("&messagesVersion=");
            if (messagesVersion >= 0) {
                url.append(messagesVersion);
            } else {
                url.append("");
            }

            byte[] content = HttpClient.getContentAsByteArray(url.toString());
            // A null or empty reply, or one that parses to null, leaves the status at nothing and
            // stores nothing.
            if ((content != null) && (content.length > 0)) {
                legalNoticeNew = legalNotice.parseStream(new ByteArrayInputStream(content));
                if (legalNoticeNew != null) {
                    SharedPreferences.Editor editor = settings.edit();
                    // The versions are committed before the file is written, so a failed write has
                    // to restore the old ones below.
                    editor.putInt("LegalNotice-notice-version", legalNoticeNew.version.version);
                    editor.putInt("LegalNotice-messages-version", legalNoticeNew.messages.id);
                    if (editor.commit()) {
                        if (LegalNotice.saveToFile(context, content) == false) {
                            // Restores the earlier values; a version never stored is written back
                            // as -1, which reads the same as absent.
                            editor.putInt("LegalNotice-notice-version", noticeVersion);
                            editor.putInt("LegalNotice-messages-version", messagesVersion).commit();

                            listener.onResult(LegalNotice.LegalNoticeListener.LegalNoticeStatus.error, null);
                            return;
                        }
                        // The new notice becomes current only after both the versions and the file
                        // have been saved.
                        legalNotice.legalNotice = legalNoticeNew;
                        value = LegalNotice.LegalNoticeListener.LegalNoticeStatus.nothing;
                        // Example: stored 3 and 5 with new 4 and 5 gives notice; new 4 and 6 gives
                        // both; new 3 and 6 gives messages.
                        if (noticeVersion != legalNotice.legalNotice.version.version) {
                            value = LegalNotice.LegalNoticeListener.LegalNoticeStatus.notice;
                        }
                        if (messagesVersion != legalNotice.legalNotice.messages.id) {
                            if (value == LegalNotice.LegalNoticeListener.LegalNoticeStatus.notice) {
                                value = LegalNotice.LegalNoticeListener.LegalNoticeStatus.both;
                            } else {
                                value = LegalNotice.LegalNoticeListener.LegalNoticeStatus.messages;
                            }
                        }
                    } else {
                        // the new versions could not be stored: error is reported
                        listener.onResult(LegalNotice.LegalNoticeListener.LegalNoticeStatus.error, null);
                        return;
                    }
                }
            }
        } catch (Throwable e) {
            // Any exception, including a parse failure or a reply missing its version or messages,
            // goes to the listener as error; a listener that throws is ignored.
            try {
                listener.onResult(LegalNotice.LegalNoticeListener.LegalNoticeStatus.error, e);
            } catch (Throwable e1) {
                // failures of the listener are ignored
            }
            return;
        }
        try {
            // Reached on success or when nothing changed, with status nothing in the second case.
            listener.onResult(value, null);
        } catch (Throwable e1) {
            // failures of the listener are ignored
        }
    }
}
