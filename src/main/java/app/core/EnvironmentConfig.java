package app.core;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import android.app.Application;

import javax.inject.Inject;

public class EnvironmentConfig extends PreferenceStore implements TokenInfo {

	/**
	 * Preference keys
	 */
	private static final String KEY_LO_ENVIRONMENT = "entorno_lo";
	private static final String KEY_REST_ENVIRONMENT = "entorno_serviciosrest";
	
	private static final String REST_BASE_URL = "es.telsania.mobile.android.newwapicon.REST_BASE_URL";
	private static final String REST_USER = "es.telsania.mobile.android.newwapicon.REST_USER";
	private static final String REST_PASSWORD = "es.telsania.mobile.android.newwapicon.REST_PASSWORD";
	private static final String LO_URL = "es.telsania.mobile.android.newwapicon.LO_URL";
	private static final String MOBILE_SOURCE = "es.telsania.mobile.android.newwapicon.SOURCE";
	
	/**
	 * Logger.
	 */
	private final Logger logger = LoggerFactory.getLogger(getClass());

	
 	/**
 	 * Stored preferences and manifest metadata keys use the constant names, not the descriptions,
 	 * so renaming a constant orphans both.
 	 */
 	public enum LoEnvironment {
		PRO("PRODUCCION"),
		SIM("SIMULACION"),
		PRE("PRE-PRODUCCION"),
		INT("INTEGRACION"),
		PRO_M1("PRODUCCION-M1"),
		PRO_M2("PRODUCCION-M2"),
		PRO_M3("PRODUCCION-M3"),
		PRO_M4("PRODUCCION-M4"),
		PRO_M5("PRODUCCION-M5"),
		PRO_M6("PRODUCCION-M6"),
		PRO_M7("PRODUCCION-M7"),
		PRO_M8("PRODUCCION-M8");
		
		private String description;
		
		LoEnvironment(String description){
			this.description = description;
		}
		
		public final String getDescription() {
			return description;
		}
	}
	
	/**
	 * Stored preferences and manifest metadata keys use the constant names, not the descriptions,
	 * so renaming a constant orphans both.
	 */
	public enum RestEnvironment {
		PRO("PRODUCCION"),
		SIM("SIMULACION"),
		PRE("PRE-PRODUCCION"),
		INT("INTEGRACION"),
		INT2("INTEGRACION2"),
		WINT("INTEGRACION WIN"),
		PRO_LOC1("PRODUCCION-LOC1"),
		PRO_LOC2("PRODUCCION-LOC2"),
		PRO_LOC3("PRODUCCION-LOC3"),
		PRO_LOC4("PRODUCCION-LOC4"),
		PRO_LOC5("PRODUCCION-LOC5"),
		PRO_LOC6("PRODUCCION-LOC6"),
		PRO_LOC7("PRODUCCION-LOC7"),
		PRO_LOC8("PRODUCCION-LOC8");
		
		private String description;
		
		RestEnvironment(String description){
			this.description = description;
		}
		
		public final String getDescription() {
			return description;
		}
	}
	
	
	/**
	 * Application object.
	 */
	private MainApplication mainApplication;

	private LoEnvironment loEnvironment;
	private RestEnvironment restEnvironment;
	
	/**
	 * Constructor.
	 * @param application application
	 */
	@Inject
	public EnvironmentConfig(Application application) {
		super(application, "entornos_telsania");
		
		// The injected Application must be a MainApplication, or this cast throws
		// ClassCastException.
		this.mainApplication = (MainApplication) application;
		this.initialize();
	}

	/**
	 * Initializes the environments.
	 */
	@Override
	protected final void initialize() {
		// Build mode check: the environments are only read when the mode is "pro"
		if ("previos".equals("pro")) {
			try {
				String str = preferences.getString(KEY_LO_ENVIRONMENT, null);
				if (str != null) {
					// valueOf needs the exact constant name, such as "PRO_M1". An unknown name
					// throws IllegalArgumentException, which leaves the field null and falls
					// through to the PRO default.
					loEnvironment = LoEnvironment.valueOf(str);
				}
			} catch (IllegalArgumentException e) {
				// Do nothing
			}
			if (loEnvironment == null) {
				loEnvironment = LoEnvironment.PRO;
				logger.warn("Entorno previo para '{}' no establecido. Valor por defecto: {}", KEY_LO_ENVIRONMENT, loEnvironment);
			}
			
			try {
				String str = preferences.getString(KEY_REST_ENVIRONMENT, null);
				if (str != null) {
					restEnvironment = RestEnvironment.valueOf(str);
				}
			} catch (IllegalArgumentException e) {
				// Do nothing
			}
			if (restEnvironment == null) {
				restEnvironment = RestEnvironment.PRO;
				logger.warn("Entorno previo para '{}' no establecido. Valor por defecto: {}", KEY_REST_ENVIRONMENT, restEnvironment);
			}
		} else {
			// Null environments make every getter read the unsuffixed metadata key.
			loEnvironment = null;
			restEnvironment = null;
		}
	}

	/**
	 * Obtiene la URL de LO del entorno actual.
	 * @return URL de LO.
	 */
	@Override
	public final String getToken() {		
		// The key is LO_URL plus "_" and the enum name. For PRO_M1 that is LO_URL followed by
		// "_PRO_M1", and for null it is LO_URL alone. The empty string is the fallback.
		return mainApplication.getMetaData(LO_URL + (loEnvironment != null ? "_" + loEnvironment.toString() : ""), "");
	}
	
	/**
	 * Obtiene la URL base de REST.
	 * @return URL base de REST.
	 */
	public final String getRestBaseUrl() {
		// The REST base URL, user and password share the same suffix, so all three must exist in
		// the manifest for each environment.
		return mainApplication.getMetaData(REST_BASE_URL + (restEnvironment != null ? "_" + restEnvironment.toString() : ""), "");
	}
	
	/**
	 * Obtiene el Usuario de acceso a REST.
	 * @return Usuario de acceso a REST.
	 */
	public final String getRestUser() {
		return mainApplication.getMetaData(REST_USER + (restEnvironment != null ? "_" + restEnvironment.toString() : ""), "");
	}
	
	/**
	 * Obtiene el Password de acceso a REST.
	 * @return Password de acceso a REST.
	 */
	public final String getRestPassword() {
		return mainApplication.getMetaData(REST_PASSWORD + (restEnvironment != null ? "_" + restEnvironment.toString() : ""), "");
	}
	
	/**
	 * Obtiene el codigo determinado en el manifest
	 * @return codigo
	 */
	@Override
	public final Integer getCode() {
		// 53401 is returned when the manifest has no source entry.
		return mainApplication.getMetaData(MOBILE_SOURCE, Integer.valueOf(53401));
	}

}
