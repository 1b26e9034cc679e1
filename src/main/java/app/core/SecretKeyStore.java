/*
 * Keeps string secrets in a password-protected Java KeyStore file in the app's private storage,
 * each one held as an AES SecretKeySpec entry whose key bytes are the string's bytes. The password
 * is a hex digest of a device string (Android ID, hardware name, then serial or Wi-Fi MAC) joined
 * with a per-install value kept in preferences under PASSWORD_KEY. loadKeyStore opens the file
 * once into a static field shared by all instances, and each entry method calls it first and
 * writes the whole store back after a change. decrypt and migrateEntries fall back to an older
 * password built from the device string alone.
 */
package app.core;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class SecretKeyStore {

    private final static Logger log = LoggerFactory.getLogger(SecretKeyStore.class);

    private static final String FILENAME_KEYSTORE="gEy5dWkR";
    private static final String PASSWORD_KEY="j";

    private Context context;
    /**
     * Static and cached: once set, loadKeyStore never rereads the file, so every instance works on
     * the same in-memory store.
     */
    private static KeyStore keyStore;

    public SecretKeyStore(Context context) {
        this.context = context;
    }

    /**
     * On any failure both catches only log at trace level and keyStore stays null, which each
     * public caller checks.
     */
    private void loadKeyStore() {

        if (keyStore==null) {
            try {
                String password = getPassword();
                KeyStore s = KeyStore.getInstance(KeyStore.getDefaultType());
                try (InputStream inputStream = context.openFileInput(FILENAME_KEYSTORE)) {
                    s.load(inputStream, password.toCharArray());
                } catch (Exception e) {
                    // missing or unreadable keystore file: start an empty one
                    s.load(null, password.toCharArray());
                    // Any read failure, a password mismatch included, ends here, and the empty
                    // store is written over the file, so entries it held are no longer in it.
                    saveKeyStore(s,password);
                }

                keyStore = s;
            } catch (KeyStoreException e) {
                String msg="ErrorMsg recuperando keystore";
                log.trace(msg,e);
            } catch (Exception e) {
                String msg="ErrorMsg:"+e.toString();
                log.trace(msg,e);
            }
        }
    }

    /**
     * Writes the whole store with openFileOutput in MODE_PRIVATE, replacing the file's contents;
     * the same password protects the file and, in storeSecret, each entry.
     */
    private void saveKeyStore(KeyStore s,String password) throws Exception{
        OutputStream fos = null;
        try {
            fos = context.openFileOutput(FILENAME_KEYSTORE, Context.MODE_PRIVATE);
            s.store(fos, password.toCharArray());
        } finally {
            if (fos != null) {
                fos.close();
            }
        }
    }

    /**
     * Returns quietly if the store could not be loaded; delete or save errors are only logged.
     */
    public final void deleteEntry(String keyAlias){
        loadKeyStore();
        if (keyStore==null) {
            return;
        }
        try {
            keyStore.deleteEntry(keyAlias);
            saveKeyStore(keyStore, getPassword());
        } catch (Exception e) {
            String msg="DeleteEntry error:"+e.toString();
            log.trace(msg,e);
        }
    }

    /**
     * Gives false both when the alias is absent and when the store could not be loaded or the
     * lookup failed.
     */
    public final boolean containsEntry(String keyAlias) {
        boolean exists=false;
        loadKeyStore();
        if (keyStore==null) {
            return false;
        }
        try {
            exists=keyStore.containsAlias(keyAlias);
        } catch (KeyStoreException e) {
            String msg="existsEntry error:"+e.toString();
            log.trace(msg,e);
        }
        return exists;
    }

    public final void storeSecret(String keyAlias, String key) throws Exception {
        loadKeyStore();
        if (keyStore==null) {
            throw new IllegalStateException("Keystore NULL");
        }
        String password=getPassword();

        // Uses the platform default charset, which getSecret's new String must match; "1234" gives
        // 4 bytes, while an empty string makes SecretKeySpec throw IllegalArgumentException.
        byte[] secretBytes = key.getBytes();
        SecretKey secretKey = new SecretKeySpec(secretBytes, 0, secretBytes.length, "AES");
        KeyStore.SecretKeyEntry entry = new KeyStore.SecretKeyEntry(secretKey);
        KeyStore.PasswordProtection protection = new KeyStore.PasswordProtection(password.toCharArray());

        keyStore.setEntry(keyAlias, entry, protection);
        saveKeyStore(keyStore,password);
    }

    public final String getSecret(String keyAlias) throws Exception {
        loadKeyStore();
        if (keyStore==null) {
            throw new IllegalStateException("Keystore NULL");
        }
        String password=getPassword();
        KeyStore.PasswordProtection protection = new KeyStore.PasswordProtection(password.toCharArray());

        // getEntry gives null for an unknown alias, so the next line then throws
        // NullPointerException.
        KeyStore.SecretKeyEntry secret = (KeyStore.SecretKeyEntry) keyStore.getEntry(keyAlias, protection);
        SecretKey aesKey=secret.getSecretKey();

        return new String(aesKey.getEncoded());
    }

    /**
     * Tries the current password first, then the older device-only digest; if both fail, a bare
     * Exception with no cause is thrown.
     */
    public final String decrypt(String obfuscatedData) throws Exception {
        try {
            return CryptoUtils.decrypt(getPassword(), obfuscatedData);
        } catch (Exception e) {
            try {
                return CryptoUtils.decrypt(CryptoUtils.toHex(CryptoUtils.digest(getDeviceId())), obfuscatedData);
            } catch (Exception ee){
                throw new Exception();
            }
        }

    }

    /**
     * Builds "androidId:hardware:" plus the serial, or the Wi-Fi MAC when the serial is null; the
     * result matches buildDeviceKey(null) but reads through the application context.
     */
    private String getDeviceId() {

        String android_id = Settings.Secure.getString(context.getApplicationContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);
        String hardware = Build.HARDWARE;
        String serial = Build.SERIAL;

        String deviceKey = android_id+":"+hardware+":";

        if (serial==null){
            WifiManager wifiManager=(WifiManager)context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            String macAddress=wifiManager.getConnectionInfo().getMacAddress();
            deviceKey+=macAddress;
        } else {
            deviceKey+=serial;
        }

        return deviceKey;
    }

    private String buildDeviceKey(String password_key) {

        String android_id = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        String hardware = Build.HARDWARE;
        String serial = Build.SERIAL;

        String deviceKey = android_id+":"+hardware+":";

        if (serial==null){
            WifiManager wifiManager=(WifiManager)context.getSystemService(Context.WIFI_SERVICE);
            String macAddress=wifiManager.getConnectionInfo().getMacAddress();
            deviceKey+=macAddress;
        } else {
            deviceKey+=serial;
        }

        // A null value leaves the key without the trailing part, e.g. "abc:hw:SN" instead of
        // "abc:hw:SN:123".
        if (password_key!=null)
            deviceKey += ":"+password_key;

        return deviceKey;
    }

    /**
     * On first use stores the current time in milliseconds as text and reads it back, so later
     * calls reuse that value; with "123" the digest input is "androidId:hardware:serial:123".
     */
    public final String getPassword() throws Exception {
        String password_key =(String) PreferencesHelper.get(context, PASSWORD_KEY,PreferencesHelper.PrefKey.STRING);

        if (password_key==null) {
            Long timestamp = System.currentTimeMillis();
            password_key=timestamp.toString();
            PreferencesHelper.put(context, PASSWORD_KEY, password_key);
            password_key =(String) PreferencesHelper.get(context, PASSWORD_KEY,PreferencesHelper.PrefKey.STRING);
        }

        String password_hexa = CryptoUtils.toHex(CryptoUtils.digest(buildDeviceKey(password_key)));
        return password_hexa;
    }

    /**
     * Returns false without changes when the current password opens the file, caching that store;
     * otherwise copies the listed aliases from the store opened with the old password into a store
     * under the new one and returns true.
     */
    public final boolean migrateEntries(List<String> keyAliasList) {
        try {
            String password = getPassword();
            KeyStore s = KeyStore.getInstance(KeyStore.getDefaultType());
            try (InputStream inputStream = context.openFileInput(FILENAME_KEYSTORE)) {
                s.load(inputStream, password.toCharArray());
                keyStore = s;
                return false;
            } catch (Exception e) {
                // not readable with the current password: try the old device-based one
            }

            // The older password: the digest of the device string without the per-install value.
            String OLD_KEY_PASSWORD = CryptoUtils.toHex(CryptoUtils.digest(getDeviceId()));
            KeyStore.PasswordProtection oldProtection = new KeyStore.PasswordProtection(OLD_KEY_PASSWORD.toCharArray());

            KeyStore oldKS = KeyStore.getInstance(KeyStore.getDefaultType());
            String newPassword = getPassword();

            try {
                try (InputStream inputStream = context.openFileInput(FILENAME_KEYSTORE)) {
                    oldKS.load(inputStream, OLD_KEY_PASSWORD.toCharArray());
                }
                Map<String,String> entries = new HashMap<>();
                for (String keyAlias:keyAliasList)
                {
                    KeyStore.SecretKeyEntry oldSecret = (KeyStore.SecretKeyEntry) oldKS.getEntry(keyAlias, oldProtection);
                    // Aliases absent from the old store are skipped rather than failing the
                    // migration.
                    if (oldSecret!=null) {
                        SecretKey aesKey = oldSecret.getSecretKey();
                        String value =new String(aesKey.getEncoded());
                        entries.put(keyAlias,value);
                    }
                }

                // Reinitialises oldKS as empty, so only the listed aliases found earlier reach the
                // rewritten file.
                oldKS.load(null, newPassword.toCharArray());
                KeyStore.PasswordProtection newProtection = new KeyStore.PasswordProtection(newPassword.toCharArray());
                for (String keyAlias:entries.keySet())
                {
                    String value = entries.get(keyAlias);
                    byte[] secretBytes = value.getBytes();
                    SecretKey secretKey = new SecretKeySpec(secretBytes, 0, secretBytes.length, "AES");
                    KeyStore.SecretKeyEntry entry = new KeyStore.SecretKeyEntry(secretKey);
                    oldKS.setEntry(keyAlias, entry, newProtection);
                }

                saveKeyStore(oldKS, newPassword);
                return true;
            } catch (Exception e) {
                // Neither password opened the file: an empty store is saved under the new password
                // and cached, and false is returned.
                oldKS.load(null, newPassword.toCharArray());
                saveKeyStore(oldKS, newPassword);
                keyStore = oldKS;
                return false;
            }

        } catch (KeyStoreException e) {
            String msg="ErrorMsg recuperando keystore";
            log.trace(msg,e);
        } catch (Exception e) {
            String msg="ErrorMsg:"+e.toString();
            log.trace(msg,e);
        }
        return false;
    }

    /** Same as containsEntry; the fingerprint and sign-in screens call it by this name. */
    public final boolean contains(String keyAlias) {
        return containsEntry(keyAlias);
    }

    /** Same as deleteEntry; the fingerprint screens call it by this name. */
    public final void remove(String keyAlias) {
        deleteEntry(keyAlias);
    }

}
