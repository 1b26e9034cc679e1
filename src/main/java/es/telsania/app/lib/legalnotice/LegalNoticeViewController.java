package es.telsania.app.lib.legalnotice;

import android.app.Application.ActivityLifecycleCallbacks;

import es.telsania.app.lib.legalnotice.model.Message;

/**
 * LegalNoticeActivity calls this with each of its lifecycle steps and with each user action.
 */
public interface LegalNoticeViewController extends ActivityLifecycleCallbacks
{
	/**
	 * This is called when a blocking message has been dismissed.
	 */
	public void onBlockingAlertDismiss();
	
	/**
	 * This is called when the user accepts the displayed legal notice.
	 */
	public void onLegalNoticeAcceptance();
	
	/**
	 * This is called when the user dismisses the displayed message.
	 * 
	 * @param message the dismissed message
	 */
	public void onMessageAcceptance(Message message);
}
