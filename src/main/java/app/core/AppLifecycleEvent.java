/*
 * Lists the events sent to a lifecycle result subscriber. Three events mirror a content check
 * status, and three tell the application how to proceed.
 */
package app.core;

public enum AppLifecycleEvent {
	checkResult_showContentRequired,
	checkResult_nothingToShow,
	checkResult_error,
	
	resumeApplication,
	startApplication,
	stopApplication;

	public static AppLifecycleEvent valueOfCheckResult(AppLanguageManager.Callback2.ContentStatus contentstatus) {
		if (contentstatus != null)
			switch (contentstatus) {
			case error:
				return checkResult_error;
			case nothingToShow:
				return checkResult_nothingToShow;
			case showContentRequired:
				return checkResult_showContentRequired;
			default:
				break;
			}

		// A null status, or a constant with no matching case, yields null.
		return null;
	}
}
