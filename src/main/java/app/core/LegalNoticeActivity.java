/*
 * Shows a legal notice, or a message in its place, in views built in code, and forwards each
 * lifecycle step to a LegalNoticePresenter. The presenter and the locale both come from
 * AppLanguageManager.instance cast to LegalNoticeManager; it must be set before the activity
 * attaches, or IllegalStateException is thrown. showNotice builds the notice view once and fills
 * it; showMessage does the same for a message panel; each hides the other's view. Message buttons,
 * the back key on non-blocking messages and timed RemoveItemRunnable tasks go through removeItem.
 * Dialog 2 is a one-time alert, tracked by changeAlertShown across re-creation, that can precede
 * the notice.
 */
package app.core;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.LocaleList;
import android.text.Html;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import es.telsania.app.lib.legalnotice.resources.ContentsHelper;

import java.util.HashSet;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Set;

public class LegalNoticeActivity extends Activity
{
  /**
   * Set in onCreate from the singleton; each lifecycle forward skips the call while it is null.
   */
  LegalNoticePresenter presenter;
  RelativeLayout rootLayout;
  RelativeLayout noticeLayout;
  LinearLayout progressLayout;
  /**
   * True from onStart to onStop; RemoveItemRunnable removes a message only while this holds.
   */
  boolean started;
  /**
   * The message most recently shown by showMessage, or null once removed; onBackPressed and
   * RemoveItemRunnable compare against it.
   */
  NoticeMessage pendingItem;
  /**
   * Temporized messages waiting for their timed removal; created at the end of onCreate, after the
   * presenter's onActivityCreated call has run.
   */
  Set<NoticeMessage> pendingItems;
  
  public LegalNoticeActivity()
  {
    this.presenter = null;
    this.rootLayout = null;
    this.noticeLayout = null;
    this.progressLayout = null;
    this.started = false;
    this.pendingItem = null;
    this.pendingItems = null;
    this.alertDialog = null;
    this.changeAlertShown = false;
    // currentLocale stays "es" until showNotice sets it, so dialog 2 built before then uses "es"
    // strings.
    this.currentLocale = new Locale("es");
  }
  
  @Override
  protected void attachBaseContext(Context paramContext)
  {
    // Throws if the manager is missing, so the activity cannot attach without it.
    if (AppLanguageManager.instance == null) {
      throw new IllegalStateException("Instance not available");
    }
    LegalNoticeManager localLegalNoticeManager = (LegalNoticeManager)AppLanguageManager.instance;
    // The manager's locale is applied to the base context, so resource lookups in this activity,
    // getLocalizedString included, resolve in that language.
    Locale localLocale = localLegalNoticeManager.locale;
    Resources localResources = paramContext.getResources();
    Configuration localConfiguration = localResources.getConfiguration();
    // API 24 and up also replace the default LocaleList; API 17 to 23 build a configuration
    // context; older versions change the shared Resources in place, because
    // createConfigurationContext does not exist before API 17.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
    {
      localConfiguration.setLocale(localLocale);
      LocaleList localLocaleList = new LocaleList(localLocale);
      LocaleList.setDefault(localLocaleList);
      localConfiguration.setLocales(localLocaleList);
      paramContext = paramContext.createConfigurationContext(localConfiguration);
    }
    else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
    {
      localConfiguration.setLocale(localLocale);
      paramContext = paramContext.createConfigurationContext(localConfiguration);
    }
    else
    {
      localConfiguration.locale = localLocale;
      localResources.updateConfiguration(localConfiguration, localResources.getDisplayMetrics());
    }
    // The context, possibly replaced above, is wrapped in WrappedContext before it is attached.
    super.attachBaseContext(new WrappedContext(paramContext));
  }
  
  @Override
  protected void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    setTitle("");
    if (AppLanguageManager.instance == null) {
      throw new IllegalStateException("Instance not available");
    }
    this.presenter = ((LegalNoticeManager)AppLanguageManager.instance);
    this.changeAlertShown = false;
    // On re-creation the saved flag is restored so dialog 2 is not shown again, and the manager's
    // locale is set again as the JVM default and on the base resources.
    if (paramBundle != null)
    {
      this.changeAlertShown = paramBundle.getBoolean("legalNoticeChangeAlertShown");
      if (AppLanguageManager.instance == null) {
        throw new IllegalStateException("Instance not available");
      }
      LegalNoticeManager localLegalNoticeManager = (LegalNoticeManager)AppLanguageManager.instance;
      Locale localLocale = localLegalNoticeManager.locale;
      Locale.setDefault(localLocale);
      Configuration localConfiguration = new Configuration();
      localConfiguration.locale = localLocale;
      getBaseContext().getResources().updateConfiguration(localConfiguration, null);
    }
    this.rootLayout = new RelativeLayout(this);
    this.rootLayout.setBackgroundColor(getResources().getColor(17170445));
    setContentView(this.rootLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    if (this.presenter != null) {
      // The presenter gets the saved bundle as well, so it can restore its own state.
      this.presenter.onActivityCreated(this, paramBundle);
    }
    this.pendingItems = new HashSet();
  }
  
  @Override
  protected void onDestroy()
  {
    super.onDestroy();
    if (this.presenter != null) {
      this.presenter.onActivityDestroyed(this);
    }
    if (LegalNoticeManager.logEnabled) {}
  }
  
  @Override
  protected void onSaveInstanceState(Bundle paramBundle)
  {
    super.onSaveInstanceState(paramBundle);
    // Saved so that a dismissed dialog 2 stays dismissed across re-creation.
    paramBundle.putBoolean("legalNoticeChangeAlertShown", this.changeAlertShown);
    if (this.presenter != null) {
      this.presenter.onActivitySaveInstanceState(this, paramBundle);
    }
  }
  
  @Override
  protected void onResume()
  {
    super.onResume();
    if (this.presenter != null) {
      this.presenter.onActivityResumed(this);
    }
  }
  
  @Override
  protected void onStart()
  {
    super.onStart();
    if (this.presenter != null) {
      this.presenter.onActivityStarted(this);
    }
    this.started = true;
    if (LegalNoticeManager.logEnabled) {}
  }
  
  @Override
  protected void onPause()
  {
    super.onPause();
    if (this.presenter != null) {
      this.presenter.onActivityPaused(this);
    }
  }
  
  @Override
  protected void onStop()
  {
    super.onStop();
    if (this.presenter != null) {
      this.presenter.onActivityStopped(this);
    }
    // A timed removal that fires while the activity is stopped is skipped by RemoveItemRunnable
    // and not retried.
    this.started = false;
    // Dropping managed dialogs 1 and 2 makes the next showDialog rebuild them through
    // onCreateDialog, with the current text.
    removeDialog(1);
    removeDialog(2);
    if (LegalNoticeManager.logEnabled) {}
  }
  
  @Override
  public void onBackPressed()
  {
    // A non-blocking message is dismissed as its button would dismiss it; with a blocking message
    // or none, the task moves to the back and the activity is not finished.
    if ((this.pendingItem != null) && (this.pendingItem.type != NoticeMessage.MessageType.blocking)) {
      removeItem(this.pendingItem);
    } else {
      moveTaskToBack(true);
    }
  }
  
  /**
   * Kept in its own method marked for API 14, because setAllCaps is missing before then; the
   * caller checks the version first.
   */
  @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
  static void disableAllCaps(Button paramButton)
  {
    paramButton.setAllCaps(false);
  }
  
  public final void showNotice(NoticeVersion paramNoticeVersion, Locale paramLocale, boolean paramBoolean)
  {
    // The notice view is built once per activity instance; later calls only refresh its content
    // and visibility.
    if (this.noticeLayout == null)
    {
      Bundle localBundle = getIntent().getExtras();
      // Both extras default to -1. Without a logo, a text title with id 10005 is used; without a
      // button style, a named colour resource is used.
      int i = localBundle.getInt("logo_resourceid", -1);
      int j = localBundle.getInt("button_style_resourceid", -1);
      this.noticeLayout = new RelativeLayout(this);
      this.noticeLayout.setBackgroundColor(getResources().getColor(android.R.color.white));
      int k = 0;
      try
      {
        // Each resource is looked up by name in the app package; a missing one throws
        // NotFoundException and leaves the default (0 here, or the view's own colour).
        k = getResources().getDimensionPixelSize(getResources().getIdentifier("legalnotice_header_vertical_margin", "dimen", getApplicationContext().getPackageName()));
      }
      catch (Resources.NotFoundException localNotFoundException12) {}
      RelativeLayout localRelativeLayout1 = new RelativeLayout(this);
      localRelativeLayout1.setId(10001);
      try
      {
        localRelativeLayout1.setBackgroundColor(getResources().getColor(getResources().getIdentifier("legalnotice_headerbackground", "color", getApplicationContext().getPackageName())));
      }
      catch (Resources.NotFoundException localNotFoundException13) {}
      localRelativeLayout1.setPadding(10, 10, 10, 10);
      RelativeLayout.LayoutParams localLayoutParams1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      // The bottom margin is 80% of the top margin, truncated: k = 25 gives 20 pixels.
      localLayoutParams1.setMargins(0, k, 0, (int)(k * 0.8D));
      localLayoutParams1.addRule(RelativeLayout.ALIGN_PARENT_TOP);
      this.noticeLayout.addView(localRelativeLayout1, localLayoutParams1);
      int m = 0;
      try
      {
        m = getResources().getDimensionPixelSize(getResources().getIdentifier("legalnotice_footerbutton_vertical_margin", "dimen", getApplicationContext().getPackageName()));
      }
      catch (Resources.NotFoundException localNotFoundException14) {}
      RelativeLayout localRelativeLayout2 = new RelativeLayout(this);
      localRelativeLayout2.setId(10002);
      localRelativeLayout2.setPadding(10, 15, 10, 10);
      RelativeLayout.LayoutParams localLayoutParams3 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      localLayoutParams3.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
      localLayoutParams3.setMargins(0, m, 0, m);
      this.noticeLayout.addView(localRelativeLayout2, localLayoutParams3);
      ScrollView localScrollView = new ScrollView(this);
      localScrollView.setVerticalFadingEdgeEnabled(true);
      localScrollView.setFadingEdgeLength(50);
      localScrollView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
      RelativeLayout.LayoutParams localLayoutParams2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      // The scroll view fills the gap between the header (10001) and the footer (10002), so both
      // stay fixed while the content scrolls.
      localLayoutParams2.addRule(RelativeLayout.ABOVE, localRelativeLayout2.getId());
      localLayoutParams2.addRule(RelativeLayout.BELOW, localRelativeLayout1.getId());
      this.noticeLayout.addView(localScrollView, localLayoutParams2);
      WebView localWebView = new WebView(this);
      localWebView.setId(10003);
      localWebView.getSettings().setJavaScriptEnabled(true);
      FrameLayout.LayoutParams localLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      localScrollView.addView(localWebView, localLayoutParams);
      RelativeLayout.LayoutParams localLayoutParams4 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      localLayoutParams4.addRule(RelativeLayout.CENTER_IN_PARENT);
      if (i > 0)
      {
        ImageView localImageView = new ImageView(this);
        localImageView.setImageResource(i);
        localRelativeLayout1.addView(localImageView, localLayoutParams4);
      }
      else
      {
        TextView localTextView = new TextView(this);
        localTextView.setId(10005);
        localTextView.setTextSize(16.0F);
        try
        {
          localTextView.setTextColor(getResources().getColor(getResources().getIdentifier("legalnotice_headertext", "color", getApplicationContext().getPackageName())));
        }
        catch (Resources.NotFoundException localNotFoundException2) {}
        try
        {
          // The font is the asset path string plus "-Regular.ttf"; any failure, such as a missing
          // string or asset, falls back to the default typeface.
          localTextView.setTypeface(Typeface.createFromAsset(getAssets(), getResources().getString(getResources().getIdentifier("legalnotice_contentfontassetpath", "string", getApplicationContext().getPackageName())) + "-Regular.ttf"));
        }
        catch (Exception localException) {
          localTextView.setTypeface(Typeface.DEFAULT);
        }
        localRelativeLayout1.addView(localTextView, localLayoutParams4);
      }
      Button localButton = new Button(this);
      localButton.setId(10004);
      // A style resource passed in the intent takes precedence over the named background colour.
      if (j > 0) {
        localButton.setBackgroundResource(j);
      } else {
        try
        {
          localButton.setBackgroundColor(getResources().getColor(getResources().getIdentifier("legalnotice_footerbuttonbackground", "color", getApplicationContext().getPackageName())));
        }
        catch (Resources.NotFoundException localNotFoundException1) {}
      }
      try
      {
        localButton.setTextColor(getResources().getColor(getResources().getIdentifier("legalnotice_footerbuttontext", "color", getApplicationContext().getPackageName())));
      }
      catch (Resources.NotFoundException localNotFoundException3) {}
      try
      {
        localButton.setTypeface(Typeface.createFromAsset(getAssets(), getResources().getString(getResources().getIdentifier("legalnotice_contentfontassetpath", "string", getApplicationContext().getPackageName())) + "-Regular.ttf"));
      }
      catch (Exception localException1) {
        localButton.setTypeface(Typeface.DEFAULT);
      }
      int n = 0;
      try
      {
        n = getResources().getDimensionPixelSize(getResources().getIdentifier("legalnotice_footerbutton_horizontal_padding", "dimen", getApplicationContext().getPackageName()));
      }
      catch (Resources.NotFoundException localNotFoundException15) {}
      localButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0F);
      localButton.setGravity(Gravity.CENTER);
      localButton.setPadding(n, 0, n, 0);
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
        disableAllCaps(localButton);
      }
      localButton.setOnClickListener(new AcceptClickListener(this));
      RelativeLayout.LayoutParams localLayoutParams5 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      localLayoutParams5.addRule(RelativeLayout.CENTER_IN_PARENT);
      localRelativeLayout2.addView(localButton, localLayoutParams5);
      // Hidden for now; the end of this method decides whether it shows directly or after dialog
      // 2.
      this.noticeLayout.setVisibility(View.GONE);
      ViewGroup.MarginLayoutParams localMarginLayoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
      localMarginLayoutParams.setMargins(10, 10, 10, 10);
      this.rootLayout.addView(this.noticeLayout, localMarginLayoutParams);
      WindowManager.LayoutParams localLayoutParams6 = getWindow().getAttributes();
      localLayoutParams6.width = ViewGroup.LayoutParams.MATCH_PARENT;
      getWindow().setAttributes(localLayoutParams6);
    }
    // Kept for onCreateDialog, which builds dialog 2 in this locale.
    this.currentLocale = paramLocale;
    WebView localWebView = (WebView)this.noticeLayout.findViewById(10003);
    if (AppLanguageManager.instance == null) {
      throw new IllegalStateException("Instance not available");
    }
    // The string from getLanguageName(locale, true) is loaded as UTF-8 HTML with the assets folder
    // as base, so relative references in it resolve to app assets.
    localWebView.loadDataWithBaseURL("file:///android_asset/", AppLanguageManager.instance.getLanguageName(paramLocale, true), "text/html; charset='utf-8'", null, null);
    Button localButton = (Button)this.noticeLayout.findViewById(10004);
    // A per-language label from the notice version takes precedence; otherwise the
    // legalnotice_button string is used.
    if (paramNoticeVersion.buttonLabel != null) {
      localButton.setText(paramNoticeVersion.buttonLabel.forLanguage(paramLocale.getLanguage()));
    } else {
      localButton.setText(getLocalizedString("legalnotice_button", paramLocale));
    }
    TextView localTextView = (TextView)this.noticeLayout.findViewById(10005);
    // Null when a logo was given when the view was built, since only the text header has id 10005.
    if (localTextView != null) {
      localTextView.setText(getLocalizedString("legalnotice_title", paramLocale));
    }
    // When the flag is set and the alert has not been acknowledged, the notice waits hidden behind
    // dialog 2, whose cancel listener reveals it.
    if ((paramBoolean) && (!this.changeAlertShown))
    {
      this.noticeLayout.setVisibility(View.GONE);
      showDialog(2);
    }
    else
    {
      this.noticeLayout.setVisibility(View.VISIBLE);
    }
    // Any message panel from showMessage is hidden so that only the notice shows.
    if (this.progressLayout != null) {
      this.progressLayout.setVisibility(View.GONE);
    }
  }
  
  /**
   * Shows a message of the legal notice instead of the notice. The button shows for normal
   * messages, and for temporized ones that ask for it; a temporized message goes away by itself
   * after its duration (at least one second).
   */
  public final void showMessage(NoticeMessage paramNoticeMessage, Locale paramLocale)
  {
    // The message panel (text 10006 above button 10007) is built once and centred in the root
    // layout.
    if (this.progressLayout == null)
    {
      this.progressLayout = new LinearLayout(this);
      this.progressLayout.setOrientation(LinearLayout.VERTICAL);
      this.progressLayout.setPadding(30, 30, 30, 30);
      TextView localTextView = new TextView(this);
      localTextView.setId(10006);
      this.progressLayout.addView(localTextView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
      Button localButton = new Button(this);
      localButton.setId(10007);
      this.progressLayout.addView(localButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
      RelativeLayout.LayoutParams localLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      localLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
      this.rootLayout.addView(this.progressLayout, localLayoutParams);
    }
    // Replaces any earlier current message; an earlier temporized one stays in pendingItems, but
    // its timer no longer matches pendingItem and will not remove it.
    this.pendingItem = paramNoticeMessage;
    TextView localTextView = (TextView)this.progressLayout.findViewById(10006);
    String str = paramNoticeMessage.text != null ? paramNoticeMessage.text.forLanguage(paramLocale.getLanguage()) : null;
    // The text for the locale's language goes through readStringContent and comment removal, is
    // rendered as HTML and is then trimmed; a missing text shows as empty.
    localTextView.setText(trimWhitespace(Html.fromHtml(str != null ? ContentsHelper.removeCommentsFromHtmlString(ContentsHelper.readStringContent(str)) : "")));
    Button localButton = (Button)this.progressLayout.findViewById(10007);
    if ((paramNoticeMessage.type == NoticeMessage.MessageType.normal) || ((paramNoticeMessage.type == NoticeMessage.MessageType.temporized) && (paramNoticeMessage.showButton)))
    {
      localButton.setVisibility(View.VISIBLE);
      if (paramNoticeMessage.button != null) {
        localButton.setText(paramNoticeMessage.button.forLanguage(paramLocale.getLanguage()));
      } else {
        localButton.setText(getLocalizedString("legalnotice_alertbutton", paramLocale));
      }
      // The listener is replaced on each call, so the button always removes the message now shown.
      localButton.setOnClickListener(new RemoveItemClickListener(this, paramNoticeMessage));
    }
    else
    {
      localButton.setVisibility(View.GONE);
    }
    if (paramNoticeMessage.type == NoticeMessage.MessageType.temporized)
    {
      this.pendingItems.add(paramNoticeMessage);
      paramNoticeMessage.shownAt = System.currentTimeMillis();
      // The delay is durationMs, raised to at least 1000: 300 becomes 1000, and 5000 stays 5000.
      // The Handler posts to the calling thread's looper and is never cancelled;
      // RemoveItemRunnable checks the activity's state when it runs.
      new Handler().postDelayed(new RemoveItemRunnable(this, paramNoticeMessage), paramNoticeMessage.durationMs < 1000L ? 1000L : paramNoticeMessage.durationMs);
    }
    this.progressLayout.setVisibility(View.VISIBLE);
    if (this.noticeLayout != null) {
      // The notice, if it has been built, is hidden while a message shows.
      this.noticeLayout.setVisibility(View.GONE);
    }
  }
  
  private AlertDialog alertDialog = null;
  private boolean changeAlertShown = false;
  private Locale currentLocale = new Locale("es");
  
  @Override
  protected Dialog onCreateDialog(int i)
  {
    // Ids other than 1 and 2 return null.
    AlertDialog alertDialog = null;
    switch (i)
    {
    case 1: 
      // Dialog 1 uses the JVM default locale, not currentLocale, and has no button; only
      // cancelling it, for example with back, reaches the presenter.
      Locale localLocale1 = Locale.getDefault();
      if (LegalNoticeManager.logEnabled) {}
      String str1 = getLocalizedString("legalnotice_blocking_alerttext", localLocale1);
      String str2 = getLocalizedString("legalnotice_blocking_alertbutton", localLocale1);
      LegalNoticeActivity localLegalNoticeActivity1 = this;
      alertDialog = new AlertDialog.Builder(this).setMessage(str1).setOnCancelListener(new DialogInterface.OnCancelListener()
      {
        @Override
        public final void onCancel(DialogInterface paramAnonymousDialogInterface)
        {
          if (localLegalNoticeActivity1.presenter != null) {
            localLegalNoticeActivity1.presenter.onBlockingCancelled();
          }
        }
      }).create();
      break;
    case 2: 
      // Dialog 2 uses the locale of the last showNotice call.
      String str3 = getLocalizedString("legalnotice_changed_alerttext", this.currentLocale);
      String str4 = getLocalizedString("legalnotice_changed_alertbutton", this.currentLocale);
      LegalNoticeActivity localLegalNoticeActivity2 = this;
      alertDialog = new AlertDialog.Builder(this).setMessage(str3).setPositiveButton(str4, new DialogInterface.OnClickListener()
      {
        @Override
        public final void onClick(DialogInterface paramAnonymousDialogInterface, int paramAnonymousInt)
        {
          // The button cancels rather than dismisses, so both the button and back run the same
          // cancel listener.
          paramAnonymousDialogInterface.cancel();
        }
      }).setOnCancelListener(new DialogInterface.OnCancelListener()
      {
        @Override
        public final void onCancel(DialogInterface paramAnonymousDialogInterface)
        {
          // Marks the alert as seen, which onSaveInstanceState saves, and reveals the notice that
          // showNotice left hidden.
          localLegalNoticeActivity2.changeAlertShown = true;
          localLegalNoticeActivity2.noticeLayout.setVisibility(View.VISIBLE);
        }
      }).create();
    }
    return alertDialog;
  }
  
  void removeItem(NoticeMessage paramNoticeMessage)
  {
    // Accepts any message, shown or not; removing one that is absent from the set changes nothing,
    // and the presenter is told each time. The message panel is not hidden here.
    this.pendingItem = null;
    this.pendingItems.remove(paramNoticeMessage);
    if (this.presenter != null) {
      this.presenter.clearPendingItem();
    }
  }
  
  final String getLocalizedString(String paramString, Locale paramLocale)
  {
    try
    {
      String str;
      try
      {
        // An app string resource with this name takes precedence and is read in the context's
        // locale. When it is absent, getIdentifier gives 0 and getString throws NotFoundException,
        // which switches to the bundled strings for the given locale.
        str = getResources().getString(getResources().getIdentifier(paramString, "string", getApplicationContext().getPackageName()));
      }
      catch (Resources.NotFoundException localNotFoundException)
      {
        str = ResourceBundle.getBundle("es.telsania.app.lib.legalnotice.localized-strings", paramLocale).getString(paramString);
      }
      return str;
    }
    catch (Exception localException2)
    {
      // A key missing from the bundle, or any other failure, ends here and yields the empty
      // string.
      if (LegalNoticeManager.logEnabled) {}
    }
    return "";
  }
  
  static CharSequence trimWhitespace(CharSequence paramCharSequence)
  {
    // Null and empty input come back unchanged.
    if ((paramCharSequence == null) || (paramCharSequence.length() == 0)) {
      return paramCharSequence;
    }
    int i = 0;
    int j = paramCharSequence.length();
    // Both ends move inward past whitespace. For "  Hi  ", i stops at 2 and j at 4, giving "Hi";
    // input that is all whitespace gives an empty sequence, because the second loop stops at i.
    while ((i < j) && (Character.isWhitespace(paramCharSequence.charAt(i)))) {
      i++;
    }
    while ((j > i) && (Character.isWhitespace(paramCharSequence.charAt(j - 1)))) {
      j--;
    }
    return paramCharSequence.subSequence(i, j);
  }
}
