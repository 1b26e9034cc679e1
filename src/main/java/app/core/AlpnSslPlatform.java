/*
 * Reads and writes the TLS ALPN protocol list through SSLParameters.setApplicationProtocols and
 * SSLSocket.getApplicationProtocol, which load() looks up by reflection. load() returns null when
 * either method is missing, so callers can check for ALPN support before use. configure() writes
 * the names from protocolNames(list) into the socket's parameters, and selectProtocol() reads back
 * the negotiated protocol.
 */
package app.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

final class AlpnSslPlatform extends SslPlatform {
	private Method getAlpnMethod;
	private Method setAlpnMethod;

	private AlpnSslPlatform(Method setAlpnSelectedProtocol, Method getAlpnSelectedProtocol) {
		this.setAlpnMethod = setAlpnSelectedProtocol;
		this.getAlpnMethod = getAlpnSelectedProtocol;
	}

	@Override
	public final void configure(SSLSocket socket, String str, List<Protocol> list) {
		try {
			SSLParameters sSLParameters = socket.getSSLParameters();
			List protocolNames = protocolNames(list);
			this.setAlpnMethod.invoke(sSLParameters, new Object[]{protocolNames.toArray(new String[protocolNames.size()])});
			// Changes to the parameters object take effect only after it is set back on the
			// socket.
			socket.setSSLParameters(sSLParameters);
		} catch (IllegalAccessException | InvocationTargetException unused) {
			throw new AssertionError();
		}
	}

	@Override
	public final String selectProtocol(SSLSocket socket) {
		try {
			String str = (String) this.getAlpnMethod.invoke(socket, new Object[0]);
			// An empty string means no protocol was agreed, so both it and null are returned as
			// null.
			return (str == null || str.equals("")) ? null : str;
		} catch (IllegalAccessException | InvocationTargetException unused) {
			throw new AssertionError();
		}
	}

	public static AlpnSslPlatform load() {
		try {
			return new AlpnSslPlatform(SSLParameters.class.getMethod("setApplicationProtocols", new Class[]{String[].class}), SSLSocket.class.getMethod("getApplicationProtocol", new Class[0]));
		} catch (NoSuchMethodException unused) {
			return null;
		}
	}
}
