/*
 * Connects activity lifecycle callbacks and legal notice check results to the shared
 * AppLanguageManager.instance, which initialize sets to a LegalNoticeManager. It tracks the
 * started activity so that results can act on it. With a resultSubject set, results, failure and
 * cancel are turned into AppLifecycleEvent values pushed to that subject. Without one, a
 * showContentRequired result applies the stored language on the UI thread and an error is traced
 * and sent to the crash logger. Success always broadcasts from the current activity. initialize
 * must run before any lifecycle callback, since each callback throws IllegalStateException when
 * the instance is null.
 */
package app.core;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import es.telsania.mobile.android.lib.common.contracts.CrashLogger;

import java.util.Locale;

import javax.inject.Inject;

public class LegalNoticeLifecycle implements Application.ActivityLifecycleCallbacks, AppLanguageManager.Callback2
{
	/**
	 * Optional receiver of results. While null, onResult handles statuses itself and onFailure and
	 * onCancel do nothing. reset clears it.
	 */
	public BaseSubscriber<AppLifecycleEvent> resultSubject;

	/**
	 * Set on each start and cleared only when that same activity stops, so a late stop from an
	 * older activity leaves a newer current one in place.
	 */
	private Activity currentActivity;

	public Application application;
	private AppPreferences preferences;
	public LocalizedTexts texts;
	private CrashLogger crashLogger;

	final Logger logger = LoggerFactory.getLogger(getClass());

	@Inject
	public LegalNoticeLifecycle(Application application, AppPreferences preferences, LocalizedTexts texts, CrashLogger crashLogger) {
		this.application = application;
		this.preferences = preferences;
		this.texts = texts;
		this.crashLogger = crashLogger;
	}

	/**
	 * Static, so it replaces the shared instance for every LegalNoticeLifecycle. The two flags are
	 * static settings on LegalNoticeManager.
	 */
	public static void initialize() {
		AppLanguageManager.instance = new LegalNoticeManager();
		LegalNoticeManager.logEnabled = false;
		LegalNoticeManager.debugMode = true;
	}		

	public final void reset() {
		this.resultSubject = null;
		// Only IllegalArgumentException is caught, so a missing instance raises
		// IllegalStateException to the caller. The same holds in applyLocale.
		try {
			if (AppLanguageManager.instance == null)
				throw new IllegalStateException("Instance not available");
			AppLanguageManager.instance.resetLanguage();
		}
		catch (IllegalArgumentException e) {
			this.logger.debug("IllegalArgumentException " + e);
		}
	}

	public final void applyLocale() {
		try {
			if (AppLanguageManager.instance == null)
				throw new IllegalStateException("Instance not available");
			// The locale comes from getLanguage, so an unset preference becomes "es" and is saved
			// before use.
			AppLanguageManager.instance.setLocale(this.currentActivity, new Locale( getLanguage()));
		}
		catch (IllegalArgumentException e) {
			this.logger.debug("IllegalArgumentException");
		}
	}

	@Override
	public final void onResult(ContentStatus contentstatus, AuthException throwable)
	{
		if (this.resultSubject != null)
		{
			// valueOfCheckResult maps a null status to null, and that null is passed on to the
			// subject.
			AppLifecycleEvent appLifecycleEvent = AppLifecycleEvent.valueOfCheckResult(contentstatus);
			this.resultSubject.onNext(appLifecycleEvent);
		}
		else
			switch (contentstatus)
			{
				// On this path the status must not be null, because a switch on a null enum throws
				// NullPointerException.
				case showContentRequired:
					if (this.currentActivity != null) {

						LegalNoticeLifecycle self = this;

						// The runnable reads currentActivity again when it runs, and by then that
						// activity can differ from the one used to post it, or be null.
						this.currentActivity.runOnUiThread(new Runnable() {

							@Override
							public final void run() {
								self.applyLocale();
							}

						});
					}

					break;
				case nothingToShow:
					
					break;
				case error:
					if(this.logger != null) {
						this.logger.trace("Comprobaci\u00f3n de aviso legal fall\u00f3", throwable);
					}
					
					// Errors lead to no event and no UI change here, only the trace and the crash
					// report.
					this.crashLogger.logException(throwable); 
					break;
				default:
					break;
			}
	}

	@Override
	public final void onFailure()
	{
		if (this.resultSubject != null)
		{
			// Failure maps to resumeApplication and cancel to startApplication. Both then complete
			// the subject, but it stays assigned until reset.
			this.resultSubject.onNext(AppLifecycleEvent.resumeApplication);
			this.resultSubject.onCompleted();
		}
	}

	@Override
	public final void onCancel()
	{
		if (this.resultSubject != null)
		{
			this.resultSubject.onNext(AppLifecycleEvent.startApplication);
			this.resultSubject.onCompleted();
		}
	}

	@Override
	public final void onSuccess()
	{
		// Runs whatever resultSubject holds. With no started activity, nothing is sent.
		if (this.currentActivity != null)
			this.currentActivity.sendBroadcast(new Intent("es.telsania.mobile.android.newwapicon.FINISH_ALL_ACTIVITIES_ACTIVITY_ACTION"));
	}

	@Override
	public void onActivityCreated(Activity activity, Bundle savedInstanceState)
	{
		if (AppLanguageManager.instance == null)
			throw new IllegalStateException("Instance not available");
		AppLanguageManager.instance.onActivityCreated(activity, savedInstanceState);
	}

	@Override
	public void onActivityDestroyed(Activity activity)
	{
		if (AppLanguageManager.instance == null)
			throw new IllegalStateException("Instance not available");
		AppLanguageManager.instance.onActivityResumed(activity);
	}

	@Override
	public void onActivityPaused(Activity activity)
	{
		if (AppLanguageManager.instance == null)
			throw new IllegalStateException("Instance not available");
		AppLanguageManager.instance.onActivityPaused(activity);
	}

	@Override
	public void onActivityResumed(Activity activity)
	{
		if (AppLanguageManager.instance == null)
			throw new IllegalStateException("Instance not available");
		AppLanguageManager.instance.onActivityStopped(activity);
	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle bundle)
	{
		if (AppLanguageManager.instance == null)
			throw new IllegalStateException("Instance not available");
		AppLanguageManager.instance.onActivitySaveInstanceState(activity, bundle);
	}

	@Override
	public void onActivityStarted(Activity activity)
	{
		// Recorded before the instance check, so it is set even if this callback then throws.
		this.currentActivity = activity;

		if (AppLanguageManager.instance == null)
			throw new IllegalStateException("Instance not available");
		AppLanguageManager.instance.onActivityDestroyed(activity);
	}

	@Override
	public void onActivityStopped(Activity activity)
	{
		// equals is called on the stopping activity, so a null currentActivity just compares
		// false.
		if (activity.equals(this.currentActivity))
			this.currentActivity = null;

		if (AppLanguageManager.instance == null)
			throw new IllegalStateException("Instance not available");
		AppLanguageManager.instance.onActivityStarted(activity);
	}

	/**
	 * Falls back to "es" when preferences or its language is null. The default is saved only when
	 * preferences exist.
	 */
	public final String getLanguage() {
		String language = null;
		if (preferences != null) {
			language = preferences.language;
		}
		if (language == null) {
			language = "es";
			if (preferences != null)
				preferences.setLanguage(language);
		}
		return language;
	}
}
