package es.telsania.app.lib.push.model;

import android.os.Build;

import es.telsania.app.lib.push.PushManagerImpl;

/**
 * Registration payload: the caller identity plus device, OS, app and push-token details.
 */
public class DatosRegistro extends CallerID
{
    /**
     * Build values longer than these limits are cut. A 10-character release "13.0.1-abc" is sent
     * as "13.0.1-a".
     */
    private static final int MODEL_MAX_LENGTH = 21;
    private static final int OSVERSION_MAX_LENGTH = 8;

    private String devVendor;
    private String devModel;
    private String osVendor;
    private String osVersion;
    private String token;
    private String appVersion;
    private String refAppSuffix;
    private String idioma;
    private int userSessionRequired;

    public DatosRegistro(PushManagerImpl instance)
    {
        super(instance);
        refAppSuffix = instance.getConfig().getAppIDSuffix();
        appVersion = instance.getConfig().getAppVersion();
        osVendor = decode(new int[]{0, 6, 0, 0}, false, new byte[]{1, 0, 0, 0, 1, 1}).intern();
        osVersion = Build.VERSION.RELEASE;
        // A null value is replaced before the length check, which would otherwise throw
        // NullPointerException.
        if (osVersion == null) osVersion = decode(new int[]{6, 7, 0, 5}, false, new byte[]{1, 1, 1, 0, 1, 1, 1}).intern();
        if (osVersion.length() > OSVERSION_MAX_LENGTH)
        {
            osVersion = osVersion.substring(0, OSVERSION_MAX_LENGTH);
        }
        devVendor = decode(new int[]{0, 6, 0, 0}, false, new byte[]{1, 0, 0, 0, 1, 1}).intern();
        devModel = Build.MODEL;
        if (devModel == null) devModel = decode(new int[]{6, 7, 0, 5}, false, new byte[]{1, 1, 1, 0, 1, 1, 1}).intern();
        if (devModel.length() > MODEL_MAX_LENGTH)
        {
            devModel = devModel.substring(0, MODEL_MAX_LENGTH);
        }
        token = instance.getConfig().getDeviceToken();
        boolean needsSS = instance.getConfig().getNeedsServerSession();
        // The server-session flag is sent as the number 1 or 0, not as a boolean.
        userSessionRequired = needsSS ? 1 : 0;
        idioma = instance.getConfig().getIdioma();
    }

    public String getIdioma()
    {
        return idioma;
    }

    public void setIdioma(String idioma)
    {
        this.idioma = idioma;
    }

    private static char[] encodedChars =
    {
        '#', '[', 'o', 'k', 'i', 'h', '5', 'l', 'n', 's', 'r', 'q', 'q'
    };

    // Rebuilds a string from a slice of encodedChars: {offset, length, subtrahend, rotation}
    private static String decode(int[] spec, boolean reverse, byte[] flags)
    {
        // x + l must not exceed encodedChars' length of 13, or arraycopy throws.
        int x = spec[0], l = spec[1], y = spec[2], r = spec[3];
        char[] chars = new char[l];
        System.arraycopy(encodedChars, x, chars, 0, l);
        if (flags != null)
        {
            // each char is doubled, plus one where flagged, minus the previous decoded char
            char[] newChars = new char[l];
            char cs = 0;
            for (int i = 0; i < l; i++)
            {
                int xs;
                // A non-null flags array must hold at least l entries.
                if (flags[i] == 1)
                {
                    xs = 1;
                }
                else {xs = 0;}
                int last = (chars[i] << 1) + xs;
                newChars[i] = (char)(last - cs);
                cs = newChars[i];
            }
            chars = newChars;
        }
        // r must not exceed l. A larger r makes l - r negative and arraycopy throws
        // IndexOutOfBoundsException.
        if (r > 0)
        {
            // rotate left by r positions
            char[] newChars = new char[l];
            System.arraycopy(chars, 0, newChars, 0, l);
            System.arraycopy(newChars, 0, chars, l - r, r);
            System.arraycopy(newChars, r, chars, 0, l - r);
        }
        // The steps run as flag pass, then rotation, then reversal, then subtraction. Changing
        // this order changes the result.
        if (reverse)
        {
            char[] newChars = new char[l];
            for (int i = 0; i < l; i++)
                newChars[i] = chars[l-i-1];
            chars = newChars;
        }
        if (y > 0)
        {
            for (int i = 0; i < chars.length; i++)
            {
                // spec[2] is the same value as y.
                chars[i] -= spec[2];
            }
        }
        return new String(chars);
    }
}
