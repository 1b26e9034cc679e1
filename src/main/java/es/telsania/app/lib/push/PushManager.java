package es.telsania.app.lib.push;

import android.content.Context;

import es.telsania.app.lib.push.exception.PushException;
import app.core.AuthorizationCallback;
import app.core.ContentCallback;
import app.core.FinishCallback;
import app.core.ListContentsCallback;
import app.core.RegisterCallback;
import es.telsania.app.lib.push.model.ConfigPushManager;
import es.telsania.app.lib.push.model.ListaMensajes;
import es.telsania.app.lib.push.model.autorizacion.ClavesAutorizacion;
import es.telsania.app.lib.push.model.autorizacion.DatosEncriptacion;

import java.util.Date;

/**
 * Each blocking call declares PushException. Its Async counterpart declares nothing and reports
 * through the listener it is given. Async overloads without a listener give the caller no result
 * or failure at all.
 */
public interface PushManager {

	/**
	 * Tells Push Manager what to do with log messages.
	 * 
	 * @param enabled if true all log traces will be sent to {@link android.util.Log}. Otherwise, They won't.
	 */
	void setLogEnabled(boolean enabled);
	
	/**
	 * @return True if the application is already registered for receiving push notifications.
	 */
	Boolean isDeviceRegisteredForPush();
	
	/**
	 * Sets the flag to indicate if the application is registered for receiving push notifications.
	 * 
	 * @param deviceRegistered True if the application is already registered for receiving push 
	 *        notifications, False, otherwise.
	 */
	void setDeviceRegisteredForPush(Boolean deviceRegistered);
	
	/**
	 * Registers the device for receiving push messages.
	 * 
	 * @throws PushException if any error occurred during the registration.
	 */
	void registerDevice() throws PushException;
	
	/**
	 * The method to be reached to unregister the device for not receiving push messages anymore.
	 * 
	 * @throws PushException if any error occurred during the back end interaction as the
	 *            parent class indicates.
	 */
	void unregisterDevice() throws PushException;
	
	/**
	 * Performs a registration for Push notifications asynchronously.
	 */
	void registerDeviceAsync();
	
	/**
	 * Performs a registration for Push notifications asynchronously.
	 * 
	 * @param requester The activity that runs this method. If it implements 
	 *        {@link RegisterCallback} that will be notified what the
	 *        status changed to. 
	 */
	void registerDeviceAsync(RegisterCallback requester);
	
	/**
	 * Performs a registration for Push notifications asynchronously.
	 * 
	 * @param context
	 * @param categorized
	 * @param requester
	 */
	void registerDeviceAsync(Context context, String categorized, RegisterCallback requester);
	
	/**
	 * Forwards a request to reject notifications to the back end asynchronously.
	 */
	void unregisterDeviceAsync();
	
	/**
	 * Forwards a request to reject notifications from an specific application to 
	 * the back end.
	 * 
	 * @param requester The activity that runs this method. If it implements 
	 *        {@link RegisterCallback} that will be notified what the
	 *        status changed to. 
	 */
	void unregisterDeviceAsync(RegisterCallback requester);
	
	/**
	 * @return a reference to Push Manager configuration information.
	 */
	ConfigPushManager getConfig();
	
	/*** CONTENTS ***/
	
	/**
	 * Retrieves a list of identifiers of push notifications received in a period given
	 * by two dates, start date and end date.
	 * 
	 * @param startdate The date to indicate the starting point of the period.
	 * @param enddate The date to indicate the ending point of the period.
	 * @param start The first category of results to return.
	 * @param count The number of categories to return.
	 * 
	 * @return A list of identifiers of push notification messages received in a period of time.
	 * 
	 * @throws PushException If the request is not correctly executed.
	 */
	ListaMensajes listContentsFrom(Date startdate, Date enddate, int start, int count) throws PushException;
	
	/**
	 * Retrieves a list of identifiers of push notifications received in a period given
	 * by two dates, start date and end date. Return to the Listener the response.
	 * 
	 * @param startdate The date to indicate the starting point of the period.
	 * @param enddate The date to indicate the ending point of the period.
	 * @param count The number of categories to return.
	 * @param start The first category of results to return.
	 */
	@SuppressWarnings("deprecation")
	void listContentsFromAsync(Date startdate, Date enddate,  int start, int count,  ListContentsCallback requester);
	
	/**
	 * Retrieves the content of a push notification.
	 * 
	 * @param contentid The content identifier.
	 * 
	 * @return The content associated to the specified identifier.
	 * 
	 * @throws PushException If the request is not correctly executed.
	 */
	String getContent(String contentid) throws PushException;
	
	
	/**
	 * Retrieves the content of a push notification. Return to the Listener the response.
	 * 
	 * @param contentid The content identifier.
	 */
	@SuppressWarnings("deprecation")
	void getContentAsync(String contentid, ContentCallback requester);
	
	
	/**
	 * Sets a message or a list of messages as read.
	 * 
	 * @param contentid A list of messages' identifiers.
	 * 
	 * @return True if operation succeeded, otherwise False.
	 * 
	 * @throws PushException If the request is not correctly executed.
	 */
	boolean setRead(String contentid) throws PushException;
	
	/**
	 * Sets a message or a list of messages as read.
	 * 
	 * @param contentids A list of messages' identifiers.
	 * 
	 */
	void setReadAsync(String contentids);
	
	/**
	 * Sets a message or a list of messages as read.
	 * 
	 * @param contentids A list of messages' identifiers.
	 * @param requester The activity that runs this method. If it implements 
	 *        {@link RegisterCallback} that will be notified what the
	 *        status changed to. 
	 */
	void setReadAsync(String contentids, RegisterCallback requester);
	
	
	/**
	 * Sets a message or a list of messages as deleted.
	 * 
	 * @param contentid A list of messages' identifiers.
	 * 
	 * @return True if operation succeeded, otherwise False.
	 * 
	 * @throws PushException If the request is not correctly executed.
	 */
	boolean setDeleted(String contentid) throws PushException;
	
	/**
	 * Sets a message or a list of messages as deleted.
	 * 
	 * @param contentids A list of messages' identifiers.
	 * @param listener The activity that runs this method. If it implements 
	 *        {@link RegisterCallback} that will be notified what the
	 *        status changed to. 
	 */
	void setDeletedAsync(String contentids, RegisterCallback listener);
	
	/**
	 * Sets a message or a list of messages as deleted.
	 * 
	 * @param contentids A list of messages' identifiers.
	 */
	void setDeletedAsync(String contentids);
	

	/**
	 * There is only an asynchronous form, so the pending count reaches the caller only through the
	 * listener.
	 */
	void numberOfPendingMessagesAsync(FinishCallback listener);
	
	/*** AUTHORIZATION ***/
	
	/**
	 * Performs a "start authorize process for Linea Open" operation.
	 * 
	 * @return An object containing the information sent by the Back End.
	 * @throws PushException If the request for 'startAuthorizationForLO' is not correctly executed.
	 */
	DatosEncriptacion startAuthorizationForLO() throws PushException;
	
	/**
	 * Performs a "start authorize process for Linea Open" operation asynchronously.
	 * 
	 * @param listener The listener that will be notified of the result.
	 */
	public void startAuthorizationForLOAsync(AuthorizationCallback listener);
	
	
	/**
	 * Performs a "process authorize process for Linea Open" operation.
	 * 
	 * @param authorizationKeys An object defining the authorization keys.
	 * @return True if operation is successfully performed, False, otherwise.
	 * @throws PushException If any exception is caught.
	 */
	boolean processAuthorizationForLO(ClavesAutorizacion authorizationKeys) throws PushException;
	
	/**
	 * Performs a "process authorize process for Linea Open" operation asynchronously.
	 * 
	 * @param authorizationKeys An object defining the authorization keys.
	 * @param listener The activity that runs this method. If it implements 
	 *        {@link RegisterCallback} that will be notified what the
	 *        status changed to. 
	 */
	void processAuthorizationForLOAsync(ClavesAutorizacion authorizationKeys, RegisterCallback listener);
	
	/*** CONNECTION AND BULK OPERATIONS ***/

	/**
	 * Rebuilds the service against another server URL, reusing the current HTTP client.
	 */
	void initRetrofitServiceAdapter(String serverURL);

	/**
	 * Updates the registration (preferred language for the pushes) asynchronously.
	 */
	void updateRegisterAsync(String language, RegisterCallback registerCallback);

	/**
	 * Marks a list of messages as read asynchronously; a null list marks them all.
	 */
	void setReadListAsync(String[] listContentIDs, RegisterCallback registerCallback);

	/**
	 * Marks a list of messages as unread asynchronously; a null list marks them all.
	 */
	void setUnreadListAsync(String[] listContentIDs, RegisterCallback registerCallback);

	/**
	 * Marks a list of messages as deleted asynchronously; a null list marks them all.
	 */
	void setDeletedListAsync(String[] listContentIDs, RegisterCallback registerCallback);

}
