/*
 * Holds one authentication outcome as a State code; only the error constructor fills the error
 * kind and message.
 */
package app.core;

public final class AuthEvent {
    public int state;
    AuthErrorKind errorType = AuthErrorKind.None;
    String message = null;

    public static final class State {
        public static final int Authenticated = 1;
        public static final int Error = 2;
        public static final int ShowConfig = 3;

        private State() {
        }
    }

    public AuthEvent(AuthErrorKind authErrorKind, String str) {
        this.state = State.Error;
        this.errorType = authErrorKind;
        this.message = str;
    }

    /**
     * Takes any int without checking it, so errorType stays None and message stays null.
     */
    public AuthEvent(int i) {
        this.state = i;
    }
}
