package app.core;

import android.os.Bundle;

/**
 * Saved state of a flow (login, fingerprint), written into the instance state bundle.
 */
public interface Session {

    void writeToBundle(Bundle outState);
}
