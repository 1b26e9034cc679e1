/*
 * Holds the settings for a push client: application identity and version, company, language, user
 * type and ID, device token, server URL with optional credentials, and root certificates keyed by
 * domain. Callers fill it through the setters and then call SanityCheck, which throws
 * IllegalArgumentException on the first required value that is missing. The error texts are
 * rebuilt at run time by decodeString from static tables that the class's static initializer fills
 * before any instance can be used.
 */
package es.telsania.app.lib.push.model;

import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.HashMap;

public class ConfigPushManager {

	/**
	 * Static, so every instance shares one map, and a call to setRootCertificatesByDomain on any
	 * instance replaces it for all of them. It starts as an empty map, not null.
	 */
	private static HashMap<String, ArrayList<X509Certificate>> _rootCertificates;
	private String _APL;
	private String _appID;
	private String _appIDSuffix;
	private String _appVersion;
	private String _companyID;
	private String _comunidad;
	private String _deviceToken;
	private String _idioma;
	private Boolean _needsServerSession;
	private String _serverURL;
	private String _serverURLPassword;
	private String _serverURLUser;
	private String _userID;
	private TipoUsuario _userType;
	private boolean _regularExpressionsInDomains = false;

	/**
	 * Checks run in a fixed order and stop at the first failure, so only one message is reported
	 * even when several values are missing.
	 */
	public void SanityCheck() {
		// A value made only of whitespace counts as missing because of trim().
		if (this._appID == null || this._appID.trim().length() == 0)

			throw new IllegalArgumentException(
					decodeString(1896263681, -87, -486017652, (short) -109, (byte) 115).intern());

		if (this._appVersion == null || this._appVersion.trim().length() == 0)

			throw new IllegalArgumentException(
					decodeString(1896263664, -83, -486017647, (short) 76, (byte) 64).intern());

		if (this._serverURL == null || this._serverURL.trim().length() == 0)

			throw new IllegalArgumentException(
					decodeString(1896263682, -84, -486017638, (short) -11, (byte) -88).intern());

		// Only Anonimo, Cliente and Empleado pass. A null user type fails here, since null differs
		// from all three.
		if (this._userType != TipoUsuario.Anonimo)

			if (this._userType != TipoUsuario.Cliente && this._userType != TipoUsuario.Empleado)

				throw new IllegalArgumentException(
						decodeString(1896263684, -85, -486017630, (short) 35, (byte) 85).intern());

		if (this._companyID == null || this._companyID.trim().length() == 0)

			throw new IllegalArgumentException(
					decodeString(1896263681, -83, -486017623, (short) 65, (byte) -107).intern());

		// A user ID is required only for Empleado. Anonimo and Cliente pass without one.
		if (this._userType == TipoUsuario.Empleado)
			if (this._userID == null || this._userID.trim().length() == 0)

				throw new IllegalArgumentException(
						decodeString(1896263684, -87, -486017614, (short) -20, (byte) 62).intern());

		if (this._idioma == null || this._idioma.trim().length() == 0)

			throw new IllegalArgumentException(
					decodeString(1896263672, -87, -486017609, (short) -53, (byte) -69).intern());

	}

	public void setRootCertificatesByDomain(HashMap<String, ArrayList<X509Certificate>> rootCertificates) {
		_rootCertificates = rootCertificates;
	}

	public HashMap<String, ArrayList<X509Certificate>> getRootCertificates() {
		return _rootCertificates;
	}

	public void setRegularExpressionsInDomains(boolean _regularExpression) {
		_regularExpressionsInDomains = _regularExpression;
	}

	public boolean getRegularExpressionsInDomains() {
		return _regularExpressionsInDomains;
	}

	public String getComunidad() {
		return _comunidad;
	}

	public void setComunidad(String comunidad) {
		this._comunidad = comunidad;
	}

	public String getAPL() {
		return this._APL;
	}

	public void setAPL(String aPL) {
		this._APL = aPL;
	}

	public String getAppID() {
		return this._appID;
	}

	public void setAppID(String appID) {
		this._appID = appID;
	}

	public String getAppIDSuffix() {
		return this._appIDSuffix;
	}

	public void setAppIDSuffix(String appIDSuffix) {
		this._appIDSuffix = appIDSuffix;
	}

	public String getCompanyID() {
		return this._companyID;
	}

	public void setCompanyID(String companyID) {
		this._companyID = companyID;
	}

	public String getAppVersion() {
		return this._appVersion;
	}

	public void setAppVersion(String appVersion) {
		this._appVersion = appVersion;
	}

	public String getIdioma() {
		return this._idioma;
	}

	public void setIdioma(String idioma) {
		this._idioma = idioma;
	}

	public String getServerURL() {
		return this._serverURL;
	}

	public void setServerURL(String serverURL) {
		this._serverURL = serverURL;
	}

	public TipoUsuario getUserType() {
		return this._userType;
	}

	public void setUserType(TipoUsuario userType) {
		this._userType = userType;
	}

	public Boolean getNeedsServerSession() {
		return this._needsServerSession;
	}

	public void setNeedsServerSession(Boolean needsServerSession) {
		this._needsServerSession = needsServerSession;
	}

	public String getDeviceToken() {
		return this._deviceToken;
	}

	public void setDeviceToken(String deviceToken) {
		this._deviceToken = deviceToken;
	}

	public String getUserID() {
		return this._userID;
	}

	public void setUserID(String userID) {
		this._userID = userID;
	}

	public String getServerURLUser() {
		return this._serverURLUser;
	}

	public void setServerURLUser(String serverURLUser) {
		// An empty string is stored as null, but a whitespace-only user name is kept as given
		// because the test uses length() without trim().
		this._serverURLUser = (serverURLUser != null && serverURLUser.length() > 0) ? serverURLUser : null;
	}

	public String getServerURLPassword() {
		return this._serverURLPassword;
	}

	public void setServerURLPassword(String serverURLPassword) {
		// Unlike the user setter, this trims before testing, so a whitespace-only password is
		// stored as null.
		this._serverURLPassword = (serverURLPassword != null && serverURLPassword.trim().length() > 0)
				? serverURLPassword
				: null;
	}

	// Decodes an obfuscated string from the encoded tables.
	private static String decodeString(int firstCharDelta, int lengthDelta, int tableIndex, short addend, byte xorMask) {
        StringBuilder stringBuilder = new StringBuilder();
        // If this sum is -1, the length is not given by the caller and is read from the table
        // entry at decodeOffset + tableIndex instead.
        int length  = lengthDelta + decodeKey;
        boolean lengthInTable = length == -1 ? true : false;
        if(lengthInTable) {
            boolean hasBytes = encodedBytes != null ?true :false;
            length = hasBytes ? (byte)(encodedBytes[decodeOffset + tableIndex] + decodeKey):(short)(encodedShorts[decodeOffset + tableIndex] + decodeKey);
        }
        // A length of zero or less returns an empty string.
        if(length > 0) {
            // pos starts at the last table entry of this string and moves backward. It skips one
            // extra slot when the first entry held the length.
            int pos = tableIndex + length - 2 + decodeOffset + (lengthInTable ? 1 : 0);
            char c = (char)(firstCharDelta + charBase);
            stringBuilder.append(c);
            for(int i = 1; i < length; ++i) {
                // Each character is the previous one plus the table entry after adding addend and
                // XOR with xorMask. The result depends on the whole chain, so one changed entry
                // alters every later character.
                c = encodedBytes != null ? (char)(((byte)(encodedBytes[pos--] + addend) ^ xorMask) + c):(char) (((short)(encodedShorts[pos--] + addend) ^ xorMask) + c);
                stringBuilder.append(c);
            }
        }
        return stringBuilder.toString();
    }
	    private static int cursorA;
	    private static int cursorB;
	    private static byte[] encodedBytes;
	    private static short[] encodedShorts;
	    private static int decodeOffset;
	    private static int decodeKey;
	    private static int charBase;
	    static {
	        // initTables must run here, before any decodeString call, because SanityCheck needs
	        // these tables on every failure path.
	        cursorA = 0;
	        cursorB = 1;
	        initTables();
	        _rootCertificates  = new HashMap<>();
	    }

	    /**
	     * Sets the offset, key, base and byte table used by decodeString. encodedShorts is left
	     * unassigned, so decodeString takes its encodedBytes branch.
	     */
	    static void initTables() {
	        decodeOffset = (int)(486017652L);
	        charBase = (int)(-1896263599L);
	        encodedBytes = new byte[]{-32,-55,21,-33,-51,115,-6,106,-11,1,3,90,-12,35,93,96,86,-80,82,-73,-80,-59,125,127,77,-108,53,-124,40,93,87,35,85,42,120,7,83,69,-39,-3,71,-32,52,-124,122,-14,-13,-43,0,0,0,0,0,0,0};
	        decodeKey = (int)(93L);
	    }
}
