/*
 * Abstract gateway to header-building, connection-pool and TLS operations. Callers reach these
 * operations through the single static instance, and the behaviour comes from whichever subclass
 * is assigned to it.
 */
package app.core;

import javax.net.ssl.SSLSocket;

/**
 * Access point for internal header, connection-pool and TLS operations.
 */
public abstract class ConnectionBridge {
  /**
   * Null until an instance is assigned; a call through it before then throws NullPointerException.
   */
  public static ConnectionBridge instance;

  public abstract void addLine(HttpHeaders.HeadersBuilder wrapper, String line);

  public abstract void addHeader(HttpHeaders.HeadersBuilder wrapper, String fieldName, String value);

  public abstract void recycleConnection(ConnectionPool connectionPool, Connection connection);

  public abstract Connection findConnection(
          ConnectionPool pool, Address address, Callback2 callback);

  public abstract void applyTlsSpec(TlsSpec tlsSpec, SSLSocket sslSocket, boolean b);

  public abstract boolean isReusable(ConnectionPool pool, Connection connection);

  public abstract ListenerRegistry getCache(ConnectionPool pool);
}
