/*
 * A single shared DigestKey that adds no bytes when a digest is updated, so using it leaves the
 * digest unchanged.
 */
package app.core;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

public final class EmptyDigestUpdater implements DigestKey {
    private static final EmptyDigestUpdater INSTANCE = new EmptyDigestUpdater();

    public static EmptyDigestUpdater getInstance() {
        return INSTANCE;
    }

    private EmptyDigestUpdater() { }

    @Override
    public final void updateDigest(MessageDigest messageDigest) throws UnsupportedEncodingException {
        // do nothing
    }
}
