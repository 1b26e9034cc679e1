package es.telsania.app.lib.legalnotice;

import static es.telsania.app.lib.legalnotice.LegalNoticeManager.*;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.content.res.Resources.NotFoundException;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.ScrollView;
import android.widget.TextView;

import es.telsania.app.lib.legalnotice.model.LegalNotice;
import es.telsania.app.lib.legalnotice.model.Message;
import es.telsania.app.lib.legalnotice.model.Message.MessageType;
import es.telsania.app.lib.legalnotice.resources.ContentsHelper;
import es.telsania.app.lib.legalnotice.util.Logger;

import java.util.HashSet;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Set;

/**
 * Hosts both the legal notice screen and the message alert in one transparent window, and forwards
 * every lifecycle step to the view controller. LegalNoticeManager.init must run before this
 * activity is created, or getInstance throws IllegalStateException.
 */
public class LegalNoticeActivity extends Activity 
{
	// Dialog IDs
	private static final int BLOCKINGDIALOG_ID = 1;
	private static final int CHANGEDDIALOG_ID = 2;
	
	// Controller
	private LegalNoticeViewController controller = null;

	// Content views
	private RelativeLayout mainLayout = null;
	private RelativeLayout legalNoticeView = null;
	private LinearLayout messagesView = null;
	private boolean activityStarted = false;
	
	// Current message shown
	private Message currentMessage = null;
	/**
	 * Holds temporized messages still waiting for automatic dismissal. A delayed dismissal fires
	 * only while the shown message is still in this set, and dismissMessage removes entries from
	 * it.
	 */
	private Set<Message> pendingTemporizedMessages = null;
	
	// Dialog for legal notice change
	private AlertDialog legalNoticeChangeAlert = null;
	
	// Flag to know when the legal notice change alert dialog has been shown
	private boolean legalNoticeChangeAlertShown = false;
	
	// Current app locale
	private Locale appLocale = new Locale("es");
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
        super.onCreate(savedInstanceState);
        
        // Fix Title
        setTitle("");

        // Get controller
        controller = ((LegalNoticeManagerImpl) LegalNoticeManager.getInstance()).getViewController();
        
        // Restore custom data from previous instance
        legalNoticeChangeAlertShown = false;
        // On recreation, the default locale and the resource configuration are reset to the
        // manager's locale. Resource lookups and Locale.getDefault(), which the blocking dialog
        // reads, then match the language used before.
        if (savedInstanceState != null)
        {
        	// Recover previous data
        	legalNoticeChangeAlertShown = savedInstanceState.getBoolean("legalNoticeChangeAlertShown");
        	
        	// When an activity is recreated from a saved state, configure its locale with the saved locale
        	Locale locale = ((LegalNoticeManagerImpl) LegalNoticeManager.getInstance()).getLocale();
        	Locale.setDefault(locale);
        	Configuration config = new Configuration();
        	config.locale = locale;
        	getBaseContext().getResources().updateConfiguration(config, null);        	
        }
        
        // Create main and content views
        mainLayout = new RelativeLayout(this);
        mainLayout.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        setContentView(mainLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        
        // Notify controller
        controller.onActivityCreated(this, savedInstanceState);
        
        pendingTemporizedMessages = new HashSet<Message>();
	}

	
	@Override
	protected void onSaveInstanceState(Bundle savedInstanceState) 	
	{
		super.onSaveInstanceState(savedInstanceState);
		
		// Save custom data
		savedInstanceState.putBoolean("legalNoticeChangeAlertShown", legalNoticeChangeAlertShown);
		
		controller.onActivitySaveInstanceState(this, savedInstanceState);
	}
	

	@Override
    protected void onResume() 
    {
        super.onResume();
        
        controller.onActivityResumed(this);
    }

	
	@Override
    protected void onStart() 
    {
        super.onStart();
        
        controller.onActivityStarted(this);
        
        // Delayed dismissals check this flag, so a timer that fires while the activity is stopped
        // does nothing.
        activityStarted = true;
        Logger.v("LEGAL", "LegalNoticeActivity (" + this + ") started");
    }
	
	
	@Override
    protected void onPause() 
    {
        super.onPause();
        
        controller.onActivityPaused(this);
        
    }

	
	@Override
    protected void onStop()
    {
        super.onStop();
        
        controller.onActivityStopped(this);
        
        // The flag is cleared before the dialogs are removed so pending timers become no-ops.
        // Removed dialogs are rebuilt by onCreateDialog, with fresh strings, on the next
        // showDialog.
        activityStarted = false;
        
        // Remove dialogs
        removeDialog(BLOCKINGDIALOG_ID);
        removeDialog(CHANGEDDIALOG_ID);

        Logger.v("LEGAL", "LegalNoticeActivity (" + this + ") stopped");
    }
	
	
	@Override
    protected void onDestroy() 
    {
        super.onDestroy();
        
        controller.onActivityDestroyed(this);

        Logger.v("LEGAL", "LegalNoticeActivity (" + this + ") destroyed");
    }
	
		
	/**
	 * Back dismisses a normal or temporized message. With no message, or a blocking one, the task
	 * goes to the background instead of finishing, so Back cannot skip past the notice or a
	 * blocking message.
	 */
	@Override
	public void onBackPressed()
	{
        // Check message type
		if ((currentMessage != null) && (currentMessage.getType() != Message.MessageType.blocking))
			dismissMessage(currentMessage);
		else
        {
        	// Send the task to the background
        	this.moveTaskToBack(true);
        }
	}

	
	
	/**
	 * Builds the notice view once, on first use, with a header title, a WebView and a footer
	 * acceptance button. Views are found later by fixed ids: 0x2713 is the web view, 0x2714 the
	 * button and 0x2715 the title. The message view reuses 0x2714 and 0x2715, so every lookup must
	 * go through its own container.
	 */
	@SuppressWarnings("deprecation")
	private void buildLegalNoticeView()
	{
		// ****** ADD COMPONENTS TO THE VIEW
		
		// Create container
		legalNoticeView = new RelativeLayout(this);
		legalNoticeView.setBackgroundColor(getResources().getColor(android.R.color.white));
		
		// ****** HEADER
		RelativeLayout headerLayout = new RelativeLayout(this);
		headerLayout.setId(0x2711);
		// The style color is looked up by name among the host app's color resources. If it is
		// absent, getIdentifier gives 0 and getColor throws NotFoundException, which is swallowed
		// so the platform default stays.
		try { headerLayout.setBackgroundColor(getResources().getColor(
				getResources().getIdentifier(Style_BackgroundColorForHeader, "color", getApplicationContext().getPackageName()))); }
		catch (NotFoundException e) {}
		headerLayout.setPadding(10, 10, 10, 10);
		
		// Add header to its container and define its position
		LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		legalNoticeView.addView(headerLayout, lp);
		

		// ****** FOOTER
		RelativeLayout footerLayout = new RelativeLayout(this);
		footerLayout.setId(0x2712);
		footerLayout.setPadding(10, 10, 10, 10);
		
		// Add footer to its container and define its position
		lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		legalNoticeView.addView(footerLayout, lp);
		
		
		// ****** WEBVIEW
		WebView webView = new WebView(this);
		webView.setId(0x2713);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setVerticalScrollBarEnabled(true);
		
		// Add "webView" to its container and define its position
		lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		// These rules resolve through the ids set on the header and footer, so the WebView fills
		// exactly the space between them.
		lp.addRule(RelativeLayout.ABOVE, footerLayout.getId());
		lp.addRule(RelativeLayout.BELOW, headerLayout.getId());
		legalNoticeView.addView(webView, lp);
		
		
		// ****** HEADER TITLE
		TextView headerTitleTextView = new TextView(this);
		headerTitleTextView.setId(0x2715);
		try { headerTitleTextView.setTextColor(getResources().getColor(
				getResources().getIdentifier(Style_TextColorForHeader, "color", getApplicationContext().getPackageName()))); }
		catch (NotFoundException e) {}
		
		// Add headerTitle to its container and define its position
		lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		lp.addRule(RelativeLayout.CENTER_IN_PARENT);
		headerLayout.addView(headerTitleTextView, lp);
		
		
		
		// ****** FOOTER BUTTON
		Button footerButton = new Button(this);
		footerButton.setId(0x2714);
		try { footerButton.setBackgroundColor(getResources().getColor(
				getResources().getIdentifier(Style_BackgroundColorForFooterButton, "color", getApplicationContext().getPackageName()))); }
		catch (NotFoundException e) {}
		try { footerButton.setTextColor(getResources().getColor(
				getResources().getIdentifier(Style_TextColorForFooterButton, "color", getApplicationContext().getPackageName()))); }
		catch (NotFoundException e) {}
		
		// Add button behavior
		footerButton.setOnClickListener(new OnClickListener()
		{
			public void onClick(View v)
			{
				// React to user confirmation
				controller.onLegalNoticeAcceptance();
			}
		});
		
		// In Android 4.0 and over, disable the caps for button labels
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH)
			initializeButtonForICS(footerButton);
		
		// Add text formatting
		footerButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
		footerButton.setGravity(Gravity.CENTER);
		
		// Add OK button to its container and define its position
		lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		lp.addRule(RelativeLayout.CENTER_IN_PARENT);
		footerLayout.addView(footerButton, lp);
		
		
		// Hide legalNotice view by default
		legalNoticeView.setVisibility(View.GONE);
		
		// Add componente container to mainLayout with margins
		ViewGroup.MarginLayoutParams margins = new ViewGroup.MarginLayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		margins.setMargins(10, 10, 10, 10);
		
		// The view stays hidden here; showLegalNotice decides whether the change dialog comes
		// first.
		mainLayout.addView(legalNoticeView, margins);
		
		
		// ****** SET DIALOG BEHAVIOR, OVERRIDE WINDOW PARAMETERS		
		WindowManager.LayoutParams attrs = getWindow().getAttributes();
		// Forces the window width to match its parent, overriding the width taken from the
		// window's attributes.
		attrs.width = LayoutParams.MATCH_PARENT;

		getWindow().setAttributes(attrs);
	}

    /**
     * setAllCaps exists only from API 14, which is why every call is guarded by an SDK_INT check.
     */
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
	private void initializeButtonForICS(Button button)
	{
		button.setAllCaps(false);
	}

	
	/**
	 * Builds the message alert once, on first use. Weights of 0.25, 0.50 and 0.25 share the spare
	 * width, so the empty side cells keep the alert centered.
	 */
	private void buildMessagesView()
	{
		// ****** ADD COMPONENTS TO THE VIEW
		
		// Create main container: the alert is centered horizontally using a linearlayout with 3 subcontainers
		// (the first and third ones are left empty to center the second)
		messagesView = new LinearLayout(this);
		messagesView.setOrientation(LinearLayout.HORIZONTAL);
		
		// Create the alert container
		RelativeLayout alertLayout = new RelativeLayout(this);
		
		// Define some distributed layout behavior
		try { alertLayout.setBackgroundColor(getResources().getColor(
				getResources().getIdentifier("color/" + Style_AlertBackgroundColorForContent, "color", 
						getApplicationContext().getPackageName()))); }
		catch (NotFoundException e) { alertLayout.setBackgroundColor(getResources().getColor(android.R.color.white)); }

		messagesView.addView(new RelativeLayout(this), new android.widget.LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT , LayoutParams.WRAP_CONTENT, 0.25f));
		messagesView.addView(alertLayout, new android.widget.LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT , LayoutParams.WRAP_CONTENT, 0.50f));
		messagesView.addView(new RelativeLayout(this), new android.widget.LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT , LayoutParams.WRAP_CONTENT, 0.25f));
		
		
		// An scroll for text content of the Alert
		ScrollView scrollText = new ScrollView(this);
		scrollText.setId(0x2716);
		scrollText.setPadding(15, 15, 15, 15);
		
		// Add the scroll to its container and define its position
		LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
		alertLayout.addView(scrollText, lp);
		
		// Text of the message that Aler is displaying
		TextView messageTextView = new TextView(this);
		messageTextView.setId(0x2715);
		try { messageTextView.setTextColor(getResources().getColor(
				getResources().getIdentifier(Style_AlertTextColorForContent, "color", getApplicationContext().getPackageName()))); }
		catch (NotFoundException e) {}
		
		// Add text formatting
		messageTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
		messageTextView.setPadding(0, 0, 0, 10);
		messageTextView.setGravity(Gravity.CENTER);
		
		// Add messageTitle to its container and define its position
		scrollText.addView(messageTextView, new android.widget.RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		
		// Create footer layout for Alert
		RelativeLayout footerAlertLayout = new RelativeLayout(this);
		footerAlertLayout.setId(0x2712);
		
		// Define distribution
		try { footerAlertLayout.setBackgroundColor(getResources().getColor(
				getResources().getIdentifier(Style_AlertBackgroundColorForFooter, "color", getApplicationContext().getPackageName()))); }
		catch (NotFoundException e) {}
		footerAlertLayout.setPadding(10, 10, 10, 0);
		
		// Add it to its container and define its position
		lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		// Relies on the scroll view's id to keep the button footer under the text.
		lp.addRule(RelativeLayout.BELOW, scrollText.getId());
		alertLayout.addView(footerAlertLayout, lp);


		// ****** MESSAGE BUTTON
		Button messageButton = new Button(this);
		messageButton.setId(0x2714);
		try { messageButton.setBackgroundColor(getResources().getColor(
				getResources().getIdentifier(Style_AlertBackgroundColorForFooterButton, "color", getApplicationContext().getPackageName()))); }
		catch (NotFoundException e) {}
		try { messageButton.setTextColor(getResources().getColor(
				getResources().getIdentifier(Style_AlertTextColorForFooterButton, "color", getApplicationContext().getPackageName()))); }
		catch (NotFoundException e) {}
		
		// In Android 4.0 and over, disable the caps for button labels
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH)
			initializeButtonForICS(messageButton);
		
		// Add text formatting
		messageButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
		messageButton.setGravity(Gravity.CENTER);
		
		// Add messageButton to its container and define its position
		lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		lp.addRule(RelativeLayout.CENTER_IN_PARENT);
		footerAlertLayout.addView(messageButton, lp);
		
		
		// Hide messages view by default
		messagesView.setVisibility(View.GONE);
		
		// Add componente container to mainLayout
		lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		lp.addRule(RelativeLayout.CENTER_IN_PARENT);

		mainLayout.addView(messagesView, lp);
	}
	
	
	/**
	 * Shows a message in the alert and hides the notice, so only one of the two is ever visible.
	 * The text is read, stripped of HTML comments, rendered, and trimmed so that leading or
	 * trailing whitespace from the markup does not pad the alert.
	 */
	public void showMessage(final Message message, Locale locale)
	{
		// Initialize default values
		if (messagesView == null) 
			buildMessagesView();			

		// Store current message that is being displayed
		currentMessage = message;
        
		// Set message text
		TextView messageTextView = (TextView) messagesView.findViewById(0x2715);
		messageTextView.setText(trim(Html.fromHtml(
				preprocessHtmlString(ContentsHelper.readStringContent(message.getText().getLocalizedString(locale.getLanguage()))))));
		
        // Configure subcomponents
		Button messageButton = (Button) messagesView.findViewById(0x2714);
		// Show button ONLY when the message is normal and when it is not a temporary message or when
		// it is a temporary message and if it is showing the OK button explicitly.
        if ( message.getType()==MessageType.normal || (message.getType()==MessageType.temporized) && 
        			(message.isVisibleButton()) )
        {
        	messageButton.setVisibility(View.VISIBLE);
        	if (message.getButton() != null)
        		messageButton.setText(message.getButton().getLocalizedString(locale.getLanguage()));
        	else
        		messageButton.setText(getLocalizedString(String_MessageButton, locale));

        	// Add OK button behavior
        	messageButton.setOnClickListener(new OnClickListener()
			{
				public void onClick(View v)
				{
					dismissMessage(message);
				}
			});
        }
        else
        {
        	messageButton.setVisibility(View.GONE);
        }

		// Configure temporized automatic dismiss if needed
		if (message.getType() == Message.MessageType.temporized)
		{
			pendingTemporizedMessages.add(message);
			
			// Store actual time as the timestamp when message is displayed
			message.setDisplayTimestamp(System.currentTimeMillis());
			// The delay is at least 1000 ms: an interval of 300 waits 1000, while 5000 waits 5000.
			// When it fires, dismissal happens only if the activity is started and the shown
			// message is still pending.
			new Handler().postDelayed(new Runnable()
			{
				@Override
				public void run() 
				{
					if ((activityStarted) && (currentMessage == message) &&
							(pendingTemporizedMessages.contains(message)))
						dismissMessage(message);
				}
			}, (message.getDisplayInterval() < 1000 ? 1000 : message.getDisplayInterval()));
		}
		
		
		// Alert shown
		messagesView.setVisibility(View.VISIBLE);
		
		if (legalNoticeView != null) 
			legalNoticeView.setVisibility(View.GONE);
	}

	
	
	/**
	 * Loads the notice for the given locale and fills the title and button, using the notice's own
	 * texts or the localized defaults. When a change prompt is requested and has not yet been
	 * shown, the notice stays hidden until that dialog is cancelled.
	 */
	public void showLegalNotice(LegalNotice legalNotice, Locale locale, boolean promptForNoticeChange)
	{
		// Inflate view if neccessary
		if (legalNoticeView == null) 
			buildLegalNoticeView();
		
		// Store current locale
		this.appLocale = locale;
		
		// Initialize content
		WebView webView = (WebView) legalNoticeView.findViewById(0x2713);
		String contents = LegalNoticeManager.getInstance().getLegalNotice(locale);
		// The charset is taken from the HTML itself and placed in the MIME type, so the content is
		// decoded with the encoding it declares.
		webView.loadDataWithBaseURL(null, contents, "text/html; charset=" + ContentsHelper.parseHtmlCharset(contents), null, null);

		// Configure subcomponents
		Button footerButton = (Button) legalNoticeView.findViewById(0x2714);
		if (legalNotice.getButton()!=null)
			footerButton.setText(legalNotice.getButton().getLocalizedString(locale.getLanguage()));
		else
			footerButton.setText(getLocalizedString(String_LegalNoticeButton, locale));
		
		TextView headerTitle = (TextView) legalNoticeView.findViewById(0x2715);
		if (legalNotice.getTitle()!=null)
			headerTitle.setText(legalNotice.getTitle().getLocalizedString(locale.getLanguage()));
		else
			headerTitle.setText(getLocalizedString(String_LegalNoticeTitle, locale));
		
		// Should we prompt a dialog for legal notice change?
		if (promptForNoticeChange && !legalNoticeChangeAlertShown && legalNoticeChangeAlert == null)
		{
			// Show legal notice change alert
			legalNoticeView.setVisibility(View.GONE);
			showDialog(CHANGEDDIALOG_ID);
		}
		else
		{
			// Legal Notice screen shown
			legalNoticeView.setVisibility(View.VISIBLE);
		}
		
		if (messagesView != null) 
			messagesView.setVisibility(View.GONE);
	}

	
	/**
	 * showDialog caches each dialog until removeDialog. The blocking dialog uses
	 * Locale.getDefault(), which onCreate resets on recreation, while the change dialog uses the
	 * locale from the last showLegalNotice.
	 */
	@Override
	protected Dialog onCreateDialog(int id) 
	{
	    Dialog dialog = null;
	    switch(id) 
	    {
	    	// Blocking dialog
	    	case BLOCKINGDIALOG_ID:
	    	{
	    		// Get current locale
	    		Locale locale = Locale.getDefault();
	    		Logger.v("LEGAL", "onCreateDialog() " + locale);
	    		
	    		// Prepare the alert builder with needed parameters
	    		String text = getLocalizedString(String_LegalNoticeBlockingAlertText, locale);
	    		String option = getLocalizedString(String_LegalNoticeBlockingAlertButton, locale);
	            dialog = new AlertDialog.Builder(this)
	                 .setMessage(text)
	                 .setNegativeButton(option, new DialogInterface.OnClickListener() 
	                 {
	                     public void onClick(DialogInterface dialog, int id) 
	                     {
	                    	 // Both the button and a cancel report to the controller, so every way
	                    	 // of closing the dialog notifies it.
	                    	 controller.onBlockingAlertDismiss();
	                     }
	                 })
	                 .setOnCancelListener(new DialogInterface.OnCancelListener() 
	                 {
						@Override
						public void onCancel(DialogInterface dialog)
						{
						    controller.onBlockingAlertDismiss();
						}
	                 })
	                 .create();
	    	} 
	    	break;
	    	
	    	// Dialog for Change in Legal Notice
	    	case CHANGEDDIALOG_ID:
	    	{
				// Prepare the alert builder with needed parameters
	    		String text = getLocalizedString(String_LegalNoticeChangedAlertText, appLocale);
	    		String option = getLocalizedString(String_LegalNoticeChangedAlertButton, appLocale);
				dialog = new AlertDialog.Builder(this)
					.setMessage(text)
						.setPositiveButton(option, 
								new DialogInterface.OnClickListener() 
						{
								public void onClick(DialogInterface dialog, int id) 
								{
									// Cancelling rather than dismissing runs the cancel listener,
									// so the button and Back both reveal the notice.
									dialog.cancel();
								}
						})
						.setOnCancelListener(new DialogInterface.OnCancelListener() 
						{
							@Override
							public void onCancel(DialogInterface dialog)
							{
								// Show Legal Notice Screen
								legalNoticeChangeAlertShown = true;
								legalNoticeView.setVisibility(View.VISIBLE);
							}
						})
						.create();     
			}
	    	break;
	    }
	    return dialog;
	}
	
	
	public void showBlockingMessage() 
	{
		showDialog(BLOCKINGDIALOG_ID);
	}
	

	public void hideBlockingMessage()
	{
		removeDialog(BLOCKINGDIALOG_ID);
	}
	
		
	/**
	 * currentMessage is cleared before the controller is notified, so a showMessage call made from
	 * the callback sets the next message without being overwritten.
	 */
	private void dismissMessage(Message message)
	{
		currentMessage = null;
		pendingTemporizedMessages.remove(message);
		controller.onMessageAcceptance(message);
	}
	
	
	/**
	 * A string resource in the host app overrides the bundled localized-strings for the locale.
	 * Any other failure is logged and yields an empty string.
	 */
	private String getLocalizedString(String constantName, Locale locale)
	{
		String localizedString = "";
		try
		{
			try 
			{ 
				// Get localized string from the app resources
				localizedString = getResources().getString(getResources().
						getIdentifier(constantName, "string", getApplicationContext().getPackageName())); 
			}
			catch (NotFoundException e) 
			{
				// Fall back to the bundled localized strings
				localizedString = ResourceBundle.getBundle(
						"es.telsania.app.lib.legalnotice.localized-strings", locale)
							.getString(constantName);
				System.out.println(localizedString);
			}
		}
		catch (Exception e) 
		{
			Logger.w("LEGAL", e);
			localizedString = "";
		}

		return localizedString;
	}
	
	
	private static String preprocessHtmlString(String htmlString)
	{
		return ContentsHelper.removeCommentsFromHtmlString(htmlString);
	}
	
	
	/**
	 * Behaves like String.trim but works on any CharSequence, so the spans of styled text are
	 * kept. For example, "  ab \n" becomes "ab". Null and empty input come back unchanged, and
	 * all-whitespace input becomes empty.
	 */
	private static CharSequence trim(CharSequence s) 
	{
		if (s == null) 
			return s;

		if (s.length() == 0) 
			return s;
		
		int len = s.length();
		int st = 0;

		int off = 0;
		int count = len;
		int end = len;
		while ((st < end) && (Character.isWhitespace(s.charAt(st))))
		{
			st++;
		}
		while ((end > st) && (Character.isWhitespace(s.charAt(end - 1))))
		{
			end--;
		}
		count = end - st;
		off = st;
		
		return (s).subSequence(off, off + count);
	}


}
