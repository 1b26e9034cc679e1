/*
 * Gathers device, network and formatting helpers: the two instance methods read system services
 * through the injected _application, which must be set before they are called, while the static
 * methods take what they need as arguments. Nearly every fixed string, such as service names, the
 * hash algorithm, the hex digit table, patterns and separators, is produced by decryptString from
 * the shared static table, so each caller's offset, key and length must stay within that table.
 */
package es.telsania.mobile.android.newwapicon.common.utils;

import android.annotation.TargetApi;
import android.app.Application;
import android.app.KeyguardManager;
import android.content.ContentResolver;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;

import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;

import javax.inject.Inject;

import app.core.Base64Decoder;
import app.core.MainApplication;
import core.SettingsReader;

/**
 * Contains utility methods.
 * These methods can be globally used everywhere.
 *
 */
public class Utils {
    /**
     * Application instance.
     * It provides access to application context.
     */
    @Inject
    public Application _application;

    /**
     * Multiplied by each character's position inside decryptString; the long product wraps on
     * overflow and only its low 16 bits survive the cast to char.
     */
    private static long xorKey = 954904586485221387L;
    /**
     * Shared source for every decryptString call; a start plus length beyond its end throws
     * ArrayIndexOutOfBoundsException.
     */
    private static char[] encodedChars = {};

    /**
     * Constructor.
     */
    @Inject
    public Utils() {
    }

    /**
     * Returns the layout name matching the layout the activity runs with.
     *
     * @param activity Activity instance.
     * @return Layout name, the tablet one if the activity uses the tablet layout.
     */
    public static String getTabletLayoutName(BaseActivity activity) {
        // Phone name is the default and is replaced only when the activity reports a tablet
        // layout.
        String layoutName = decryptString(0, (char) 9091, 5).intern();
        if (activity.isTabletLayout()) {
            layoutName = decryptString(5, (char) 0, 6).intern();
        }
        return layoutName;
    }

    /**
     * Returns true if there is an active network connection.
     *
     * @return Network connection status.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager)
                _application.getSystemService(decryptString(11, (char) 59849, 12).intern());
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        // A null NetworkInfo means no active network; a network that is still connecting also
        // counts as available.
        if ((networkInfo == null) || !networkInfo.isConnectedOrConnecting())
            return false;
        return true;
    }

    /**
     * Hashes the decimal text of the current millisecond, so two calls within the same millisecond
     * return the same value.
     */
    public static String currentTimestampHash() {
        return hashHex(String.valueOf(System.currentTimeMillis()));
    }

    private static  String hashHex(String origin) {
        try {
            // If the named algorithm is missing, the catch below prints the trace and the method
            // returns null.
            MessageDigest digest = MessageDigest.getInstance(decryptString(23, (char) 0, 5).intern());
            // getBytes uses the platform default charset.
            digest.update(origin.getBytes());
            byte messageDigest[] = digest.digest();

            if (messageDigest != null) {
                StringBuilder hexString = new StringBuilder(2 * messageDigest.length);
                for (byte c:messageDigest) {
                    // Splits each byte into two nibbles that index a 16-character digit table; for
                    // byte 0xAB (-85) the high part is (0xAB & 240) >> 4 = 10 and the low part is
                    // 11, so the output has two characters per digest byte.
                    int number = (c & 240) >> 4;
                    hexString.append(decryptString(28, (char) 56779, 16).intern().charAt(number)).append(decryptString(28, (char) 56779, 16).intern().charAt(c & 15));
                }
                return hexString.toString();
            }

            return null;

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns true if a device setting is on.
     *
     * @param contentResolver Content resolver instance.
     * @return Setting status.
     */
    public static boolean isDeviceSettingOn(ContentResolver contentResolver) {
        try {
            // Only a stored value of exactly 1 yields true; a missing setting or any other
            // exception yields false.
            if (Settings.System.getInt(contentResolver, decryptString(44, (char) 0, 22).intern()) != 1)
                return false;
        } catch (Settings.SettingNotFoundException e) {
            return false;
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * Returns device informations.
     *
     * @return Device informations.
     */
    public static String buildDeviceInfo(MainApplication application) {
        try {
            // One separator character, written between each pair of the seven output fields.
            String delimiter = decryptString(161, (char) 0, 1).intern();

            // A null application gives an empty string instead of an exception.
            if (application == null)
            {
                return "";
            }

            String appId = "";

            String operatingSystem = decryptString(66, (char) 18123, 7).intern();

            String deviceType = "phone";
            if (application.isTablet())
            {
                deviceType = "tablet";
            }

            // The returned text becomes the second field of the output.
            String systemInfo = SettingsReader.read(application.getBaseContext()
                    , "Acme"
                    , deviceType);

            // Brand
            String brandInfo = Build.MANUFACTURER;

            // Model
            String modelInfo = Build.MODEL;

            // Version of operating system
            String versionInfo = Build.VERSION.RELEASE;

            // App
            try {
                PackageManager packageManager = application.getPackageManager();
                String packageName = application.getPackageName();
                int flags = 0;
                Object packageInfo;
                try {
                    // Looks up a method taking (String, int) by reflection and calls it on the
                    // package manager with this package's name and flags 0; reflective calls wrap
                    // the target's exception, so the catch rethrows the cause to let
                    // NameNotFoundException reach the handler below.
                    packageInfo = Class.forName(decryptString(73, (char) 0, 33).intern()).getMethod(decryptString(106, (char) 0, 14).intern(), String.class, int.class).invoke( packageManager, packageName, flags );
                } catch (Throwable e) {
                    // Rethrow the exception raised by the invoked method itself
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Reads a named field of the returned object as the app id; if the package is not
                // found, appId stays empty.
                appId = (String) Class.forName(decryptString(120, (char) 57720, 30).intern()).getField(decryptString(150, (char) 34852, 11).intern()).get(packageInfo);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

            // Field order is the fixed label, systemInfo, operatingSystem, appId, brand, model and
            // version.
            StringBuilder sb = new StringBuilder()
                    .append("Acme").append(delimiter)
                    .append(systemInfo).append(delimiter)
                    .append(operatingSystem).append(delimiter)
                    .append(appId).append(delimiter)
                    .append(brandInfo).append(delimiter)
                    .append(modelInfo).append(delimiter)
                    .append(versionInfo);

            return new String(sb);
        } catch (Throwable e) {
            // Any other throwable leaves unchanged but unchecked; sneakyThrow never returns, so
            // this throw only satisfies the compiler.
            throw sneakyThrow(e);
        }
    }


    /**
     * Derives a value between 0 and 99 from the last two hex digits of the decoded last 28 characters of the given string.
     * @param encrypt Text to derive the value from.
     * @return Derived value.
     */
    public static long hashToLong(String encrypt) {
        // Input shorter than 28 characters throws StringIndexOutOfBoundsException.
        String binhash = encrypt.substring(encrypt.length() - 28);
        byte[] dynhash = Base64Decoder.decode(binhash.getBytes());
        String hashtohex="";
        for (int i=0; i < dynhash.length; i++) {
            // Each byte becomes two lowercase hex digits; negative bytes format as their unsigned
            // value, so -1 gives "ff".
            hashtohex += String.format("%02x", dynhash[i]);
        }

        // The last byte (0 to 255) is scaled by 100/256 and truncated, so 255 gives 99.6, then 99,
        // and 128 gives 50.
        long tempcc = (long) (Long.parseLong(hashtohex.substring(hashtohex.length() - 2), 16)/256f*100f);

        return tempcc;
    }

    public static String formatDecimal(Double n){
        String pattern = decryptString(162, (char) 11810, 12).intern();
        DecimalFormat formatter=new DecimalFormat(pattern);
        return formatter.format(n);

    }


    public static String maskSuffix(String pan) {
        String clabel = decryptString(174, (char) 0, 4).intern();
        // Appends the last four characters after a four-character prefix; input shorter than four
        // throws.
        String precha = pan.substring(pan.length() - 4);

        return new StringBuilder().append(clabel).append(precha).toString();

    }

    public static String groupByFour(String pan) {
        String lmask = decryptString(178, (char) 63844, 1).intern();
        // Needs at least 24 characters; "123456789012345678901234" becomes six groups of four
        // joined by one separator, 29 characters in all, and anything after position 24 is
        // dropped.
        String code = new StringBuilder().append(pan.substring(0,4)).append(lmask).append(pan.substring(4,8)).append(lmask).append(pan.substring(8,12)).append(lmask).append(pan.substring(12,16)).append(lmask).append(pan.substring(16,20)).append(lmask).append(pan.substring(20,24)).toString();

        return code;

    }

    /**
     * The annotation only quiets lint about isKeyguardSecure; it adds no runtime version check.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public boolean isDeviceSecured() {
        KeyguardManager keyguardManager = (KeyguardManager) _application.getSystemService(decryptString(179, (char) 0, 8).intern());
        // Logs the keyguard state to standard output; the value returned comes from a second
        // query.
        System.out.println(decryptString(187, (char) 0, 18).intern() + keyguardManager.isKeyguardSecure());

        return keyguardManager.isKeyguardSecure();
    }


    // Decodes a string stored in the encoded character table.
    private static String decryptString(int start, char key, int length) {
        char[] buffer = new char[length];
        for (int i = 0; i < length; i++) {
            // Each character is XORed with its position times xorKey and with the per-call key, so
            // equal characters at different positions decode differently.
            buffer[i] = (char)(encodedChars[start + i] ^ i * xorKey ^ key);
        }
        return new String(buffer);
    }

    // Throws the given throwable without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is and the
        // method never returns normally.
        throw (T) thrown;
    }

}
