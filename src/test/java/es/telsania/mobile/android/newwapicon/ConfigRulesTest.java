package es.telsania.mobile.android.newwapicon;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import app.core.Md5Digest;
import app.core.PlistException;
import app.core.PlistParser;
import app.core.QueryParams;
import app.core.RemoteConfig;
import es.telsania.mobile.android.newwapicon.common.utils.Utils;

/**
 * Rules that the start-up configuration and the one-time passwords rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfigRulesTest {

    @Test
    public void bundledConfigurationPointsAtTheRemoteOneAndItsPlaceholders() throws Exception {
        PlistParser parser = new PlistParser(null);
        parser.parse(AppHost.application().getResources().openRawResource(R.raw.app_config));
        RemoteConfig version = parser.getVersionInfo();
        assertEquals("1", version.url);
        assertEquals("http://127.0.0.1:18089/config/Services.plist", version.bundleId);
        assertEquals("http://127.0.0.1:18089/config/Services.version", version.version);
        QueryParams placeholders = parser.getUrlPlaceholders();
        assertEquals("http://127.0.0.1:18089", placeholders.values.get("LEGAL_NOTICE"));
    }

    @Test
    public void remoteConfigurationIsANewerVersion() throws Exception {
        PlistParser parser = new PlistParser(null);
        try (InputStream in = new FileInputStream("stubs/data/config/Services.plist")) {
            parser.parse(in);
        }
        assertEquals("2", parser.getVersionInfo().url);
    }

    @Test
    public void iso8601DatesAreRead() throws Exception {
        PlistParser parser = new PlistParser(null);
        parser.parse(new java.io.ByteArrayInputStream(("<plist><dict><key>VERSION</key><string>3</string>"
                + "<key>DATE</key><date>2020-01-01T00:00:00Z</date></dict></plist>").getBytes(StandardCharsets.UTF_8)));
        assertEquals("3", parser.getVersionInfo().url);
    }

    @Test
    public void brandIdComesFromTheLastDecodedByteEvenBelowSixteen() {
        byte[] hash = new byte[21];
        hash[19] = (byte) 0xab;
        hash[20] = 0x05;
        assertEquals(1, Utils.hashToLong(java.util.Base64.getEncoder().encodeToString(hash)));
    }

    @Test(expected = PlistException.class)
    public void missingContentIsRejected() throws Exception {
        new PlistParser(null).parse(null);
    }

    @Test
    public void oneTimePasswordDigestIsMd5() throws Exception {
        byte[] data = "0123456789abcdefghijklmnopqrstuvwxyz-0123456789abcdefghijklmnopqrstuvwxyz".getBytes(StandardCharsets.UTF_8);
        Md5Digest digest = new Md5Digest();
        digest.update(data, 0, 10);
        digest.update(data, 10, data.length - 10);
        byte[] out = new byte[16];
        assertEquals(16, digest.digest(out));
        assertArrayEquals(MessageDigest.getInstance("MD5").digest(data), out);
    }
}
