package es.telsania.app.lib.legalnotice;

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

import es.telsania.app.lib.legalnotice.model.LegalNotice;
import es.telsania.app.lib.legalnotice.model.LegalNoticeConfiguration;
import es.telsania.app.lib.legalnotice.model.Message;
import es.telsania.app.lib.legalnotice.resources.ContentsHelper;
import es.telsania.app.lib.legalnotice.resources.ResourcesManager;
import es.telsania.app.lib.legalnotice.util.Logger;

import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Drives the legal notice and message flow. It keeps acceptance progress in the default
 * SharedPreferences and follows every activity's lifecycle to detect returns from background.
 */
public class LegalNoticeManagerImpl extends LegalNoticeManager implements LegalNoticeViewController {

	private ResourcesManager resourcesManager = new ResourcesManager();
	private Context mContext;
	private static int instancesCount;
	
	public long lastCheckTimestamp;
	/**
	 * One hour in milliseconds, used until a configuration provides its own interval.
	 */
	private long checkInterval = 60 * 60 * 1000;
	
	private Callbacks callbacksListener = null;
	
	private boolean legalNoticeActivityShowing;
	
	private LegalNoticeActivity legalNoticeActivity;
	
	private boolean checkInProcess = false;
	
	/**
	 * -1 means not yet loaded from preferences; validateCurrentMessageIndex replaces it with the
	 * stored position.
	 */
	private Integer currentMessageIndex = -1;
	
	private final Object currentMessageIndexLock = new Object();
	
	private static final String ACCEPTED_LEGALNOTICE_VERSION_PREFERENCEKEY = "LegalNotice-accepted";
	private static final String ACCEPTED_MESSAGES_INDEX_PREFERENCEKEY = "Messages-accepted-index";
	private static final String DISPLAYED_MESSAGES_VERSION_PREFERENCEKEY = "Messages-displayed";
	
	private static final String LEGALNOTICE_HTML_TEMPLATE = "<html>        <head>            <meta charset='utf-8'>            <meta name='viewport' content='width=device-width, initial-scale=1'>            <style>                body {                    background-color: %%BACKGROUND_COLOR%%;                    -webkit-text-size-adjust: none;                }                                p {                    font-family: HelveticaNeue;                    font-size: 12px;                    color: %%COLOR%%;                }                                b {                    font-family: HelveticaNeue;                    font-size: 12px;                    color: %%BOLD_COLOR%%;                }            </style>        </head>        <body>            <p>%%TEXT%%</p>        </body>    </html>";
	
	public static boolean debugMode = false;
	
	public static boolean proEnvironment = true;
	
	public boolean legalNoticeCheckActive;
	private boolean backFromBackground;
	
	private CountDownLatch legalNoticeActivityStartLatch;
	/**
	 * Milliseconds between saving state and recreation above which the activity counts as back
	 * from background.
	 */
	private static final int BACKGROUND_TIME_THRESHOLD = 1000;
	private int startedActivitiesCount;
	private Set<Integer> lastStoppedActivityIds;
	private Locale currentLocale;
	
	public LegalNoticeManagerImpl() {
		currentLocale = new Locale("es");
		lastStoppedActivityIds = new HashSet<Integer>();
	}
	
	/* (non-Javadoc)
	 * @see es.telsania.app.lib.legalnotice.LegalNoticeManager#init(android.content.Context, java.lang.String, java.lang.String, java.lang.String)
	 */
	@Override
	public void init(Context context, String configFilesFolder, String providerId, String authKey) {
		if (configFilesFolder == null || providerId == null || authKey == null)
			throw new IllegalArgumentException();
		mContext = context;
		resourcesManager.init(context, configFilesFolder, providerId, authKey);
			
		// -1 forces a remote check on the next checkContentToShow.
		lastCheckTimestamp = -1;
		legalNoticeCheckActive = false;
		callbacksListener = null;
		checkInProcess = false;
		
		// A re-init drops any legal notice activity left from before, so the new configuration
		// starts from a clean state.
		if (legalNoticeActivity != null && !legalNoticeActivity.isFinishing())
			legalNoticeActivity.finish();
		legalNoticeActivity = null;
		legalNoticeActivityShowing = false;
		legalNoticeActivityStartLatch = null;
		currentMessageIndex = -1;
		
		pendingMessagesFromLastConfiguration = false;
	    
	    backFromBackground = false;
	    lastStoppedActivityIds.clear();
	}
	
	private boolean pendingMessagesFromLastConfiguration;
	
	/*
	 *  (non-Javadoc)
	 * @see es.telsania.app.lib.legalnotice.LegalNoticeManager#setCallbacksListener(es.telsania.app.lib.legalnotice.LegalNoticeManager.Callbacks)
	 */
	@Override
	public void setCallbacksListener(Callbacks listener) {
		callbacksListener = listener;
	}
	
	/*
	 *  (non-Javadoc)
	 * @see es.telsania.app.lib.legalnotice.LegalNoticeManager#checkContentToShow()
	 */
	@Override
	public void checkContentToShow() {
		legalNoticeCheckActive = true;
		
		if (checkInProcess) {
			Logger.d("LEGAL", "checkContentToShow() aborted: already running");
			return;
		}
		
		if (callbacksListener == null) {
			Logger.e("LEGAL", "checkContentToShow() aborted: No Callbacks set!!!");
			throw new IllegalArgumentException(Callbacks.class.getName());
		}
		
		// A return from background checks again even while the legal notice activity is showing.
		// Otherwise a visible activity means a check has already led to it.
		if (backFromBackground || !isLegalNoticeActivityShowing()) {
			doCheckContentToShow();
		}
		else {
			Logger.d("LEGAL", "checkContentToShow() aborted: la actividad ya se está mostrando y no es retorno de background");
			return;
		}
	}
	
	private void doCheckContentToShow() {
		try	{
			// Forzamos la inicialización del índice de mensajes pendiente de leer
			validateCurrentMessageIndex();
			
			boolean blockingMessage = false;
		
			// Pending messages from the stored configuration are reported before the remote
			// version check finishes.
			if (hasPendingMessages()) {
				// Informamos al developer de que hay mensajes que mostrar
				if (!backFromBackground && isLegalNoticeAcceptedByUser()) {
					// Aviso legal ya aceptado: lanzamos inmediatamente la aplicación
					// Mientras se hace la comprobación de actualizaciones se mostrarán los mensajes
					Logger.d("LEGAL", "checkContentToShow: start app while checking for updates");
					notifyStartApplication();
				}
				
				pendingMessagesFromLastConfiguration = true;
				notifyOnCheckResult(Callbacks.CheckResult.showContentRequired, null);
				
				// Comprobamos si el mensaje que queda por mostrar es bloqueante para cortar
				// la ejecución después de la comprobación de actualizaciones
				blockingMessage = resourcesManager.getCurrentConfiguration().getMessages().getMessages().get(currentMessageIndex).getType() == Message.MessageType.blocking;
			}
			else {
				pendingMessagesFromLastConfiguration = false;
				
				// Si no existe configuración, la comprobación de actualizaciones
				// la podemos hacer en background y mostrar la respuesta cuando reciba
				// el resultado de la descarga de config
				if (resourcesManager.getCurrentConfiguration() == null) {
					Logger.d("LEGAL", "checkContentToShow: no config found! checking for config...");
				}
				// si existe configuración, no estamos de vuelta del background y se ha
				// aceptado el aviso legal, cargamos la app main mientras se hace
				// la comprobación de actualizaciones de fondo
				else if (!backFromBackground && isLegalNoticeAcceptedByUser()) {
					Logger.d("LEGAL", "checkContentToShow: start app while checking for updates");
					notifyStartApplication();
				}
			}
			
			// true means an asynchronous check was started and the flow continues in its listener.
			// false means the check was skipped. With a blocking message pending, the flow is then
			// not run at all; the earlier showContentRequired already covers it.
			if (!doCheckVersion()) {
				// Si no se lanza la comprobación de versiones, hacemos el flujo
				// como si se hubiera hecho check sin actualizar nada. En caso contrario,
				// se espera a que se complete la comprobación de versiones en el ResourceManager.
				if (!blockingMessage)
					processLegalNoticeFlow();
			}
		}
		catch (Throwable e) {
			LegalNoticeException exception = new LegalNoticeException("Error inesperado. Imposible comprobar Aviso legal.", e);
			notifyOnCheckResult(Callbacks.CheckResult.error, exception);
		}
	}
	
	private boolean doCheckVersion() {
		// Cleared by notifyResumeApplication, notifyStartApplication and by
		// non-showContentRequired results, or by the listener's catch block.
		checkInProcess = true;
		
		if (resourcesManager.getCurrentConfiguration() != null) {
			// The configured interval is in seconds. For example, 300 becomes 300000 ms. A
			// negative value keeps the previous interval, which defaults to one hour.
			if (resourcesManager.getCurrentConfiguration().getCheckTimeoutInterval() >= 0)
				checkInterval = resourcesManager.getCurrentConfiguration().getCheckTimeoutInterval() * 1000L;
		}
		
		// Right after init, lastCheckTimestamp is -1, so the elapsed time is larger than any
		// interval and the first call always checks.
		long elapsedTimeSinceLastCheck = System.currentTimeMillis() - lastCheckTimestamp;
		boolean checkRequired = elapsedTimeSinceLastCheck > checkInterval;
		if (resourcesManager.getCurrentConfiguration() == null || checkRequired) {
			resourcesManager.checkVersion(mContext, new ResourcesManager.OnCheckListener() {
				
				@Override
				public void onCheckResult(VersionUpdateResult result, Throwable t) {
					try {
						LegalNoticeConfiguration currentConfig = resourcesManager.getCurrentConfiguration();
						
						switch (result) {
						case both:								
						case notice:
						case messages:
							lastCheckTimestamp = System.currentTimeMillis();
							Logger.d("LEGAL", "onCheckResult: " + result + " at " + lastCheckTimestamp);
							
							if (result != VersionUpdateResult.notice) {
								int messagesVersion = -1;
								if (currentConfig != null && currentConfig.getMessages() != null)
									messagesVersion = currentConfig.getMessages().getVersion();
								
								int lastMessagesVersion = getDisplayedMessagesVersion();
								
								// A config with no messages gives -1, which still clears the
								// accepted index. An older message version than the one already
								// displayed leaves the stored progress untouched.
								if (messagesVersion == -1 || messagesVersion >= lastMessagesVersion)
								// Borramos los mensajes ya leidos porque tenemos una versión nueva descargada
								resetAcceptedMessages(messagesVersion, lastMessagesVersion);	
							}
							
							processLegalNoticeFlow();
							break;
						case nothing:
							lastCheckTimestamp = System.currentTimeMillis();
							
							processLegalNoticeFlow();
							break;
						// On error the timestamp is not updated, so the next call checks the
						// remote version again.
						case error:
							if (currentConfig != null && currentConfig.isValid()) {
								// Hay una config válida: se informa del error y se continúa con ella
								LegalNoticeException exception = new LegalNoticeException("Imposible comprobar Aviso legal remoto.", t);
								notifyOnCheckResult(Callbacks.CheckResult.error, exception);
								
								processLegalNoticeFlow();
							}
							else {
								// No hay config o no es válida. Informamos de error y de que se debe mostrar el aviso legal
								LegalNoticeException exception = new LegalNoticeException("Imposible cargar Aviso legal.", t);
								notifyOnCheckResult(Callbacks.CheckResult.showContentRequired, exception);
							}
							break;						
						}
					} catch (Throwable e) {
						Logger.e("LEGAL", "Exception processing onCheckResult()", e);
						checkInProcess = false;
					}
				}
			});
			
			return true;
		}
		else {
			Logger.v("LEGAL", "doCheckVersion skipped: last check at " + lastCheckTimestamp + " and checkInterval is " + checkInterval);
			return false;
		}
	}
	
	private void validateCurrentMessageIndex() {
		if (currentMessageIndex == -1) {
			// Recuperamos la última posición de mensaje aceptada
			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(mContext);
			// The stored value is the index of the last accepted message, so adding one gives the
			// next message to show. When nothing is stored, -1 + 1 gives 0, the first message.
			currentMessageIndex = prefs.getInt(ACCEPTED_MESSAGES_INDEX_PREFERENCEKEY, -1) + 1;
		}
	}
	
	private void processLegalNoticeFlow() {
		LegalNoticeConfiguration currentConfig = resourcesManager.getCurrentConfiguration();
		
		if (currentConfig == null) {
			// Hay que informar al desarrollado de que hay info para mostrar en bloqueo
			Logger.d("LEGAL", "No existe configuración. Comunicar al desarrollador que hay información a mostrar para bloquear.");
			LegalNoticeException exception = new LegalNoticeException("No hay disponible configuración de Aviso legal.");
			notifyOnCheckResult(Callbacks.CheckResult.showContentRequired, exception);
		}
		else if (hasPendingMessages()) {
			Logger.d("LEGAL", "Existen mensajes informativos en la configuración actual. Comunicar al desarrollador que hay que mostrar los mensajes informativos y/o el aviso legal.");
			notifyOnCheckResult(Callbacks.CheckResult.showContentRequired, null);
		}
		else if (!isLegalNoticeAcceptedByUser()) {
			Logger.d("LEGAL", "El usuario nunca ha aceptado la condiciones legales. Comunicar al desarrollador que hay que mostrar los mensajes informativos y/o el aviso legal.");
			notifyOnCheckResult(Callbacks.CheckResult.showContentRequired, null);
		}
		else if (isLegalNoticeChange(currentConfig.getLegalNotice()) && isAcceptanceRequired(currentConfig.getLegalNotice())) {
			Logger.d("LEGAL", "Las condiciones legales han cambiado y el usuario debe aceptarlas. Comunicar al desarrollador que hay que mostrar los mensajes informativos y/o el aviso legal.");
			notifyOnCheckResult(Callbacks.CheckResult.showContentRequired, null);
		}
		else {
			Logger.d("LEGAL", "No existen mensajes informativos y el usuario ha aceptado las condiciones en vigor. Comunicar al desarrollador que NO hay información a mostrar.");
			// Destruimos la vista por si estuviera mostrándose
			if (legalNoticeActivity != null && !legalNoticeActivity.isFinishing()) {
				legalNoticeActivity.finish();
				legalNoticeActivityShowing = false;
			}
			notifyOnCheckResult(Callbacks.CheckResult.nothingToShow, null);
		}
	}
	
	protected void resetAcceptedMessages(int messagesVersion, int lastMessagesVersion) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(mContext);
		SharedPreferences.Editor editor = prefs.edit();
		
		// Borramos el índice del último mensaje aceptado, salvo que la versión ya se haya mostrado
		if (messagesVersion >= 0 && messagesVersion == lastMessagesVersion)
			editor.putInt(ACCEPTED_MESSAGES_INDEX_PREFERENCEKEY, resourcesManager.getCurrentConfiguration().getMessages().getMessages().size() - 1);
		else
			editor.remove(ACCEPTED_MESSAGES_INDEX_PREFERENCEKEY);
		// Guardamos de todas formas la versión (-1 no permitido al fijar la versión de mensajes)
		if (messagesVersion >= 0)
			editor.putInt(DISPLAYED_MESSAGES_VERSION_PREFERENCEKEY, messagesVersion);
		else
			editor.remove(DISPLAYED_MESSAGES_VERSION_PREFERENCEKEY);
		
		editor.commit();
		
		// Inicializamos el índice del mensaje actual, por si tuvieramos mensajes pendientes
		// y estuviéramos en el flujo de mensajes
		synchronized (currentMessageIndexLock) {
			// si la versión coincide con la ya mostrada, se dan todos por vistos;
			// si no, se empieza por el primero
			if (messagesVersion >= 0 && messagesVersion == lastMessagesVersion)
				currentMessageIndex = resourcesManager.getCurrentConfiguration().getMessages().getMessages().size();
			else
				currentMessageIndex = 0;
		}
	}
	
	private boolean isLegalNoticeAcceptedByUser() {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(mContext);
		// Any stored version of 0 or more counts as accepted; -1 means never accepted.
		return prefs.getInt(ACCEPTED_LEGALNOTICE_VERSION_PREFERENCEKEY, -1) >= 0;
	}
	
	private boolean isLegalNoticeChange(LegalNotice config) {
		if (config == null) return true;
		
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(mContext);
		int acceptedVersion = prefs.getInt(ACCEPTED_LEGALNOTICE_VERSION_PREFERENCEKEY, -1);
		
		return (config.getVersion().intValue() != acceptedVersion);
	}
	
	private boolean isAcceptanceRequired(LegalNotice config) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(mContext);
		int acceptedVersion = prefs.getInt(ACCEPTED_LEGALNOTICE_VERSION_PREFERENCEKEY, -1);

		// A new version only forces acceptance when its acceptanceRequired threshold is above the
		// accepted version. For example, with accepted version 2 and config version 4, an
		// acceptanceRequired of 3 shows the notice again, while 2 does not.
		return (config.getAcceptanceRequired() != null && config.getAcceptanceRequired().intValue() > acceptedVersion);
	}
	
	private int getDisplayedMessagesVersion() {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(mContext);
		
		// Recuperar versión de mensajes mostrada
		return prefs.getInt(DISPLAYED_MESSAGES_VERSION_PREFERENCEKEY, -1);
	}

	/*
	 *  (non-Javadoc)
	 * @see es.telsania.app.lib.legalnotice.LegalNoticeManager#showContent(android.app.Activity, java.util.Locale)
	 */
	@Override
	public void showContent(final Activity currentActivity, Locale locale) {
		// Verificar que hay callback seteado
		if (callbacksListener == null) {
			Logger.e("LEGAL", "showContent() aborted: No Callbacks set!!!");
			throw new IllegalArgumentException(Callbacks.class.getName());
		}
		
		// Verificar que hay locale seteado
		if (locale == null) {
			Logger.e("LEGAL", "showContent() aborted: locale required!!!");
			throw new IllegalArgumentException(Callbacks.class.getName());
		}
		
		currentLocale = locale;
		
		// Esperar (como máximo 5 segundos) a que la actividad lanzada previamente
		// se haya reanudado
		if (legalNoticeActivityStartLatch != null) {
			try {
				legalNoticeActivityStartLatch.await(5, TimeUnit.SECONDS);
			} catch (InterruptedException e) { /* Silenciamos la excepcion */ }
		}
		
		// Si la actividad ya se está mostrando, la reutilizamos...
		if (isLegalNoticeActivityShowing()) {
			Logger.v("LEGAL", "Reusing activity...");
			doShowContent();
		}
		else {
			// ...si no, lanzamos la actividad para mostrar el contenido
			try {
				if (legalNoticeActivity != null && !legalNoticeActivity.isFinishing()) {
					Logger.v("LEGAL", "showContent() Removing previous views...");
					legalNoticeActivity.finish();
					legalNoticeActivityShowing = false;
				}	
			}
			catch (Throwable e) {
				Logger.w("LEGAL", "showContent() Error removing previous views.", e);
			}
			
			// Preparamos el latch para espera la inicialización de la activity
			legalNoticeActivityStartLatch = new CountDownLatch(1);
			try {
				Handler mainLooperHandler = new Handler(Looper.getMainLooper());
				mainLooperHandler.post(new Runnable() {
					
					@Override
					public void run() {
						Intent intent = new Intent(mContext, LegalNoticeActivity.class);
						if (currentActivity != null) {
							Logger.v("LEGAL", "Starting activity from " + currentActivity + "...");
							// The flag is set before starting the activity so a concurrent call
							// reuses it instead of launching a second one. It only takes effect
							// once setActivity has stored the instance.
							legalNoticeActivityShowing = true;
							currentActivity.startActivity(intent);
						}
						else
							Logger.w("LEGAL", "Failed starting activity: parent activity is null");
					}
				});
			}
			catch (Exception e) {
				Logger.e("LEGAL", "Error starting legalnotice activity", e);
				checkInProcess = false;
				
				// Releases the latch when posting fails, so the next showContent does not wait the
				// full 5 seconds.
				legalNoticeActivityStartLatch.countDown();
			}
		}
	}
	
	/*
	 *  (non-Javadoc)
	 * @see es.telsania.app.lib.legalnotice.LegalNoticeManager#getLegalNotice(java.util.Locale)
	 */
	@Override
	public String getLegalNotice(Locale currentLocale) {
		LegalNoticeConfiguration legalNoticeConfig = resourcesManager.getCurrentConfiguration();
		if (currentLocale == null || legalNoticeConfig == null || !legalNoticeConfig.isValid())
			return null;
		
		Resources currentResources = mContext.getResources();
		
		// Recuperar el contenido localizado del aviso legal
		String legalNoticeHTMLContent = LEGALNOTICE_HTML_TEMPLATE.replace("%%TEXT%%", ContentsHelper.readStringContent(legalNoticeConfig.getLegalNotice().getText().getLocalizedString(currentLocale.getLanguage())));
		
		// Personalizar el HTML con los colores del developer
		String strBgColorKey = "legalnotice_contentbackground";
		String colorValue = "#ffffff";
		try {
			// A missing color resource makes getColor throw, and the default color above is kept.
			int bgColor = currentResources.getIdentifier(strBgColorKey, "color", mContext.getPackageName());
			colorValue = hexValueString(currentResources.getColor(bgColor));
		}
		catch (Exception e) { /* Silenciar la excepción */ }
		
		legalNoticeHTMLContent = legalNoticeHTMLContent.replaceAll("%%BACKGROUND_COLOR%%", colorValue);
		
		String strTxtColorKey = "legalnotice_contenttext";
		colorValue = "#000000";
		try {
			int txtColor = currentResources.getIdentifier(strTxtColorKey, "color", mContext.getPackageName());
			colorValue = hexValueString(currentResources.getColor(txtColor));
		}
		catch (Exception e) { /* Silenciar la excepción */ }
		
		legalNoticeHTMLContent = legalNoticeHTMLContent.replaceAll("%%COLOR%%", colorValue);
		
		String strBoldTxtColorKey = "legalnotice_contentboldtext";
		colorValue = "#1A93C5";
		try {
			int txtColor = currentResources.getIdentifier(strBoldTxtColorKey, "color", mContext.getPackageName());
			colorValue = hexValueString(currentResources.getColor(txtColor));
		}
		catch (Exception e) { /* Silenciar la excepción */ }
		
		legalNoticeHTMLContent = legalNoticeHTMLContent.replaceAll("%%BOLD_COLOR%%", colorValue);

		return legalNoticeHTMLContent;
	}

	private static String hexValueString(int val) {

	   String hexVal = Integer.toHexString(val);

	   // Drops the alpha byte from an ARGB color. For example, 0xFF1A93C5 gives "ff1a93c5", which
	   // becomes "#1a93c5".
	   if (hexVal.length() == 8) {
	      hexVal = hexVal.substring(2);
	   }

	   return "#" + hexVal;
	}
	
	public boolean hasPendingMessages() {
		try	{ 
			boolean hasPendingMessages = false;
			
			LegalNoticeConfiguration legalNoticeConfig = resourcesManager.getCurrentConfiguration();
			if (legalNoticeConfig == null || legalNoticeConfig.getMessages() == null)
				return false;
			
			int displayedMessagesVersion = getDisplayedMessagesVersion();
			// Si la versión de mensajes en configuración es mayor o igual que la
			// mostrada, se puede prceder a leer el número de mensajes
			if (legalNoticeConfig.getMessages().getVersion() >= displayedMessagesVersion) {
				// An index equal to the list size means every message has been accepted.
				hasPendingMessages = legalNoticeConfig.getMessages().getMessages().size() > currentMessageIndex;
			}
			else {
				// si la versión de mensajes en configuración es menor que la
				// mostrada, no hay mensajes pendientes
				Logger.d("LEGAL", "No pending msgs: Config msgs version < displayed msgs version");
			}
			
			return hasPendingMessages; 
		}
		catch (Throwable e) {
			Logger.w("LEGAL", "Failed getting pending messages", e);
			return false;
		}
	}
	
	public LegalNoticeViewController getViewController() {
		return this;
	}

	@Override
	public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
		if (activity instanceof LegalNoticeActivity) {
			Logger.v("LEGAL", "LegalNoticeActivity (" + activity + ") created (" + ++instancesCount + ")");
			setActivity((LegalNoticeActivity) activity);
		}
		else
			Logger.v("LEGAL", "Activity '" + activity.getClass().getName() + "(" + activity.hashCode() + ")' created");
		
		// If a stopped activity is being recreated, keep it marked as stopped (back from background)
		// when more than the threshold has elapsed since its state was saved
		if (savedInstanceState != null) {
			// On recreation, the id saved in onActivitySaveInstanceState is swapped for the new
			// instance's hashCode. This only happens if more than BACKGROUND_TIME_THRESHOLD ms
			// have passed since the save, so that onActivityResumed sees the new instance as back
			// from background.
			int activityId = savedInstanceState.getInt("LN_ACTIVITYID");
			
			if (lastStoppedActivityIds.contains(activityId)) {
				lastStoppedActivityIds.remove(activityId);
				
				long savedTimestamp = savedInstanceState.getLong("LN_ACTIVITYTIMESTAMP", 0);
				if (System.currentTimeMillis() > (savedTimestamp + BACKGROUND_TIME_THRESHOLD)) {
					lastStoppedActivityIds.add(activity.hashCode());
				}
			}
		}
	}

	@Override
	public void onActivityStarted(Activity activity) {
		startedActivitiesCount++;
		Logger.d("LEGAL", "Activity '" + activity.getClass().getName() + "(" + activity.hashCode() + ")' started [" + startedActivitiesCount + "]");

		// This activity is beeing started from a fresh state, so clear stopped activities if not present
		if (!lastStoppedActivityIds.contains(activity.hashCode())) {
			lastStoppedActivityIds.clear();
		}
	}

	@Override
	public void onActivityStopped(Activity activity) {
		startedActivitiesCount--;
		Logger.d("LEGAL", "Activity '" + activity.getClass().getName() + "(" + activity.hashCode() + ")' stopped [" + startedActivitiesCount + "]");

		lastStoppedActivityIds.add(activity.hashCode());
	}

	@Override
	public void onActivityDestroyed(Activity activity) {
		if (activity instanceof LegalNoticeActivity) {
			Logger.v("LEGAL", "LegalNoticeActivity (" + activity + ") destroyed (" + --instancesCount + "). Current is " + legalNoticeActivity);
		}
		else
			Logger.d("LEGAL", "Activity '" + activity.getClass().getName() + "(" + activity.hashCode() + ")' destroyed");
	}

	@Override
	public void onActivityPaused(Activity activity) {
		Logger.v("LEGAL", "Activity (" + activity + ") paused");
		
		if (activity instanceof LegalNoticeActivity) {
			LegalNoticeConfiguration config = resourcesManager.getCurrentConfiguration();
			
			if (config != null && config.getMessages() != null) {
				List<Message> messages = config.getMessages().getMessages();
				
				if (currentMessageIndex < messages.size()) {
					Message msg = messages.get(currentMessageIndex);
					if (msg.getDisplayTimestamp() > 0) {
						// Stores the display time still left when the screen is paused. For
						// example, an interval of 10000 ms shown 4000 ms ago leaves 6000 ms. A
						// timestamp of 0 marks the message as not currently timing.
						msg.setDisplayInterval(msg.getDisplayInterval() - (System.currentTimeMillis() - msg.getDisplayTimestamp()));
						msg.setDisplayTimestamp(0);
					}			
				}
			}
		}
	}

	@Override
	public void onActivityResumed(Activity activity) {
		// The app is treated as back from background only when this exact instance was stopped
		// earlier. Its mark is consumed here.
		backFromBackground = lastStoppedActivityIds.contains(activity.hashCode());
		
		Logger.v("LEGAL", "Activity (" + activity + ") resumed backFromBackground=" + backFromBackground);
		
		lastStoppedActivityIds.remove(activity.hashCode());
				
		if (backFromBackground && legalNoticeCheckActive) {
			doCheckContentToShow();
		}			
		else if (activity instanceof LegalNoticeActivity) {
			// Only a fresh start counts down the latch, which releases a showContent call waiting
			// for this activity to be resumed.
			if (!backFromBackground && legalNoticeActivityStartLatch != null) {
				legalNoticeActivityStartLatch.countDown();
			}
			
			doShowContent();
		}
	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
		Logger.v("LEGAL", "LegalNoticeActivity (" + activity + ") onSavedInstanceState");
		outState.putInt("LN_ACTIVITYID", activity.hashCode());
		outState.putLong("LN_ACTIVITYTIMESTAMP", System.currentTimeMillis());
	}
	
	private void doShowContent() {
		try {
			// Verificar primero que haya una instancia de LegalNoticeActivity válida
			if (legalNoticeActivity == null || legalNoticeActivity.isFinishing()) {
				Log.i("LEGAL", "doShowContent() out-of-synch: cancelled");
				return;
			}
			
			// View calls must run on the UI thread. The activity reference is read again inside
			// the runnable.
			legalNoticeActivity.runOnUiThread(new Runnable() {

				@Override
				public void run() {
					try {
						// Verificar que hay una configuración válida
						LegalNoticeConfiguration config = resourcesManager.getCurrentConfiguration();
						if (config == null) {
							Logger.v("LEGAL", "showContent() No config available: locking app");
							
							// No se puede mostrar nada al no haber configuración: bloqueo por aviso bloqueante
							legalNoticeActivity.showBlockingMessage();							
						}
						else {
							Logger.v("LEGAL", "showContent() Config available: unlocking app");
							legalNoticeActivity.hideBlockingMessage();
							
							// Mostramos el primer mensaje pendiente. Sólo tendremos pendientes los mensajes de la
							// configuración que correspondan al índice de la versión mostrada actual
							
							synchronized (currentMessageIndexLock) {
								// Comprobamos que haya un índice de mensaje pendiente válido
								validateCurrentMessageIndex();
								
								// Mostramos el siguiente mensaje pendiente si lo hay sin aceptar
								if (hasPendingMessages()) {
									legalNoticeActivity.showMessage(config.getMessages().getMessages().get(currentMessageIndex), currentLocale);
									
									// Si hay mensajes, no mostramos aviso legal todavía
									checkInProcess = false;
									return;
								}
							}
							
							// Si no hay mensajes que mostrar comprobamos si hay que aceptar el aviso legal
							if (!isLegalNoticeAcceptedByUser()) {
								legalNoticeActivity.showLegalNotice(config.getLegalNotice(), currentLocale, false);
								checkInProcess = false;
								return;
							}
							else if (isLegalNoticeChange(config.getLegalNotice()) && 
									isAcceptanceRequired(config.getLegalNotice())) {
								legalNoticeActivity.showLegalNotice(config.getLegalNotice(), currentLocale, true);
								checkInProcess = false;
								return;
							}
							
							// Si ya no hay mensajes ni aviso legal, destruimos la vista y reanudamos la aplicación
							Logger.v("LEGAL", "doShowContent() Nothing to display...");
							legalNoticeActivity.finish();
							legalNoticeActivityShowing = false;
							
							notifyResumeApplication();
						}
					}
					catch (Throwable e) {
						Logger.w("LEGAL", "Failed showing messages/legalnotice", e);
						// Error mostrando el contenido: destruimos la vista para que se muestre el splash
						if (legalNoticeActivity != null && !legalNoticeActivity.isFinishing()) {
							legalNoticeActivity.finish();
							legalNoticeActivityShowing = false;
						}
						
						notifyResumeApplication();
					}
				}
				
			});
		}
		catch (Throwable e) {
			Logger.w("LEGAL", "Failed showing messages/legalnotice", e);
			// Error mostrando el contenido: destruimos la vista para que se muestre el splash
			if (legalNoticeActivity != null && !legalNoticeActivity.isFinishing()) {
				legalNoticeActivity.finish();
				legalNoticeActivityShowing = false;
			}
			
			notifyResumeApplication();
		}
	}
	
	/*
	 *  (non-Javadoc)
	 * @see es.telsania.app.lib.legalnotice.LegalNoticeViewController#onLegalNoticeAcceptance()
	 */
	@Override
	public void onLegalNoticeAcceptance() {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(mContext);
		// A first-ever acceptance starts the application, while acceptance of a changed notice
		// only resumes it.
		boolean firstAcceptance = prefs.getInt(ACCEPTED_LEGALNOTICE_VERSION_PREFERENCEKEY, -1) == -1;
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt(ACCEPTED_LEGALNOTICE_VERSION_PREFERENCEKEY, resourcesManager.getCurrentConfiguration().getLegalNotice().getVersion());
		editor.commit();
		
		Logger.v("LEGAL", "onLegalNoticeAcceptance() Removing views...");
		legalNoticeActivity.finish();
		legalNoticeActivityShowing = false;
		
		if (firstAcceptance) {
			notifyStartApplication();
		}
		else {
			notifyResumeApplication();
		}
	}
	
	/*
	 *  (non-Javadoc)
	 * @see es.telsania.app.lib.legalnotice.LegalNoticeViewController#onMessageAcceptance(es.telsania.app.lib.legalnotice.model.Message)
	 */
	@Override
	public void onMessageAcceptance(Message message) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(mContext);
		
		synchronized(currentMessageIndexLock) {
			SharedPreferences.Editor editor = prefs.edit();
			// The post-increment stores the index just accepted and then moves to the next one.
			// This keeps the stored value meaning "last accepted", which is what
			// validateCurrentMessageIndex expects when it adds one.
			editor.putInt(ACCEPTED_MESSAGES_INDEX_PREFERENCEKEY, currentMessageIndex++);
			editor.commit();
		}	
		
		// In these cases the version check was left pending while messages were shown. It is
		// started once the last message is accepted, or again when the next message is blocking.
		if (pendingMessagesFromLastConfiguration || backFromBackground) {
			LegalNoticeConfiguration configuration = resourcesManager.getCurrentConfiguration();
			
			if (currentMessageIndex >= configuration.getMessages().getMessages().size()) {
				Logger.v("LEGAL", "onMessageAcceptance => resume while checking for update (activity finished)");
				
				if (legalNoticeActivity != null && !legalNoticeActivity.isFinishing()) {
					legalNoticeActivity.finish();
					legalNoticeActivityShowing = false;
				}
				
				notifyResumeApplication();
				if (!doCheckVersion())
					checkInProcess = false;
				return;
			}
			else {
				doShowContent();
			}
			
			// Reached only when currentMessageIndex is still inside the list, since the branch
			// above returns otherwise.
			Message nextMessage = configuration.getMessages().getMessages().get(currentMessageIndex);
			if (nextMessage.getType() == Message.MessageType.blocking) {
				doCheckVersion();
			}
		}
		else {
			doShowContent();
		}
	}

	/*
	 *  (non-Javadoc)
	 * @see es.telsania.app.lib.legalnotice.LegalNoticeViewController#onBlockingAlertDismiss()
	 */
	@Override
	public void onBlockingAlertDismiss() {
		// Destruimos la vista de mensaje y detenemos la ejecución informando
		// a través del callback
		if (legalNoticeActivity != null && !legalNoticeActivity.isFinishing()) {
			legalNoticeActivity.finish();
			// Stops the application only while the blocking message screen is still live.
			callbacksListener.stopApplication();
		}
	}
	
	public Locale getLocale() {
		return currentLocale;
	}
	
	private void notifyOnCheckResult(final Callbacks.CheckResult checkResult, final LegalNoticeException e) {
		// showContentRequired keeps checkInProcess set, because the flow then continues through
		// showContent and doShowContent, which clear it once something is displayed or the app is
		// resumed. Every other result ends the check here.
		if (checkResult != Callbacks.CheckResult.showContentRequired)
			checkInProcess = false;
		
		// The callback runs on a new thread, off the caller's thread, and anything it throws is
		// logged and ignored. The application therefore receives results asynchronously and must
		// not assume it is on the UI thread.
		new Thread(){
			public void run() {
				try {
					callbacksListener.onCheckResult(checkResult, e);
				}
				catch (Throwable t) {
					// Silenciamos posibles fallos en la implementación del callback recibido
					Logger.w("LEGAL", "Application failed handling onCheckResult", t);
				}
			}
		}.start();
	}
	
	private void notifyResumeApplication() {
		checkInProcess = false;
		
		new Thread(){
			public void run() {
				try {
					callbacksListener.resumeApplication();
				}
				catch (Throwable t) {
					// Silenciamos posibles fallos en la implementación del callback recibido
					Logger.w("LEGAL", "Application failed resuming", t);
				}
			}
		}.start();
	}
	
	private void notifyStartApplication() {
		checkInProcess = false;
		
		new Thread(){
			public void run() {
				try {
					callbacksListener.startApplication();
				}
				catch (Throwable t) {
					// Silenciamos posibles fallos en la implementación del callback recibido
					Logger.w("LEGAL", "Application failed starting", t);
				}
			}
		}.start();
	}
	
	private void setActivity(LegalNoticeActivity activity) {
		Logger.v("LEGAL", "LegalNoticeActivity set: " + activity);
		legalNoticeActivity = activity;
	}
	
	private boolean isLegalNoticeActivityShowing() {
		// A set flag means nothing until an activity instance has been registered through
		// setActivity.
		if (legalNoticeActivity == null) return false;
		
		return legalNoticeActivityShowing;
	}
}
