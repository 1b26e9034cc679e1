package app.core;

/**
 * Logger whose logging methods all do nothing and whose isEnabled and isWarnEnabled report false,
 * so callers that check those flags can skip building messages. One shared instance is exposed
 * through the static field, and NopLoggerFactory hands it out.
 */
public final class NopLogger extends BaseLogger {
   /**
    * Created eagerly when the class loads and meant to be reused instead of constructing new
    * loggers.
    */
   public static final NopLogger instance = new NopLogger();

   /**
    * The constructor is protected on a final class, so only code in this package can construct
    * another instance.
    */
   protected NopLogger() {
   }

   @Override
   public final String getName() {
      // Fixed name reported no matter which name the logger was requested under.
      return "NOP";
   }

   @Override
   public final boolean isEnabled() {
      return false;
   }

   @Override
   public final void warn(String msg) {
   }

   @Override
   public final boolean isWarnEnabled() {
      return false;
   }

   @Override
   public final void debug(String msg) {
   }

   @Override
   public final void error(String format, Object arg) {
   }

   @Override
   public final void error(String format, Object arg1, Object arg2) {
   }

   @Override
   public final void info(String format, Object... args) {
   }

   @Override
   public final void warn(String msg, Throwable t) {
   }

   @Override
   public final void info(String msg) {
   }

   @Override
   public final void debug(String format, Object arg) {
   }

   @Override
   public final void warn(String format, Object arg1, Object arg2) {
   }

   @Override
   public final void debug(String msg, Throwable t) {
   }

   @Override
   public final void error(String msg) {
   }

   @Override
   public final void info(String format, Object arg) {
   }

   @Override
   public final void info(String format, Object arg1, Object arg2) {
   }

   @Override
   public final void trace(String msg, Throwable t) {
   }

   @Override
   public final void trace(String msg) {
   }

   @Override
   public final void warn(String format, Object arg) {
   }

   @Override
   public final void debug(String format, Object arg1, Object arg2) {
   }

   @Override
   public final void error(String msg, Throwable t) {
   }
}
