/*
 * Decides whether a legal notice or a sequence of notice messages must be shown, reports that to a
 * registered callback, and drives the notice activity that displays them. The intended order of
 * calls is initialize, then setCallback, then resetLanguage to evaluate and setLocale to launch or
 * refresh the activity; onAcceptClicked and clearPendingItem then advance the stored state.
 * Persistent state lives in the default SharedPreferences under "LegalNotice-accepted",
 * "Messages-displayed" and "Messages-accepted-index", and the in-memory messageIndex mirrors the
 * last of these. Callback results are posted on short-lived ResultThread, AcceptThread and
 * ContinueThread instances. Remote refreshes run on a LegalNoticeUpdater thread, and activity
 * lifecycle hooks track activity hash codes to detect a return to an existing screen.
 */
package app.core;

import es.telsania.app.lib.legalnotice.resources.ContentsHelper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Log;

import app.core.AppLanguageManager.Callback2.ContentStatus;

import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class LegalNoticeManager extends AppLanguageManager implements LegalNoticePresenter {

    public static boolean logEnabled = false;
    public static boolean debugMode = false;

    /**
     * Holds the cached configuration in legalNotice; every reader loads it lazily from file when
     * it is null, so clearing it forces a reload.
     */
    private LegalNotice loader = new LegalNotice();
    /**
     * Static, so certificate pins set through any instance are shared by all of them and returned
     * by getCertificates.
     */
    private static HashMap<String, ArrayList<X509Certificate>> certificateMap = new HashMap<String, ArrayList<X509Certificate>>();
    /**
     * Default of 3,600,000 ms; shouldShowNotice replaces it with the notice's refreshInterval
     * given in seconds, e.g. 300 becomes 300,000 ms.
     */
    private long refreshIntervalMs = 60 * 60 * 1000L; // 1h default
    /**
     * Time of the last completed remote check; initialize sets it to -1 so the next elapsed-time
     * test in shouldShowNotice exceeds the interval and a refresh runs.
     */
    public long lastShownTime = 0;
    private Context context;
    /**
     * Package-private so the result threads can read it when they run; resetLanguage and setLocale
     * throw while it is null.
     */
    AppLanguageManager.Callback2 listener =  null;
    /**
     * Passed to the activity's showMessage and showNotice; replaced by setLocale.
     */
    Locale locale = new Locale("es");
    /**
     * Set on the main thread just before startActivity and cleared whenever the notice activity is
     * finished here.
     */
    private boolean activityLaunched = false;
    private LegalNoticeActivity noticeActivity = null;
    /**
     * Static flag that the shown code only sets to true, in refreshLanguage.
     */
    private static boolean certificatesLoaded = false;
    /**
     * True when showNoticeIfNeeded found a pending message; clearPendingItem uses it to choose
     * between direct display and the advance-and-close path.
     */
    private boolean showingContent = false;
    /**
     * Created just before each activity launch; counted down when the notice activity stops
     * without a return or when posting the launch fails, and awaited by the next setLocale.
     */
    private CountDownLatch activityLatch = null;
    /**
     * While true, resetLanguage only records the request. shouldShowNotice sets it, and it is
     * cleared once content is shown, the flow continues or an update fails.
     */
    private boolean busy = false;
    private int activityCount = 0;
    /**
     * Index of the next message to show in notice.messages.messages; -1 means it has not yet been
     * read from preferences.
     */
    private Integer messageIndex = -1;
    /**
     * Guards messageIndex between recordDisplayed, displayNoticeContent and clearPendingItem.
     */
    private final Object messageIndexLock = new Object();
    /**
     * Set by resetLanguage even while busy, so onActivityStopped can replay the request later;
     * cleared only by initialize.
     */
    private boolean contentRequested = false;
    /**
     * Hash codes of activities seen through the lifecycle hooks; membership when an activity stops
     * marks it as a return to an existing activity.
     */
    private Set<Integer> activityIds = new HashSet<Integer>();
    private boolean returnedToActivity = false;

    private Map<String,String> translations = null;

    public LegalNoticeManager() {
        super();
    }

    /**
     * Initialize LegalNotice handling and reset the manager state.
     */
    @Override
    public void initialize(Context ctx, String appName, String appVersion, String host) {
        // Only the three strings are checked; a null ctx fails on the next line instead.
        if (appName == null || appVersion == null || host == null) throw new IllegalArgumentException();
        this.context = ctx;
        loader.context = ctx;
        loader.appName = appName;
        loader.appVersion = appVersion;

        float density = loader.context.getResources().getDisplayMetrics().density;
        int height = loader.context.getResources().getDisplayMetrics().heightPixels;
        int width = loader.context.getResources().getDisplayMetrics().widthPixels;
        // Picks the tablet platform when the shorter screen side is at least 600 dp, e.g. 1200 px
        // at density 2.0 is 600 dp and gives ANDROIDTABLET, while 1080 px at density 3.0 is 360 dp
        // and gives ANDROID.
        AppLanguageManager.Platform platform = (Math.min(height, width)/density >= 600) ? AppLanguageManager.Platform.ANDROIDTABLET : AppLanguageManager.Platform.ANDROID;

        loader.technology = platform.name();
        loader.baseUrl = host;
        // Drops the cached configuration so the next access reloads it from file.
        loader.legalNotice = null;
        lastShownTime = -1;
        contentRequested = false;
        listener = null;
        busy = false;
        // Finishes a live notice activity before dropping the reference, so it is not left running
        // unmanaged after the reset.
        if (noticeActivity != null && ! noticeActivity.isFinishing()) {
            noticeActivity.finish();
        }
        noticeActivity = null;
        activityLaunched = false;
        activityLatch = null;
        messageIndex = -1;
        showingContent = false;
        returnedToActivity = false;
        activityIds.clear();
        translations = null;
    }

    @Override
    public void setCallback(AppLanguageManager.Callback2 cb) {
        listener = cb;
    }

    @Override
    public void resetLanguage() {
        // Recorded before the busy check, so a request made during a running check is still
        // replayed from onActivityStopped.
        contentRequested = true;
        if (busy) return; // Another dialog is being shown or it's evaluating criteria
        if (listener == null) throw new IllegalArgumentException(AppLanguageManager.Callback2.class.getName());
        // Evaluates only when returning to an existing activity or when no launched notice
        // activity exists; otherwise the running activity drives what is displayed.
        if (returnedToActivity
                || (noticeActivity == null || ! activityLaunched)) {
            showNoticeIfNeeded();
        }
    }

    private void showNoticeIfNeeded() {
        try {
            // Must run before hasPendingMessage, which compares the size of the message list
            // against messageIndex.
            initMessageIndex();
            if (hasPendingMessage()) {
                // Pending messages: notify the listener if the notice was accepted before.
                if (!returnedToActivity
                		&& PreferenceManager.getDefaultSharedPreferences(context).getInt("LegalNotice-accepted", -1) >= 0) {
                    busy = false;
                    new AcceptThread(this).start();
                }
                showingContent = true;
                // Pending messages are always reported as showContentRequired, and busy is left
                // unchanged.
                AppLanguageManager.Callback2.ContentStatus cs = ContentStatus.showContentRequired;

                if (cs != ContentStatus.showContentRequired) {
                    busy = false;
                }
                new ResultThread(this, cs, null).start();
                if (loader.legalNotice == null)
                    loader.legalNotice = loader.loadFromFile();
                // hasPendingMessage returned true, so the configuration and messageIndex are valid
                // here; a blocking message also starts a background refresh.
                if (loader.legalNotice.messages.messages.get(messageIndex).type == NoticeMessage.MessageType.blocking) {
                    // If blocking message, request legal notice while pending.
                    shouldShowNotice();
                }
            } else {
                // Request new notice content in background
                showingContent = false;
                if (loader.legalNotice == null)
                    loader.legalNotice = loader.loadFromFile();
                if (loader.legalNotice != null 
                		&& ! returnedToActivity
                		&& PreferenceManager.getDefaultSharedPreferences(context).getInt("LegalNotice-accepted", -1) >= 0) {
                    busy = false;
                    new AcceptThread(this).start();
                }
                // A false result means the cached notice is still within its refresh interval, so
                // it is evaluated now; otherwise the updater's listener calls showNotice when the
                // check completes.
                if (!shouldShowNotice()) {
                	showNotice();
                }
            }
        } catch (Throwable ex) {
            // Any failure is turned into an error result, so the callback is still reached.
            final AuthException e = new AuthException("Error inesperado. Imposible comprobar Aviso legal.", ex);
            // be sure to call back
            AppLanguageManager.Callback2.ContentStatus cs = ContentStatus.error;

            if (cs != ContentStatus.showContentRequired) {
                busy = false;
            }
            new ResultThread(this, cs, e).start();
        }
    }

    @Override
    public void setCertificatePins(HashMap<String, ArrayList<X509Certificate>> certificates) {
        // Stores the reference as given, so later changes by the caller to the map are seen
        // through getCertificates.
        certificateMap = certificates;
    }

    @Override
    public void refreshLanguage() {
        certificatesLoaded = true;
    }

    public static boolean areCertificatesLoaded() {
        return certificatesLoaded ;
    }

    public static HashMap<String, ArrayList<X509Certificate>> getCertificates() {
        return certificateMap;
    }

    /**
     * Starts a background update of the notice unless the cached notice is still valid.
     * Returns false when no update was started.
     */
    private boolean shouldShowNotice() {
        // Set first so that resetLanguage calls made during the check are deferred; on the
        // fresh-cache path it stays set and the caller decides when to clear it.
        this.busy = true;

        // Initialize refresh waiting interval
        if (loader.legalNotice == null)
            loader.legalNotice = loader.loadFromFile();
        // A negative refreshInterval keeps the previous interval in milliseconds.
        if (loader.legalNotice != null && loader.legalNotice.refreshInterval >= 0) {
            if (loader.legalNotice == null)
                loader.legalNotice = loader.loadFromFile();
            refreshIntervalMs = loader.legalNotice.refreshInterval * 1000L;
        }
        // Check if refresh time limit has been achieved
        boolean timeLimitAchieved = System.currentTimeMillis()-lastShownTime>refreshIntervalMs;

        if (loader.legalNotice == null)
            loader.legalNotice = loader.loadFromFile();
        // Check if there is a cached notice and we have not reached the limit to refresh
        if (loader.legalNotice != null && ! timeLimitAchieved ) {
            // There is cached notice and we can't refresh it
            return false;
        }

        // Need to check whether there is a new valid notice
        LegalNotice loader = this.loader;
        Context context = this.context;
        LegalNoticeManager manager = this;
        
        // Receives the outcome of the background update and turns it into a callback result and a
        // re-evaluation.
        LegalNotice.LegalNoticeListener listener = new LegalNotice.LegalNoticeListener() {

			@Override
			public void onResult(LegalNoticeStatus status, Throwable error) {
				try {
	                if (loader.legalNotice == null)
	                    loader.legalNotice = loader.loadFromFile();
	                NoticeConfig notice = loader.legalNotice;
	
	                switch (status) {
				        case notice:
				        case messages:
				        case both:
				            // Recording the completion time makes a shouldShowNotice call within
				            // the interval skip the next remote check.
				            lastShownTime = System.currentTimeMillis();
				
				            // Only a messages update changes the displayed/accepted records.
				            if (status != LegalNoticeStatus.notice) {
				                // Example: with messages id 5 and stored displayed id 4,
				                // recordDisplayed(5, 4) clears the accepted index and the list
				                // restarts at 0; with id 5 equal to 5, every message is marked
				                // accepted; with id 3 against 5, nothing is recorded; with no
				                // messages (-1), both keys are removed.
				                int messagesVersion = (notice != null && notice.messages != null)
				                		? notice.messages.id : -1;
				                int currentDisplayedId = PreferenceManager.getDefaultSharedPreferences(context).getInt("Messages-displayed", -1);
				                if (messagesVersion == -1 || messagesVersion >= currentDisplayedId) {
				                	recordDisplayed(messagesVersion, currentDisplayedId);
				                }
				            }
				            showNotice();
				            break;
				        case nothing:
				            lastShownTime = System.currentTimeMillis();
				            showNotice();
				            break;
				        case error:
				            // With usable cached content, the error is reported and the cached
				            // notice is still evaluated; without it, showContentRequired is
				            // reported together with the exception and showNotice is not called.
				            if (notice != null && notice.hasContent()) {
				                // be sure to call back
				                // If configuration exists, just call error and continue
				                AuthException e = new AuthException("Imposible comprobar Aviso legal remoto.", error);
				                ContentStatus cs = ContentStatus.error;
				                if (cs != ContentStatus.showContentRequired) {
				                    busy = false;
				                }
				                new ResultThread(manager, cs, e).start();
				                showNotice();
				            } else {
				                // be sure to call back
				                AuthException e = new AuthException("Imposible cargar Aviso legal.", error);
				                ContentStatus cs = ContentStatus.showContentRequired;
				                if (cs != ContentStatus.showContentRequired) {
				                    busy = false;
				                }
				                new ResultThread(manager, cs, e).start();
				            }
				            break;
				        default:
				            break;
				    }
				} catch (Throwable t) {
					// Clears busy so a later resetLanguage is not blocked forever by a failed
					// callback path.
					busy = false;
				}
			}
        	
        };
        
        // Returns at once; the result arrives later through the listener above.
        new Thread(new LegalNoticeUpdater(loader, context, listener)).start();

        return true;
    }

    private void initMessageIndex() {
        // Only the first call reads preferences, e.g. a stored index of 2 gives 3 and a missing
        // key gives 0; afterwards only initialize or recordDisplayed reset the index.
        if (messageIndex == -1) {
            messageIndex = PreferenceManager.getDefaultSharedPreferences(context)
                    .getInt("Messages-accepted-index", -1) + 1;
        }
    }

    /**
     * Checks in order: no configuration, a pending message, never accepted, then a required newer
     * version; only the final nothing-to-show branch clears busy.
     */
    private void showNotice() {
        if (loader.legalNotice == null)
            loader.legalNotice = loader.loadFromFile();
        NoticeConfig noticeConfig = loader.legalNotice;
        if (noticeConfig == null) {
            // be sure to call back
            final AuthException e = new AuthException("No hay disponible configuración de Aviso legal.");
            ContentStatus cs = ContentStatus.showContentRequired;
            if (cs != ContentStatus.showContentRequired) {
                busy = false;
            }
            new ResultThread(this, cs, e).start();
        } else if (hasPendingMessage()) {
            ContentStatus cs = ContentStatus.showContentRequired;
            if (cs != ContentStatus.showContentRequired) {
                busy = false;
            }
            new ResultThread(this, cs, null).start();
        // Check if user has accepted the notice
        } else if (PreferenceManager.getDefaultSharedPreferences(context).getInt("LegalNotice-accepted", -1) < 0) {
            ContentStatus cs = ContentStatus.showContentRequired;
            if (cs != ContentStatus.showContentRequired) {
                busy = false;
            }
            new ResultThread(this, cs, null).start();
        } else if (isVersionChanged(noticeConfig.version) && isUpdateRequired(noticeConfig.version)) {
            ContentStatus cs = ContentStatus.showContentRequired;
            if (cs != ContentStatus.showContentRequired) {
                busy = false;
            }
            new ResultThread(this, cs, null).start();
        } else {
            // The activity is closed before nothingToShow is reported, so no stale notice stays on
            // screen.
            if (noticeActivity != null && ! noticeActivity.isFinishing()) {
                noticeActivity.finish();
                activityLaunched = false;
            }
            // be sure to call back
            ContentStatus cs = ContentStatus.nothingToShow;
            if (cs != ContentStatus.showContentRequired) {
                busy = false;
            }
            new ResultThread(this, cs, null).start();
        }
    }

    /**
     * Clears the accepted index (or marks all accepted when the id was already displayed) and
     * stores the displayed messages id, or removes it when negative.
     * commit writes synchronously before the index changes.
     */
    protected void recordDisplayed(int displayedVersion, int currentDisplayedId) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this.context);
        SharedPreferences.Editor editor = prefs.edit();
        // The same id as already displayed keeps every message accepted, as in memory below.
        if (displayedVersion >= 0 && displayedVersion == currentDisplayedId) {
            if (loader.legalNotice == null)
                loader.legalNotice = loader.loadFromFile();
            // Stores the index of the last message, so initMessageIndex later yields the list size
            // and no message is pending, e.g. 3 messages store 2 and give an index of 3.
            editor.putInt("Messages-accepted-index", loader.legalNotice.messages.messages.size() - 1);
        } else {
            editor.remove("Messages-accepted-index");
        }
        if (displayedVersion >= 0) {
            editor.putInt("Messages-displayed", displayedVersion);
        } else {
            editor.remove("Messages-displayed");
        }
        // commit is synchronous, so the preferences are written before the in-memory index changes
        // below.
        editor.commit();
        // Taken so that displayNoticeContent does not read a half-updated index between its
        // pending check and message lookup.
        synchronized (messageIndexLock) {
        	if (displayedVersion >= 0 && displayedVersion == currentDisplayedId) {
        		if (loader.legalNotice == null)
                    loader.legalNotice = loader.loadFromFile();
	            // Same messages version as already displayed: mark all messages as shown.
	            messageIndex = loader.legalNotice.messages.messages.size();
        	} else {
        		messageIndex = 0;
        	}
        }
    }

    private boolean isVersionChanged(NoticeVersion version) {
        // A missing version counts as changed.
        if (version == null) return true;

        boolean isChanged = true;

        // Defaults to -1 when nothing was accepted, so any version of 0 or more differs.
        int acceptedVersion =
                PreferenceManager.getDefaultSharedPreferences(context).getInt("LegalNotice-accepted", -1);
        if ( version.version != acceptedVersion ) {
            isChanged = true;
        } else {
            isChanged = false;
        }

        return isChanged;
    }

    private boolean isUpdateRequired(NoticeVersion version) {
        int acceptedVersion =
                PreferenceManager.getDefaultSharedPreferences(context).getInt("LegalNotice-accepted", -1);
        // A null requiredVersion never requires an update, so an optional new version alone is not
        // shown.
        boolean requiresUpdate = version.requiredVersion != null
        		&& version.requiredVersion.intValue() > acceptedVersion;
        return requiresUpdate;
    }

    /**
     * Notify language change.
     */
    @Override
    public void setLocale(Activity activity, Locale locale) {
        // Requires setCallback first, even though no result is posted from here.
        if (listener == null) throw new IllegalArgumentException(AppLanguageManager.Callback2.class.getName());

        this.locale = locale;
        // Wait until activity is actually shown
        if (activityLatch != null) {
            try {
                // Blocks the calling thread up to 5 seconds for a previous launch to settle; a
                // timeout or interrupt is ignored and the method continues.
                activityLatch.await(5, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
            }
        }
        // A live launched activity is refreshed in place instead of being relaunched.
        if (noticeActivity != null && activityLaunched) {
            // Notice activity already launched: refresh its content
            displayNoticeContent();
        } else {
            // Close any leftover notice activity before launching a new one
            try {
                if (noticeActivity != null && ! noticeActivity.isFinishing()) {
                    noticeActivity.finish();
                    activityLaunched = false;
                }
            } catch (Throwable t) {
            }
            // launch new activity
            activityLatch = new CountDownLatch(1);
            try {
            	LegalNoticeManager manager = this;
            	Handler mainHandler = new Handler(Looper.getMainLooper());
                // startActivity runs on the main looper, and activityLaunched becomes true only
                // when this runnable executes, so there is a short window after posting in which
                // it is still false.
                mainHandler.post ( new Runnable() {
                	private int logoResId = 2131165384;
                	private int buttonStyleResId = 2131165260;

                	@Override
					public void run() {
                        Intent intent = new Intent(context, LegalNoticeActivity.class);
                		// With a null activity nothing is started and activityLaunched stays
                		// false.
                		if (activity != null) {
                			if (logoResId > 0) {
                				intent.putExtra("logo_resourceid", logoResId);
                			}
                			if (buttonStyleResId > 0) {
                				intent.putExtra("button_style_resourceid", buttonStyleResId);
                			}
                			manager.activityLaunched = true;
                			activity.startActivity(intent);
                		}
                	}
                });
            } catch (Exception ex) {
                // be sure to call back if launching activity fails
                busy = false;
                // Releases waiters at once when posting fails, instead of making them wait out the
                // 5-second timeout.
                activityLatch.countDown();
            }
        }
    }

    @Override
    public String getLanguageTag(Locale locale) {
        // Same HTML as getLanguageName, but without the title block.
        return getLanguageName(locale,false);
    }

    @Override
    public String getLanguageName(Locale locale, boolean isActitity) {
        if (loader.legalNotice == null)
            loader.legalNotice = loader.loadFromFile();
        NoticeConfig noticeConfig = loader.legalNotice;
        // Returns null when there is no locale, no configuration or no content to render.
        if (locale == null || noticeConfig == null || ! noticeConfig.hasContent()) return null;

        String htmlTemplate = "<html>"
                + "        <head>"
                + "            <meta charset='utf-8'>"
                + "            <meta name='viewport' content='width=device-width, initial-scale=1'>"
                + "            <style>"
                + "            %%FONT_DEF%%"
                + "                body {"
                + "                    margin-left: 20px;"
                + "                    margin-right: 20px;"
                + "                    background-color: %%BACKGROUND_COLOR%%;"
                + "                    -webkit-text-size-adjust: none;"
                + "                }"
                + "                "
                + "                p {"
                + "                    font-family: '%%FONT_NAME%%';"
                + "                    font-size: 15px;"
                + "                    color: %%COLOR%%;"
                + "                }"
                + "                "
                + "                b {"
                + "                    font-family: '%%FONT_NAME%%';"
                + "                    font-size: 15px;"
                + "                    color: %%BOLD_COLOR%%;"
                + "                }"
                + "                .title {"
                + "                    font-family: '%%FONT_NAME%%';"
                + "                    font-size: 18px;"
                + "                    color: #333333;"
                + "                    text-align: center"
                + "                    padding-top: 18px;"
                + "                }"
                + "            </style>"
                + "        </head>"
                + "        <body>"
                + "            %%TITLE%%"
                + "            <p>%%TEXT%%</p>"
                + "            <script type=\"text/javascript\">"
                + "               var spanTag = document.getElementById(\"ln_year\");"
                + "               if(spanTag != null) spanTag.textContent=new Date().getFullYear();"
                + "               %%SPAN_CODE%%"
                + "            </script>"
                + "        </body>"
                + "    </html>";

        NoticeLanguageTextContent texts = noticeConfig.version.texts;
        // The text is chosen by the bare language code of the locale, e.g. "es" for the default
        // Locale("es").
        htmlTemplate = htmlTemplate.replace("%%TEXT%%", ContentsHelper.readStringContent(texts.forLanguage(locale.getLanguage())));
        if (isActitity) {
            String title = null;
            Context cx = context;
            Resources res = context.getResources();
            try {
                // The title is looked up by resource name at runtime; a missing resource leaves it
                // null, and the placeholder is then emptied.
                title = res.getString(res.getIdentifier("legalnotice_content_title", "string", cx.getPackageName()));
            } catch (Resources.NotFoundException e) {
            }

            htmlTemplate = htmlTemplate.replace("%%TITLE%%", (title != null) ? "<p align=\"center\" class=\"title\">%%TITLETEXT%%</p>".replace("%%TITLETEXT%%", title) : "");
        } else {
            htmlTemplate = htmlTemplate.replace("%%TITLE%%", "");
        }

        Context ctx = context;
        Resources res = context.getResources();

        // Get font name by asset path
        String fontUrl = null;
        try {
            fontUrl = res.getString(res.getIdentifier("legalnotice_contentfontassetpath", "string", ctx.getPackageName()));
        } catch (Resources.NotFoundException e) {
        }

        // Replace font URL in CSS
        htmlTemplate = htmlTemplate.replace("%%FONT_DEF%%", (fontUrl != null) ?
                "    @font-face {\n        font-family: '%%FONT_NAME%%';\n        src: url(\"%%FONTURL%%-Regular.ttf\");\n    }\n    @font-face {\n        font-family: '%%FONT_NAME%%';\n        src: url(\"%%FONTURL%%-Bold.ttf\");\n        font-weight: bold;\n    }\n    @font-face {\n        font-family: '%%FONT_NAME%%';\n        src: url(\"%%FONTURL%%-Italic.ttf\");\n        font-style: italic;\n    }"
                        .replace("%%FONTURL%%", fontUrl) : "");

        // Get font name by font name
        String font_name = "sans-serif";
        try {
            // Catches Exception, so a missing resource, for which the identifier lookup returns 0,
            // keeps "sans-serif".
            font_name = res.getString(res.getIdentifier("legalnotice_contentfontname", "string", ctx.getPackageName()));
        } catch (Exception e) {
        }

        htmlTemplate = htmlTemplate.replaceAll("%%FONT_NAME%%", font_name);

        String backgroundColor = "#ffffff";
        try {
            // The ARGB integer is rendered in hex and the alpha byte is dropped when present, e.g.
            // 0xFFFFFFFF gives "ffffffff" and then "#ffffff"; a color with alpha 0 such as
            // 0x001A93C5 gives "1a93c5" directly.
            String c = Integer.toHexString(res.getColor(res.getIdentifier("legalnotice_content" + "background", "color", ctx.getPackageName())));
            if (c.length() == 8) c = c.substring(2);
            backgroundColor = "#" + c;
        } catch (Exception e) {
        }

        htmlTemplate = htmlTemplate.replaceAll("%%BACKGROUND_COLOR%%", backgroundColor);

        String textColor = "#000000";
        try {
            String c = Integer.toHexString(res.getColor(res.getIdentifier("legalnotice_contenttext", "color", ctx.getPackageName())));
            if (c.length() == 8) c = c.substring(2);
            textColor = "#" + c;
        } catch (Exception e) {
        }

        htmlTemplate = htmlTemplate.replaceAll("%%COLOR%%", textColor);

        String colorBold = "#1A93C5";
        try {
            String c = Integer.toHexString(res.getColor(res.getIdentifier("legalnotice_contentboldtext", "color", ctx.getPackageName())));
            if (c.length() == 8) c = c.substring(2);
            colorBold = "#" + c;
        } catch (Exception e) {
        }

        htmlTemplate = htmlTemplate.replaceAll("%%BOLD_COLOR%%", colorBold);

        // The script placeholder is always emptied, leaving only the current-year filler.
        return htmlTemplate.replaceAll("%%SPAN_CODE%%", "");

    }

    /**
     * Public, and it reads messageIndex without the lock; before initMessageIndex runs, the index
     * -1 makes any message list count as pending.
     */
    public boolean hasPendingMessage() {
        try {
            if (loader.legalNotice == null)
                loader.legalNotice = loader.loadFromFile();
            NoticeConfig noticeConfig = loader.legalNotice;
            NoticeMessagesLoader messagesLoader = (noticeConfig != null) ? noticeConfig.messages : null;
            if (messagesLoader != null) {
                int acceptedMessagesId = messagesLoader.id;
                int displayedMessagesId = PreferenceManager.getDefaultSharedPreferences(context).getInt("Messages-displayed", -1);
                // Example: messages id 5, displayed id 5, 3 messages and index 2 give true; index
                // 3 gives false; id 4 against displayed 5 gives false.
                return acceptedMessagesId >= displayedMessagesId && messagesLoader.messages.size() > messageIndex;
            } else {
                return false;
            }
        } catch (Throwable ignore) {
            // Any failure while loading or reading counts as no pending message.
            return false;
        }
    }

    @Override
    public void onActivityCreated(Activity parent, Bundle state) {
        if (parent instanceof LegalNoticeActivity) {
            noticeActivity = (LegalNoticeActivity) parent;
        }
        if (state != null) {
            // On re-creation, a saved hash code that was tracked is replaced by the new instance's
            // hash code, so the restored activity still counts as existing.
            int activityId = state.getInt("LN_ACTIVITYID");
            if (activityIds.contains(activityId)) {
                activityIds.remove(activityId);
                long timestamp = state.getLong("LN_ACTIVITYTIMESTAMP", 0);
                // Skip if activity has been killed right away (timestamp is right); just for safety.
                if (System.currentTimeMillis() > timestamp + 1000L) {
                	activityIds.add(parent.hashCode());
                }
            }
        }
    }

    @Override
    public void onActivityDestroyed(Activity parent) {
        // Counts destroys up and starts down.
        activityCount++;
        // Initialize activity counting to be able to recognize app hidden/killed
        if (! activityIds.contains(parent.hashCode())) {
        	// Destroying an untracked activity clears every tracked id, so no later stop counts as
        	// a return.
        	activityIds.clear();
        }
    }

    @Override
    public void onActivityStarted(Activity parent) {
        activityCount--;
        activityIds.add(parent.hashCode());
    }

    @Override
    public void onActivityResumed(Activity parent) {
    }

    @Override
    public void onActivityPaused(Activity parent) {
        // Suspend timeout for blocking warnings
        if (parent instanceof LegalNoticeActivity) {
            if (loader.legalNotice == null)
                loader.legalNotice = loader.loadFromFile();
            NoticeConfig noticeConfig = loader.legalNotice;
            NoticeMessagesLoader messagesLoader = (noticeConfig != null) ? noticeConfig.messages : null;
            if (messagesLoader != null) {
                List<NoticeMessage> messages = messagesLoader.messages;
                if (messageIndex < messages.size()) {
                    NoticeMessage currentMsg = messages.get(messageIndex);
                    // Only a message that is being timed, with shownAt above 0, is adjusted.
                    if (currentMsg.shownAt > 0) {
            			// Calculate remaining duration before blocking warning times out
            			long readyAt = System.currentTimeMillis();
                        // Example: 10,000 ms of duration with shownAt 50,000 and a pause at 53,000
                        // leaves 7,000 ms; resetting shownAt to 0 stops a second pause from
                        // subtracting again.
                        currentMsg.durationMs = currentMsg.durationMs - (readyAt - currentMsg.shownAt);
            			currentMsg.shownAt = 0;
                    }
                }
            }
        }
    }

    @Override
    public void onActivityStopped(Activity parent) {
        // Catch when returning to existing activities or stopping Legal Notice
        returnedToActivity = activityIds.contains(parent.hashCode());
        activityIds.remove(parent.hashCode());
        // Replays a recorded resetLanguage request now that the user is back on an existing
        // activity.
        if (returnedToActivity && contentRequested) {
            showNoticeIfNeeded();
        } else if (parent instanceof LegalNoticeActivity) {
            if (! returnedToActivity && activityLatch != null) {
                // Releases a setLocale waiting for this notice activity, but only when this is not
                // a return.
                activityLatch.countDown();
            }
            displayNoticeContent();
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity parent, Bundle state) {
        // Read back by onActivityCreated to match a re-created activity with its saved one.
        state.putInt("LN_ACTIVITYID", parent.hashCode());
        state.putLong("LN_ACTIVITYTIMESTAMP", System.currentTimeMillis());
    }
    
    /**
     * Shows the next pending message or the notice in the notice activity.
     */
    private void displayNoticeContent() {
        try {
            // Without a live notice activity nothing is shown and no callback is made.
            if (noticeActivity == null || noticeActivity.isFinishing()) {
                Log.i("LEGAL", "doShowContent() out-of-synch: cancelled");
                return;
            }
            final LegalNoticeManager manager = this;
            // Dialog and view changes must run on the activity's UI thread.
            noticeActivity.runOnUiThread(new Runnable() {
                public void run() {
                    try {
                        if (manager.loader.legalNotice == null)
                            manager.loader.legalNotice = manager.loader.loadFromFile();
                        final NoticeConfig notice = manager.loader.legalNotice;
                        if (notice == null) {
                            // Show progress dialog while we load notice definition
                            noticeActivity.showDialog(1);
                            return;
                        }
                        noticeActivity.removeDialog(1);

                        // Holds the lock so recordDisplayed or clearPendingItem cannot move the
                        // index between the pending check and the message lookup.
                        synchronized (manager.messageIndexLock) {
                            // Initialize message index
                        	manager.initMessageIndex();
                            // Show next pending message if available
                            if (manager.hasPendingMessage()) {
                                noticeActivity.showMessage(notice.messages.messages.get(messageIndex), manager.locale);
                                manager.busy = false;
                                return;
                            }
                        }
                        // Check if the user has accepted the notice
                        if (PreferenceManager.getDefaultSharedPreferences(context).getInt("LegalNotice-accepted", -1) < 0) {
                            // Request user to explicitly accept
                            noticeActivity.showNotice(notice.version, manager.locale, false);
                            manager.busy = false;
                        } else if (manager.isVersionChanged(notice.version) && manager.isUpdateRequired(notice.version)) {
                            // Request user to accept newer version
                            noticeActivity.showNotice(notice.version, manager.locale, true);
                            manager.busy = false;
                        } else {
                            // Else nothing left to display; finish activity and continue with app
                            noticeActivity.finish();
                            manager.activityLaunched = false;
                            manager.busy = false;
                            // ContinueThread reports through the listener's onFailure.
                            new ContinueThread(manager).start();
                        }
                    } catch (Throwable t) {
                        // Any error while displaying closes the activity and continues the app
                        // flow, so the caller is not left waiting.
                        if (noticeActivity != null && ! noticeActivity.isFinishing()) {
                            noticeActivity.finish();
                            activityLaunched = false;
                        }
                        manager.busy = false;
                        new ContinueThread(manager).start();
                    }
                }
            });
        } catch (Throwable ex) {
            // be sure to call back if launching activity fails
            if (noticeActivity != null && ! noticeActivity.isFinishing()) {
                noticeActivity.finish();
                this.activityLaunched = false;
            }
            busy = false;
            new ContinueThread(this).start();
        }
    }

    @Override
    public void onAcceptClicked() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this.context);
        // Read before writing, so this tells the first acceptance apart from the acceptance of a
        // newer version.
        boolean firstAccept = prefs.getInt("LegalNotice-accepted", -1) == -1;
        SharedPreferences.Editor editor = prefs.edit();
        if (loader.legalNotice == null)
            loader.legalNotice = loader.loadFromFile();
        // Stores the accepted version number, which isVersionChanged and isUpdateRequired compare
        // against later.
        editor.putInt("LegalNotice-accepted",
                loader.legalNotice.version.version).commit();
        // Finish activity and allow continue with app
        noticeActivity.finish();
        this.activityLaunched = false;
        // A first acceptance is reported through AcceptThread (onCancel), and any other through
        // ContinueThread (onFailure).
        if (firstAccept) {
            busy = false;
            new AcceptThread(this).start();
        } else {
            busy = false;
            new ContinueThread(this).start();
        }
    }

    @Override
    public void clearPendingItem() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this.context);
        synchronized (messageIndexLock) {
	        SharedPreferences.Editor editor = prefs.edit();
	        // Post-increment stores the index of the message just handled, then advances it, e.g.
	        // index 1 stores 1 and becomes 2, matching the +1 in initMessageIndex.
	        editor.putInt("Messages-accepted-index", messageIndex++).commit();
        }
        // When the messages were not started by showNoticeIfNeeded and this is not a return, the
        // activity simply shows what comes next.
        if (! showingContent && ! returnedToActivity) {
            // Launch activity to display message/notice; don't recheck notice.
        	displayNoticeContent();
        } else {
            if (loader.legalNotice == null)
                loader.legalNotice = loader.loadFromFile();
            NoticeConfig notice = loader.legalNotice;
            // All messages consumed: close, continue, then recheck in the background, which keeps
            // busy set only while an update runs.
            if (messageIndex >= notice.messages.messages.size()) {
                if (noticeActivity != null && ! noticeActivity.isFinishing()) {
                    noticeActivity.finish();
                    this.activityLaunched = false;
                }
                busy = false;
                new ContinueThread(this).start();
                // Re-check the notice in background
                if (!this.shouldShowNotice()) {
                    busy = false;
                }
            } else {
                // Display next message
            	displayNoticeContent();
                // displayNoticeContent only posts to the UI thread, so this check uses the index
                // before that display runs.
                if (notice.messages.messages.get(messageIndex).type == NoticeMessage.MessageType.blocking) {
                    // If blocking message, request legal notice while pending.
                    this.shouldShowNotice();
                }
            }
        }
    }

    @Override
    public void onBlockingCancelled() {
        // Only a live notice activity triggers onSuccess; busy is left unchanged.
        if (noticeActivity != null && ! noticeActivity.isFinishing()) {
            noticeActivity.finish();
            try {
                listener.onSuccess();
            } catch (Throwable t) {
                // ignore
            }
        }
    }

}
