/*
 * Forwards every Logger call to a replaceable delegate and falls back to NopLogger.instance while
 * no delegate is set. Each method re-reads the volatile delegate field, so assigning it from
 * another thread redirects later calls without locking. Identity rests on the name alone: two
 * instances with the same name are equal and hash alike, whatever their delegates.
 */
package app.core;

public final class DelegatingLogger implements Logger {

    /**
     * Fixed at construction and used by getName, equals and hashCode; equals and hashCode
     * dereference it, so it is expected to be non-null.
     */
    private final String name;

    public DelegatingLogger(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    /**
     * Public and volatile: a write here switches the target of every later call, and null routes
     * them to NopLogger.instance.
     */
    public volatile Logger delegate;

    @Override
    public boolean isDebugEnabled() {
        // The boolean queries follow the same fallback, so while delegate is null they report
        // whatever NopLogger.instance returns.
        return (this.delegate != null ? this.delegate : NopLogger.instance).isDebugEnabled();
    }

    @Override
    public void warn(final String msg) {
        (this.delegate != null ? this.delegate : NopLogger.instance).warn(msg);
    }

    @Override
    public boolean isWarnEnabled() {
        return (this.delegate != null ? this.delegate : NopLogger.instance).isWarnEnabled();
    }

    @Override
    public void debug(final String msg) {
        (this.delegate != null ? this.delegate : NopLogger.instance).debug(msg);
    }

    @Override
    public void error(final String msg, final Object arg0) {
        (this.delegate != null ? this.delegate : NopLogger.instance).error(msg, arg0);
    }

    @Override
    public void error(final String msg, final Object arg0, final Object arg1) {
        (this.delegate != null ? this.delegate : NopLogger.instance).error(msg, arg0, arg1);
    }

    /**
     * The varargs array is passed on unchanged as the delegate's varargs argument.
     */
    @Override
    public void info(final String msg, final Object... arguments) {
        (this.delegate != null ? this.delegate : NopLogger.instance).info(msg, arguments);
    }

    @Override
    public void warn(final String msg, final Throwable t) {
        (this.delegate != null ? this.delegate : NopLogger.instance).warn(msg, t);
    }

    @Override
    public void info(final String msg) {
        (this.delegate != null ? this.delegate : NopLogger.instance).info(msg);
    }

    @Override
    public void debug(final String msg, final Object arg0) {
        (this.delegate != null ? this.delegate : NopLogger.instance).debug(msg, arg0);
    }

    @Override
    public void warn(final String msg, final Object arg0, final Object arg1) {
        (this.delegate != null ? this.delegate : NopLogger.instance).warn(msg, arg0, arg1);
    }

    @Override
    public void debug(final String msg, final Throwable t) {
        (this.delegate != null ? this.delegate : NopLogger.instance).debug(msg, t);
    }

    @Override
    public void error(final String msg) {
        (this.delegate != null ? this.delegate : NopLogger.instance).error(msg);
    }

    @Override
    public void info(final String msg, final Object arg0) {
        (this.delegate != null ? this.delegate : NopLogger.instance).info(msg, arg0);
    }

    @Override
    public void info(final String msg, final Object arg0, final Object arg1) {
        (this.delegate != null ? this.delegate : NopLogger.instance).info(msg, arg0, arg1);
    }

    @Override
    public void trace(final String msg, final Throwable t) {
        (this.delegate != null ? this.delegate : NopLogger.instance).trace(msg, t);
    }

    @Override
    public void trace(final String msg) {
        (this.delegate != null ? this.delegate : NopLogger.instance).trace(msg);
    }

    @Override
    public void warn(final String msg, final Object arg0) {
        (this.delegate != null ? this.delegate : NopLogger.instance).warn(msg, arg0);
    }

    @Override
    public void debug(final String msg, final Object arg0, final Object arg1) {
        (this.delegate != null ? this.delegate : NopLogger.instance).debug(msg, arg0, arg1);
    }

    @Override
    public void error(final String msg, final Throwable t) {
        (this.delegate != null ? this.delegate : NopLogger.instance).error(msg, t);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        // Compares exact runtime classes; because the class is final, only other DelegatingLogger
        // instances can match.
        if (object == null || getClass() != object.getClass()) return false;

        DelegatingLogger that = (DelegatingLogger) object;

        return name.equals(that.name);

    }

    /**
     * Stays consistent with equals by hashing only the name.
     */
    @Override
    public int hashCode() {
        return name.hashCode();
    }

}
