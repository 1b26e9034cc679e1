/*
 * Hands out the shared NopLogger for any requested name, so every logger it returns is the same
 * object.
 */
package app.core;

public final class NopLoggerFactory implements LoggerProvider {
   @Override
   public final Logger getLogger(String name) {
      return NopLogger.instance;
   }
}
