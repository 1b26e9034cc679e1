/*
 * Drives an embedded WebView for a host activity. configureWebView attaches a download listener
 * and the two client classes below; from then on, navigations reach handleUrl, which lets the
 * WebView load the URL or sends it to an external app, the link handler, the JavaScript handler, a
 * PDF download or a browser close through navigator. PDF downloads run in a background AsyncTask
 * that writes into the public Download folder and then opens a viewer. Page upload requests are
 * held in fileChooserCallback between onShowFileChooser and handleActivityResult, which share
 * request code 1001 and the cached tempImage.png path. Load and SSL errors are reported to
 * crashLogger and shown through showError.
 */
package es.telsania.mobile.android.newwapicon.common.view.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;

import app.core.BrowserCloser;
import app.core.SsoConfigManager;
import app.core.BrowserPresenter;
import app.core.CentersView2;
import app.core.ConfigManager;
import app.core.CredentialsManager;
import app.core.JsAction;
import app.core.LoadCallback;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import es.telsania.mobile.android.lib.common.contracts.CrashLogger;
import es.telsania.mobile.android.newwapicon.R;
import es.telsania.mobile.android.newwapicon.common.utils.CommandLabel;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.SSLException;

/**
 * Holds the WebView and its collaborators for one activity; the inner client and task classes are
 * non-static, so they read and write this instance's fields such as fileChooserCallback and
 * urlOverridden.
 */
public class BrowserActivityDelegate {

    final BrowserCloser navigator;
    final WebView webView;
    final CentersView2 notifier;
    final BaseActivity activity;
    /**
     * BrowserActivityDelegate_ViewBinding fills this field and its unbind clears it, so it can be
     * null; every use checks for that.
     */
    @BindView(R.id.loading_holder)
    LinearLayout _rlProgressLoading;
    private final CredentialsManager jsBridge;
    private BrowserPresenter linkHandler;
    private CrashLogger crashLogger;
    private ConfigManager config;
    private final SsoConfigManager session;
    /**
     * Pending upload request from the page; onShowFileChooser sets it, and handleActivityResult
     * answers and clears it, or onShowFileChooser does so at once when no chooser can be built.
     */
    private ValueCallback<Uri[]> fileChooserCallback;

    private final Logger log = LoggerFactory.getLogger(this.
            getClass());
    private boolean pageFinished = false;
    private boolean initialized = false;
    private Handler handler = new Handler();
    /**
     * Set by shouldOverrideUrlLoading and reset in onPageFinished, so onPageFinished runs
     * handleUrl only for loads that did not pass through shouldOverrideUrlLoading.
     */
    private boolean urlOverridden = false;

    public BrowserActivityDelegate(
            BaseActivity activity,
            BrowserCloser navigator,
            WebView webView,
            ConfigManager configManager,
            SsoConfigManager basePresenter,
            CredentialsManager credentialsManager,
            CentersView2 notifier,
            BrowserPresenter linkHandler,
            CrashLogger crashLogger) {
        this.activity = activity;
        this.navigator = navigator;
        this.webView = webView;
        this.config = configManager;
        this.session = basePresenter;
        this.jsBridge = credentialsManager;
        this.notifier = notifier;
        this.linkHandler = linkHandler;
        this.crashLogger = crashLogger;
    }

    /**
     * Must run before the WebView loads content, so that its downloads, navigations and progress
     * go through this class.
     */
    public final void configureWebView() {
        final BrowserActivityDelegate delegate = this;
        webView.setDownloadListener(new DownloadListener() {
            public final void onDownloadStart(String url, String userAgent,
                                              String contentDisposition, String mimetype, long contentLength) {
                        // Only three elements are passed, so downloads started by the page carry
                        // no cookie or user agent; the task reads those only when the array is
                        // longer.
                        String[] params = new String[3];
                        params[0] = url;
                        params[1] = mimetype;
                        params[2] = contentDisposition;
                        delegate.new PdfDownloadTask().execute(params);
                    }
            });
        this.webView.setWebViewClient(new BrowserWebViewClient());
        this.webView.setWebChromeClient(new BrowserChromeClient());
        // Enables the window progress bar; onProgressChanged feeds it.
        this.activity.getWindow().setFeatureInt(Window.FEATURE_PROGRESS, Window.PROGRESS_VISIBILITY_ON);
        this.activity.setProgressBarVisibility(true);
    }

    /**
     * Hides the page and shows the loading holder in its place, then asks the activity to show the
     * given message with onBackCommand as its action; both views are null-checked because either
     * may be missing.
     */
    final void showError(int messageId, CommandLabel onBackCommand) {
        if(this.webView != null) {
            this.webView.setVisibility(View.INVISIBLE);
        }

        if(this._rlProgressLoading != null) {
            this._rlProgressLoading.setVisibility(View.VISIBLE);
        }

        this.activity.notifyUser(2134114389, messageId, onBackCommand);
    }

    /**
     * Returns true when the URL was dealt with here and the WebView must not load it, and false
     * when the WebView should go on loading it. Checks run in a fixed order, so a URL that meets
     * several rules takes the first: mailto, tel, js-frame, market, the external-open rules, the
     * login rule, the PATTERNS_LINEA_ABIERTA_BACK rule, then the PDF download.
     */
    public final boolean handleUrl(String url) {
        if(url.startsWith("mailto:")) {
            this.linkHandler.showSnackbar(url);
            return true;
        } else if(url.startsWith("tel:")) {
            this.linkHandler.loadUrl(url);
            return true;
        } else {
            boolean lineaAbierta = false;
            if(this.config != null && this.config.getPatterns("PATTERNS_LINEA_ABIERTA_BACK") != null) {
                for (String pattern : this.config.getPatterns("PATTERNS_LINEA_ABIERTA_BACK")) {
                    if(!url.endsWith(pattern + "/") && !url.contains(pattern + "/apl/")) {
                        continue;
                    }

                    lineaAbierta = true;
                    break;
                }
            }

            // js-frame URLs go to the shared handler from CredentialsManager. Its callback
            // refreshes the notifier counter when finished, and on error maps the action code to a
            // JsAction, with action 1 giving the first constant.
            if(url.startsWith("js-frame:", 0)) {
                CredentialsManager.getHandler().handleJsFrame(url, new LoadCallback() {
                    @Override
                    public final void onFinished() {
                        notifier.updateCounter(2134114476, 2134114479);
                    }
                    @Override
                    public final void onError(int action, final String js) {
                        switch (JsAction.values()[action - 1]) {
                            case JsAction.RunJS:
                                // WebView calls belong on the main thread, so when the callback
                                // arrives on another thread the script load is posted to the main
                                // looper instead.
                                if (Looper.myLooper() == Looper.getMainLooper()) {
                                    if (js != null) {
                                        webView.loadUrl("javascript: ".concat(js));
                                    }
                                } else {
                                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                                        @Override
                                        public final void run() {
                                            if (js != null) {
                                                webView.loadUrl("javascript: " + js);
                                            }
                                        }
                                    });
                                }
                                break;
                            case JsAction.CloseWebView:
                                navigator.perform();
                                break;
                        }
                    }
                });
                return true;
            } else if(url.indexOf("market://") == 0) {
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                this.activity.startActivity(intent);
                this.navigator.perform();
                return true;
            } else {
                // Links that open a new window, webclip links and URLs matching the first
                // configured expression all skip to the external ACTION_VIEW below; everything
                // else is checked inside this block.
                if(!url.contains("target=\"_blank\"") && !url.contains("/plataforma/webclip/")) {
                    String caixaStoreRegex = this.config.getConfigValue("REGULAR_EXPRESSION_IS_CAIXASTORE");
                    if(!url.matches(caixaStoreRegex != null?caixaStoreRegex:"")) {
                        String loginLoRegex = this.config.getConfigValue("REGULAR_EXPRESSION_IS_LOGIN_LO");
                        // Login URLs go to linkHandler only while session.view.enabled is set;
                        // otherwise they fall through to the later checks.
                        if(url.matches(loginLoRegex != null?loginLoRegex:"") && this.session.view.enabled) {
                            this.linkHandler.browse(this.activity, url);
                            return true;
                        }

                        if(lineaAbierta) {
                            this.navigator.perform();
                            return true;
                        }

                        // Matched by path fragment or by a case-insensitive .pdf ending. The
                        // WebView's cookie for the URL is read so the background request carries
                        // the same session, and false is still returned, so the WebView goes on
                        // with the load as well.
                        if(url.contains("/WAP/PDF") || url.contains("/Estaticos/pdf") || url.toUpperCase().endsWith(".PDF")) {
                            String cookie = CookieManager.getInstance().getCookie(url);
                            CookieSyncManager.getInstance().sync();
                            Toast.makeText(this.activity, this.activity.getString(2134114516), Toast.LENGTH_LONG).show();
                            this.new PdfDownloadTask().execute(new String[]{url, "application/pdf", null, cookie});
                        }

                        return false;
                    }
                }

                // New-window links and store links are opened outside the WebView
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                this.activity.startActivity(intent);
                return true;
            }
        }
    }

    /**
     * Only acts from Lollipop on. Any request code other than 1001, or 1001 with no pending
     * callback, goes to the activity's own onActivityResult.
     */
    public final void handleActivityResult(int requestCode, int resultCode, Intent intent) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if(requestCode == 1001 && this.fileChooserCallback != null) {
                Uri[] results = null;
                // Any code but RESULT_OK leaves results null, which the page receives as a
                // cancelled choice.
                if(resultCode == Activity.RESULT_OK) {
                    Context context = this.activity;
                    // Same path that onShowFileChooser gives the camera as its output, so the two
                    // paths must stay in step.
                    File fileCamera = new File(context.getExternalCacheDir(), "tempImage.png");
                    fileCamera.getParentFile().mkdirs();
                    Uri result;
                    // No data, or data pointing at the temp file, means the picture came from the camera
                    boolean isCamera = intent == null || intent.getData() == null || intent.getData().toString().contains(fileCamera.toString())?true:false;
                    if(isCamera) {
                        result = Uri.fromFile(fileCamera);
                    } else {
                        result = intent.getData();
                    }

                    if(result != null) {
                        results = new Uri[]{result};
                    }
                }

                // The callback is answered exactly once and then dropped, so a later result with
                // code 1001 and no pending request goes to the activity instead.
                this.fileChooserCallback.onReceiveValue(results);
                this.fileChooserCallback = null;
            } else {
                this.activity.onActivityResult(requestCode, resultCode, intent);
            }
        }

    }

    /**
     * Adds to list one copy of intent for each resolving activity, pinned to that activity's
     * package, and returns the same list; if nothing resolves, the list comes back unchanged.
     */
    static private List<Intent> addResolvedIntents(Context context, List<Intent> list, Intent intent) {
        List<ResolveInfo> resolved = context.getPackageManager().queryIntentActivities(intent, 0);

        for (ResolveInfo res : resolved) {
            String name = res.activityInfo.packageName;
            Intent newIntent = new Intent(intent);
            newIntent.setPackage(name);
            list.add(newIntent);
        }

        return list;
    }

    /**
     * Runs one download off the main thread: doInBackground fetches into the public Download
     * folder and returns the file or null, then onPostExecute, on the main thread, opens the file
     * or reports failure.
     */
    public final class PdfDownloadTask extends AsyncTask<String, Void, File> {
        private BrowserActivityDelegate owner;

        public PdfDownloadTask() {
            this.owner = BrowserActivityDelegate.this;
        }

        protected final void onPostExecute(File result) {
            // A null result means the download threw an IOException. The file is opened in any
            // installed PDF viewer; if there is none, the failure is only logged.
            if(result != null && result.exists()) {
                Toast.makeText(this.owner.activity, this.owner.activity.getString(2134114445), Toast.LENGTH_LONG).show();

                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setDataAndType(Uri.fromFile(result), "application/pdf");
                    // The viewer is not kept in the back stack.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    this.owner.activity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    this.owner.log.debug("No se pudo abrir el PDF: {}", e.toString());
                }

            } else {
                Toast.makeText(this.owner.activity, "Download failed", Toast.LENGTH_LONG).show();
            }
        }

        protected final File doInBackground(String... params) {
            return this.download(params);
        }

        // params: url, mime type, content disposition, cookie, user agent
        private File download(String... params) {
            // Any IOException from parsing the URL, connecting or copying ends in the catch below
            // and yields null.
            try {
                URL url = new URL(params[0]);
                File downloadDir = new File(Environment.getExternalStoragePublicDirectory("Download").toString());
                if(!downloadDir.exists()) {
                    downloadDir.mkdirs();
                }

                HttpURLConnection urlConnection = (HttpURLConnection)url.openConnection();
                urlConnection.setDoOutput(true);
                String userAgent = null;
                if(params.length >= 5) {
                    userAgent = params[4];
                }

                if(userAgent != null && userAgent.trim().length() > 0) {
                    urlConnection.setRequestProperty("User-Agent", userAgent);
                }

                urlConnection.setRequestProperty("Connection", "Keep-alive");
                String cookie = null;
                if(params.length >= 4) {
                    cookie = params[3];
                }

                if(cookie != null && cookie.trim().length() > 0) {
                    urlConnection.setRequestProperty("Cookie", cookie);
                }

                urlConnection.connect();
                String fileName = null;
                // The file name is the last double-quoted text in the content disposition; for
                // attachment; filename="report.pdf" it is report.pdf.
                if(params.length >= 3 && params[2] != null) {
                    Pattern pattern = Pattern.compile("\"([^\"]*)\"");
                    Matcher m = pattern.matcher(params[2]);

                    while(m.find()) {
                        fileName = m.group(1);
                    }
                }

                // Without a quoted name, the last segment of the URL path is used, so
                // /docs/view/statement gives statement.
                if(fileName == null) {
                    try {
                        fileName = url.getPath().substring(url.getPath().lastIndexOf(47) + 1);
                    } catch (IndexOutOfBoundsException ignored) {
                    }
                }

                // Strips any directory part with either slash kind, so a disposition name such as
                // a/b\c.pdf becomes c.pdf.
                if(fileName != null) {
                    fileName = fileName.substring(Math.max(fileName.lastIndexOf('/'), fileName.lastIndexOf('\\')) + 1);
                }

                if(fileName == null || fileName.length() == 0) {
                    fileName = "downloaded";
                }

                // Names without a .pdf ending get a timestamp and the extension, so statement
                // becomes statement_<millis>.pdf. A name already ending in .pdf is kept, and an
                // existing file of that name in the folder is overwritten.
                if(!fileName.toLowerCase().endsWith(".pdf")) {
                    fileName = fileName + "_" + System.currentTimeMillis() + ".pdf";
                }

                File targetFile = new File(downloadDir, fileName);
                // Nested finally blocks close the output, then the input, then disconnect,
                // whichever step fails.
                try {
                    InputStream in = new BufferedInputStream(urlConnection.getInputStream());
                    try {
                        FileOutputStream fos = new FileOutputStream(targetFile);
                        try {
                            byte[] buffer = new byte[1024];

                            int len;
                            while((len = in.read(buffer)) != -1) {
                                fos.write(buffer, 0, len);
                            }

                            fos.flush();
                        } finally {
                            fos.close();
                        }
                    } finally {
                        in.close();
                    }
                } finally {
                    urlConnection.disconnect();
                }
                return targetFile;
            } catch (IOException e) {
                this.owner.log.trace(String.format("Descarga de fichero falló (%s)", params[0]), e);
                return null;
            }
        }
    }

    /**
     * Feeds page progress to the activity window and handles the page's upload and new-window
     * requests.
     */
    public final class BrowserChromeClient extends WebChromeClient {
        private BrowserActivityDelegate owner;

        public BrowserChromeClient() {
            this.owner = BrowserActivityDelegate.this;
        }

        /**
         * WebView reports 0 to 100 while the window progress bar takes 0 to 10000, so 45 becomes
         * 4500.
         */
        public final void onProgressChanged(WebView webView, int progress) {
            this.owner.activity.setProgress(progress * 100);
        }

        public final boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
            // Only one callback is kept, so an earlier unanswered request is answered with null
            // first.
            if(this.owner.fileChooserCallback != null) {
                this.owner.fileChooserCallback.onReceiveValue(null);
            }

            this.owner.fileChooserCallback = filePathCallback;
            Context context = this.owner.activity;
            Intent chooser = null;
            List<Intent> list = new ArrayList<>();
            Intent galleryIntent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            Intent takePictureIntent = new Intent("android.media.action.IMAGE_CAPTURE");
            takePictureIntent.putExtra("return-data", true);
            // The camera writes its picture here; handleActivityResult reads it back
            File imageFile = new File(context.getExternalCacheDir(), "tempImage.png");
            imageFile.getParentFile().mkdirs();
            takePictureIntent.putExtra("output", Uri.fromFile(imageFile));
            // Gallery intents are added first and camera intents last. The last entry becomes the
            // chooser's main target and the rest are offered as initial intents: with two gallery
            // apps and one camera app, the camera is the target and both galleries are extra
            // choices.
            list = addResolvedIntents(context, addResolvedIntents(context, list, galleryIntent), takePictureIntent);

            if(list.size() > 0) {
                chooser = Intent.createChooser(list.remove(list.size() - 1), "");
                chooser.putExtra("android.intent.extra.INITIAL_INTENTS", list.toArray(new Parcelable[0]));
            }

            // With nothing to offer, the request is cancelled at once; returning true still tells
            // the WebView that the request is handled here.
            if(chooser == null) {
                this.owner.fileChooserCallback.onReceiveValue(null);
                this.owner.fileChooserCallback = null;
                return true;
            }

            this.owner.activity.startActivityForResult(chooser, 1001);
            return true;
        }

        public final void onReceivedTitle(WebView view, String title) {
        }

        /**
         * Opens the link under the touch outside the app; returning false means the WebView
         * creates no new window.
         */
        public final boolean onCreateWindow(final WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            String url = view.getHitTestResult().getExtra();
            if(url != null) {
                view.getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
            }

            return false;
        }
    }

    /**
     * Routes navigations through handleUrl and turns load and SSL errors into an error screen.
     */
    public final class BrowserWebViewClient extends WebViewClient {

        public final boolean shouldOverrideUrlLoading(WebView view, String url) {
            BrowserActivityDelegate.this.log.debug("***URL - shouldOverrideUrlLoading " + url);
            BrowserActivityDelegate.this.urlOverridden = true;
            // The WebView skips the load when handleUrl returns true.
            return BrowserActivityDelegate.this.handleUrl(url);
        }

        public final void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        public final void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Loads not seen by shouldOverrideUrlLoading still get handleUrl's side effects here;
            // its return value is ignored because the page has already loaded.
            if(!BrowserActivityDelegate.this.urlOverridden) {
                BrowserActivityDelegate.this.handleUrl(url);
            }

            BrowserActivityDelegate.this.urlOverridden = false;
            if(BrowserActivityDelegate.this._rlProgressLoading != null) {
                BrowserActivityDelegate.this._rlProgressLoading.setVisibility(View.GONE);
            }

            BrowserActivityDelegate.this.pageFinished = true;
        }

        /**
         * Reports the failure to crashLogger and shows an error whose back action closes the
         * browser through navigator.
         */
        public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            BrowserActivityDelegate.this.log.info("Url \'{}\' failed: [{}] {}", failingUrl, Integer.valueOf(errorCode), description);
            Exception exception = new Exception(String.format("Url: %s, Error: %s (%d)", new Object[]{failingUrl, description, Integer.valueOf(errorCode)}));
            BrowserActivityDelegate.this.crashLogger.logException(exception);
            BrowserActivityDelegate.this.showError(2134114463, new CommandLabel(BrowserActivityDelegate.this.activity.getString(2134114350)) {
                public void execute() {
                    BrowserActivityDelegate.this.navigator.perform();
                }
            });
        }

        /**
         * Logs and reports the SSL error, then shows an error whose action opens the store page of
         * the WebView component for this release. When no app handles market links, it falls back
         * to the web store page, and it then closes the browser.
         */
        public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            super.onReceivedSslError(view, handler, error);
            BrowserActivityDelegate.this.crashLogger.logException(new SSLException("SSL Browser. " + error.toString()));
            BrowserActivityDelegate.this.log.debug("SSL error: " + error.toString());
            BrowserActivityDelegate.this.showError(2134114468, new CommandLabel(BrowserActivityDelegate.this.activity.getString(2134114467)) {
                public void execute() {
                    // Offer an update of the component that renders the WebView
                    String packname;
                    // Release M and earlier point to one package, and later releases to the other.
                    if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                        packname = "com.google.android.webview";
                    } else {
                        packname = "com.android.chrome";
                    }

                    try {
                        activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packname)));
                    } catch (ActivityNotFoundException e) {
                        activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packname)));
                    }

                    BrowserActivityDelegate.this.navigator.perform();
                }
            });
        }
    }
}
