/*
 * Exposes a String token and a boxed Integer code, which can be null.
 */
package app.core;

public interface TokenInfo {

    String getToken();

    Integer getCode();
}
