package es.telsania.mobile.android.newwapicon.sso.login.model;

/**
 * Body of app2app/pullSession: the account whose session is requested.
 */
public class RequestPullSession {

	String cuenta;

	public RequestPullSession(String cuenta) {
		this.cuenta = cuenta;
	}

	public String getCuenta() {
		return cuenta;
	}
}
