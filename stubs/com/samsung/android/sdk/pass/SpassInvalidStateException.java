// Stand-in for the Samsung Pass SDK class com.samsung.android.sdk.pass.SpassInvalidStateException
// (the SDK is not served by any registry). Raised when a request cannot run in the current state.
package com.samsung.android.sdk.pass;

public class SpassInvalidStateException extends IllegalStateException {

    private final int type;

    public SpassInvalidStateException(String message, int type) {
        super(message);
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
