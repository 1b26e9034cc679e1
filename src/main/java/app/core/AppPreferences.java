/*
 * Keeps app settings in the preference store named "APP_CACHE_NEWWAPICON", opened through
 * PreferenceStore, and exposes them as getters and setters. Several values are mirrored in fields
 * that initialize loads once at construction, and their setters update the field and the store
 * together. The remaining accessors read or write the store directly on every call, so they always
 * see the latest saved value. setLanguage also switches the default locale and the app resources'
 * configuration before it saves the choice.
 */
package app.core;

import android.app.Application;
import android.content.res.Configuration;

import java.util.Locale;

import javax.inject.Inject;

public class AppPreferences  extends PreferenceStore {
	/**
	 * Storage keys for each value; renaming one of these strings leaves any value already saved
	 * under the old key unread.
	 */
	private static final String PREF_LANGUAGE = "LANGUAGE";
	private static final String PREF_PUSH_REGISTER_SHOWED = "IS_PUSH_REGISTERED_SHOWED";
	private static final String KEY_TRAZABILIDAD = "KEY_TRAZABILIDAD";
	private static final String KEY_CONFIG_INICIAL_PENDIENTE = "config_inicial_pendiente";
	private static final String KEY_FINGERPRINT_NOMOSTRARMAS_ENROLLMENT = "fingerprint_nomostrarmas_enrollment";
	private static final String KEY_FINGERPRINT_NOMOSTRARMAS_NOT_CONFIG = "fingerprint_nomostrarmas_no_config";
	private static final String KEY_FINGERPRINT_NOMOSTRARMAS_ERROR_ROOTED = "fingerprint_nomostrarmas_error_rooted";
	private static final String KEY_UPDATE_TOKEN_PENDING = "update_token_pending";
	private static final String KEY_CURRENT_RECORDATORIO_FUNCIONALIDAD_PUSH_TYPE = "KEY_CURRENT_RECORDATORIO_FUNCIONALIDAD_PUSH_TIPO";
	private static final String KEY_ACCESS_LO = "KEY_ACCESOS_LO";
	private static final String KEY_ACCESS_LO_SSO_FIRST_TIME = "KEY_ACCESS_LO_SSO_FIRST_TIME";
	private static final String KEY_LAST_ALERT_PUSH_REGISTRATION = "KEY_LAST_ALERT_PUSH_REGISTRATION";
	private static final String KEY_IS_USER_CONSULTIVO = "KEY_IS_USER_CONSULTIVO";
	private static final String KEY_CURRENT_RECORDATORIO_FUNCIONALIDAD_PUSH_VALUE = "KEY_CURRENT_RECORDATORIO_FUNCIONALIDAD_PUSH_VALOR";
	private static final String KEY_SHOW_REMINDER_PENDING = "KEY_SHOW_REMINDER_PENDING";
	private static final String KEY_VISTAPREVIA_ACCESS = "KEY_VISTAPREVIA_ACCESS";
	private static final String KEY_ONBOARDING_MODIFIED_DATE = "KEY_ONBOARDING_MODIFIED_DATE";
	private static final String KEY_FINGERPRINT_NOMOSTRARMAS_ENROLLMENT_RESET = "KEY_FINGERPRINT_NOMOSTRARMAS_ENROLLMENT_RESET";
	private static final String KEY_TAPJACKING_NOMOSTRARMAS = "KEY_TAPJACKING_NOMOSTRARMAS";
	private static final String KEY_SPLUNK_ENABLED = "KEY_IS_SPLUNK_ENABLED";

	/**
	 * Cached copies filled by initialize. They stay in step with the store only when changed
	 * through the matching setter, because assigning a public field directly does not persist it.
	 */
	public String language;
	public boolean pushRegisteredShown;
	public String traceabilityKey;
	public boolean fingerprintEnrollmentNoShow;
	public boolean fingerprintNoConfigNoShow;
	private boolean fingerprintErrorRooted;
	public boolean updateTokenPending;
	private boolean tapjackingNoShow;
	public boolean splunkEnabled;
	public MainApplication app;

	@Inject
	public AppPreferences(Application app) {
		super (app, "APP_CACHE_NEWWAPICON");
		// The cast throws ClassCastException if the injected Application is not a MainApplication.
		this.app = (MainApplication) app;
		// Runs last, so every cached field is filled from the store before the object is handed
		// out.
		initialize();
	}

	@Override
	protected void initialize() {
		// Defaults when nothing is saved: language is null, traceabilityKey is the empty string,
		// and every flag is false except splunkEnabled, which starts true.
		language = preferences.getString(PREF_LANGUAGE, null);
		pushRegisteredShown = preferences.getBoolean(PREF_PUSH_REGISTER_SHOWED, false);
		traceabilityKey = preferences.getString(KEY_TRAZABILIDAD, "");
		fingerprintEnrollmentNoShow = preferences.getBoolean(KEY_FINGERPRINT_NOMOSTRARMAS_ENROLLMENT, false);
		fingerprintNoConfigNoShow = preferences.getBoolean(KEY_FINGERPRINT_NOMOSTRARMAS_NOT_CONFIG, false);
		fingerprintErrorRooted =  preferences.getBoolean(KEY_FINGERPRINT_NOMOSTRARMAS_ERROR_ROOTED, false);
		updateTokenPending =  preferences.getBoolean(KEY_UPDATE_TOKEN_PENDING, false);
		splunkEnabled =  preferences.getBoolean(KEY_SPLUNK_ENABLED, true);
	}

	public void setPushRegisteredShown(Boolean pushRegistered) {
		// The Boolean argument is unboxed here, so passing null throws NullPointerException before
		// anything is saved.
		pushRegisteredShown = pushRegistered;
		putValue(PREF_PUSH_REGISTER_SHOWED, pushRegisteredShown);
	}

	public void setLanguage(String language) {
		// new Locale throws NullPointerException on a null language. For "es", the default locale
		// and the resources' locale both become Spanish before the code is stored.
		Locale locale = new Locale(language);
		Locale.setDefault(locale);
		Configuration androidConfiguration = app.getResources().getConfiguration();
		androidConfiguration.locale = locale;
		// The resources are updated before the value is saved, so resources loaded after this call
		// use the new locale.
		app.getResources().updateConfiguration(androidConfiguration, app.getResources().getDisplayMetrics());
		this.language = language;
		putValue(PREF_LANGUAGE, language);
	}

	public void setTraceabilityKey(String traceabilityKey) {
		this.traceabilityKey = traceabilityKey;
		putValue(KEY_TRAZABILIDAD, traceabilityKey);
	}

	public boolean isInitialConfigPending(){
		// Defaults to true, so the initial configuration counts as pending until
		// clearInitialConfigPending writes false.
		return preferences.getBoolean(KEY_CONFIG_INICIAL_PENDIENTE, true);
	}

	public void clearInitialConfigPending() {
		putValue(KEY_CONFIG_INICIAL_PENDIENTE, false);
	}

	public void setFingerprintEnrollmentNoShow(boolean fingerprintEnrollmentNoShow) {
		this.fingerprintEnrollmentNoShow = fingerprintEnrollmentNoShow;
		putValue(KEY_FINGERPRINT_NOMOSTRARMAS_ENROLLMENT, fingerprintEnrollmentNoShow);

	}

	public void setFingerprintNoConfigNoShow(boolean fingerprintNoConfigNoShow) {
		this.fingerprintNoConfigNoShow = fingerprintNoConfigNoShow;
		putValue(KEY_FINGERPRINT_NOMOSTRARMAS_NOT_CONFIG, fingerprintNoConfigNoShow);
	}

	public void setTokenUpdatePending(boolean updateTokenPending) {
		this.updateTokenPending = updateTokenPending;
		putValue(KEY_UPDATE_TOKEN_PENDING, updateTokenPending);
	}

	public String getCurrentReminderType() {
		return preferences.getString(KEY_CURRENT_RECORDATORIO_FUNCIONALIDAD_PUSH_TYPE, null);
	}

	public void setCurrentReminderType(String tipo) {
		putValue(KEY_CURRENT_RECORDATORIO_FUNCIONALIDAD_PUSH_TYPE, tipo);
	}

	public int getAccessCount() {
		// Returns 0 when never set. setAccessCount stores an absolute value, so counting up means
		// reading this value, adding to it and writing it back.
		return preferences.getInt(KEY_ACCESS_LO, 0);
	}

	public boolean isSsoFirstTime() {
		// Returns true until clearSsoFirstTime stores false.
		return preferences.getBoolean(KEY_ACCESS_LO_SSO_FIRST_TIME, true);
	}

	public void clearSsoFirstTime() {
		putValue(KEY_ACCESS_LO_SSO_FIRST_TIME, false);
	}

	public void setAccessCount(int accessCount) {
		putValue(KEY_ACCESS_LO, accessCount);
	}

	public long getLastPushAlertTime() {
		// Returns -1 when no time has been stored yet.
		return preferences.getLong(KEY_LAST_ALERT_PUSH_REGISTRATION, -1);
	}

	public void setLastPushAlertTime(long time) {
		putValue(KEY_LAST_ALERT_PUSH_REGISTRATION, time);
	}

	public boolean isConsultive() {
		return preferences.getBoolean(KEY_IS_USER_CONSULTIVO, false);
	}

	public void setConsultive(boolean isConsultive) {
		putValue(KEY_IS_USER_CONSULTIVO, isConsultive);
	}

	public void setCurrentReminderValue(long lastReminderTime) {
		putValue(KEY_CURRENT_RECORDATORIO_FUNCIONALIDAD_PUSH_VALUE, lastReminderTime);
	}

	public long getCurrentReminderValue() {
		// Returns -1 when no reminder value has been stored.
		return preferences.getLong(KEY_CURRENT_RECORDATORIO_FUNCIONALIDAD_PUSH_VALUE, -1);
	}

	public void setReminderPending(boolean isReminderPending) {
		putValue(KEY_SHOW_REMINDER_PENDING, isReminderPending);
	}

	public boolean isReminderPending() {
		return preferences.getBoolean(KEY_SHOW_REMINDER_PENDING, false);
	}

	public void setPreviewAccess(boolean previewAccess) {
		putValue(KEY_VISTAPREVIA_ACCESS, previewAccess);
	}

	public boolean isPreviewAccess() {
		return preferences.getBoolean(KEY_VISTAPREVIA_ACCESS, false);
	}

	public void setOnboardingModifiedDate(String modifiedDate) {
		putValue(KEY_ONBOARDING_MODIFIED_DATE, modifiedDate);
	}

	public String getOnboardingModifiedDate() {
		return preferences.getString(KEY_ONBOARDING_MODIFIED_DATE, null);
	}

	public boolean isFingerprintEnrollmentReset(){
		// Once markFingerprintEnrollmentReset stores true, no method in this class sets the flag
		// back to false.
		return preferences.getBoolean(KEY_FINGERPRINT_NOMOSTRARMAS_ENROLLMENT_RESET, false);
	}

	public void markFingerprintEnrollmentReset(){
		putValue(KEY_FINGERPRINT_NOMOSTRARMAS_ENROLLMENT_RESET, true);
	}

	public void setTapjackingNoShow(boolean tapjackingNoShow) {
		this.tapjackingNoShow = tapjackingNoShow;
		putValue(KEY_TAPJACKING_NOMOSTRARMAS, tapjackingNoShow);
	}

	public boolean isTapjackingNoShow(){
		// Reads the store rather than the tapjackingNoShow field, which initialize never loads.
		return preferences.getBoolean(KEY_TAPJACKING_NOMOSTRARMAS, false);
	}

	public void setSplunkEnabled(boolean debugBundle) {
		// Updates the cached field first and then persists that same value.
		this.splunkEnabled = debugBundle;
		putValue(KEY_SPLUNK_ENABLED, splunkEnabled);
	}

}
