package es.telsania.app.lib.legalnotice;

import android.app.Activity;
import android.content.Context;
import android.app.Application.ActivityLifecycleCallbacks;
import android.os.Bundle;

import java.util.Locale;

/**
 * Base class for the Legal Notice.<br> It declares abstract methods to control the communication.
 * 
 */
public abstract class LegalNoticeManager implements ActivityLifecycleCallbacks
{	
	// Style constants
	public static final String Style_BackgroundColorForHeader = "legalnotice_headerbackground";
	/**
	 * Style constants are names of color resources looked up in the host app's package. When a
	 * name is missing, the view keeps its default color, and the alert background falls back to
	 * white.
	 */
	public static final String Style_TextColorForHeader = "legalnotice_headertext";

	public static final String Style_BackgroundColorForContent = "legalnotice_contentbackground";
	public static final String Style_TextColorForContent = "legalnotice_contenttext";
	public static final String Style_BoldColorForContent = "legalnotice_contentboldtext";

	public static final String Style_BackgroundColorForFooter = "legalnotice_footerbackground";
	public static final String Style_BackgroundColorForFooterButton = "legalnotice_footerbuttonbackground";
	public static final String Style_TextColorForFooterButton = "legalnotice_footerbuttontext";

	public static final String Style_AlertTextColorForContent = "legalnotice_alertcontenttext";
	public static final String Style_AlertBoldColorForContent = "legalnotice_alertcontentboldtext";
	public static final String Style_AlertBackgroundColorForContent = "legalnotice_alertcontentbackground";
	public static final String Style_AlertBackgroundColorForFooter = "legalnotice_alertfooterbackground";
	public static final String Style_AlertBackgroundColorForFooterButton = "legalnotice_alertfooterbuttonbackground";
	public static final String Style_AlertTextColorForFooterButton = "legalnotice_alertfooterbuttontext";
	
	
	// Localization keys
	public static final String String_MessageButton = "legalnotice_alertbutton";
	/**
	 * Localization keys are looked up first as string resources in the host app, then in the
	 * bundled localized-strings for the locale.
	 */
	public static final String String_LegalNoticeTitle = "legalnotice_title";
	public static final String String_LegalNoticeButton = "legalnotice_button";
	public static final String String_LegalNoticeBlockingAlertText = "legalnotice_blocking_alerttext";
	public static final String String_LegalNoticeBlockingAlertButton = "legalnotice_blocking_alertbutton";
	public static final String String_LegalNoticeChangedAlertText = "legalnotice_changed_alerttext";
	public static final String String_LegalNoticeChangedAlertButton = "legalnotice_changed_alertbutton";
	
	/**
	 * TECHNOLOGY_ID enumeration: This enum contains the different technologies to which you can specify
	 * the LegalNoticeManager technology
	 */
	public enum TECHNOLOGY_ID {ANDROID, ANDROIDTABLET};
	
	
	/** Instance of LegalNoticeManagerImpl */
	private static LegalNoticeManager instance;
	
	
	/**
	 * LegalNotice callbacks: This interface must be implemented to receive notification from
	 * LegalNoticeManagerImpl. When app is launched, several notification are sent to the interface.<br>
	 * <UL>
	 * <LI>startApplication</LI> Send Load notification to the application
	 * <LI>resumeApplication</LI> Sends the Resume notification to the application
	 * <LI>stopApplication</LI> Send Stop notification to the application
	 * <LI>onCheckResult</LI> Result of checkContentToShow();
	 * <LI>enum CheckResult: This enum contains the different types of Check results.<br>
	 * <tt>showContentRequired</tt> 
	 * <tt>nothingToShow</tt> 
	 * <tt>error</tt> 
	 * </LI>
	 * </UL>
	 */
	public interface Callbacks 
	{
		/**
		 * Defines the enum with the values which manage the result of check.
		 */
		public enum CheckResult {showContentRequired, nothingToShow, error};
		
		/**
		 * included the application startup.
		 */
		void startApplication();
		
		/**
		 * included in the return for Resume View.
		 */
		void resumeApplication();

		/**
		 * included application stop.
		 */
		void stopApplication();
		
		/**
		 * Method executed when receiving the response from the check operation.
		 * 
		 * @param result Defines the type of check result.
		 * @param e The exception when an error occurs during the check.
		 */
		void onCheckResult(CheckResult result, LegalNoticeException e);
	}
	
	
	/**
	 * init:<br> method that controls communication setting and starts the session in the
	 * Legal Notice Manager.
	 * 
	 * @param context Context of the application
	 * @param assetId Asset Id
	 * @param assetKey Asset key
	 * @param assetVersion Asset version from the app
	 */
	public abstract void init(Context context, String assetId, String assetKey, String assetVersion);

	
	/**
	 * checkContentToShow:<br> method that activates the process with which notices and messages
	 * of the application will be dowloaded.<br>
	 * Previously it is necessary to register to the Callbacks to receive the result of verification.
	 *
	 * @see Callbacks Command data download
	 */
	public abstract void checkContentToShow();
	
	
	/**
	 * showContent:<br> Method for generating the legalNotice notices and messages screens.
	 * 
	 * @param activity Main Activity of the application.
	 * @param locale Locale with the language of the device.
	 */
	public abstract void showContent(Activity activity, Locale locale);
	
	
	/**
	 * getLegalNotice:<br> Method for getting the legal notice content.
	 * 
	 * @param locale Locale with the language of the device.
	 */
	public abstract String getLegalNotice(Locale locale);
	
	
	/**
	 * setCallbacksListener:<br> external interface registration for receiving notices from the check.
	 * 
	 * @param callbacks Interface of the callbacks on which to send the result of verification.
	 */
	public abstract void setCallbacksListener(Callbacks callbacks);
	
	
	@Override
	public abstract void onActivityCreated(Activity activity, Bundle savedInstanceState);
	
	@Override
	public abstract void onActivityDestroyed(Activity activity);
	
	@Override
	public abstract void onActivityPaused(Activity activity);
	
	@Override
	public abstract void onActivityResumed(Activity activity);
	
	@Override
	public abstract void onActivitySaveInstanceState(Activity activity, Bundle outState);
	
	@Override
	public abstract void onActivityStarted(Activity activity);
	
	@Override
	public abstract void onActivityStopped(Activity activity);
	
	
	/**
	 * Defaults to the production environment.
	 */
	public static void init(boolean debugMode) { init(debugMode, true); }
	/**
	 * Each call replaces the singleton and overwrites the static debug and environment flags. It
	 * must run before getInstance or the legal notice activity is used.
	 */
	public static void init(boolean debugMode, boolean proEnvironment)
	{
		// Create instance and set debug mode and environment params
		instance = new LegalNoticeManagerImpl();
		LegalNoticeManagerImpl.debugMode = debugMode;
		LegalNoticeManagerImpl.proEnvironment = proEnvironment;
	}
	
	public static LegalNoticeManager getInstance() 
	{
		// Throws IllegalStateException until init has been called.
		if (instance == null) throw new IllegalStateException("Instance not available");
		else return instance;
	}
}
