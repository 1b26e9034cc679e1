/*
 * Logging contract: trace, debug, info, warn and error methods with message-only, argument and
 * Throwable overloads, plus isDebugEnabled, isWarnEnabled and getName. DelegatingLogger implements
 * it by forwarding each call.
 */
package app.core;

public interface Logger {
    boolean isDebugEnabled();

    void warn(String s);

    boolean isWarnEnabled();

    void debug(String s);

    void error(String s, Object o);

    void error(String s, Object o, Object o1);

    void info(String s, Object... objects);

    void warn(String s, Throwable throwable);

    void info(String s);

    void debug(String s, Object o);

    void info(String s, Object o);

    void info(String s, Object o, Object o1);

    void trace(String s, Throwable throwable);

    void trace(String s);

    void warn(String s, Object o);

    void warn(String s, Object o, Object o1);

    void debug(String s, Object o, Object o1);

    void error(String s, Throwable throwable);

    void debug(String s, Throwable throwable);


    String getName();

    void error(String s);
}
